package li.yapp.sdk.features.freelayout.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Stand-in for the free-layout renderer, which is not part of this project: the popup that
 * [FreeLayoutPopupLauncher] opens shows a plain white surface where the layout's blocks would be.
 */
class FreeLayoutPopupDialogFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply {
            setBackgroundColor(Color.WHITE)
            minimumHeight = resources.displayMetrics.heightPixels / 2
        }
}
