/*
 * Listener told of a support-library Fragment together with a changed flag.
 */
package app.callback;

import android.support.v4.app.Fragment;

public interface FragmentListener {

    void onFragmentChanged(Fragment fragment, boolean isChanged);
}
