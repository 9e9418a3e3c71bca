// Stand-in for the jPCT-AE B4A wrapper's JTexture (stubs/).
package jpct.ae.wrapper;

import com.threed.jpct.Texture;

import java.io.IOException;
import java.io.InputStream;

public class JTexture {
	private Texture texture;

	/** Reads the image from the stream. */
	public void Initialize(InputStream in) throws IOException {
		texture = new Texture(in);
	}

	public Texture getObject() {
		return texture;
	}

	public void setObject(Texture t) {
		texture = t;
	}

	public void enable4bpp(boolean enable) {
		texture.fourBpp = enable;
	}

	public void setMipmap(boolean mipmap) {
		texture.mipmap = mipmap;
	}

	public void setTextureCompression(boolean compression) {
		texture.compression = compression;
	}
}
