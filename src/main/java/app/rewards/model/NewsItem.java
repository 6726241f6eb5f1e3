/*
 * Plain data holder for one news entry: image path, title, id.
 */
package app.rewards.model;

public class NewsItem {
    public String imageUrl;
    public String title;
    public String id;

    public NewsItem() {
    }
}
