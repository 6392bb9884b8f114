package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLEntry
import javax.inject.Inject

/** The More tab: the links of its entry (the tabs past the tab bar's room), each opening full screen. */
@HiltViewModel
class YLMoreViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val items: LiveData<List<YLRouteitem>> = MutableLiveData(
        savedStateHandle.get<String>("entry")?.let { YLGsonUtil.gson().fromJson(it, YLEntry::class.java) }
            ?.link.orEmpty().map { link -> YLRouteitem().apply { title = link.title; this.link = link } }
    )

    fun onItemClick(item: YLRouteitem) {
        val entry = YLEntry(title = item.title, link = listOfNotNull(item.link))
        application.startActivity(
            Intent(application, YLFragmentBaseActivity::class.java)
                .putExtra("entry", YLGsonUtil.gson().toJson(entry))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
