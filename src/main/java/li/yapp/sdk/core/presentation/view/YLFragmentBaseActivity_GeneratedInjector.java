/*
 * Declares the one method through which a component fills a YLFragmentBaseActivity's injected
 * fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLFragmentBaseActivity_GeneratedInjector {
  void injectYLFragmentBaseActivity(YLFragmentBaseActivity activity);
}
