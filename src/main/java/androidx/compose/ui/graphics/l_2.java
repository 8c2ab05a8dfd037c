package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStructure;

/**
 * Static forwarders for color components, autofill hints and importance, per-thread initial
 * values, a CIE XYZ color space, menu icon tint, channel creation, int-edge clip-out and
 * pin-shortcut requests.
 */
public final class l_2 {
    /**
     * Returns the green component of a packed long color as a float in that color's own color
     * space, not as an int from 0 to 255.
     */
    public static float a(long color) {
        return android.graphics.Color.green(color);
    }

    public static void f(ViewStructure viewStructure, String[] hints) {
        viewStructure.setAutofillHints(hints);
    }

    /**
     * The supplier runs once per thread, on that thread's first get, so each thread keeps its own
     * value.
     */
    public static ThreadLocal d(androidx.emoji2.text.flatbuffer.a_2 initialValueSupplier) {
        return ThreadLocal.withInitial(initialValueSupplier);
    }

    public static ColorSpace.Named b() {
        return ColorSpace.Named.CIE_XYZ;
    }

    public static boolean i(View view) {
        return view.isImportantForAutofill();
    }

    /**
     * Returns the item so calls can be chained.
     */
    public static MenuItem c(MenuItem menuItem, PorterDuff.Mode mode) {
        return menuItem.setIconTintMode(mode);
    }

    /**
     * Creating a channel whose id already exists does not reset the settings the user has changed
     * on it.
     */
    public static void e(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static boolean h(android.graphics.Canvas canvas, int left, int top, int right, int bottom) {
        return canvas.clipOutRect(left, top, right, bottom);
    }

    /**
     * Returns false when pinning is not supported; a non-null intent sender fires only after the
     * pin succeeds.
     */
    public static boolean g(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo, IntentSender intentSender) {
        return shortcutManager.requestPinShortcut(shortcutInfo, intentSender);
    }
}
