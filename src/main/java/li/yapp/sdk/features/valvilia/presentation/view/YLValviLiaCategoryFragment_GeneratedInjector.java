/*
 * Interface through which Hilt's generated component injects a YLValviLiaCategoryFragment's
 * fields.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

public interface YLValviLiaCategoryFragment_GeneratedInjector {
  void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment fragment);
}
