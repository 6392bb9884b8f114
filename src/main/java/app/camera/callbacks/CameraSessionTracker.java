/*
 * Tracks camera capture sessions in three insertion-ordered sets that share one lock, and aborts
 * them when the camera device reports a state change. Sessions are read through copies taken under
 * the lock, and b() is called on those copies after the lock is released. abortUntil aborts every
 * open or pending session listed before a given one. SessionStateCallback clears all three sets on
 * close, disconnect or error and aborts the open and pending sessions it removed. On disconnect or
 * error it first hands those sessions to the executor.
 */
package app.camera.callbacks;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.camera.callbacks.o2_2;

public final class CameraSessionTracker {

    /**
     * lock guards all three sets, and every read or clear of them in this class holds it.
     */
    public final Object lock = new Object();
    public final LinkedHashSet<o2_2> mOpenSessions = new LinkedHashSet<>(); // Opened sessions not yet closed.
    public final LinkedHashSet<o2_2> mClosingSessions =
            new LinkedHashSet<>();
    public final LinkedHashSet<o2_2> mPendingSessions = new LinkedHashSet<>();
    /**
     * The constructor takes a SequentialExecutor, so tasks submitted here run one at a time in the
     * order they were submitted.
     */
    public final Executor executor;
    public final SessionStateCallback deviceStateCallback = new SessionStateCallback();

    public CameraSessionTracker(androidx.camera.core.impl.utils.executor.SequentialExecutor executor) {
        this.executor = executor;
    }

    /**
     * b() runs after the lock is released. If nextSession is neither open nor pending, every
     * listed session is aborted.
     */
    public final void abortUntil(o2_2 nextSession) {
        List<o2_2> abortList = new ArrayList<>();
        synchronized (lock) {
            // Only abort sessions listed before nextSession
            for (o2_2 session : getAllSessions()) {
                // This is an identity check, so only that exact object ends the loop.
                if (session == nextSession) {
                    break;
                }
                abortList.add(session);
            }
        }

        for (o2_2 session : abortList) {
            session.b();
        }
    }

    /**
     * Open sessions come before pending ones. A session held in both sets appears twice and is
     * aborted twice.
     */
    private ArrayList<o2_2> getAllSessions() {
        ArrayList<o2_2> all = new ArrayList<>();
        synchronized (lock) {
            all.addAll(getOpenSessions());
            all.addAll(getPendingSessions());
        }
        return all;
    }

    private ArrayList<o2_2> getOpenSessions() {
        synchronized (lock) {
            return new ArrayList<>(mOpenSessions);
        }
    }

    private ArrayList<o2_2> getPendingSessions() {
        synchronized (lock) {
            return new ArrayList<>(mPendingSessions);
        }
    }

    public final class SessionStateCallback extends CameraDevice.StateCallback {
        @Override
        public final void onOpened(CameraDevice camera) {
        }

        @Override
        public final void onClosed(CameraDevice camera) {
            abortAll();
        }

        @Override
        public final void onDisconnected(CameraDevice camera) {
            // notifyError has to run first, because it copies the pending and open sets that
            // abortAll then clears.
            notifyError();
            abortAll();
        }

        @Override
        public final void onError(CameraDevice camera, int error) {
            notifyError();
            abortAll();
        }

        public final void notifyError() {
            // Because this is a set, a session in both sets is reported once, with pending
            // sessions listed before open ones.
            Set<o2_2> failingSessions = new LinkedHashSet<>();
            synchronized (lock) {
                // A device error affects both pending and open sessions.
                failingSessions.addAll(mPendingSessions);
                failingSessions.addAll(mOpenSessions);
            }
            executor.execute(
                    new androidx.appcompat.widget.m1_2(1, failingSessions));
        }

        public final void abortAll() {
            ArrayList<o2_2> toAbort = new ArrayList<>();
            synchronized (lock) {
                // Java monitors are reentrant, so getAllSessions can take lock again while it is
                // already held here.
                toAbort.addAll(getAllSessions());
                mPendingSessions.clear();
                mOpenSessions.clear();
                mClosingSessions.clear();
            }
            for (o2_2 session : toAbort) {
                session.b();
            }
        }

        public static final int CALLBACK_VERSION = 0;
    }
}
