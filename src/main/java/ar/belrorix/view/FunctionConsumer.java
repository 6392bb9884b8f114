/*
 * Adapts a Kotlin Function1 to java.util.function.Consumer so that a CompletableFuture can pass
 * its result to a FaceTextureSetter, and the function's return value is discarded.
 */
package ar.belrorix.view;

import java.util.function.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(FaceTextureSetter faceTextureSetter) {
        this.function = faceTextureSetter;
    }

    @Override
    public final void accept( Object p0) {
        Function1 function = this.function;
        function.invoke(p0);
    }
}
