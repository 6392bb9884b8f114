/*
 * Hosts YLPointCardFragment alone in the activity's content view and passes on the href it was
 * started with.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint

/**
 * The point card of the "href" extra full screen (YLPointCardFragment), lying across with its barcode large and the
 * screen at full brightness, for a reader at a register. A cell tapped here ends it with the cell's link as the
 * "link" extra (a link as JSON).
 */
@AndroidEntryPoint
class YLPointCardFullScreenActivity : Hilt_YLPointCardFullScreenActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after re-creation the fragment manager restores the fragment
        // together with its arguments.
        if (savedInstanceState == null) {
            // The extra is copied into the fragment's arguments under the same key; a missing
            // extra is stored as null.
            val fragment = YLPointCardFragment().apply { arguments = Bundle().apply { putString("href", intent.getStringExtra("href")) } }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
