/*
 * Plain mutable holder of a title, page count and timestamp, each with a getter and setter and no
 * validation; a new instance starts with a null title and zeros.
 */
package app.model;

public class Snapshot {
    private String title;
    private int pages;
    private long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getTitle() {
        return title;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPages() {
        return pages;
    }
}
