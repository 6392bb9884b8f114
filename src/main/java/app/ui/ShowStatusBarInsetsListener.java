/*
 * Window-insets listener that shows the status bar each time insets are applied to the view and
 * makes the window content fit inside system bars again, undoing the hidden-bar setup, before
 * normal inset dispatch.
 */
package app.ui;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ShowStatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WindowInsetsControllerCompat insetsController;
    public final Window window;

    public ShowStatusBarInsetsListener(WindowInsetsControllerCompat insetsController, Window window) {
        this.insetsController = insetsController;
        this.window = window;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsControllerCompat controller = this.insetsController;
        Intrinsics.checkNotNullParameter(controller, "$windowInsetsController");
        Window window = this.window;
        Intrinsics.checkNotNullParameter(window, "$this_showStatusBar");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(windowInsets, "windowInsets");
        controller.show(WindowInsetsCompat.Type.statusBars());
        // Passing true restores decor fitting, so content is laid out clear of the visible status
        // bar instead of under it.
        WindowCompat.setDecorFitsSystemWindows(window, true);
        // Returning the view's own result keeps default inset handling.
        return view.onApplyWindowInsets(windowInsets);
    }
}
