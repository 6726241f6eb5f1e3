/*
 * Plain data holder for one app offer, filled field by field.
 */
package app.rewards.model;

public class AppItem {
    public String name;
    public String details;
    public String iconUrl;
    public String commission;
    public String appId;

    public AppItem() {
    }
}
