/*
 * Gathers stateless one-line forwarders over unrelated platform APIs: binding a service on an
 * executor, reading MediaFormat integers, view and codec queries, theme rebasing, paint blend
 * mode, render-node clipping and gesture insets. Each method returns or applies exactly what its
 * platform call does, and no method depends on another, so they may be called in any order.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.BlendMode;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.View;
import android.view.WindowInsets;

import java.util.concurrent.Executor;

public final class d {
    /**
     * The argument order differs from the platform call: the connection comes third here but last
     * in bindService, and the executor is where the connection callbacks are delivered.
     */
    public static boolean l(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    /**
     * Like b below, this read falls back to -1 when the key is absent; for example, a format
     * without "color-transfer" yields -1 instead of throwing.
     */
    public static int n(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("color-transfer", -1);
    }

    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("width", -1);
    }

    public static long c(View view) {
        return view.getUniqueDrawingId();
    }

    public static boolean m(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }

    public static void h(Resources.Theme theme) {
        theme.rebase();
    }

    public static void i(Paint paint, BlendMode blendMode) {
        paint.setBlendMode(blendMode);
    }

    /**
     * Sets the flag that graphics.a_2.j reads back.
     */
    public static void j(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static Insets e(WindowInsets windowInsets) {
        return windowInsets.getSystemGestureInsets();
    }
}
