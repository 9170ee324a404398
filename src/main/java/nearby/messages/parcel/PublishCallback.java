/*
 * Marks a binder interface type that declares no methods of its own.
 */
package nearby.messages.parcel;

import android.os.IInterface;

public interface PublishCallback extends IInterface {

}
