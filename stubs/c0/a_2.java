package c0;

import android.app.Activity;
import android.os.Process;

/** Stand-in for the support library's pre-23 permission request: reports the current grants. */
public class a_2 implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public a_2(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
        }
        ((c_2.a_2) activity).onRequestPermissionsResult(requestCode, permissions, results);
    }
}
