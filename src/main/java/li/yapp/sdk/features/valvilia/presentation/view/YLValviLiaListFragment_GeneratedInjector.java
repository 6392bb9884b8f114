/*
 * Interface through which Hilt's generated component injects a YLValviLiaListFragment's fields.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

public interface YLValviLiaListFragment_GeneratedInjector {
  void injectYLValviLiaListFragment(YLValviLiaListFragment fragment);
}
