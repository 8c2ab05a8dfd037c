/*
 * Static forwarders for MediaFormat padding, direct-playback support, the start of async trace
 * sections, ending a render-node recording, matrix transforms and touch-delegate regions. The
 * trace method here pairs with f_2.f, and the region read pairs with f_2.c.
 */
package androidx.compose.ui.graphics;

import android.graphics.Region;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class e_2 {
    public static int c(MediaFormat mediaFormat) {
        // A missing "encoder-padding" key gives 0 frames rather than -1.
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    public static boolean k(AudioFormat audioFormat, AudioAttributes audioAttributes) {
        return AudioTrack.isDirectPlaybackSupported(audioFormat, audioAttributes);
    }

    /**
     * The cookie comes first here, the reverse of Trace's order. f_2.f must later close the
     * section with the same name and cookie, or the section never ends.
     */
    public static void f(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    /**
     * Closes a recording opened with beginRecording on the same node; the platform throws if no
     * recording is open.
     */
    public static void g(RenderNode renderNode) {
        renderNode.endRecording();
    }

    /**
     * Writes the inverse of the node's transform into the given matrix and replaces its old
     * contents; nothing is returned.
     */
    public static void h(RenderNode renderNode, android.graphics.Matrix matrix) {
        renderNode.getInverseMatrix(matrix);
    }

    /**
     * Converts the matrix in place from screen coordinates into this view's local ones.
     */
    public static void j(View view, android.graphics.Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    /**
     * The index must be below the count that f_2.c returns.
     */
    public static Region e(AccessibilityNodeInfo.TouchDelegateInfo touchDelegateInfo, int index) {
        return touchDelegateInfo.getRegionAt(index);
    }
}
