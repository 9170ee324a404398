package com.mobile.bnperks.helperManager.template;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A BaseFragment which will reuse its content view after creating it the first time.
 * Override createContentView to set up your content view when needed initially.
 * @see BaseFragment
 */
public abstract class PersistentFragment extends BaseFragment
{
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        // A view cached from an earlier pass is reused. It must be detached from its old parent
        // first, or adding it to the new container would fail because a view can have only one
        // parent.
        if (rootView != null)
        {
            final ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent == null)
            {
                return rootView;
            }
            parent.removeView(rootView);
            return rootView;
        }
        // Runs only on the first pass; the result is kept in rootView for every later call.
        rootView = createContentView(inflater,container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * should create a view of this fragment. This will create only once for a fragment.
     * After this creation a cached, already created view will be reused.
     */
    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);
}
