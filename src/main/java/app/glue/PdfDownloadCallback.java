/*
 * Dual-purpose callback whose target and argument fields change meaning by entry point. As a
 * future resolver it stores the completer in an AtomicReference so another party can complete the
 * future later, and returns a debug tag. As a PDF download listener it records the downloaded file
 * on the fragment and emits a file URI to a Flowable subscriber.
 */
package app.glue;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import io.reactivex.FlowableEmitter;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;

public final class PdfDownloadCallback implements CallbackToFutureAdapter.Resolver, YLNetworkUtil.OnDownloadPDF {
    public final Object target;
    public final Object argument;

    public PdfDownloadCallback(Object target, Serializable argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference reference = (AtomicReference) this.target;
        String tag = (String) this.argument;
        // Whoever later reads the reference completes the future; the tag only labels it, e.g. tag
        // "load" gives "load-status".
        reference.set(completer);
        return tag + "-status";
    }

    @Override
    public void onDownload(File file) {
        YLPDFFragment fragment = (YLPDFFragment) this.target;
        FlowableEmitter subscriber = (FlowableEmitter) this.argument;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(subscriber, "$subscriber");
        Intrinsics.checkNotNullParameter(file, "file");
        fragment.pdfFile = file;
        String uri = "file://" + file.getPath();
        FlowableEmitter emitter = subscriber;
        if (uri == null) {
            emitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (!emitter.isCancelled()) {
            emitter.onNext(uri);
        }
    }
}
