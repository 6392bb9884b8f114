/*
 * Displays the favourites screen by connecting FavoriteViewModel to a RecyclerView. Every load
 * goes through reloadData, which is triggered by onResume, by saved-favourite events collected for
 * the fragment's whole life, and by error retries. The view model's UI state, reload errors and
 * empty-message colour are handled by separate collectors that run only while the view is at least
 * started. Each row binds its entry, restores a remembered image height from sizeCache, and loads
 * its image with Glide. A remove tap deletes the favourite, and the event that follows reloads the
 * list without it.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickActionListener
import com.bumptech.glide.Glide
import com.joooonho.SelectableRoundedImageView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.FragmentFavoriteBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel

/**
 * The favourites of a tab's link: the layout's items the user saved, as a list or as cards; a tap opens an item's
 * link, its remove button takes it out of the favourites, and nothing saved shows the empty message. It loads each
 * time it shows and whenever a favourite is saved or removed (YLFavoriteSaveDoneEvent).
 */
@AndroidEntryPoint
class YLFavoriteFragment : Hilt_YLFavoriteFragment() {
    /**
     * Resolved once, on first use, with no locking (NONE). The view model lives in the store that
     * this owner provides.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, StoreOwnerProvider(OwnerFragmentProvider(this)))
    internal val viewModel: FavoriteViewModel by createViewModelLazy(
        FavoriteViewModel::class,
        OwnerStoreProvider(viewModelOwner),
        CreationExtrasProvider(null, viewModelOwner),
        FactoryProvider(this, viewModelOwner),
    )

    /**
     * Set in onCreateView, and reading it earlier throws UninitializedPropertyAccessException.
     * Collaborators such as EmptyMessageEmitter reach the views through it.
     */
    internal lateinit var binding: FragmentFavoriteBinding
    /**
     * One adapter lasts the fragment's whole life, so a recreated view is reattached to it along
     * with its last items.
     */
    private val adapter = MyAdapter(this)

    /** The size of each image loaded, by its url; kept over a re-creation, so a card keeps its height while it loads. */
    var sizeCache: MutableMap<String, YLImageUtil.Size> = ConcurrentHashMap()

    /** How the items show, as the layout says. */
    var layoutType = LayoutType.LIST
        private set

