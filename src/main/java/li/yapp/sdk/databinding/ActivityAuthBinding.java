/*
 * View binding for activity_auth: it holds the root frame and its GLSurfaceView. inflate builds
 * the view tree and passes it to bind, which looks the view up once in the constructor.
 */
package li.yapp.sdk.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout activity_auth: the member login over its video background. */
public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GLSurfaceView multimedia;

  private ActivityAuthBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The lookup runs once here; callers then read the field instead of searching again.
    this.multimedia = rootView.findViewById(R.id.multimedia);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching happens by hand afterwards.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws.
    return new ActivityAuthBinding((FrameLayout) rootView);
  }
}
