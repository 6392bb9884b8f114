package app.camera.callbacks;

public final class CaptureCallbackAdapter extends a0.k_2 {
    public CaptureCallbackAdapter(p3.b_2.a_2 completer) {
        mCompleter = completer;
    }
    public final p3.b_2.a_2 mCompleter;

    @Override
    public final void b(a0.s_2 result) {
        // Success completes the completer with null.
        mCompleter.a(null);
    }

    @Override
    public final void c(a0.n_2 failure) {
        failure.getClass();
        // The reason text is the same for every failure. Code 2 marks a failed request and 3 a
        // cancelled one.
        String reason = "Capture request failed with reason ".concat(a0.m_2.c(1));
        y.r0_2 e = new y.r0_2(2, reason, null);
        mCompleter.b(e);
    }

    @Override
    public final void a() {
        y.r0_2 e = new y.r0_2(3,
                "Capture request is cancelled because camera is closed", null);
        mCompleter.b(e);
    }
}
