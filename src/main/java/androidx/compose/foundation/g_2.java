/*
 * Static setters for a notification action's semantic action, an accessibility node's heading flag
 * and a view's ambient shadow color.
 */
package androidx.compose.foundation;

import android.app.Notification;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class g_2 {
    public static void c(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void d(AccessibilityNodeInfo accessibilityNodeInfo, boolean heading) {
        accessibilityNodeInfo.setHeading(heading);
    }

    /**
     * Unlike the other setters here, this one takes the packed ARGB color first and the view
     * second.
     */
    public static void b(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }
}
