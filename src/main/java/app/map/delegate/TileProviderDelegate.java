/*
 * Declares the binder interface for a tile provider delegate, which adds no calls of its own.
 */
package app.map.delegate;

import android.os.IInterface;

public interface TileProviderDelegate extends IInterface {

}
