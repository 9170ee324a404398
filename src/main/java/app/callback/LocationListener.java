/*
 * Listener handed a LocationModel each time onLocation is called.
 */
package app.callback;

import com.mobile.bnperks.models.standardModel.LocationModel;

public interface LocationListener {

    void onLocation(LocationModel location);
}
