/*
 * Declares an API client that takes connection callbacks, reacts to account-accessor state
 * changes, and connects or disconnects.
 */
package app.sdk.bridge;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface ConnectionListener extends Api.Client {
   void setListener(ConnectionCallbacks callbacks);
   void onStateChanged(IAccountAccessor accountAccessor,boolean bool);
    void connect();
    void disconnect();
}
