// Stand-in for the Play Services nearby class PayloadTransferUpdate, which is not served.
// It keeps its constructor arguments; its CREATOR is the app's own creator.
package com.google.android.gms.nearby.connection;

import android.os.Parcelable;

import app.nearby.connection.PayloadTransferUpdateCreator;

public final class PayloadTransferUpdate {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<PayloadTransferUpdate> CREATOR = new PayloadTransferUpdateCreator();

    public final long payloadId;
    public final int status;
    public final long totalBytes;
    public final long bytesTransferred;

    public PayloadTransferUpdate(long payloadId, int status, long totalBytes,
            long bytesTransferred) {
        this.payloadId = payloadId;
        this.status = status;
        this.totalBytes = totalBytes;
        this.bytesTransferred = bytesTransferred;
    }
}
