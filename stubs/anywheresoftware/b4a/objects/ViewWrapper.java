// Replacement for the B4A runtime's ViewWrapper (stubs/): holds one Android view placed on a BALayout.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	protected abstract T newView(Context context);

	/** Makes the view; a click raises eventname_click when the activity has that sub. */
	public void Initialize(final BA ba, String eventName) {
		view = newView(ba.context);
		final String event = eventName + "_click";
		if (ba.subExists(event)) {
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					ba.raiseEvent(v, event);
				}
			});
		}
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public T getObject() {
		return view;
	}

	public Object getParent() {
		return view.getParent();
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return view.getVisibility() == View.VISIBLE;
	}

	/** Shows or hides the view at once: no animation here. */
	public void SetVisibleAnimated(int duration, boolean visible) {
		setVisible(visible);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void SetLayout(int left, int top, int width, int height) {
		view.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
	}

	public void setTop(int top) {
		((BALayout.LayoutParams) view.getLayoutParams()).top = top;
		view.requestLayout();
	}

	/** The width last set by AddView or SetLayout. */
	public int getWidth() {
		return view.getLayoutParams().width;
	}

	public int getHeight() {
		return view.getLayoutParams().height;
	}

	public void setColor(int color) {
		view.setBackgroundColor(color);
	}

	public void SetBackgroundImage(Bitmap bitmap) {
		view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
	}

	public void RemoveView() {
		if (view.getParent() instanceof ViewGroup)
			((ViewGroup) view.getParent()).removeView(view);
	}
}
