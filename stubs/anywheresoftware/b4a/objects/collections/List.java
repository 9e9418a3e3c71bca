// Replacement for the B4A runtime's List (stubs/): an ArrayList with B4A's members.
package anywheresoftware.b4a.objects.collections;

public class List extends java.util.ArrayList<Object> {
	private boolean initialized;

	public void Initialize() {
		initialized = true;
		clear();
	}

	public boolean IsInitialized() {
		return initialized;
	}

	public void Clear() {
		clear();
	}

	public void Add(Object item) {
		add(item);
	}
}
