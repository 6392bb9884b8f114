/*
 * Turns the navigation repository's overflow entries into rows for the More screen and opens a
 * tapped row. items is a LiveData mapped from moreEntries and is rebuilt whenever the repository
 * emits. onItemClick hands the row's entry to YLRedirectConfig.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import dagger.hilt.android.lifecycle.HiltViewModel
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.data.NavigationRepository
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.model.YLRouteitem
import javax.inject.Inject

/** The More tab: the tabs past the tab bar's room, each opening as any link does. */
@HiltViewModel
class YLMoreViewModel @Inject constructor(
    private val application: Application,
    navigation: NavigationRepository,
) : ViewModel() {
    /**
     * Every row gets the same bundled list icon, plus the entry's content src as a remote icon
     * URL, which is null when the entry has no content.
     */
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

    /** Opens the entry through the redirect, from the main screen that lists it: a screen's kind full screen, an activity's in its own. */
    fun onItemClick(item: YLRouteitem) {
        // When the main activity reference yields null, the application context is used instead.
        val context = (application as BaseApplication).mainActivity.get() ?: application
        YLRedirectConfig.from(context).entry(item.entry).redirect()
    }
}
