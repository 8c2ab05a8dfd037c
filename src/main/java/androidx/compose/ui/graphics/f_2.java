/*
 * Static forwarders that close async trace sections, set a render node's camera distance and Z
 * rotation, read its Y rotation, read a pixel aspect ratio, count touch-delegate regions and read
 * a notification's locus id.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.content.LocusId;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.accessibility.AccessibilityNodeInfo;

public final class f_2 {
    /**
     * Closes the section that e_2.f opened; the name and cookie must match that call.
     */
    public static void f(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static void i(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }

    public static void g(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }

    public static float a(RenderNode renderNode) {
        return renderNode.getRotationY();
    }

    public static float b(MediaFormat mediaFormat) {
        // A missing aspect-ratio key yields 1.0, which means square pixels.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    /**
     * Gives the upper bound, exclusive, for the index passed to e_2.e.
     */
    public static int c(AccessibilityNodeInfo.TouchDelegateInfo touchDelegateInfo) {
        return touchDelegateInfo.getRegionCount();
    }

    public static LocusId d(Notification notification) {
        return notification.getLocusId();
    }
}
