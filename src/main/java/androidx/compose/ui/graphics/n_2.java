package androidx.compose.ui.graphics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.ColorSpace;
import android.view.View;

import java.io.IOException;
import java.nio.file.Files;

/**
 * Static forwarders for color components and ARGB conversion, channel lockscreen visibility, a
 * Display P3 color space, default focus, whole-file reads and notification settings text.
 */
public final class n_2 {
    /**
     * As with l_2.a, this returns a float in the color's own space.
     */
    public static float a(long color) {
        return android.graphics.Color.blue(color);
    }

    public static int c(NotificationChannel notificationChannel) {
        return notificationChannel.getLockscreenVisibility();
    }

    public static ColorSpace.Named e() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static void j(View view, boolean isFocusedByDefault) {
        view.setFocusedByDefault(isFocusedByDefault);
    }

    /**
     * Converts the color to sRGB first, so colors outside the sRGB gamut are clipped before
     * packing.
     */
    public static int d(android.graphics.Color color) {
        return color.toArgb();
    }

    /**
     * Reads the whole file into memory in one array; IOException reaches the caller unchanged.
     */
    public static byte[] l(java.nio.file.Path path) throws IOException {
        return Files.readAllBytes(path);
    }

    public static CharSequence h(Notification notification) {
        return notification.getSettingsText();
    }
}
