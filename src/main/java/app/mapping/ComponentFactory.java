/*
 * Contract for building the parts used with Components, plus a Presenter and a Renderer. Each
 * create method builds its part from the Kotlin function or configuration passed to it.
 */
package app.mapping;

import app.rendering.RenderSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ComponentFactory {
	Components.Core createCore();
	Components.Filter createFilter(Function1 consumer);
	Components.Settings createSettings();
	Components.Trigger createTrigger(Function0 intentFactory);
	Presenter createPresenter(Function0 query);
	Components.Handler createHandler(Function0 config);
	Renderer createRenderer(BookDetailArgsProvider provider, RenderSpec.Config config, RestartIndicator restartIndicator);
	Components.Observer createObserver(Function1 detector);
}
