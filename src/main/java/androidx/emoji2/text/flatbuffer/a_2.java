/*
 * Stateless factory of UTF-8 CharsetEncoders; every get builds a new one, so callers can keep one
 * per thread.
 */
package androidx.emoji2.text.flatbuffer;

import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

/**
 * Gives a new UTF-8 encoder on each get. An encoder is not thread-safe, so each thread needs its
 * own.
 */
public final class a_2 implements Supplier {
    @Override
    public final Object get() {
        return StandardCharsets.UTF_8.newEncoder();
    }
}
