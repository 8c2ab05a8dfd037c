package androidx.compose.ui.graphics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.graphics.ColorSpace;
import android.location.GnssStatus;
import android.util.Half;
import android.view.MenuItem;
import android.view.autofill.AutofillValue;

import java.util.List;

/**
 * Static forwarders for listing notification channels, half-float conversion, remote-action
 * titles, a CIE Lab color space, autofill date checks, float-edge clip-out, GNSS frequency
 * availability, shortcut ids and menu numeric modifiers.
 */
public final class k_2 {
    public static List h(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannels();
    }

    /**
     * Rounds to the nearest half-precision value, so precision drops to about three decimal
     * digits, and magnitudes beyond 65504 become infinity.
     */
    public static Half d(float value) {
        return Half.valueOf(value);
    }

    public static CharSequence f(RemoteAction remoteAction) {
        return remoteAction.getTitle();
    }

    public static ColorSpace.Named c() {
        return ColorSpace.Named.CIE_LAB;
    }

    public static boolean k(AutofillValue autofillValue) {
        return autofillValue.isDate();
    }

    /**
     * This is the float-edge form; l_2.h takes int edges and i.p takes a RectF, and all three
     * subtract the rectangle from the clip.
     */
    public static boolean i(android.graphics.Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    /**
     * Guards j_2.b for the same satellite index.
     */
    public static boolean j(GnssStatus gnssStatus, int satelliteIndex) {
        return gnssStatus.hasCarrierFrequencyHz(satelliteIndex);
    }

    public static String g(Notification notification) {
        return notification.getShortcutId();
    }

    /**
     * Returns the bit mask of meta keys that must be held with the item's numeric shortcut.
     */
    public static int b(MenuItem menuItem) {
        return menuItem.getNumericModifiers();
    }
}
