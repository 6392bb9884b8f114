/*
 * Wraps the cell_video_list layout for view binding. inflate creates the layout and adds it to the
 * parent on request. bind casts the root to LinearLayout and finds the image_view and text views
 * by id, with no binding tags and no rebind cycle.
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

/** View binding of layout cell_video_list: a video of the list style, its thumbnail beside its title; the root is the cell container. */
public final class CellVideoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView text;

  private CellVideoListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // The root is itself the cell container, so both fields refer to the same LinearLayout.
    this.cellContainer = rootView;
    // findViewById searches the root's whole subtree, so the views may sit at any depth.
    this.imageView = rootView.findViewById(R.id.image_view);
    this.text = rootView.findViewById(R.id.text);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the new root and not the parent, while the
    // parent still supplies layout params. The root is added afterwards if requested.
    View root = inflater.inflate(R.layout.cell_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellVideoListBinding bind(@NonNull View rootView) {
    return new CellVideoListBinding((LinearLayout) rootView);
  }
}
