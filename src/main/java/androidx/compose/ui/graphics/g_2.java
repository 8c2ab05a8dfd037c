/*
 * Static forwarders that supply the decal tile mode, set a foreground service behavior and set the
 * played video frame count on a metrics builder.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.graphics.Shader;
import android.media.metrics.PlaybackMetrics;

public final class g_2 {
    /**
     * DECAL draws transparent pixels outside the shader's bounds instead of repeating or clamping
     * its edges.
     */
    public static Shader.TileMode a() {
        return Shader.TileMode.DECAL;
    }

    public static void b(Notification.Builder builder, int behavior) {
        builder.setForegroundServiceBehavior(behavior);
    }

    public static void c(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }
}
