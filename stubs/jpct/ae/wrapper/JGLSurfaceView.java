// Stand-in for the jPCT-AE B4A wrapper's JGLSurfaceView (stubs/): a plain view with no GL, raising the
// renderer's events on the main thread.
package jpct.ae.wrapper;

import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.view.View;

import javax.microedition.khronos.opengles.GL10;

import anywheresoftware.b4a.BA;

public class JGLSurfaceView {
	private View view;
	private BA ba;
	private String eventName;
	private boolean sized, paused, drawPending;

	public int RENDER_WHEN_DIRTY() {
		return GLSurfaceView.RENDERMODE_WHEN_DIRTY;
	}

	public int RENDER_CONTINUOUSLY() {
		return GLSurfaceView.RENDERMODE_CONTINUOUSLY;
	}

	public int TRANSPARENT() {
		return PixelFormat.TRANSLUCENT;
	}

	/** There is no GL context here. */
	public GL10 glContext() {
		return null;
	}

	/** Frames are drawn only on request, whatever the render mode. */
	public void Initialize1(final BA ba, final String eventName, int glVersion, boolean debug, int renderMode, boolean preserveContext,
			int format) {
		this.ba = ba;
		this.eventName = eventName;
		view = new View(ba.context) {
			@Override
			protected void onSizeChanged(int w, int h, int oldw, int oldh) {
				if (!sized)
					ba.raiseEvent(this, eventName + "_surfacecreated");
				sized = true;
				ba.raiseEvent(this, eventName + "_surfacechanged", w, h);
				RequestRender();
			}
		};
	}

	public boolean IsInitialized() {
		return view != null;
	}

	public View getObject() {
		return view;
	}

	/** Posts one surfacedraw once the surface has its size; requests made before it runs give one frame. */
	public void RequestRender() {
		if (!sized || paused || drawPending)
			return;
		drawPending = true;
		BA.handler.post(new Runnable() {
			public void run() {
				drawPending = false;
				if (!paused)
					ba.raiseEvent(view, eventName + "_surfacedraw");
			}
		});
	}

	public void onPause() {
		paused = true;
	}

	public void onResume() {
		paused = false;
	}
}
