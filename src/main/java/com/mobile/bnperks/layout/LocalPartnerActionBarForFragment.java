/*
 * Same behaviour as LocalPartnerActionBar, inflating the same local_partner_action_bar layout, but
 * with its own nested OnSortChangeListener type, so a listener written for one bar can't be
 * assigned to the other. Clicking the sort selector flips sortType between 0 and 1, updates the
 * label and notifies the listener; clicking the map button only notifies it.
 */
package com.mobile.bnperks.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.bnperks.R;

public class LocalPartnerActionBarForFragment extends RelativeLayout
{

	public LinearLayout sortSelector;
	public TextView sortTypeView;
	public RelativeLayout mapButton;

	public interface OnSortChangeListener
	{
		void onSortChanged(int sortType);

		void onMapClicked();
	}

	// 0 = by distance, 1 = alphabetically
	public int sortType = 0;
	public OnSortChangeListener listener;
	public TextView titleView;

	public LocalPartnerActionBarForFragment(Context context)
	{
		super(context);
		initViews();
	}

	public LocalPartnerActionBarForFragment(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	public LocalPartnerActionBarForFragment(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		// Every constructor runs initViews, so sortSelector, titleView, sortTypeView and mapButton
		// are assigned before the view is used.
		initViews();
	}

	public final void initViews()
	{
		// The label text comes from the layout until updateSortLabel runs after the first sort
		// click or an outside call.
		inflate(getContext(), R.layout.local_partner_action_bar, this);
		sortSelector = findViewById(R.id.sort_selector);
		sortSelector.setOnClickListener(new SortClickListener());

		titleView = findViewById(R.id.title_view);

		sortTypeView = findViewById(R.id.sort_type_view);

		mapButton = findViewById(R.id.map_button);
		mapButton.setOnClickListener(new MapClickListener());
	}

	public void setTitle(String title)
	{
		titleView.setText(title);
	}


	private int getSortType()
	{
		return sortType;
	}

	public final void updateSortLabel()
	{
		// Value 1 reads alphabetical and every other value reads distance, e.g. sortType 5 set
		// through the field shows "Listed by Distance".
		sortTypeView.setText((sortType == 1) ? "Listed Alphabetically" : "Listed by Distance");
	}

	public class SortClickListener implements OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			// Example: 0 becomes 1, while 1 or any stray value such as 3 becomes 0.
			sortType = (getSortType() == 0) ? 1 : 0;
			updateSortLabel();
			if (listener != null)
			{
				listener.onSortChanged(getSortType());
			}
		}
	}

	public class MapClickListener implements OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			// Without a listener the map tap has no effect.
			if (listener != null)
			{
				listener.onMapClicked();
			}
		}
	}

}
