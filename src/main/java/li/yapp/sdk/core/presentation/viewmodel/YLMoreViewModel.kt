package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.R
import li.yapp.sdk.core.data.NavigationRepository
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.YLRouteitem
import javax.inject.Inject

/** The More tab: the tabs past the tab bar's room, each opening full screen. */
@HiltViewModel
class YLMoreViewModel @Inject constructor(
    private val application: Application,
    navigation: NavigationRepository,
) : ViewModel() {
    val items: LiveData<List<YLRouteitem>> = navigation.moreEntries.map { entries ->
        entries.map { tab ->
            YLRouteitem().apply {
                title = tab.title
                entry = tab
                iconUrl = tab.content?.src
                icon = R.drawable.ic_list_item
            }
        }
    }

    fun onItemClick(item: YLRouteitem) {
        application.startActivity(
            Intent(application, YLFragmentBaseActivity::class.java)
                .putExtra("entry", YLGsonUtil.gson().toJson(item.entry))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
