// Stand-in for the jPCT-AE B4A wrapper's JTextureManager (stubs/): textures kept by name.
package jpct.ae.wrapper;

import com.threed.jpct.Texture;

import java.util.HashMap;

public class JTextureManager {
	private HashMap<String, Texture> textures;

	public void Initialize() {
		textures = new HashMap<String, Texture>();
	}

	public boolean IsInitialized() {
		return textures != null;
	}

	public boolean containsTexture(String name) {
		return textures.containsKey(name);
	}

	public void addTexture2(String name, Texture texture) {
		textures.put(name, texture);
	}
}
