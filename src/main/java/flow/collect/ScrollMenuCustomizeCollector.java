package flow.collect;

import lang.Results;
import lang.UnitValue;

import coroutines.ResumeCallback;

import suspension.SuspendMarker;

import lambdas.DebugInfo;
import lambdas.SuspendBlock;

import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;

import functions.TwoArgFunction;

/**
 * Suspend block run for each collected Boolean: stores it as the fragment's customizeEnabled flag
 * and refreshes the scroll menu.
 */
@DebugInfo(c = "li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment$observeFragmentScrollMenuCustomize$1", f = "YLScrollMenuFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollMenuCustomizeCollector extends SuspendBlock implements TwoArgFunction {

	public final YLScrollMenuFragment fragment;
	public boolean enabled;

	public ScrollMenuCustomizeCollector(YLScrollMenuFragment fragment, ResumeCallback<? super ScrollMenuCustomizeCollector> continuation) {

		super(2, (ResumeCallback)continuation);
		this.fragment = fragment;
	}

	@Override
	public final ResumeCallback<UnitValue> create(Object result, ResumeCallback<?> continuation) {

		// Each call builds a new instance carrying the value, so the enabled field of this
		// instance is never overwritten.
		ScrollMenuCustomizeCollector collector = new ScrollMenuCustomizeCollector(this.fragment, (ResumeCallback)continuation);
		collector.enabled = ((Boolean)result).booleanValue();
		return (ResumeCallback)collector;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {

		return ((ScrollMenuCustomizeCollector)create(Boolean.valueOf(((Boolean)p1).booleanValue()), (ResumeCallback)p2)).invokeSuspend(UnitValue.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {

		SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
		// A failed result passed on resume is rethrown before the fragment is touched.
		Results.throwOnFailure(result);

		boolean enabled = this.enabled;
		YLScrollMenuFragment fragment = this.fragment;
		fragment.customizeEnabled = enabled;
		fragment.updateScrollMenu();
		// This block never suspends; it always completes with Unit.
		return UnitValue.INSTANCE;
	}
}
