/*
 * Static forwarders that read a render node's top edge and a MediaFormat encoding, set Y rotation,
 * inset window insets and read the notification delegate.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class b {
    public static int b(RenderNode renderNode) {
        return renderNode.getTop();
    }

    public static int c(MediaFormat mediaFormat) {
        // This key is not one of the platform's standard keys; a format without it yields -1.
        return mediaFormat.getInteger("exo-pcm-encoding", -1);
    }

    public static void j(RenderNode renderNode, float rotationY) {
        renderNode.setRotationY(rotationY);
    }

    /**
     * Returns a new WindowInsets shrunk by the four amounts and leaves the receiver unchanged, so
     * callers must use the returned value.
     */
    public static WindowInsets e(WindowInsets windowInsets, int left, int top, int right, int bottom) {
        return windowInsets.inset(left, top, right, bottom);
    }

    /**
     * Returns the package set through a_2.f, or null when no delegate is set, for example after
     * c.d.
     */
    public static String g(NotificationManager notificationManager) {
        return notificationManager.getNotificationDelegate();
    }
}
