/*
 * The interface the component is cast to when YLPointCardFragment is injected.
 */
package li.yapp.sdk.features.point2.presentation.view;

public interface YLPointCardFragment_GeneratedInjector {
  void injectYLPointCardFragment(YLPointCardFragment fragment);
}
