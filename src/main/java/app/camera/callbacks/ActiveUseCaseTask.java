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

    public ActiveUseCaseTask(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        // kind 0 activates a use case. Any other value forwards to h.F.
        switch (kind) {
            case 0: {
                f0_2 camera = (f0_2) receiver;
                String useCaseId = (String) firstArg;
                a0.o1_2 sessionConfig = (a0.o1_2) secondArg;
                a0.a2_2 useCaseConfig = (a0.a2_2) thirdArg;
                camera.q("Use case " + useCaseId + " ACTIVE");
                a0.z1_2 attachState = camera.d;
                LinkedHashMap states = attachState.a;
                // The first activation creates the entry with the given configs, and later ones
                // reuse it. Either way d is set and e() receives the current configs before H()
                // runs.
                a0.z1_2.a_2 state = (a0.z1_2.a_2) states.get(useCaseId);
                if (state == null) {
                    state = new a0.z1_2.a_2(sessionConfig, useCaseConfig);
                    states.put(useCaseId, state);
                }
                state.d = true;
                attachState.e(useCaseId, sessionConfig, useCaseConfig);
                camera.H();
                break;
            }
            default: {
                u5.i1_2.a_2 forwarder = (u5.i1_2.a_2) receiver;
                Pair pair = (Pair) firstArg;
                // pair holds an Integer and a d6.u_2.b_2, unpacked in that order.
                forwarder.this$0.h.F((Integer) pair.first, (d6.u_2.b_2) pair.second, (d6.p) secondArg,
                        (d6.s_2) thirdArg);
            }
        }
    }
}
