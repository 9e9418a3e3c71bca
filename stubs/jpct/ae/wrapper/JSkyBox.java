// Stand-in for the jPCT-AE B4A wrapper's JSkyBox (stubs/): the activity only constructs it.
package jpct.ae.wrapper;

public class JSkyBox {
}
