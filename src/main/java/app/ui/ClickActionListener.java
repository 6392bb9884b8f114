/*
 * One click listener shared by four unrelated screens, which picks its behaviour from an integer
 * action code and casts the two captured objects to the types that code expects. Code 0 clears a
 * snackbar warning target and then forwards the click, 1 follows a favourite toolbar link, 2
 * passes a point-card cell to its view model, and any other code opens the barcode reader.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import li.yapp.sdk.model.gson.YLLink;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target and payload must hold the types that branch casts to,
     * or a ClassCastException is thrown on click.
     */
    public final int action;
    public final Object payload;
    public final Object target;

    public ClickActionListener(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (this.action) {
            case 0:
                BaseApplication baseApplication = (BaseApplication) target;
                View.OnClickListener clickListener = (View.OnClickListener) payload;
                Intrinsics.checkNotNullParameter(baseApplication, "$application");
                // The warning target is reset before the wrapped listener runs, so that listener
                // sees NONE.
                baseApplication.setWarningTarget(SnackbarWarningTarget.NONE);
                clickListener.onClick(view);
                return;

            case 1:
                YLFavoriteJSON.Toolbar toolbar = (YLFavoriteJSON.Toolbar) target;
                YLFavoriteFragment favoriteFragment = (YLFavoriteFragment) payload;
                Intrinsics.checkNotNullParameter(toolbar, "$toolbar");
                Intrinsics.checkNotNullParameter(favoriteFragment, "this$0");
                // Redirects to the first link that can be loaded.
                for (YLLink link : toolbar.getLink()) {
                    // Links that cannot load are skipped; if none can, the click does nothing.
                    if (link.canLoadUrl()) {
                        YLRedirectConfig.Companion.from(favoriteFragment).fakeEntry(link).redirect();
                        return;
                    }
                }
                return;

            case 2:
				YLPointCardContentFragment fragment = (YLPointCardContentFragment) target;
				PointCardLayout.Component component = (PointCardLayout.Component) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(component, "$component");
                ((YLPointCardViewModel) fragment.viewModelLazy.getValue()).onCellClick(component);
                return;

            // Every code other than 0, 1 and 2 lands here, so an unexpected code is treated as the
            // stamp card scan action.
            default:
                Context context = (Context) target;
                Fragment fragment2 = (YLStampcardFragment) payload;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Request code 2 identifies the barcode scan result when it comes back to the
                // fragment's onActivityResult.
                fragment2.startActivityForResult(new Intent(context, YLBarcodeReaderActivity.class), 2);
                return;
        }
    }
}
