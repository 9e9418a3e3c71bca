// Replacement for the B4A runtime's CanvasWrapper (stubs/): only its bitmap and path wrappers are used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.keywords.Common;

public class CanvasWrapper {
	public static class BitmapWrapper {
		private Bitmap bitmap;

		/** Decodes the file. */
		public void Initialize(String dir, String fileName) throws IOException {
			InputStream in = Common.File.OpenInput(dir, fileName).getObject();
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
			if (bitmap == null)
				throw new IOException("Not an image: " + fileName);
		}

		public boolean IsInitialized() {
			return bitmap != null;
		}

		public Bitmap getObject() {
			return bitmap;
		}
	}

	/**
	 * B4A's Path also has LineTo. This stub can only start a path at x, y, so the path never gains
	 * a second point.
	 */
	public static class PathWrapper {
		private Path path;

		public void Initialize(float x, float y) {
			path = new Path();
			path.moveTo(x, y);
		}

		public boolean IsInitialized() {
			return path != null;
		}
	}
}
