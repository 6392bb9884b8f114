/*
 * Reads the entry JSON from the intent extra "entry", takes the href of its first link and passes
 * it to a new YLARSnapFragment as BUNDLE_REQUEST_URL. An entry without links gives a null URL.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.ar.presentation.view.YLARSnapFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLEntry

/** The AR face-stamp camera, full screen: YLARSnapFragment on the link of the entry it is opened with. */
@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation the fragment manager restores the fragment it
        // already holds.
        if (savedInstanceState == null) {
            val href = YLGsonUtil.gson().fromJson(intent.getStringExtra("entry") ?: "", YLEntry::class.java)?.link?.firstOrNull()?.href
            val fragment = YLARSnapFragment().apply { arguments = bundleOf("BUNDLE_REQUEST_URL" to href) }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}
