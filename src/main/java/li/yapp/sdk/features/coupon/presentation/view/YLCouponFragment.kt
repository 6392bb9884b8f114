/*
 * Shows one tab's coupons in a RecyclerView and keeps the rows in step with the view model and
 * with app-wide events. The view model is scoped to this fragment through the four producer
 * classes given to createViewModelLazy, all sharing one lazy owner. Collectors for favourite saves
 * and used coupons run for the fragment's whole life. The view model's state and cell flows are
 * collected only while the view is started. The adapter is a field that outlives each view and is
 * attached to every new list; each row binds a YLCouponCell and opens that coupon's detail on tap.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLCouponUsedEvent
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * The coupon list of a tab's link: a row a coupon, showing its time left and whether it is used or expired; a
 * tap opens the coupon's detail. It loads each time it shows, and a coupon used meanwhile (YLCouponUsedEvent)
 * turns used at once.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment() {
    /**
     * The owner is this fragment itself, found only when the view model is first needed;
     * LazyThreadSafetyMode.NONE skips locking, so the lazy must be read from one thread.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, YLCouponFragmentOwnerProducer { this })
    /**
     * Store, extras and factory all come from the same lazy owner, so the view model lives in this
     * fragment's store; the extras producer gets no explicit extras and falls back to the owner's
     * defaults.
     */
    internal val viewModel: YLCouponViewModel by createViewModelLazy(
        YLCouponViewModel::class,
        YLCouponFragmentOwnerStoreProducer(viewModelOwner),
        YLCouponFragmentExtrasProducer(null, viewModelOwner),
        YLCouponFragmentFactoryProducer(this, viewModelOwner),
    )

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    internal lateinit var binding: FragmentCouponBinding

    @JvmField
    val adapter = YLCouponAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run on lifecycleScope, not on the view's scope, so events are still collected
        // while the fragment has no view, and collection ends only when the fragment is destroyed.
        lifecycleScope.launch { EventSingleton.savedFavorites.flow.collect(FavoriteSaveDoneCollector(this@YLCouponFragment)) }
        lifecycleScope.launch { EventSingleton.usedCoupons.flow.collect(CouponUsedCollector(this@YLCouponFragment)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_coupon, container, false)
        // The same adapter, still holding its cells, is attached to each new view.
        binding.couponList.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and starts again on each start. Each collector
            // has its own launch, so one that never completes does not hold back the others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.state.collect(ViewStateCollector(this@YLCouponFragment)) }
                launch { CellsFlowObserver(this@YLCouponFragment).observe() }
                launch { ExpirationCountdownObserver(this@YLCouponFragment).observe() }
                launch { EmptyMessageColorObserver(this@YLCouponFragment).observe() }
                // The empty message shows once a load gives no coupon.
                launch { viewModel.cellsFlow.collect { binding.emptyMessage.isVisible = it.isEmpty() } }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, rather than once on creation, also refreshes the list when the user
        // comes back from a coupon's detail.
        reloadData()
    }

    override fun reloadData() {
        super.reloadData()
        // tabbarLink belongs to the superclass; its href is the address the list is loaded from.
        viewModel.loadData(tabbarLink.href)
    }

    /** Marks the rows of the used coupon used. */
    suspend fun showCouponUsed(event: YLCouponUsedEvent) = coroutineScope(suspendBlock(MarkUsedCouponsContinuation(this, event, null)))

    /** A favourite was saved: the rows are drawn again. */
    suspend fun showFavoriteSaveDone() = coroutineScope(suspendBlock(NotifyAdapterContinuation(this, null)))

    /** A compiled suspend block of this screen (a SuspendLambda of arity 2), as the suspend function it is at run time. */
    @Suppress("UNCHECKED_CAST")
    private fun suspendBlock(block: Any) = block as suspend CoroutineScope.() -> Unit

    /** Opens [cell]'s coupon in its detail, with what the list knows of it. */
    private fun openCoupon(cell: YLCouponCell) {
        val coupon = cell.coupon
        YLRedirectConfig.from(this).entry(coupon).bundle(
            Bundle().apply {
                // A navigation title wins; the view model's title is used only when there is none.
                putString(YLCouponDetailFragment.KEY_COUPON_CONTENT_NAME, getNavigationTitle() ?: viewModel.title)
                putString(YLCouponDetailFragment.KEY_COUPON_IMAGE_URL, cell.imageUrl)
                putString(YLCouponDetailFragment.KEY_COUPON_TITLE, cell.title)
                // The detail opens with its favourite switch on when the coupon's id is among the
                // view model's favourite ids, and the switch is always visible.
                putBoolean(YLCouponDetailFragment.KEY_COUPON_FAVORITE_STATE, coupon.id in viewModel.favoriteIds)
                putInt(YLCouponDetailFragment.KEY_COUPON_FAVORITE_VISIBILITY, View.VISIBLE)
            }
        ).redirect()
    }

    /** The list's rows; the cells' LiveData are observed while the list's view lives. */
    class YLCouponAdapter(private val fragment: YLCouponFragment) : RecyclerView.Adapter<YLCouponViewHolder>() {
        /**
         * Binding and getItemCount read this list directly, so a change shows only once the
         * adapter is notified.
         */
        var cells: MutableList<YLCouponCell> = ArrayList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLCouponViewHolder {
            val binding = DataBindingUtil.inflate<CellCouponListBinding>(
                LayoutInflater.from(parent.context), R.layout.cell_coupon_list, parent, false
            )
            // Without a lifecycle owner the row binding would not follow the cell's LiveData; the
            // view's owner ends that observation when the view is destroyed.
            binding.lifecycleOwner = fragment.viewLifecycleOwner
            return YLCouponViewHolder(binding)
        }

        override fun onBindViewHolder(holder: YLCouponViewHolder, position: Int) {
            val cell = cells[position]
            holder.binding.cell = cell
            // The listener is set again on every bind, so a recycled holder opens the cell it is
            // bound to now.
            holder.binding.root.setOnClickListener { fragment.openCoupon(cell) }
        }

        override fun getItemCount(): Int = cells.size
    }

    class YLCouponViewHolder(val binding: CellCouponListBinding) : RecyclerView.ViewHolder(binding.root)
}
