// Stand-in for jPCT-AE's FrameBuffer (stubs/): its size only; no pixels are drawn here.
package com.threed.jpct;

public class FrameBuffer {
	public final int width, height;

	public FrameBuffer(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
