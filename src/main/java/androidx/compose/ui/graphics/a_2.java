/*
 * Collects stateless forwarders for notification delegation, audio offload padding, render-node
 * scale and clipping, two fixed blend modes, mandatory gesture insets, remote-input edit choices
 * and a MediaFormat size read. Each method returns or applies exactly what its platform call does.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationManager;
import android.app.RemoteInput;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.view.WindowInsets;

public final class a_2 {
    /**
     * Installs a fixed package as this app's notification delegate; c.d in this package clears it
     * with null, and b.g reads the current value back.
     */
    public static void f(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Both values are counts of audio frames, not bytes or milliseconds: the encoder delay at the
     * start and the padding at the end of the offloaded stream.
     */
    public static void h(AudioTrack audioTrack, int delayInFrames, int paddingInFrames) {
        audioTrack.setOffloadDelayPadding(delayInFrames, paddingInFrames);
    }

    public static void g(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static android.graphics.BlendMode k() {
        return android.graphics.BlendMode.PLUS;
    }

    public static android.graphics.BlendMode c() {
        return android.graphics.BlendMode.SRC;
    }

    public static Insets d(WindowInsets windowInsets) {
        return windowInsets.getMandatorySystemGestureInsets();
    }

    public static int a(RemoteInput remoteInput) {
        return remoteInput.getEditChoicesBeforeSending();
    }

    /**
     * Returns -1 when the format has no "max-input-size" key.
     */
    public static int b(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("max-input-size", -1);
    }

    public static boolean j(RenderNode renderNode) {
        return renderNode.getClipToBounds();
    }
}
