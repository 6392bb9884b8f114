package app.async;

import io.DelaySupport;
import io.MainThreadDispatcher;

/**
 * Adds the DelaySupport contract to the main-thread dispatcher and declares no members of its own.
 */
public abstract class BaseDispatcher extends MainThreadDispatcher implements DelaySupport {
}
