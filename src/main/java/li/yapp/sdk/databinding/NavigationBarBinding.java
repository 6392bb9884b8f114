/*
 * View binding that wraps an already inflated navigation bar. bind casts the given root to
 * LinearLayout, looks up the title TextView and the right-button FrameLayout by id, and hands all
 * three to the private constructor. No inflate method exists, so callers must inflate the layout
 * themselves first.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout navigation_bar: the title and the room for the right-hand buttons. */
public final class NavigationBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navigationTitle;

  @NonNull
  public final FrameLayout navigationRightButtons;

  private NavigationBarBinding(@NonNull LinearLayout rootView, @NonNull TextView navigationTitle,
      @NonNull FrameLayout navigationRightButtons) {
    this.rootView = rootView;
    this.navigationTitle = navigationTitle;
    this.navigationRightButtons = navigationRightButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout makes the cast throw ClassCastException.
    return new NavigationBarBinding((LinearLayout) rootView, rootView.findViewById(R.id.navigation_title),
        rootView.findViewById(R.id.navigation_right_buttons));
  }
}
