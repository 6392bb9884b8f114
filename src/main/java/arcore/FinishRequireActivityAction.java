/*
 * A no-argument function object that finishes the held fragment's host activity and returns Unit.
 */
package arcore;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

import kotlin.jvm.internal.Lambda;

public final class FinishRequireActivityAction extends Lambda implements Function0 {
    public final YLARCoreBaseFragment fragment;

    public FinishRequireActivityAction(YLARCoreBaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity() throws IllegalStateException if the fragment is not attached, unlike a
        // null-checked getActivity().
        this.fragment.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
