/*
 * Declares the call that fills YLBarcodeReaderActivity's injected members, made from its Hilt_
 * base.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderActivity_GeneratedInjector {
  void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity activity);
}
