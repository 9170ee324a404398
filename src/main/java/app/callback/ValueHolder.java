package app.callback;

/**
 * Holds the offer and product ids of an item together with a favourite flag that can be changed.
 */
public interface ValueHolder {

    String getOfferId();
    String getProductId();
    Boolean getFavorite();

    void setFavorite(Boolean favorite);
}
