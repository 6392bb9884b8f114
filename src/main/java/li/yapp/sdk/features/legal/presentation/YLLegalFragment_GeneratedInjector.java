/*
 * Declares the single call that injects a YLLegalFragment's fields from its component.
 */
package li.yapp.sdk.features.legal.presentation;

public interface YLLegalFragment_GeneratedInjector {
  void injectYLLegalFragment(YLLegalFragment fragment);
}
