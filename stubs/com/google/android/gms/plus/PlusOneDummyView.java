// Stand-in for the Play Services plus class PlusOneDummyView, which is not served.
// It is the plain view shown when the remote +1 button cannot be had; the size is not drawn here.
package com.google.android.gms.plus;

import android.content.Context;
import android.widget.FrameLayout;

public class PlusOneDummyView extends FrameLayout {

    public PlusOneDummyView(Context context, int size) {
        super(context);
    }
}
