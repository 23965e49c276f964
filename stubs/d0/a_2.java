package d0;

/** Stand-in for the support library's context helper: its shared lock. */
public class a_2 {
    public static final Object a = new Object();
}
