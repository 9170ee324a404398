/*
 * Marker binder interface that adds no methods beyond IInterface.
 */
package nearby.messages.parcel;

import android.os.IInterface;

public interface SubscribeCallback extends IInterface {}
