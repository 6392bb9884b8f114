/*
 * Loads a catalogue's settings once, then its products filtered by the chosen conditions, and
 * publishes each attempt as a Status. load() stores the link and calls reload(). reload() sets
 * Loading, fetches the settings if missing, builds the products URL from the settings and the
 * non-empty conditions, and ends in Success or Error. changeParam() swaps one condition in by key
 * and reloads.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.ProductResponse
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * A catalogue's product list: its settings (requestValviLiaAppearance on its link), then the products
 * (requestValviLiaProductList) that the conditions chosen, a category and a keyword, select.
 */
@HiltViewModel
class YLValviLiaListViewModel @Inject constructor(private val service: YLService) : ViewModel() {
    /**
     * Loading while a request runs, then the products or the error type of the failure.
     */
    sealed class Status {
        object Loading : Status()
        class Success(val products: List<ProductResponse>) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    /** A keyword searched, as the condition "keyword". */
    class Keyword(override val value: String) : QueryParamInfo.BaseParam {
        override val key = KEYWORD
    }

    companion object {
        /** The query parameters of the conditions: the keyword and the category. */
        const val KEYWORD = "keyword"
        const val CATEGORY = "category_id"
    }

    /**
     * Starts as Loading, so the list shows no error or empty text before the first result.
     */
    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    /** The settings, once loaded. */
    var appearance: AppearanceResponse? = null
        private set

    /** The conditions chosen, by their query parameter. */
    private val _conditions = MutableStateFlow<Map<String, QueryParamInfo.BaseParam>>(emptyMap())
    val conditions: StateFlow<Map<String, QueryParamInfo.BaseParam>> = _conditions

    /**
     * The catalogue link; empty until load() sets it.
     */
    private var href = ""

    fun load(href: String) {
        this.href = href
        reload()
    }

    /** Loads the settings, unless loaded, and the products. */
    fun reload() {
        _status.value = Status.Loading
        viewModelScope.launch {
            _status.value = runCatching {
                // The settings are fetched only while the field is null and stored on success, so
                // later reloads request only the products.
                val appearance = appearance ?: service.requestValviLiaAppearance(href).cacheableData().get().also { appearance = it }
                val url = Uri.parse(appearance.productsUrl).buildUpon().apply {
                    // Only conditions with non-empty values become query parameters: {keyword=bag,
                    // category_id=""} turns productsUrl into productsUrl?keyword=bag, with the
                    // value URL-encoded.
                    _conditions.value.values.filter { it.value.isNotEmpty() }.forEach { appendQueryParameter(it.key, it.value) }
                }.build().toString()
                Status.Success(service.requestValviLiaProductList(url).cacheableData().get().products)
            }.getOrElse { Status.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** Lists the products again with [param] in place of the condition of its key. */
    fun changeParam(param: QueryParamInfo.BaseParam) {
        // Map plus pair replaces the entry of the same key: {keyword=a} with Keyword("b") becomes
        // {keyword=b}.
        _conditions.value = _conditions.value + (param.key to param)
        reload()
    }
}
