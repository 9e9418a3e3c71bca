// Stand-in for jPCT-AE's Texture (stubs/): reads the image's size and keeps its settings.
package com.threed.jpct;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Texture {
	public final int width, height;
	public boolean fourBpp, mipmap, compression;

	public Texture(InputStream in) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(in, null, o);
		in.close();
		if (o.outWidth <= 0)
			throw new IOException("Not an image");
		width = o.outWidth;
		height = o.outHeight;
	}
}
