/*
 * Static forwarders for text auto-size limits, bitmap decode options, notification channels,
 * reflection parameters, autofill values and importance, foreground services, remote actions, an
 * Adobe RGB color space and notification badges. Named color spaces are spread across this
 * package's classes, one constant per method. Each method is one platform call.
 */
package androidx.compose.ui.graphics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteAction;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.view.View;
import android.view.autofill.AutofillValue;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;

public final class h_2 {
    public static int c(TextView textView) {
        return textView.getAutoSizeMaxTextSize();
    }

    public static void k(BitmapFactory.Options options) {
        // Clears the output config, so i.d reads null until a later decode fills it in again.
        options.outConfig = null;
    }

    /**
     * Registers every channel in the list with one call.
     */
    public static void i(NotificationManager notificationManager, ArrayList channels) {
        notificationManager.createNotificationChannels(channels);
    }

    /**
     * Parameter names are the real ones only when the class was built with parameter metadata;
     * otherwise they read as arg0, arg1 and so on.
     */
    public static Parameter[] n(Method method) {
        return method.getParameters();
    }

    /**
     * Check this before m_2.f, which reads the value as text.
     */
    public static boolean m(AutofillValue autofillValue) {
        return autofillValue.isText();
    }

    /**
     * Returns the started service's component, or null when no matching service exists.
     */
    public static ComponentName d(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }

    public static void j(RemoteAction remoteAction, boolean enabled) {
        remoteAction.setEnabled(enabled);
    }

    public static ColorSpace.Named g() {
        return ColorSpace.Named.ADOBE_RGB;
    }

    public static int b(View view) {
        return view.getImportantForAutofill();
    }

    public static int a(Notification notification) {
        return notification.getBadgeIconType();
    }
}
