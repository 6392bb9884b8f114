/*
 * Lets the fragment's component inject a YLVideoFragment's dependencies.
 */
package li.yapp.sdk.features.video.presentation.view;

public interface YLVideoFragment_GeneratedInjector {
  void injectYLVideoFragment(YLVideoFragment fragment);
}
