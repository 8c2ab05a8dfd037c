/*
 * Adapts LiveData observation to Compose state: each value delivered to onChanged is passed,
 * together with the held MutableState, to LiveDataAdapterKt$observeAsState$1.a.
 */
package androidx.compose.runtime.livedata;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

public final class a_2 implements Observer {
    /**
     * The state handed to every callback; it is set once in the constructor.
     */
    public final MutableState a;

    public a_2(MutableState state) {
        this.a = state;
    }

    @Override
    public final void onChanged(Object value) {
        LiveDataAdapterKt$observeAsState$1.a(this.a, value);
    }
}
