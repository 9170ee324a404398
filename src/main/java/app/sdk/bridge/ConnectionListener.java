package app.sdk.bridge;

import app.sdk.common.api.ClientApi;
import app.sdk.common.internal.AccountAccessor;

/**
 * Client contract that reports account state changes to a registered callback and can be connected
 * and disconnected.
 */
public interface ConnectionListener extends ClientApi.Client {
   void setListener(ConnectionCallbacks gameListener);
   void onStateChanged(AccountAccessor mediaStatus,boolean bool);
    void connect();
    void disconnect();
}
