package app.glue;

import java.io.File;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

import futures.FutureAdapter;
import kotlinsupport.NullChecks;
import li.yapp.sdk.core.util.YLNetworkUtil;
import li.yapp.sdk.features.webview.presentation.view.YLPDFFragment;
import reactive.SourceEmitter;
import reactiveops.CreateSource;

/**
 * Serves two roles, chosen by the types passed in: an AtomicReference with a String tag, or a
 * fragment with an emitter.
 */
public final class PdfDownloadCallback implements FutureAdapter.Resolver, YLNetworkUtil.OnDownloadPDF {
    public final Object target;
    public final Object argument;

    public PdfDownloadCallback(Object target, Serializable argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public String attachCompleter(FutureAdapter.Completer completer) {
        AtomicReference reference = (AtomicReference) this.target;
        String tag = (String) this.argument;
        // The completer is kept in the shared reference so the caller can complete it later. A tag
        // of "load" yields "load-status".
        reference.set(completer);
        return tag + "-status";
    }

    /**
     * The file is stored on the fragment even when the emitter is already cancelled; only the
     * emission is skipped.
     */
    @Override
    public void onDownload(File file) {
        YLPDFFragment fragment = (YLPDFFragment) this.target;
        SourceEmitter subscriber = (SourceEmitter) this.argument;
        NullChecks.checkNotNull(fragment, "this$0");
        NullChecks.checkNotNull(subscriber, "$subscriber");
        NullChecks.checkNotNull(file, "file");
        fragment.pdfFile = file;
        String uri = "file://" + file.getPath();
        CreateSource.BaseEmitter emitter = (CreateSource.BaseEmitter) subscriber;
        if (uri == null) {
            emitter.onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
        } else if (!emitter.isCancelled()) {
            emitter.downstream.onNext(uri);
        }
    }
}
