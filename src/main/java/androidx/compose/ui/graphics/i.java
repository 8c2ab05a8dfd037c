package androidx.compose.ui.graphics;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.RectF;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.webkit.WebSettings;
import android.widget.TextView;

import java.time.Duration;
import java.util.List;

/**
 * Static forwarders for duration conversion, StrictMode policy, canvas clip-out, a BT2020 color
 * space, decode output config, channel vibration, text auto-size, channel groups, autofill ids,
 * WebView settings and keyboard clusters. No state is kept between calls.
 */
public final class i {
    public static long c(Duration duration) {
        // Sub-millisecond parts are dropped, so 1.5 seconds gives 1500; a duration too large for a
        // long of milliseconds throws ArithmeticException.
        return duration.toMillis();
    }

    /**
     * Returns the same builder so calls can be chained.
     */
    public static StrictMode.ThreadPolicy.Builder g(StrictMode.ThreadPolicy.Builder builder) {
        return builder.permitUnbufferedIo();
    }

    /**
     * Removes the rectangle from the current clip; the result is true when the remaining clip is
     * not empty.
     */
    public static boolean p(android.graphics.Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }

    public static ColorSpace.Named e() {
        return ColorSpace.Named.BT2020;
    }

    /**
     * Reads the config filled in by a decode; after h_2.k it is null.
     */
    public static Bitmap.Config d(BitmapFactory.Options options) {
        return options.outConfig;
    }

    public static boolean n(NotificationChannel notificationChannel) {
        return notificationChannel.shouldVibrate();
    }

    public static int a(TextView textView) {
        return textView.getAutoSizeMinTextSize();
    }

    public static void j(NotificationManager notificationManager, List groups) {
        notificationManager.createNotificationChannelGroups(groups);
    }

    /**
     * The virtual id selects a child inside the view whose AutofillId is given.
     */
    public static void l(ViewStructure viewStructure, AutofillId autofillId, int virtualId) {
        viewStructure.setAutofillId(autofillId, virtualId);
    }

    public static void m(WebSettings webSettings) {
        webSettings.setSafeBrowsingEnabled(false);
    }

    /**
     * Marks the view as the root of a keyboard navigation cluster.
     */
    public static void k(View view, boolean isCluster) {
        view.setKeyboardNavigationCluster(isCluster);
    }
}
