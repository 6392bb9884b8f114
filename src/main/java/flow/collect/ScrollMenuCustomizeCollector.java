/*
 * Suspend lambda used as a flow collector for Boolean values: each value is copied onto the scroll
 * menu fragment's customizeEnabled flag, and the menu is then refreshed. invoke builds a fresh
 * instance through create, which stores the value, and then runs invokeSuspend on it at once. The
 * body has no suspension points, so each call completes within invoke and returns Unit.
 */
package flow.collect;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment$observeFragmentScrollMenuCustomize$1", f = "YLScrollMenuFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollMenuCustomizeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

	public final YLScrollMenuFragment fragment;
	// Set only by create on the new instance and read once in invokeSuspend.
	public boolean enabled;

	public ScrollMenuCustomizeCollector(YLScrollMenuFragment fragment, Continuation<? super ScrollMenuCustomizeCollector> continuation) {

		super(2, (Continuation)continuation);
		this.fragment = fragment;
	}

	@Override
	public final Continuation create(Object result, Continuation<?> continuation) {

		ScrollMenuCustomizeCollector collector = new ScrollMenuCustomizeCollector(this.fragment, (Continuation)continuation);
		// A null or non-Boolean result throws here, before the body ever runs.
		collector.enabled = ((Boolean)result).booleanValue();
		return (Continuation)collector;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {

		// Every call works on its own instance, so repeated values do not share state;
		// invoke(true, k) leaves customizeEnabled true and updates the menu.
		return ((ScrollMenuCustomizeCollector)create(Boolean.valueOf(((Boolean)p1).booleanValue()), (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		// Rethrows the failure if the resumed result carries one; otherwise it is ignored.
		ResultKt.throwOnFailure(result);

		boolean enabled = this.enabled;
		YLScrollMenuFragment fragment = this.fragment;
		// The flag is assigned before updateScrollMenu is called, so the refresh comes after the
		// change.
		fragment.customizeEnabled = enabled;
		fragment.updateScrollMenu();
		return Unit.INSTANCE;
	}
}
