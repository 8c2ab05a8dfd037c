/*
 * Static forwarders covering audio offload state and stream-event callbacks, SSL socket support
 * checks, raw pointer coordinates, render-node edges and offsets, a soft-light blend mode,
 * notification-delegate clearing and cursor notification URIs. No state is kept between calls.
 */
package androidx.compose.ui.graphics;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.RenderNode;
import android.media.AudioTrack;
import android.net.ssl.SSLSockets;
import android.view.MotionEvent;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class c {
    public static boolean h(AudioTrack audioTrack) {
        return audioTrack.isOffloadedPlayback();
    }

    public static boolean i(SSLSocket socket) {
        // True only when the socket can be used with the other SSLSockets methods; other SSLSocket
        // implementations return false.
        return SSLSockets.isSupportedSocket(socket);
    }

    /**
     * Gives the pointer's X in screen coordinates, not view-local ones; the index must lie between
     * zero and the event's pointer count minus one.
     */
    public static float a(MotionEvent motionEvent, int pointerIndex) {
        return motionEvent.getRawX(pointerIndex);
    }

    public static int b(RenderNode renderNode) {
        return renderNode.getRight();
    }

    public static android.graphics.BlendMode c() {
        return android.graphics.BlendMode.SOFT_LIGHT;
    }

    /**
     * Passing null removes any delegate that a_2.f installed.
     */
    public static void d(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    /**
     * Moves both the left and right edges by the same amount, so the width stays the same; for
     * example, left 10 and right 50 with offset 5 become 15 and 55.
     */
    public static void f(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    /**
     * Stream events from the offloaded track are delivered through the given executor.
     */
    public static void g(AudioTrack audioTrack, androidx.emoji2.text.b executor, AudioTrack.StreamEventCallback streamEventCallback) {
        audioTrack.registerStreamEventCallback(executor, streamEventCallback);
    }

    /**
     * Makes the cursor watch every URI in the list through the resolver, so a change to any of
     * them notifies the cursor's observers.
     */
    public static void e(Cursor cursor, ContentResolver contentResolver, List uris) {
        cursor.setNotificationUris(contentResolver, uris);
    }
}
