/*
 * Marker Binder interface with no methods, implemented by both the listener proxy and the stub.
 */
package fitness.data.parcel;

import android.os.IInterface;

public interface DataSourceListener extends IInterface {
}
