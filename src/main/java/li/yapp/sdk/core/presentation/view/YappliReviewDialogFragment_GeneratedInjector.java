/*
 * Hilt_YappliReviewDialogFragment casts its component to this type to inject the fragment's
 * fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface YappliReviewDialogFragment_GeneratedInjector {
  void injectYappliReviewDialogFragment(YappliReviewDialogFragment fragment);
}
