package li.yapp.sdk.features.barcode.presentation.view

import androidx.appcompat.app.AppCompatActivity

/**
 * Stand-in for the code reader until its own issue writes it (it hosts the history of read codes and hands
 * back the chosen code as "INTENT_RESULT_BARCODE" with "EX_IS_VALID_BARCODE"). Here it is only the class that
 * the coupon detail's QR use starts for a result; nothing reads a code yet.
 */
class YLBarcodeReaderActivity : AppCompatActivity()
