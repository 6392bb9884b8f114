/*
 * Lets the injection component fill a YLMypageTwoViewFragment's injected fields.
 */
package li.yapp.sdk.features.point1.presentation.view;

public interface YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector {
  void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment fragment);
}
