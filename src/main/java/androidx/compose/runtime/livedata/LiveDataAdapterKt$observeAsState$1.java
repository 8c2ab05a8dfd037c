/*
 * Holds a single static step that writes a given value into a Compose MutableState, replacing what
 * it held.
 */
package androidx.compose.runtime.livedata;

import androidx.compose.runtime.MutableState;

public final class LiveDataAdapterKt$observeAsState$1 {
    /**
     * Sets the state's value to the delivered value, null included.
     */
    public static void a(MutableState state, Object value) {
        state.setValue(value);
    }
}
