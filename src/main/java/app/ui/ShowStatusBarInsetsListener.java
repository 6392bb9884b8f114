package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import m4.InsetsController;
import m4.WindowInsetsHelper;

import ql.ParameterChecks;

/**
 * Each inset pass shows the status bar and makes the window fit system windows again, so content
 * is laid out clear of the bar.
 */
public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final InsetsController insetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(InsetsController insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        InsetsController controller = this.insetsController;
        ParameterChecks.requireNonNull(controller, "$windowInsetsController");
        Window window = this.window;
        ParameterChecks.requireNonNull(window, "$this_showStatusBar");
        ParameterChecks.requireNonNull(view, "view");
        ParameterChecks.requireNonNull(windowInsets, "windowInsets");
        controller.impl.showStatusBars();
        WindowInsetsHelper.setDecorFitsSystemWindows(window, true);
        // Hands the insets to the view's default handling, so normal inset processing still runs.
        return view.onApplyWindowInsets(windowInsets);
    }
}
