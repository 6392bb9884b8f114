/*
 * Interface whose one method fills in the injected members of a given YLCustomDetailFragment.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface YLCustomDetailFragment_GeneratedInjector {
  void injectYLCustomDetailFragment(YLCustomDetailFragment fragment);
}
