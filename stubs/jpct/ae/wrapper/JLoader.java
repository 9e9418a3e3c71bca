// Stand-in for the jPCT-AE B4A wrapper's JLoader (stubs/): reads the meshes of a 3DS file.
package jpct.ae.wrapper;

import com.threed.jpct.Object3D;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class JLoader {
	private static final int MAIN = 0x4D4D, EDITOR = 0x3D3D, OBJECT = 0x4000, MESH = 0x4100, VERTICES = 0x4110;

	/** One part for each mesh in the file, its vertices times scale. */
	public Object3D[] load3DS(InputStream in, float scale) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;)
			bytes.write(buffer, 0, n);
		in.close();
		ByteBuffer b = ByteBuffer.wrap(bytes.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
		if (b.remaining() < 6 || (b.getShort(0) & 0xFFFF) != MAIN)
			throw new IOException("Not a 3DS file");
		ArrayList<Object3D> parts = new ArrayList<Object3D>();
		readChunks(b, b.limit(), scale, parts);
		return parts.toArray(new Object3D[0]);
	}

	private void readChunks(ByteBuffer b, int end, float scale, ArrayList<Object3D> parts) throws IOException {
		while (b.position() + 6 <= end) {
			int start = b.position();
			int id = b.getShort() & 0xFFFF;
			int chunkEnd = start + b.getInt();
			if (chunkEnd > end || chunkEnd < start + 6)
				throw new IOException("Broken 3DS chunk " + Integer.toHexString(id));
			if (id == OBJECT) {
				while (b.get() != 0) {
				}
			}
			if (id == MAIN || id == EDITOR || id == OBJECT || id == MESH) {
				readChunks(b, chunkEnd, scale, parts);
			} else if (id == VERTICES) {
				float[] v = new float[(b.getShort() & 0xFFFF) * 3];
				for (int i = 0; i < v.length; i++)
					v[i] = b.getFloat() * scale;
				// Each part here gets only its vertex list; face, texture-mapping and material
				// chunks are skipped, while jPCT-AE's own 3DS loader builds triangles from them.
				parts.add(new Object3D(v));
			}
			b.position(chunkEnd);
		}
	}
}
