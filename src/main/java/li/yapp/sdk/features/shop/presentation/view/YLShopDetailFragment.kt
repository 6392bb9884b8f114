/*
 * Loads one shop's detail layout from the tab's link and fills a card bound to
 * YLShopDetailCardViewModel. The fragment is set as the card's callBack when the card is built, so
 * the view model reaches it through render and clickRouteButton. reloadData runs from
 * onViewCreated and hands a successful result to card.setCell. render writes the views through the
 * binding the fragment keeps between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.CardShopDetailBinding
import li.yapp.sdk.databinding.CellShopBinding
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * A shop's detail, from its link (…/api/tab/shop/<id>?id=<shop>): its card (card_shop_detail on a
 * [YLShopDetailCardViewModel]) with its images and cells once loaded; the route button opens a map at the shop.
 */
class YLShopDetailFragment : YLFragment(), YLShopDetailCardViewModel.CallBack {
    private val card = YLShopDetailCardViewModel().also { it.callBack = this }
    private var binding: CardShopDetailBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is both returned here and kept in the field, which render reads later and
        // onDestroyView clears.
        val binding = CardShopDetailBinding.inflate(inflater, container, false).also { binding = it }
        // Observable values of the card, such as the visibilities render sets, only reach the
        // layout while a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(card)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun reloadData() {
        val appEntry = EntryPoints.get(requireContext().applicationContext, ApplicationEntryPoint::class.java)
        // Launched in the view's lifecycle scope, so the request is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // An exception from the request or from reading the cached data lands in onFailure and
            // shows a snackbar; a null result from toData leaves the card as it was.
            runCatching { appEntry.service().requestShopDetailLayout(tabbarLink.href, emptyMap()).cacheableData().get() }
                .onSuccess { json -> json.toData(appEntry.applicationDesignSettingsUseCase().list)?.let { card.setCell(it, true) } }
                .onFailure { showReloadDataErrorSnackbar(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** Fills the card's image strip and rows, and shows the card in place of the progress. */
    override fun render(images: List<YLLink>, cells: List<YLShopJSON.Entry>) {
        // Returns without drawing when the view is gone, as after onDestroyView.
        val binding = binding ?: return
        // Old images and rows are removed first, so a second render replaces them rather than
        // appending.
        binding.images.removeAllViews()
        images.forEach { image ->
            val view = ImageView(requireContext()).apply { adjustViewBounds = true }
            // Each image is as tall as the strip, and adjustViewBounds lets its width follow the
            // picture's aspect ratio.
            binding.images.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
            loadImage(view, image.href)
        }
        binding.cells.removeAllViews()
        cells.forEach { CellShopBinding.inflate(layoutInflater, binding.cells, true).setCell(it) }
        card.imageListVisibility.value = if (images.isEmpty()) View.GONE else View.VISIBLE
        // The route buttons show only when the card holds a position.
        card.buttonContainerVisibility.value = if (card.latLng == null) View.GONE else View.VISIBLE
        card.progressVisibility.value = View.GONE
        card.detailVisibility.value = View.VISIBLE
    }

    /** Opens the device's map at the shop's position. */
    override fun clickRouteButton(latLng: LatLng) {
        // For a shop at 35.5, 139.7 this builds geo:35.5,139.7?q=35.5,139.7, a URI a map app can
        // open with that point marked.
        val position = "${latLng.latitude},${latLng.longitude}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:$position?q=$position")))
    }
}
