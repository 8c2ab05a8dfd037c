/*
 * Adapts an Android Handler to Executor, so any API that takes an Executor runs its work on that
 * handler's looper thread.
 */
package androidx.emoji2.text;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Runs each command by posting it to the handler it is built with.
 */
public final class b implements Executor {
    public final Handler a;

    public b(Handler handler) {
        this.a = handler;
    }

    @Override
    public final void execute(Runnable command) {
        this.a.post(command);
    }
}
