// Stand-in for the StrictModeForB4A library (stubs/): the activity only constructs it.
package flm.b4a.strictmode;

public class StrictModeForB4A {
}
