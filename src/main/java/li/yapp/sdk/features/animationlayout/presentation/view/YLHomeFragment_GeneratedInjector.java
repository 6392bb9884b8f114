/*
 * Declares the one call that injects a YLHomeFragment's fields.
 */
package li.yapp.sdk.features.animationlayout.presentation.view;

public interface YLHomeFragment_GeneratedInjector {
  void injectYLHomeFragment(YLHomeFragment fragment);
}
