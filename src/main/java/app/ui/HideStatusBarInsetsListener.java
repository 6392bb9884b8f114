/*
 * Window-insets listener that hides the status bar each time insets are applied to the view and
 * lets the window content draw behind system bars. It then lets the view apply the insets as
 * usual.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class HideStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public HideStatusBarInsetsListener(WindowInsetsControllerCompat insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat controller = this.insetsController;
        Intrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        Window window = this.window;
        Intrinsics.checkNotNullParameter(window, "$this_hideStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        controller.hide(WindowInsetsCompat.Type.statusBars());
        // Passing false makes the decor view stop fitting system windows, so content extends under
        // the area the hidden status bar occupied.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // Returning the view's own result keeps default inset handling.
        return view.onApplyWindowInsets(windowInsets);
    }
}
