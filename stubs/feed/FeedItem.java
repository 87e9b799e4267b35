// Stand-in for the Pinduoduo (xunmeng amiibo) SDK's native feed item: the material of one plain ad.
// Its show and click reports go to no network, and a click opens no page; it earns nothing.
package feed;

import java.util.List;

public class FeedItem {
    private final Material material;

    public FeedItem(Material material) {
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }

    public void reportShow() {
    }

    public void reportClick(int x, int y) {
    }

    public void handleClick() {
    }

    /** Texts, icon and images of the ad; templateId picks its layout ("2.9.1", "2.9.2", "3.9.1"). */
    public static class Material {
        private final String title;
        private final String description;
        private final String actionText;
        private final String iconUrl;
        private final String source;
        private final String templateId;
        private final List<String> images;

        public Material(String title, String description, String actionText, String iconUrl, String source,
                        String templateId, List<String> images) {
            this.title = title;
            this.description = description;
            this.actionText = actionText;
            this.iconUrl = iconUrl;
            this.source = source;
            this.templateId = templateId;
            this.images = images;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getActionText() {
            return actionText;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getSource() {
            return source;
        }

        public String getTemplateId() {
            return templateId;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
