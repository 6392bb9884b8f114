/*
 * Wraps the cell_video layout for view binding. inflate creates the layout and adds it to the
 * parent on request. bind casts the root to LinearLayout and looks up the icon and text views by
 * id, with no binding tags and no rebind cycle.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout cell_video: a video of the timeline style, its thumbnail over its title; the root is the cell container. */
public final class CellVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private CellVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The root is itself the cell container, so both fields refer to the same view.
    this.cellContainer = rootView;
    this.icon = rootView.findViewById(R.id.icon);
    this.text = rootView.findViewById(R.id.text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view separately keeps the parent's layout params,
    // and it still lets bind receive the new root rather than the parent.
    View root = inflater.inflate(R.layout.cell_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideoBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new CellVideoBinding((LinearLayout) rootView);
  }
}
