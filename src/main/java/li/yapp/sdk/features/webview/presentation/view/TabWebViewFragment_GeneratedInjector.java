/*
 * Lets the fragment's component inject a TabWebViewFragment's dependencies.
 */
package li.yapp.sdk.features.webview.presentation.view;

public interface TabWebViewFragment_GeneratedInjector {
  void injectTabWebViewFragment(TabWebViewFragment fragment);
}
