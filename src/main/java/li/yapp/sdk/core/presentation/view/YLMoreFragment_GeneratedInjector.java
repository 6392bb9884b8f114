/*
 * Hilt_YLMoreFragment casts its component to this type to inject YLMoreFragment's fields.
 */
package li.yapp.sdk.core.presentation.view;

public interface YLMoreFragment_GeneratedInjector {
  void injectYLMoreFragment(YLMoreFragment fragment);
}
