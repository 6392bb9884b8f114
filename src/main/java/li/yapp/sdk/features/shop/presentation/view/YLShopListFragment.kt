/*
 * Loads the shop list layout named by the tab's link and shows one card per shop entry in an
 * adapter view. The shops field and the adapter's cards are built from the same list in the same
 * order, so a tapped position picks the entry that goes to YLRedirectConfig. Each reload replaces
 * both.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.cacheableData
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.CardShopListBinding
import li.yapp.sdk.databinding.FragmentShopListBinding
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

/**
 * The shops of the layout its link names, a card a shop (card_shop_list on a [YLShopListCardViewModel]); a tap on a
 * card opens the shop's detail, its link.
 */
class YLShopListFragment : YLFragment() {
    private var binding: FragmentShopListBinding? = null
    /**
     * Empty until the first load succeeds, and until then the list has no adapter, so nothing can
     * be tapped.
     */
    private var shops: List<YLShopJSON.Entry> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShopListBinding.inflate(inflater, container, false).also { binding = it }
        // position indexes shops directly, which holds only because the adapter's cards were
        // mapped from this same list.
        binding.list.setOnItemClickListener { _, _, position, _ -> YLRedirectConfig.from(this).entry(shops[position]).redirect() }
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
        viewLifecycleOwner.lifecycleScope.launch {
            runCatching { appEntry.service().requestShopListLayout(tabbarLink.href, emptyMap()).cacheableData().get() }
                .onSuccess { json ->
                    val design = appEntry.applicationDesignSettingsUseCase().list
                    shops = json.feed.entry
                    // If the view is already gone, binding is null and only shops is updated.
                    binding?.list?.adapter = CardAdapter(shops.map { YLShopListCardViewModel(emptyMap()).apply { setCell(it.toData(design)) } })
                }
                .onFailure { showReloadDataErrorSnackbar(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** The shops' cards, each bound to its view model for as long as the view lives. */
    private inner class CardAdapter(cards: List<YLShopListCardViewModel>) :
        ArrayAdapter<YLShopListCardViewModel>(requireContext(), 0, cards) {
        /**
         * The 0 passed as the layout resource is never inflated, since getView builds every row
         * itself; a recycled row is rebound instead of inflated again.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = convertView?.let { CardShopListBinding.bind(it) } ?: CardShopListBinding.inflate(layoutInflater, parent, false)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.setViewModel(getItem(position))
            // Applies the new item now, so a recycled row never shows the previous card's values
            // when it is returned.
            binding.executePendingBindings()
            return binding.root
        }
    }
}
