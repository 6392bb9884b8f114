package li.yapp.sdk.core.data

import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLEntry
import javax.inject.Inject
import javax.inject.Singleton

/** The tabs past the tab bar's room, which the More tab lists. */
@Singleton
class NavigationRepository @Inject constructor() {
    val moreEntries = MutableLiveData<List<YLEntry>>(emptyList())
}
