/*
 * Hilt's component implements this to inject a YLBookReaderActivity's fields.
 */
package li.yapp.sdk.features.ebook.presentation.view;

public interface YLBookReaderActivity_GeneratedInjector {
  void injectYLBookReaderActivity(YLBookReaderActivity activity);
}
