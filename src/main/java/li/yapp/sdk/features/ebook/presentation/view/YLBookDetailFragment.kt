/*
 * Shows a book feed as a horizontally paged strip of cover images, with the details of the page in
 * view: title, summary, authors, category table, and read and buy buttons. reloadData fetches the
 * feed through the view model, builds one page per entry, stores the entries, binds page 0 and
 * sizes padding and paging so one page sits centered. The scroll view reports page changes through
 * onHorizontalScrollPageChanged, which rebinds the details from the stored entries. Views exist
 * only between onCreateView and onDestroyView, so view access mostly goes through the nullable
 * _binding. A successful load sets feedTitle and feedId, and onResume reuses them for screen
 * tracking.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLAbstractFragment
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentBookDetailBinding
import li.yapp.sdk.databinding.PagerBookBinding
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.customview.YLHorizontalScrollViewDelegate
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel
import li.yapp.sdk.support.YLGlideSupport
import app.ebook.listeners.BookDetailEntryClickListener
import app.ebook.listeners.BookDetailPurchaseClickListener
import app.ebook.listeners.BookDetailReadClickListener
import kotlin.math.roundToInt

@AndroidEntryPoint
internal class YLBookDetailFragment : Hilt_YLBookDetailFragment(), YLHorizontalScrollViewDelegate {

    private var _binding: FragmentBookDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so code that may run outside that
     * window uses _binding instead.
     */
    private val binding get() = _binding!!

    /**
     * The view model's arguments come from the tab link: feedId is the link's last path segment
     * and id is its "id" query parameter, each becoming an empty string when missing.
     */
    private val viewModel: BookDetailViewModel by viewModels(
        extrasProducer = {
            val href = tabbarLink.href
            val feedId = Uri.parse(href).lastPathSegment.orEmpty()
            val id = Uri.parse(href).getQueryParameter("id").orEmpty()

            defaultViewModelCreationExtras.withCreationCallback<BookDetailViewModel.Factory> { factory ->
                factory.create(args = BookDetailArgs(feedId = feedId, id = id))
            }
        }
    )

    private var navigationTitleText : String? = null
    @JvmField var entries : List<YLBookDetailJSON.Entry>? = null
    private var feedTitle : String? = null
    private var feedId: String? = null

    override fun getNavigationTitle(): String? {
        return navigationTitleText
    }

    fun setNavigationTitle(text: String?) {
        this.navigationTitleText = text
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBookDetailBinding.inflate(inflater, container, false)
        // Fills the progress view with composed content; reloadData toggles its visibility.
        binding.progress.setContent {
            YappTheme {
                YappProgressView()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.let { binding ->
            val activity = requireActivity()
            activity.apply {
                YLCustomView.customListViewCell(this, binding.cell)
                YLCustomView.customListViewCellText(this, binding.title)
                YLCustomView.customListViewCellDetailText(this, binding.summary)
                YLCustomView.customListViewCellDetailText(this, binding.author)
                YLCustomView.customListViewCellText(this, binding.authorTitle)
            }
            // Registers this fragment so page changes in the scroll view call
            // onHorizontalScrollPageChanged.
            binding.scrollView.setDelegate(this)
        }

        // A new load runs every time the view is created.
        reloadData()
    }

    /**
     * Left empty: loading is shown through binding.progress in reloadData instead.
     */
    override fun showProgressDialog() {
    }

    override fun hideProgressDialog() {
    }

    override fun onResume() {
        super.onResume()
        // Nothing is sent until a successful load has set feedTitle; that load sends its own
        // tracking event.
        val feedTitle = feedTitle ?: return
        AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), feedTitle, feedId)
    }

    override fun reloadData() {
        // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            _binding?.progress?.visibility = View.VISIBLE

            val response = viewModel.fetchBookDetailJSON()

            response.onSuccess { cacheable ->
                val json = cacheable.get()
                // Clears pages from an earlier load so a reload does not duplicate them.
                _binding?.scrollContent?.removeAllViews()
                // Must be stored before bindEntry(0) and the page width below, which both read it.
                entries = json.feed.entry
                json.feed.entry.forEach { entry ->
                    val pageBinding = PagerBookBinding.inflate(layoutInflater, _binding?.scrollContent, false)
                    entry.content?.let { content ->
                        YLGlideSupport.with(this@YLBookDetailFragment)
                            .fitCenter(content.src, pageBinding.imageView)
                    }

                    // Only covers of entries with an "alternate" link become clickable; the
                    // listener receives the whole entry.
                    val href = entry.link.firstOrNull { it.rel == "alternate" }
                    if (href != null){
                        pageBinding.imageView.setOnClickListener(BookDetailEntryClickListener(this@YLBookDetailFragment, entry))
                    }
                    _binding?.scrollContent?.addView(pageBinding.root)
                }
                bindEntry(0)

                // Padding and paging are reset first, so the measurement covers the pages alone;
                // measure(0, 0) passes unspecified specs, giving the content's natural width.
                _binding?.scrollContent?.setPadding(0, 0, 0, 0)
                _binding?.scrollView?.enablePaging(0f)
                _binding?.scrollContent?.measure(0, 0)
                val contentWidth = _binding?.scrollContent?.measuredWidth ?: 0
                val screenWidth = YLWindowUtil.getDisplayWidth(activity)
                // Every page is assumed to have the same width. For example, 3 entries measuring
                // 3000 give pageWidth 1000, and on a 1080 screen that gives a margin of 40. With no
                // entries the content is one empty page.
                val pageWidth = entries?.takeIf { it.isNotEmpty() }?.let { contentWidth / it.size }?:contentWidth
                // Side padding that centers one page on the screen
                val margin = ((screenWidth - pageWidth.toFloat()) / 2f).roundToInt()
                _binding?.scrollContent?.setPadding(margin, 0, margin, 0)
                _binding?.scrollView?.enablePaging(pageWidth.toFloat())

                // Takes the base class's title first and falls back to the NAVIGATION_TITLE
                // argument, which is empty when the key is missing and null when there are no
                // arguments.
                setNavigationTitle(super.getNavigationTitle())
                if (getNavigationTitle().isNullOrEmpty()) {
                    setNavigationTitle(arguments?.getString(NAVIGATION_TITLE, ""))
                }
                // Defaults to an empty string, so onResume tracking runs after any successful load
                // and the non-null assertion below holds.
                feedTitle = json.feed.title ?: ""
                feedId = json.feed.id
                AnalyticsManager.sendScreenTrackingForBookDetail(requireActivity(), feedTitle!!, feedId)

                // Cached data stays on screen, and a snackbar offers a retry; when no exception is
                // attached, the error type falls back to UnknownError.
                if (cacheable.isCache) {
                    val ex = cacheable.exception
                    val type = if (ex == null) {
                        ErrorType.UnknownError
                    } else {
                        ErrorType.fromNetWorkError(ex)
                    }
                    showReloadDataErrorSnackbar(
                        type,
                        RetryReloadAction(this@YLBookDetailFragment)
                    )

                }
                // The spinner is hidden only after the pages, paging and title are all in place.
                _binding?.progress?.visibility = View.GONE
            }

            // On failure, an error view replaces the content, with a retry action and a back
            // action that ErrorActionType chooses between by error type.
            response.onFailure { error ->
                _binding?.progress?.visibility = View.GONE
                val errorType = ErrorType.fromNetWorkError(error)
                _binding?.root?.let { root ->
                    showErrorView(
                        errorType = errorType,
                        action = ErrorActionType.fromErrorType(
                            errorType, RetryErrorAction(
                                this@YLBookDetailFragment,
                                root
                            ), NavigateBackAction(this@YLBookDetailFragment)
                        ),
                        parentView = root
                    )
                }
            }
        }
    }

    /**
     * Called by the scroll view with the index of the page now in view.
     */
    override fun onHorizontalScrollPageChanged(page: Int) {
        bindEntry(page)
    }

    /**
     * Fills the detail area for the entry at page, replacing whatever an earlier call showed.
     */
    @SuppressLint("SetTextI18n")
    private fun bindEntry(page: Int) {
        val activity = requireActivity()
        // Returns without doing anything if the view has already been destroyed.
        val b = _binding ?: return
        // Uses plain let, so a null entry (entries not yet loaded, or none) clears the texts, hides
        // the authors, adds no categories and hides both buttons.
        entries?.getOrNull(page).let { entry ->
            b.title.text = entry?.title
            b.summary.text = entry?.summary
            val authors = entry?.authorsWithComma(activity)
            if (authors.isNullOrEmpty()) {
                b.author.visibility = View.GONE
                b.authorTitle.visibility = View.GONE
            } else {
                b.author.text = authors
                b.author.visibility = View.VISIBLE
                b.authorTitle.visibility = View.VISIBLE
            }

            val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Removes the category rows added by an earlier call; findViewWithTag returns one view
            // at a time, so it loops until none is left, and untagged rows stay.
            var existingView = b.infoTable.findViewWithTag<View>("AfterInsert")
            while (existingView != null) {
                b.infoTable.removeView(existingView)
                existingView = b.infoTable.findViewWithTag<View>("AfterInsert")
            }
            // Adds one row per category: a label cell, then a term cell.
            entry?.category?.forEach { category ->
                val tableRow = TableRow(activity)
                val rp = TableRow.LayoutParams()
                rp.span = 1
                val categoryLabel = TextView(activity)
                categoryLabel.text = category.label
                categoryLabel.layoutParams = lp
                // Right padding of 15 pixels separates the label from the term.
                categoryLabel.setPadding(0, 0, 15, 0)
                YLCustomView.customListViewCellText(activity, categoryLabel)
                tableRow.addView(categoryLabel, rp)
                val categoryTerm = TextView(activity)
                categoryTerm.text = category.term
                categoryTerm.layoutParams = lp
                YLCustomView.customListViewCellDetailText(activity, categoryTerm)
                tableRow.addView(categoryTerm, rp)
                // This tag lets the next bindEntry find and remove the row.
                tableRow.tag = "AfterInsert"
                b.infoTable.addView(tableRow)
            }

            val links = entry?.link?: emptyList()
            // The read link is the first link whose rel is not "via", and the buy link is the
            // first with rel "via". For example, links [alternate, via] show both buttons, while
            // [via] alone hides Read.
            val readLink = links.firstOrNull { it.rel != "via" }
            val buyLink = links.firstOrNull { it.rel == "via" }
            if (readLink != null) {
                b.buttonRead.visibility = View.VISIBLE
                b.buttonRead.text = readLink.title
                b.buttonRead.setOnClickListener(
                    BookDetailReadClickListener(
                        this@YLBookDetailFragment,
                        page,
                        readLink
                    )
                )
            } else {
                b.buttonRead.visibility = View.GONE
            }
            if (buyLink != null) {
                b.buttonBuy.visibility = View.VISIBLE
                b.buttonBuy.text = buyLink.title
                b.buttonBuy.setOnClickListener(
                    BookDetailPurchaseClickListener(
                        this@YLBookDetailFragment,
                        buyLink
                    )
                )
            } else {
                b.buttonBuy.visibility = View.GONE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; later _binding?. calls then do nothing.
        _binding = null
    }

    companion object {
        /**
         * Arguments key holding the fallback navigation title.
         */
        private const val NAVIGATION_TITLE = "NAVIGATION_TITLE"
    }

}
