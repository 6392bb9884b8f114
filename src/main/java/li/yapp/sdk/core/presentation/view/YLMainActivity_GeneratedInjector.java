/*
 * Hilt_YLMainActivity casts its component to this type to inject YLMainActivity's fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLMainActivity_GeneratedInjector {
  void injectYLMainActivity(YLMainActivity activity);
}
