package c0;

/** Stand-in for the support library's activity permission helper: its callback interfaces. */
public class c_2 {
    public interface a_2 {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface b_2 {
    }
}
