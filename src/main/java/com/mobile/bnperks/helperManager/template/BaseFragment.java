package com.mobile.bnperks.helperManager.template;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment
{
	/**
	 * @return whether this fragment is ready
	 */
	public abstract boolean isReady();

    /**
     * Convenience callback with an activity; does nothing by default.
     * Override or extend.
     */
    public void onActivityAttached(final Activity fragmentActivity)
    {
    }

    /**
     * Only delegates to the base implementation, so subclasses may override without losing the
     * default handling.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
