/*
 * Every field is set by the constructor and never changed afterwards. The price and currency are
 * separate strings, so nothing here does arithmetic on the price. The rating is a float stored as
 * given.
 */
package app.crypto;

/**
 * Represents an item in the store
 */
public class StoreItem {

    private String id;

    private String title;
    private String description;
    private String imageUrl;
    /**
     * Kept as text rather than a number, with its currency in its own field.
     */
    private String price;
    /**
     * Stored without any range check.
     */
    private float rating;
    private String currency;
    private String status;

    private boolean purchased;

    public StoreItem(String id, String title, String description, String imageUrl, String price, float rating,String currency, String status, boolean purchased) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.price = price;
        this.rating = rating;
        this.currency = currency;
        this.status = status;
        this.purchased = purchased;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public float getRating() {
        return rating;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
