/*
 * FrameLayout that times each touch from down to up and calls OnTapListener.onTap when the press
 * lasted more than 50 ms, while still passing every event on.
 */
package com.mobile.bnperks.layout;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchableFrameLayout extends FrameLayout
{

	public long downTime = 0;
	public OnTapListener listener;

	public TouchableFrameLayout(Context context)
	{
		super(context);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev)
	{
		Log.d("locationTest", "dispatchTouchEvent");
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
			{
				downTime = SystemClock.uptimeMillis();
				break;
			}
			case MotionEvent.ACTION_UP:
			{
				long tapDuration = SystemClock.uptimeMillis() - downTime;
				// Example: down at 1000 ms and up at 1040 ms gives 40, no tap; up at 1080 ms gives
				// 80 and fires. Cancelled gestures never reach this branch.
				if (tapDuration > 50)
				{
					if (listener != null)
					{
						listener.onTap();
					}
				}
				break;
			}

		}
		// Children still receive every event, so the tap callback runs alongside their normal
		// handling.
		return super.dispatchTouchEvent(ev);
	}

	public interface OnTapListener
	{
		void onTap();
	}
}
