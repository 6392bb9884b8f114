/*
 * Runs one of two deferred actions chosen by kind, casting its four generic fields to the types
 * that branch expects. Kind 0 marks a camera use case active in the attach state held in field d
 * of the f0_2 receiver, passes a message to q, and then calls H. Any other kind treats the
 * receiver as a media source forwarding listener and passes an unpacked Integer and MediaPeriodId
 * pair, plus load info and load data, to the enclosing list's eventListener.F. Fields that do not
 * match the kind end in a ClassCastException.
 */
package app.camera.callbacks;

import android.util.Pair;

import java.util.LinkedHashMap;

import app.camera.callbacks.f0_2;

public final class ActiveUseCaseTask implements Runnable {
    public final Object receiver;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int kind;

    /**
     * kind comes last here, and the other four arguments mean something only once kind has picked
     * a branch.
     */
    public ActiveUseCaseTask(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // kind 0 activates a use case. Any other value forwards to eventListener.F.
        switch (kind) {
            case 0: {
                f0_2 camera = (f0_2) receiver;
                String useCaseId = (String) firstArg;
                androidx.camera.core.impl.SessionConfig sessionConfig = (androidx.camera.core.impl.SessionConfig) secondArg;
                androidx.camera.core.impl.UseCaseConfig useCaseConfig = (androidx.camera.core.impl.UseCaseConfig) thirdArg;
                camera.q("Use case " + useCaseId + " ACTIVE");
                androidx.camera.core.impl.UseCaseAttachState attachState = camera.d;
                // states is the live map, so the put below changes the attach state directly.
                LinkedHashMap states = attachState.mAttachedUseCasesToInfoMap;
                // The first activation creates the entry with the given configs, and later ones
                // reuse it. Either way mActive is set and updateUseCase() receives the current configs before H()
                // runs.
                androidx.camera.core.impl.UseCaseAttachState.UseCaseAttachInfo state = (androidx.camera.core.impl.UseCaseAttachState.UseCaseAttachInfo) states.get(useCaseId);
                if (state == null) {
                    state = new androidx.camera.core.impl.UseCaseAttachState.UseCaseAttachInfo(sessionConfig, useCaseConfig);
                    states.put(useCaseId, state);
                }
                state.mActive = true;
                attachState.updateUseCase(useCaseId, sessionConfig, useCaseConfig);
                // H runs only after the attach state holds the use case as active with its newest
                // configs.
                camera.H();
                break;
            }
            default: {
                // this$0 is the enclosing instance, so the event reaches that outer object's
                // eventListener and not the forwarder itself.
                androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener forwarder = (androidx.media3.exoplayer.MediaSourceList.ForwardingEventListener) receiver;
                Pair pair = (Pair) firstArg;
                // pair holds an Integer and a MediaPeriodId, unpacked in that order.
                forwarder.this$0.eventListener.F((Integer) pair.first, (androidx.media3.exoplayer.source.MediaSource.MediaPeriodId) pair.second, (androidx.media3.exoplayer.source.LoadEventInfo) secondArg,
                        (androidx.media3.exoplayer.source.MediaLoadData) thirdArg);
            }
        }
    }
}
