/*
 * Handles a tap on the scene. It ignores the tap if there is no view model or the view model is
 * processing, otherwise it briefly blocks clicks and clears a selected-category state.
 */
package ar.belrorix.view;

import android.view.View;

import ar.belrorix.ContentViewModel;
import li.yapp.ar.presentation.view.YLARSnapFragment;

public final class SnapClickListener implements View.OnClickListener {
    public final YLARSnapFragment fragment;

    public SnapClickListener(YLARSnapFragment yLARSnapFragment) {
        this.fragment = yLARSnapFragment;
    }

    @Override
    public final void onClick(View view) {
        YLARSnapFragment fragment = this.fragment;
        ContentViewModel viewModel = fragment.getViewModel();
        if (viewModel != null && !viewModel.isProcessing) {
            // Clicks are blocked before the state check, so a tap that resets nothing still blocks
            // quick repeat taps.
            viewModel.blockClicksTemporarily();
            // A tap on the scene closes the content list that a chosen category opened.
            if (viewModel.currentState.getValue() instanceof ContentViewModel.ViewState.CategorySelected) {
                viewModel.resetState();
            }
        }
    }
}
