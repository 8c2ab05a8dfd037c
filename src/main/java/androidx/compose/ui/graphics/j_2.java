package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.location.GnssStatus;
import android.view.MenuItem;
import android.view.View;

/**
 * Static forwarders for GNSS carrier frequency, a BT709 color space, a job storage requirement,
 * menu icon tint, path approximation, channel vibration patterns and default focus restore.
 */
public final class j_2 {
    /**
     * The index must be below the status's satellite count; the value is meaningful only when
     * k_2.j returns true for the same index.
     */
    public static float b(GnssStatus gnssStatus, int satelliteIndex) {
        return gnssStatus.getCarrierFrequencyHz(satelliteIndex);
    }

    public static ColorSpace.Named c() {
        return ColorSpace.Named.BT709;
    }

    /**
     * Always passes true, so the job waits until storage is not low.
     */
    public static void g(JobInfo.Builder builder) {
        builder.setRequiresStorageNotLow(true);
    }

    public static PorterDuff.Mode d(MenuItem menuItem) {
        return menuItem.getIconTintMode();
    }

    /**
     * Returns a flat array of triples (fraction along the path, x, y); a straight segment gives
     * [0, x0, y0, 1, x1, y1], and a smaller error tolerance adds more points on curves.
     */
    public static float[] k(android.graphics.Path path, float acceptableError) {
        return path.approximate(acceptableError);
    }

    public static long[] l(NotificationChannel notificationChannel) {
        return notificationChannel.getVibrationPattern();
    }

    public static boolean i(View view) {
        // True when a default-focus view in the hierarchy took focus.
        return view.restoreDefaultFocus();
    }
}
