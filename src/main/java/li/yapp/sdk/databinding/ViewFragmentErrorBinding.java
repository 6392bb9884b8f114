/*
 * Wraps a view as the error-view binding without looking up any children, so bind accepts any view
 * and getRoot returns that same view.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** View binding of the error view a fragment shows in place of its content; its name tags that view. */
public final class ViewFragmentErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewFragmentErrorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFragmentErrorBinding bind(@NonNull View rootView) {
    // There is no id lookup or type check here; the binding holds only the root.
    return new ViewFragmentErrorBinding(rootView);
  }
}
