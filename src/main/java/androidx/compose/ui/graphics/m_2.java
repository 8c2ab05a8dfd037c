package androidx.compose.ui.graphics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ShortcutManager;
import android.graphics.ColorSpace;
import android.view.MenuItem;
import android.view.autofill.AutofillValue;

/**
 * Static forwarders for deleting channel groups, autofill text, menu tooltips, a DCI-P3 color
 * space, group alert behavior, pin-shortcut support and channel do-not-disturb bypass.
 */
public final class m_2 {
    /**
     * Deleting a group also deletes every channel in it.
     */
    public static void h(NotificationManager notificationManager, String groupId) {
        notificationManager.deleteNotificationChannelGroup(groupId);
    }

    /**
     * Valid only when h_2.m reports a text value; for any other type the platform throws
     * IllegalStateException.
     */
    public static CharSequence f(AutofillValue autofillValue) {
        return autofillValue.getTextValue();
    }

    public static CharSequence e(MenuItem menuItem) {
        return menuItem.getTooltipText();
    }

    public static ColorSpace.Named d() {
        return ColorSpace.Named.DCI_P3;
    }

    public static int a(Notification notification) {
        return notification.getGroupAlertBehavior();
    }

    /**
     * Check this before calling l_2.g.
     */
    public static boolean j(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }

    public static boolean i(NotificationChannel notificationChannel) {
        return notificationChannel.canBypassDnd();
    }
}
