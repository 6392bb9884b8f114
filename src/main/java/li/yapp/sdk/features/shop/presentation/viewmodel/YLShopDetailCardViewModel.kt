/*
 * Holds the observable state of one shop card on a detail screen. setCell copies a
 * YLShopDetailData into LiveData fields that a layout can observe. Only when isDetailData is true
 * does it also store images, cells and the analytics screen, then pass images and cells to the
 * registered CallBack. The colour set is built once, from the first data passed in.
 * clickRouteButton sends the stored coordinates to the same CallBack, so callBack must be set
 * before either call has any effect.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng

import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import li.yapp.sdk.model.gson.YLLink

class YLShopDetailCardViewModel {

    var location : Location? = null

    var isFavorite : Boolean = false
    var latLng : LatLng? = null
    var callBack : CallBack? = null
    var analyticsScreen : YLAnalyticsScreen? = null
    var analyticsEvent : YLAnalyticsEvent? = null

    var shopName : MutableLiveData<String> = MutableLiveData()
    var shopSummary : MutableLiveData<String> = MutableLiveData()
    var shopAddress : MutableLiveData<String> = MutableLiveData()
    var shopDescription : MutableLiveData<String> = MutableLiveData()
    var shopDistance : MutableLiveData<String> = MutableLiveData()

    var buttonContainerVisibility : MutableLiveData<Int> = MutableLiveData()

    var tags : List<YLShopCell.YLShopTag> = arrayListOf()

    var showFavorite : MutableLiveData<Int> = MutableLiveData()

    var images : List<YLLink> = arrayListOf()
    var imageListVisibility : MutableLiveData<Int> = MutableLiveData()

    var cells : List<YLShopJSON.Entry> = arrayListOf()

    var detailVisibility : MutableLiveData<Int> = MutableLiveData()
    var progressVisibility : MutableLiveData<Int> = MutableLiveData()

    /**
     * setCell compares this with the incoming id to decide whether to refresh the distance text.
     * It starts empty, so the first call refreshes it unless that call's id is also empty.
     */
    var shopId = ""

    /**
     * The initial state hides the buttons, favourite mark, image list and detail area, and shows
     * only the progress indicator. setCell changes only the favourite mark of these.
     */
    init {
        buttonContainerVisibility.value = View.GONE
        showFavorite.value = View.GONE
        imageListVisibility.value = View.GONE
        detailVisibility.value = View.GONE
        progressVisibility.value = View.VISIBLE
    }

    /**
     * Each colour is its own LiveData so a binding can observe every colour separately.
     */
    class DesignConfig {

        val contentBackgroundColor = MutableLiveData<Int>()
        val backgroundColor = MutableLiveData<Int>()
        val shopNameColor = MutableLiveData<Int>()
        val shopAddressColor = MutableLiveData<Int>()
        val shopDescriptionColor = MutableLiveData<Int>()
        val shopDistanceColor = MutableLiveData<Int>()
        val buttonColor = MutableLiveData<Int>()
        val buttonImageColor = MutableLiveData<Int>()
        val buttonTextColor = MutableLiveData<Int>()
        val slideBarColor = MutableLiveData<Int>()
    }

    val designConfig = MutableLiveData<DesignConfig>()

    fun setCell(data : YLShopDetailData, isDetailData : Boolean = false) {

        data.toString()
        // The distance is only rewritten when the shop changes. For the same id, the earlier text
        // stays even if the new distance differs. Example: distanceString "1.2km" becomes
        // "(1.2km)", while null or empty gives "".
        if(shopId != data.id) {
            shopDistance.value = if (data.locationDistance?.distanceString.isNullOrEmpty()) "" else "(" + data.locationDistance?.distanceString + ")"

        }

        val shopConfig = data.designConfig
        // The colours are taken from the first data only, and later calls never replace them.
        // contentBackgroundColor is read from its same-named field, and every other colour from a
        // detail-prefixed field.
        if(designConfig.value == null){

            val config = DesignConfig()

            config.contentBackgroundColor.value = shopConfig.contentBackgroundColor
            config.backgroundColor.value = shopConfig.detailBackgroundColor
            config.shopNameColor.value = shopConfig.detailNameColor
            config.shopAddressColor.value = shopConfig.detailAddressColor
            config.shopDescriptionColor.value = shopConfig.detailDescriptionColor
            config.shopDistanceColor.value = shopConfig.detailDistanceColor
            config.buttonColor.value = shopConfig.detailButtonColor
            config.buttonImageColor.value = shopConfig.detailButtonImageColor
            config.buttonTextColor.value = shopConfig.detailButtonTextColor
            config.slideBarColor.value = shopConfig.detailSlideBarColor

            designConfig.value = config
        }

        shopId = data.id
        shopName.value = data.name
        shopSummary.value = data.summary
        shopAddress.value = data.address
        shopDescription.value = data.description

        // false maps to GONE and true maps to VISIBLE.
        showFavorite.value = if(!data.showFavorite) View.GONE else View.VISIBLE
        isFavorite = data.isFavorite

        tags = data.tags
        latLng = data.latLng

        // A null event in the new data keeps the previous event instead of clearing it.
        analyticsEvent = data.analyticsEvent ?: analyticsEvent

        // A call without detail data stops here. It leaves the earlier images, cells and analytics
        // screen in place and does not call render.
        if(!isDetailData) return

        images = data.images
        cells = data.cells
        analyticsScreen = data.analyticsScreen
        // If callBack is attached after this call, this data is never rendered through it.
        callBack?.render(images, cells)
    }

    interface CallBack {
        fun render(images : List<YLLink>, cells : List<YLShopJSON.Entry>)
        fun clickRouteButton(latLng : LatLng)
    }

    companion object

    fun clickRouteButton() {
        // With no coordinates stored, for example before any setCell, nothing is forwarded.
        val latLng = latLng ?: return
        callBack?.clickRouteButton(latLng)
    }
}
