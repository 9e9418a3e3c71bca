package cl.talvalor.brujula3d;

/**
 * The starter module. It holds no process globals of its own and starts no service.
 */
public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
