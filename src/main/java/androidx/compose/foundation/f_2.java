/*
 * Static forwarders that decode a drawable from an image source, read a shortcut's disabled
 * reason, set fallback line spacing on a layout builder and stop an animated drawable.
 */
package androidx.compose.foundation;

import android.content.pm.ShortcutInfo;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

import java.io.IOException;

public final class f_2 {
    /**
     * Decoding failures surface as the IOException thrown by ImageDecoder; nothing is caught here,
     * so callers must handle it.
     */
    public static Drawable d(ImageDecoder.Source source) throws IOException {
        return ImageDecoder.decodeDrawable(source);
    }

    public static int a(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }

    public static void g(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }

    public static void f(AnimatedImageDrawable animatedImageDrawable) {
        animatedImageDrawable.stop();
    }
}