    enum class LayoutType { LIST, CARD }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored from the JSON string that onSaveInstanceState wrote. On a first creation there
        // is none, and the empty map stays.
        savedInstanceState?.getString(KEY_SIZE_CACHE)?.let { sizeCache = YLGsonUtil.gson().fromJson(it, SizeCacheTypeToken().type) }
        // Launched on the fragment's own lifecycle rather than the view's, so saved-favourite
        // events keep reloading until the fragment is destroyed, even while its view is gone.
        lifecycleScope.launch { EventSingleton.savedFavorites.flow.collect { reloadData() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        binding.loadingScreen.setContent { LoadingScreen(LoadingScreenType.FullScreen) }
        binding.list.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The three collectors are cancelled on stop and relaunched on start, so nothing
            // touches the views while stopped. Each start collects the current UI state again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { UiStateCollector(this@YLFavoriteFragment).collectUiState() }
                launch { ReloadErrorCollector(this@YLFavoriteFragment).collectReloadError() }
                launch { EmptyMessageCollector(this@YLFavoriteFragment).collectEmptyMessage() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads, so the list follows the favourite ids the repository holds at that
        // moment.
        reloadData()
    }

    override fun reloadData() {
        super.reloadData()
        // tabbarLink comes from the base fragment. Its href is the layout URL that
        // FavoriteViewModel fetches and then filters by saved ids.
        viewModel.loadData(tabbarLink.href)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a JSON string so the map fits in the bundle; onCreate reads it back under the
        // same key.
        outState.putString(KEY_SIZE_CACHE, YLGsonUtil.gson().toJson(sizeCache))
    }

    /** Shows the items of [data] in its layout, or the empty message when it has none, over its toolbar's buttons. */
    fun setData(data: YLFavoriteJSON.Feed) {
        // Only the exact string "card" gives cards. Any other value, including an empty one, gives
        // a list.
        layoutType = if (data.layout == "card") LayoutType.CARD else LayoutType.LIST
        adapter.items = data.entry.map(::MyItem)
        // A full rebind, because the new items are not compared against the old ones.
        adapter.notifyDataSetChanged()
        binding.emptyMessage.isVisible = data.entry.isEmpty()
        // Cleared first, so a repeated setData replaces the buttons instead of adding more.
        binding.toolbar.removeAllViews()
        data.toolbar.forEach { toolbar ->
            binding.toolbar.addView(Button(requireContext()).apply {
                text = toolbar.title
                setOnClickListener(ClickActionListener(1, toolbar, this@YLFavoriteFragment))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        // Hidden when there are no buttons, so no empty bar is left behind.
        binding.toolbar.isVisible = data.toolbar.isNotEmpty()
    }

    /** One saved item. */
    class MyItem(val entry: YLFavoriteJSON.Entry)

    /** A row: its image over its title; a card image of two thirds of the screen or more gets the title laid over it (ImageLoadListener). Sizes in pixels. */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageContainer: View = view.requireViewById(R.id.image_container)
        val image: SelectableRoundedImageView = view.requireViewById(R.id.image)
        val contentLayout: ConstraintLayout = view.requireViewById(R.id.content_layout)
        val contentTitle: TextView = view.requireViewById(R.id.content_title)
        val placeholderView: TextView = view.requireViewById(R.id.placeholder)
        val remove: View = view.requireViewById(R.id.remove)
        /**
         * Radius as float pixels.
         */
        val cornerRadius = view.resources.getDimension(R.dimen.favorite_cell_corner_radius)
        /**
         * Inset rounded to whole pixels.
         */
        val cornerInset = view.resources.getDimensionPixelSize(R.dimen.favorite_cell_corner_inset)
        /**
         * The row's own top plus bottom padding: 8 and 8 give 16.
         */
        val verticalPadding = view.paddingTop + view.paddingBottom

        companion object {
            /** Sets [image]'s margins in its container. */
            fun setImageInsets(image: View, start: Int, end: Int, top: Int, bottom: Int) {
                // Sets all four margins every time, so callers must pass each side, even one that
                // stays 0.
                image.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = start
                    marginEnd = end
                    topMargin = top
                    bottomMargin = bottom
                }
            }
        }
    }

    private class MyAdapter(private val fragment: YLFavoriteFragment) : RecyclerView.Adapter<MyViewHolder>() {
        var items: List<MyItem> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val holder = MyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cell_favorite, parent, false))
            // The image spans the list's width inside the paddings; ImageLoadListener scales by this width.
            holder.imageContainer.layoutParams.width = parent.width - parent.paddingStart - parent.paddingEnd
            return holder
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item = items[position]
            holder.placeholderView.text = item.entry.title
            holder.contentTitle.text = item.entry.title
            // Reset on every bind, because a recycled holder may still show the previous item's
            // state.
            holder.placeholderView.isVisible = true
            holder.contentLayout.isVisible = false
            holder.itemView.setOnClickListener { YLRedirectConfig.from(fragment).entry(item.entry).redirect() }
            // A successful delete raises YLFavoriteSaveDoneEvent. The collector started in
            // onCreate turns that event into reloadData, and the new load no longer contains the
            // item.
            holder.remove.setOnClickListener { fragment.viewModel.removeFavorite(item.entry.id) }
            // An image loaded before keeps its height while it loads again.
            holder.image.minimumHeight = fragment.sizeCache[item.entry.contentImageUrl]
                ?.let { holder.imageContainer.layoutParams.width * it.height / it.width } ?: 0
            // The minimum height above scales the cached size to the container width using integer
            // division: width 1080 with a cached 800 by 600 image gives 1080 * 600 / 800 = 810,
            // and an uncached url gives 0. Loading into the same view replaces any earlier Glide
            // request on it, and ImageLoadListener receives the result.
            Glide.with(fragment).asBitmap().load(item.entry.contentImageUrl)
                .listener(ImageLoadListener(item, holder, fragment)).into(holder.image)
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /**
         * Bundle key under which the JSON of sizeCache is saved.
         */
        private const val KEY_SIZE_CACHE = "sizeCache"
    }
}
