/*
 * View binding for activity_pdf_reader. It keeps the FrameLayout root and three children found by
 * id: a WebView, a ComposeView and a ProgressBar, all stacked in the same frame. inflate creates
 * the tree, and bind wraps an existing one. Both end in the private constructor, where each lookup
 * runs once.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/** View binding of layout activity_pdf_reader: the PDF.js reader's page, the error screen over it, and the loading bar at its top. */
public final class ActivityPdfReaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPdfReaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // Each lookup runs once here, and the fields stay fixed afterwards.
    this.webView = rootView.findViewById(R.id.web_view);
    this.composeView = rootView.findViewById(R.id.compose_view);
    this.progressBar = rootView.findViewById(R.id.progress_bar);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The view is attached separately, and only when
    // asked, so the root's params still apply.
    View root = inflater.inflate(R.layout.activity_pdf_reader, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfReaderBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout, or the cast throws.
    return new ActivityPdfReaderBinding((FrameLayout) rootView);
  }
}
