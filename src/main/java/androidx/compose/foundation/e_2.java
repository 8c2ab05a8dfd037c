/*
 * Three static forwarders: an animated drawable's intrinsic height, a magnifier's width, and a
 * cursor's fill-window direction flag, each passed straight to the platform.
 */
package androidx.compose.foundation;

import android.database.sqlite.SQLiteCursor;
import android.graphics.drawable.AnimatedImageDrawable;
import android.widget.Magnifier;

public final class e_2 {
    public static int a(AnimatedImageDrawable animatedImageDrawable) {
        return animatedImageDrawable.getIntrinsicHeight();
    }

    public static int b(Magnifier magnifier) {
        return magnifier.getWidth();
    }

    public static void e(SQLiteCursor cursor, boolean fillWindowForwardOnly) {
        cursor.setFillWindowForwardOnly(fillWindowForwardOnly);
    }
}
