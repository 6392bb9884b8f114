package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import m4.InsetsController;
import m4.WindowInsetsHelper;

import ql.ParameterChecks;

/**
 * Each inset pass hides the status bar and stops the window from fitting system windows, so
 * content extends into the bar's area.
 */
public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsController insetsController;
    public final Window window;

    public HideStatusBarInsetsListener(InsetsController insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsController controller = this.insetsController;
        ParameterChecks.requireNonNull(controller, "$windowInsetsController");
        Window window = this.window;
        ParameterChecks.requireNonNull(window, "$this_hideStatusBar");
        ParameterChecks.requireNonNull(view, "view");
        ParameterChecks.requireNonNull(windowInsets, "windowInsets");
        controller.impl.hideStatusBars();
        WindowInsetsHelper.setDecorFitsSystemWindows(window, false);
        // Hands the insets to the view's default handling, so normal inset processing still runs.
        return view.onApplyWindowInsets(windowInsets);
    }
}
