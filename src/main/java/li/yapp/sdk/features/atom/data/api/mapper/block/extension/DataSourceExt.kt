/*
 * Lists the optional runtime parameter types that a data source block requests, based on its
 * geolocation flag.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block.extension

import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import kotlin.reflect.KClass

val AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource.optionalParameters: List<KClass<out RuntimeParameter>>
    get() {
        // takeIf yields null when useGeolocation is false, and listOfNotNull drops that null, so
        // the result is an empty list.
        return listOfNotNull(
            RuntimeParameter.CurrentLocation::class.takeIf { useGeolocation }
        )
    }
