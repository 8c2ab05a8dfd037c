package androidx.compose.ui.graphics;

import android.app.NotificationManager;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.graphics.ColorSpace;
import android.location.Location;
import android.view.View;

import java.util.List;

/**
 * Static forwarders for location bearing accuracy, a linear sRGB color space, listing channel
 * groups, autofill importance and completing job work items.
 */
public final class p_2 {
    public static float a(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static ColorSpace.Named c() {
        return ColorSpace.Named.LINEAR_SRGB;
    }

    public static List g(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannelGroups();
    }

    /**
     * The mode comes first and the view second, the reverse of the usual receiver-first order
     * here.
     */
    public static void h(int mode, View view) {
        view.setImportantForAutofill(mode);
    }

    /**
     * The work item must be one dequeued from these same job parameters; completing it marks it as
     * finished.
     */
    public static void i(JobParameters jobParameters, JobWorkItem jobWorkItem) {
        jobParameters.completeWork(jobWorkItem);
    }
}
