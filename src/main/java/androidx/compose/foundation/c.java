/*
 * Static forwarders that read a font's slant and two MediaFormat fields, supply the
 * destination-out blend mode, and set alpha or X rotation on a render node.
 */
package androidx.compose.foundation;

import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.graphics.fonts.FontStyle;
import android.media.MediaFormat;

public final class c {
    public static int b(FontStyle fontStyle) {
        return fontStyle.getSlant();
    }

    /**
     * Returns -1 when the format has no "color-range" key, so callers can tell a missing value
     * apart from any real range constant.
     */
    public static int c(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-range", -1);
    }

    public static BlendMode d() {
        return BlendMode.DST_OUT;
    }

    /**
     * Uses the same fallback pattern: a missing "frame-rate" key gives -1.0f.
     */
    public static float a(MediaFormat mediaFormat) {
        return mediaFormat.getFloat("frame-rate", -1.0f);
    }

    public static void j(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static void g(RenderNode renderNode, float rotationX) {
        renderNode.setRotationX(rotationX);
    }
}
