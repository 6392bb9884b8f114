/*
 * Declares the call that fills YLBarcodeReaderHistoryFragment's injected members, made from its
 * Hilt_ base.
 */
package li.yapp.sdk.features.barcode.presentation.view;

public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
  void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment fragment);
}
