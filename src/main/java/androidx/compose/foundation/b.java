/*
 * Static one-line forwarders that read an edge effect's stretch distance, set a playback-metrics
 * stream type and ask whether an activity was launched from a bubble.
 */
package androidx.compose.foundation;

import android.app.Activity;
import android.media.metrics.PlaybackMetrics;
import android.widget.EdgeEffect;

public final class b {
    public static float a(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static void c(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    public static boolean d(Activity activity) {
        return activity.isLaunchedFromBubble();
    }
}
