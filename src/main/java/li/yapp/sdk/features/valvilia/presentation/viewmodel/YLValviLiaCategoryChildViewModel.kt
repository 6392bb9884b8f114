/*
 * Loads one page of the category picker through YLService and exposes it as a StateFlow of Result.
 * load() clears the page, then requests the parent's children: the top level by the parent's URL,
 * and deeper levels by URL and the parent's id. It then wraps them with a header cell for the
 * parent. The flow holds null while loading, a failure for any thrown exception, or the page.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell
import li.yapp.sdk.model.api.YLService

/**
 * One page of the category picker: a category's children, the top level from requestValviLiaQueryParams and a
 * deeper one from requestValviLiaChildQueryParams; a tap goes to the picker, [categorySelector].
 */
class YLValviLiaCategoryChildViewModel(
    private val service: YLService,
    val categorySelector: YLValviLiaCategoryViewModel,
) : ViewModel() {
    /**
     * What one picker page shows: a header cell for the parent and its children in the order the
     * service returned them.
     */
    class Page(val parent: YLValviLiaCategoryParentCell, val children: List<QueryParamInfo.SingleSelectionParam>)

    /** The last load's result; null while it runs. */
    private val _page = MutableStateFlow<Result<Page>?>(null)
    val page: StateFlow<Result<Page>?> = _page

    fun load(parent: QueryParamInfo.SingleSelectionParam) {
        // Cleared first so observers see a load in progress and no longer show the previous page.
        _page.value = null
        viewModelScope.launch {
            // Any exception from the request ends as a failed Result instead of reaching the
            // coroutine.
            _page.value = runCatching {
                // A one-entry breadcrumb marks the top level, fetched by URL alone; deeper parents
                // ask for the children of parent.id with an empty third argument.
                val categories = if (parent.idBreadCrumb.size == 1) {
                    service.requestValviLiaQueryParams(parent.url).categories
                } else {
                    service.requestValviLiaChildQueryParams(parent.url, parent.id, "").categories
                }
                Page(YLValviLiaCategoryParentCell(parent), categories.map { parent.child(it.id, it.title, it.hasChildren) })
            }
        }
    }
}
