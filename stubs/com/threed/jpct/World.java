// Stand-in for jPCT-AE's World (stubs/): holds the objects, polylines, ambient light and camera; renders nothing.
package com.threed.jpct;

import java.util.ArrayList;

public class World {
	public final ArrayList<Object3D> objects = new ArrayList<Object3D>();
	public final ArrayList<Polyline> polylines = new ArrayList<Polyline>();
	public final Camera camera = new Camera();
	public int[] ambientLight = { 0, 0, 0 };
}
