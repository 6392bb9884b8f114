/*
 * Holds the observable state of one shop card in a list. setCell copies a YLShopDetailData's name,
 * address, description, tags, favourite flags and analytics event into fields a layout can
 * observe. Unlike the detail card model, it has no detail step and no callback. The colour set is
 * built once, from the first data seen, and the distance text only changes when the shop id
 * changes.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.location.Location
import android.view.View

import androidx.lifecycle.MutableLiveData

import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink

class YLShopListCardViewModel(private val applicationConfig : Map<String, String>) {

    var location : Location? = null
    var isFavorite : Boolean = false
    var analyticsEvent : YLAnalyticsEvent? = null

    var shopName : MutableLiveData<String> = MutableLiveData()
    /**
     * Being private, this summary can only be read or written inside this class.
     */
    private val shopSummary = MutableLiveData<String>()
    var shopAddress : MutableLiveData<String> = MutableLiveData()
    var shopDescription : MutableLiveData<String> = MutableLiveData()
    var shopDistance : MutableLiveData<String> = MutableLiveData()

    var tags : List<YLShopCell.YLShopTag> = arrayListOf()

    var showFavorite : MutableLiveData<Int> = MutableLiveData()

    var images : List<YLLink> = arrayListOf()
    /**
     * init sets this to 0F, and no method in this class changes it.
     */
    var cardElevation = MutableLiveData<Float>()

    /**
     * Starts empty, so the first setCell refreshes the distance unless the incoming id is also
     * empty.
     */
    var shopId = ""

    init {
        showFavorite.value = View.GONE
        cardElevation.value = 0F
    }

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

    fun setCell(data : YLShopDetailData) {

        data.toString()
        // Same shop id means the old distance text is kept. Example: "500m" is shown as "(500m)",
        // and a null or empty string is shown as "".
        if(shopId != data.id) {
            shopDistance.value = if (data.locationDistance?.distanceString.isNullOrEmpty()) "" else "(" + data.locationDistance?.distanceString + ")"

        }

        val shopConfig = data.designConfig
        // Only the first data's colours are used. contentBackgroundColor comes from its same-named
        // field, and the rest come from detail-prefixed fields.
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

        // A showFavorite value of true makes the mark VISIBLE, and false makes it GONE.
        showFavorite.value = if(!data.showFavorite) View.GONE else View.VISIBLE
        isFavorite = data.isFavorite

        tags = data.tags

        data.latLng

        // Unlike the detail card model, a null event here replaces the previous one.
        analyticsEvent = data.analyticsEvent
    }

    companion object
}
