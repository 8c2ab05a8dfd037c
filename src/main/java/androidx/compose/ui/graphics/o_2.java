package androidx.compose.ui.graphics;

import android.app.NotificationChannelGroup;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.ColorSpace;
import android.media.MediaPlayer;
import android.view.View;
import android.view.autofill.AutofillManager;

/**
 * Static forwarders for shortcut result intents, channel group ids, default-focus checks, precise
 * media seeking, an extended linear sRGB color space, autofill callbacks and font variation
 * settings.
 */
public final class o_2 {
    public static Intent c(ShortcutManager shortcutManager, ShortcutInfo shortcutInfo) {
        // Builds the intent that a shortcut configuration activity returns as its result.
        return shortcutManager.createShortcutResultIntent(shortcutInfo);
    }

    public static String f(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getId();
    }

    public static boolean l(View view) {
        return view.isFocusedByDefault();
    }

    public static void h(MediaPlayer mediaPlayer, long positionMs) {
        // SEEK_CLOSEST lands on the frame nearest the position, even when it is not a sync frame.
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
    }

    public static ColorSpace.Named e() {
        return ColorSpace.Named.LINEAR_EXTENDED_SRGB;
    }

    /**
     * The callback stays registered until unregisterCallback is called, which this class does not
     * do.
     */
    public static void j(AutofillManager autofillManager, AutofillManager.AutofillCallback autofillCallback) {
        autofillManager.registerCallback(autofillCallback);
    }

    /**
     * The settings string uses CSS font-variation-settings syntax, for example "'wght' 700".
     */
    public static void g(android.graphics.Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}
