/*
 * Holds update information for one game: a version string, a force-update flag, one Detail for the
 * resource package and a list of Details for script packages. Detail is a plain mutable record for
 * a single file. It combines the file's local path, hash and download URL with state filled in
 * later, such as whether it exists locally, its size and a download result code. The same Detail
 * type serves both roles, and its resource flag tells them apart. No field is validated or derived
 * from another; every value comes from setters.
 */
package pub.core.egret.storage;

import java.util.List;

/**
 * 游戏业务信息封装。
 */
public class GameInfo {


    private String gameVersion;// 游戏版本号
    private boolean isForceUpdate;// 是否强制更新

    private Detail resourceChecksum;// 资源包校验信息
    /**
     * May be null until set; the getter returns the stored list itself, so callers that modify it
     * change this object's state.
     */
    private List<Detail> scriptChecksums;// 脚本包校验信息列表


    public String getGameVersion() {
        return gameVersion;
    }

    public Detail getResourceChecksum() {
        return resourceChecksum;
    }

    public List<Detail> getScriptChecksums() {
        return scriptChecksums;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        isForceUpdate = forceUpdate;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setResourceChecksum(Detail resourceChecksum) {
        this.resourceChecksum = resourceChecksum;
    }

    public void setScriptChecksums(List<Detail> scriptChecksums) {
        this.scriptChecksums = scriptChecksums;
    }

    public static class Detail {

        /**
         * 文件本地路径
         */
        private String path;
        /**
         * 校验值
         */
        private String hash;
        /**
         * 下载链接
         */
        private String url;
        /**
         * 本地中是否存在
         */
        private boolean exists;
        /**
         * 是否为资源包
         */
        private boolean resource;
        private long size;// 文件大小
        /**
         * Plain int with no codes defined here; it stays 0 until setDownloadResult is called.
         */
        private int downloadResult;// 下载结果

        public Detail() {
            // 默认构造函数
        }

        public int getDownloadResult() {
            return downloadResult;
        }

        public String getHash() {
            return hash;
        }

        public String getPath() {
            return path;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public boolean isExists() {
            return exists;
        }

        public boolean isResource() {
            return resource;
        }

        public void setDownloadResult(int downloadResult) {
            this.downloadResult = downloadResult;
        }

        public void setExists(boolean exists) {
            this.exists = exists;
        }

        public void setHash(String hash) {
            this.hash = hash;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setResource(boolean resource) {
            this.resource = resource;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Lists all seven fields; a null string appears as the text null, for example
            // path='null'.
            return "Detail{path='" + path + "', hash='" + hash + "', url='" + url + "', exists=" + exists + ", resource=" + resource + ", size=" + size + ", downloadResult=" + downloadResult + "}";
        }
    }
}
