/*
 * Search box built from the search_widget layout: an EditText with a text watcher and a clear
 * button that empties it. After each edit the watcher shows the clear button only when the field
 * has text and sends the whole current text to the OnSearchListener. setText and the clear button
 * both go through that same watcher path.
 */
package com.mobile.bnperks.layout;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.mobile.bnperks.R;

public class SearchWidget extends RelativeLayout
{
	// views
	public EditText searchField;
	public RelativeLayout clearButton;

	public interface OnSearchListener {
		void onQueryChanged(String query);
	}

	public SearchWidget.OnSearchListener listener;

	public SearchWidget(Context context)
	{
		super(context);
		initViews();
	}

	public SearchWidget(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	public SearchWidget(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		initViews();
	}

	public final void initViews()
	{
		// Until the first edit, the clear button's visibility is whatever the layout declares.
		inflate(getContext(), R.layout.search_widget, this);

		searchField = findViewById(R.id.search_field);
		searchField.addTextChangedListener(new SearchTextWatcher());

		clearButton = findViewById(R.id.clear_text_button);
		clearButton.setOnClickListener(new ClearClickListener());
	}

	public class ClearClickListener implements OnClickListener
	{
		@Override
		public void onClick(View view)
		{
			// Emptying the field fires afterTextChanged, which hides this button and reports "" to
			// the listener.
			searchField.setText("");
		}
	}

	public class SearchTextWatcher implements TextWatcher
	{
		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
		{
		}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count)
		{
		}

		@Override
		public void afterTextChanged(Editable editable)
		{
			String text = searchField.getText().toString();
			if (text.equals(""))
			{
				// INVISIBLE keeps the button's space in the layout, so the field does not shift as
				// text appears and disappears.
				clearButton.setVisibility(INVISIBLE);
			}
			else
			{
				clearButton.setVisibility(VISIBLE);
			}
			if (listener != null)
			{
				// Called for each change, including programmatic setText, so the listener sees
				// every intermediate query.
				listener.onQueryChanged(text);
			}
		}
	}

	public String getText()
	{
		return searchField.getText().toString();
	}

	@Override
	public void setGravity(int gravity)
	{
		// Redirects gravity to the inner field, so alignment applies to the typed text instead of
		// this container's children.
		searchField.setGravity(gravity);
	}

	public void setHint(String hint)
	{
		searchField.setHint(hint);
	}

	public void setText(String text)
	{
		searchField.setText(text);
	}

}
