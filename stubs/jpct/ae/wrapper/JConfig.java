// Stand-in for the jPCT-AE B4A wrapper's JConfig (stubs/): the engine's settings by name.
package jpct.ae.wrapper;

import java.util.HashMap;

public class JConfig {
	public static final HashMap<String, Object> values = new HashMap<String, Object>();

	public void setParameterValue(String name, Object value) {
		values.put(name, value);
	}
}
