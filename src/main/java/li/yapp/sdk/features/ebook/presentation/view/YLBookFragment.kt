package li.yapp.sdk.features.ebook.presentation.view

import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel

/**
 * The e-book series list. Here only the members that app/animation/listeners/ItemClickListener (whose other kind
 * serves the home layouts) reads: the list's adapter and view model; the screen comes with the e-book issue.
 */
class YLBookFragment : Fragment() {
    @JvmField var adapter: ArrayAdapter<YLBookSeriesCell>? = null
    val viewModel: YLBookViewModel by viewModels()

    companion object
}
