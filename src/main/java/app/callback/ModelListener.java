/*
 * Listener handed a ProductInfo each time onModelLoaded is called.
 */
package app.callback;

import app.model.ProductInfo;

public interface ModelListener {

    void onModelLoaded(ProductInfo data);
}
