// Replacement for agraham's Gestures library for B4A (stubs/): raises a sub for each touch on a view.
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
	public static final int ACTION_POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN;
	public static final int ACTION_POINTER_UP = MotionEvent.ACTION_POINTER_UP;
	private MotionEvent event;

	/** Each touch raises sub(view, pointerId, maskedAction, x, y) and returns its Boolean. */
	public void SetOnTouchListener(final BA ba, View view, final String sub) {
		view.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				event = e;
				int i = e.getActionIndex();
				Object handled = ba.raiseEvent(v, sub, v, e.getPointerId(i), e.getActionMasked(), e.getX(i), e.getY(i));
				return Boolean.TRUE.equals(handled);
			}
		});
	}

	public int GetPointerCount() {
		return event.getPointerCount();
	}

	public float GetX(int index) {
		return event.getX(index);
	}

	public float GetY(int index) {
		return event.getY(index);
	}
}
