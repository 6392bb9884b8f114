/*
 * Click handler for one entry on the flip-animation home screen. It asks the router to open the
 * activity for that entry. If routing returns an error result, it shows that error's message in a
 * snackbar over the fragment's view. Any other result needs no further work here. The fragment and
 * the entry are fixed when the listener is built, so each entry view needs its own instance.
 */
package app.animation.listeners;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.domain.entity.MessageString;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;

public final class FlipEntryClickListener implements View.OnClickListener {

    public final YLHomeFlipAnimationFragment fragment;

    public final YLHomeJSON.Entry entry;

    public FlipEntryClickListener(YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment, YLHomeJSON.Entry entry) {
        this.fragment = yLHomeFlipAnimationFragment;
        this.entry = entry;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLHomeFlipAnimationFragment, "this$0");
        YLHomeJSON.Entry entry = this.entry;
        Intrinsics.checkNotNullParameter(entry, "$entry");
        // getActivity() can be null when the fragment is detached, and the value is handed to the
        // router as it is.
        Router.RedirectResult redirectResultRedirectToActivity = YLRouter.Companion.redirectToActivity(yLHomeFlipAnimationFragment.getActivity(), entry);
        // Only the Error result is handled; every other result is treated as done.
        if (redirectResultRedirectToActivity instanceof Router.RedirectResult.Error) {
            // The require* calls throw IllegalStateException if, at click time, the fragment is
            // not attached or has no view.
            FragmentActivity fragmentActivityRequireActivity = yLHomeFlipAnimationFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
            View viewRequireView = yLHomeFlipAnimationFragment.requireView();
            Intrinsics.checkNotNullExpressionValue(viewRequireView, "requireView(...)");
            // The message is resolved against the fragment's context just before it is shown.
            MessageString errorMessage = ((Router.RedirectResult.Error) redirectResultRedirectToActivity).getErrorMessage();
            Context contextRequireContext = yLHomeFlipAnimationFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
            ActivitySnackbarExtKt.makeSnackbar(fragmentActivityRequireActivity, viewRequireView, errorMessage.get(contextRequireContext), 0).show();
        }
    }
}
