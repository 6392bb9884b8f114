package li.yapp.sdk.features.valvilia.presentation.model

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/** The first row of a category picker's page: the whole of the page's category, chosen as it is. */
class YLValviLiaCategoryParentCell(val category: QueryParamInfo.SingleSelectionParam)
