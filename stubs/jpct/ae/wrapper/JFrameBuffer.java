// Stand-in for the jPCT-AE B4A wrapper's JFrameBuffer (stubs/): no pixels are drawn here.
package jpct.ae.wrapper;

import com.threed.jpct.FrameBuffer;

import javax.microedition.khronos.opengles.GL10;

public class JFrameBuffer {
	private FrameBuffer fb;

	public void Initialize1(GL10 gl, int width, int height) {
		fb = new FrameBuffer(width, height);
	}

	public void Initialize2(int width, int height) {
		fb = new FrameBuffer(width, height);
	}

	public boolean IsInitialized() {
		return fb != null;
	}

	public FrameBuffer getObject() {
		return fb;
	}

	public void clear() {
	}

	public void display() {
	}
}
