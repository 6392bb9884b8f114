/*
 * Declares the single call that injects a YLWelcomeActivity's fields from its component.
 */
package li.yapp.sdk.features.introduction.presentation.view;

public interface YLWelcomeActivity_GeneratedInjector {
  void injectYLWelcomeActivity(YLWelcomeActivity activity);
}
