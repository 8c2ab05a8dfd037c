/*
 * Static forwarders for canvas Z ordering, render-node shadow, alpha and vertical offset, bubble
 * and shortcut metadata, state-list size, a luminosity blend mode, accessibility touch-delegate
 * info, view transition alpha and window-insets cutouts. Each method is a single platform call,
 * and no method depends on another.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.graphics.drawable.StateListDrawable;
import android.media.MediaFormat;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityNodeInfo;

public final class d {
    /**
     * Turns off Z reordering for later draws on this canvas until a matching enableZ call restores
     * it.
     */
    public static void h(android.graphics.Canvas canvas) {
        canvas.disableZ();
    }

    /**
     * Returns the ambient shadow color as a packed ARGB int.
     */
    public static int b(RenderNode renderNode) {
        return renderNode.getAmbientShadowColor();
    }

    public static PendingIntent e(Notification.BubbleMetadata bubbleMetadata) {
        return bubbleMetadata.getDeleteIntent();
    }

    /**
     * Reads the alpha that foundation.c.j writes.
     */
    public static float a(RenderNode renderNode) {
        return renderNode.getAlpha();
    }

    /**
     * Unlike the -1 defaults elsewhere, a missing "rotation-degrees" key yields 0, meaning no
     * rotation.
     */
    public static int d(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("rotation-degrees", 0);
    }

    public static int c(StateListDrawable stateListDrawable) {
        return stateListDrawable.getStateCount();
    }

    public static android.graphics.BlendMode f() {
        return android.graphics.BlendMode.LUMINOSITY;
    }

    public static void g(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    /**
     * Moves the top and bottom edges together; for example, top 20 and bottom 80 with offset -5
     * become 15 and 75, and the height stays 60.
     */
    public static void k(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }

    public static void n(AccessibilityNodeInfo accessibilityNodeInfo, AccessibilityNodeInfo.TouchDelegateInfo touchDelegateInfo) {
        accessibilityNodeInfo.setTouchDelegateInfo(touchDelegateInfo);
    }

    /**
     * Sets the transition alpha, which is separate from the alpha set by setAlpha.
     */
    public static void l(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static void m(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
