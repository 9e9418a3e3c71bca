// Stand-in for the jPCT-AE B4A wrapper's JMemoryHelper (stubs/): there is no GPU memory to compact here.
package jpct.ae.wrapper;

public class JMemoryHelper {
	private boolean initialized;

	public void Initialize() {
		initialized = true;
	}

	public boolean IsInitialized() {
		return initialized;
	}

	public void compact() {
	}
}
