/*
 * Interface through which Hilt's generated component injects a YLValviLiaFreeWordSearchActivity's
 * fields.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

public interface YLValviLiaFreeWordSearchActivity_GeneratedInjector {
  void injectYLValviLiaFreeWordSearchActivity(YLValviLiaFreeWordSearchActivity activity);
}
