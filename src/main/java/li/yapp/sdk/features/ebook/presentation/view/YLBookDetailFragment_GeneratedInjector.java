/*
 * Hilt's component implements this to inject a YLBookDetailFragment's fields.
 */
package li.yapp.sdk.features.ebook.presentation.view;

public interface YLBookDetailFragment_GeneratedInjector {
  void injectYLBookDetailFragment(YLBookDetailFragment fragment);
}
