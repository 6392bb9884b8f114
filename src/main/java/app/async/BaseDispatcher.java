package app.async;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * Adds the Delay contract to the main-thread dispatcher and declares no members of its own.
 */
public abstract class BaseDispatcher extends MainCoroutineDispatcher implements Delay {
}
