/*
 * Hilt's component implements this to inject a YLPdfJsReaderActivity's fields.
 */
package li.yapp.sdk.features.ebook.presentation.view;

public interface YLPdfJsReaderActivity_GeneratedInjector {
  void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity activity);
}
