/*
 * Marker binder interface with no methods of its own, extending IInterface.
 */
package app.fitness.request;

import android.os.IInterface;

public interface BleScanCallback extends IInterface {}
