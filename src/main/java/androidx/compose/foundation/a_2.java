/*
 * Draws an already-shaped run of glyphs with a given font and paint by passing every argument to
 * the platform canvas unchanged.
 */
package androidx.compose.foundation;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.fonts.Font;

public final class a_2 {
    public static void c(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }
}
