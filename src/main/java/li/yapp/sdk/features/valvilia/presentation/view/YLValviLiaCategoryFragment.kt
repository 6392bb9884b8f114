/*
 * Shows a category picker as a pager of up to 20 child pages, one page per depth of the category
 * tree, that moves only when code asks it to. Its arguments carry the title, the preselected
 * category, the category data and the appearance, and the lazy properties read them back. The view
 * model is created with this fragment as its callback, and every child page is given that view
 * model, so actions on a page come back here through goChild, backCategory, changeParam and
 * closeCategory. Picking a category tells the listener and then pops this fragment; the back key
 * and closeCategory hide the previous page and pop it too.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback

import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

import timber.log.Timber

// Bundle#getParcelable(String, Class) only exists from API 33 on
private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        getParcelable(key, T::class.java)
    } else {
        // Before API 33 the untyped getter is used with a safe cast, so a value of another type
        // gives null instead of throwing.
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }

@AndroidEntryPoint
class YLValviLiaCategoryFragment : Hilt_YLValviLiaCategoryFragment(), YLValviLiaCategoryViewModel.Callback {
    companion object {
        private val TAG: String = YLValviLiaCategoryFragment::class.java.simpleName

        /**
         * The pager always reports this many pages, so the index goChild derives,
         * idBreadCrumb.size - 1, has to stay below 20.
         */
        const val CATEGORY_PAGE_MAX = 20

        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_SELECT_CATEGORY = "ARGUMENT_SELECT_CATEGORY"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        /**
         * The data goes into the arguments Bundle, but the listener is an interface, not a
         * Parcelable, so it is set straight on the instance.
         */
        fun newInstance(
            title: String,
            selectCategory: QueryParamInfo.SingleSelectionParam?,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener
        ): YLValviLiaCategoryFragment {
            val instance = YLValviLiaCategoryFragment()
            val arguments = Bundle()
            arguments.putString(ARGUMENT_TITLE, title)
            // selectCategory may be null; putParcelable stores the null, and selectCategoryLazy
            // then reads it back as null.
            arguments.putParcelable(ARGUMENT_SELECT_CATEGORY, selectCategory)
            arguments.putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
            arguments.putParcelable(ARGUMENT_APPEARANCE, appearance)
            instance.arguments = arguments
            instance.listener = listener
            return instance
        }
    }

    interface SearchParamChangeListener {
        fun changeParam(item: QueryParamInfo.BaseParam)
    }

    /**
     * Pages are built on demand by getItem, all with the same title, category data and appearance,
     * and with their position as the depth. currentFragment follows the page the pager last marked
     * as primary.
     */
    inner class CategoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        var currentFragment: YLValviLiaCategoryChildFragment? = null

        override fun getCount(): Int {
            // The count does not depend on how deep the categories go; because swiping is turned
            // off, pages are reached only through setCurrentItem.
            return CATEGORY_PAGE_MAX
        }

        override fun getItem(position: Int): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment.newInstance(
                titleLazy,
                categoryInfoLazy,
                position,
                appearanceLazy,
                viewModel
            )
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            Timber.tag(TAG).v("container -> $container")
            Timber.tag(TAG).v("object -> $obj")
            // The pager calls setPrimaryItem when the page it shows changes, and goChild works on
            // whatever is stored here; anything that is not a child fragment is stored as null.
            currentFragment = obj as? YLValviLiaCategoryChildFragment
            super.setPrimaryItem(container, position, obj)
        }
    }

    private var binding: FragmentValviLiaCategoryBinding? = null
    /**
     * Only newInstance sets this; reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: SearchParamChangeListener

    private val titleLazy: String by lazy {
        arguments?.getString(ARGUMENT_TITLE).orEmpty()
    }

    private val selectCategoryLazy: QueryParamInfo.SingleSelectionParam? by lazy {
        arguments?.getParcelableCompat<QueryParamInfo.SingleSelectionParam>(ARGUMENT_SELECT_CATEGORY)
    }

    private val categoryInfoLazy: QueryParamInfo.SingleSelectionParam by lazy {
        // The category data must be in the arguments: if it is missing, the !! throws on the first
        // read, which is when getItem builds a page.
        arguments?.getParcelableCompat<QueryParamInfo.SingleSelectionParam>(ARGUMENT_CATEGORY_INFO)!!
    }

    private val appearanceLazy: SearchSelectionAppearance by lazy {
        arguments?.getParcelableCompat<SearchSelectionAppearance>(ARGUMENT_APPEARANCE)!!
    }

    private var pagerAdapter: CategoryPagerAdapter? = null

    // The view model is created with this fragment as its navigation callback
    val viewModel: YLValviLiaCategoryViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<YLValviLiaCategoryViewModel.Factory> { factory ->
                factory.create(this)
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(TAG).v("savedInstanceState -> $savedInstanceState")
        // The view model gets the preselected category, possibly null, before any view or page
        // exists.
        viewModel.setup(selectCategoryLazy)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.tag(TAG).v("inflater -> $inflater")
        Timber.tag(TAG).v("container -> $container")
        Timber.tag(TAG).v("savedInstanceState -> $savedInstanceState")
        binding = FragmentValviLiaCategoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(TAG).v("view -> $view")
        Timber.tag(TAG).v("savedInstanceState -> $savedInstanceState")

        // The adapter uses childFragmentManager, so the pages are nested under this fragment, and
        // a new adapter is made each time the view is created.
        pagerAdapter = CategoryPagerAdapter(childFragmentManager)

        binding?.let { binding ->
            // 表示・遷移アニメーションを許可しない
            binding.categoryPager.adapter = pagerAdapter
            binding.categoryPager.setCurrentItem(0, false)
            binding.categoryPager.setScrollable(false)

            (pagerAdapter?.instantiateItem(binding.categoryPager, 0) as? YLValviLiaCategoryChildFragment)?.run {
                showView()
                setChildCategory(selectCategoryLazy)
            }

            binding.root.run {
                // The root has to be focusable in touch mode and focused to receive key events.
                // Only ACTION_DOWN of the back key is consumed; the matching ACTION_UP returns
                // false.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener { view, keyCode, event ->
                    if (event?.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            closeCategory()
                            true
                        }
                        else -> false
                    }
                }
            }
        }
    }

    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        Timber.tag(TAG).v("category -> $category")
        listener.changeParam(category)
        // The listener is told first, then popBackStack() runs after 120 ms. If the view is
        // already gone, nothing is posted.
        view?.postDelayed({
            parentFragmentManager.popBackStack()
        }, 120)
    }

    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        Timber.tag(TAG).v("parent -> $parent")
        pagerAdapter?.run {
            // A breadcrumb holding three ids, for example, moves the pager to page 2, with
            // animation. The page then updated is the one the adapter last marked as primary, and
            // nothing is updated if there is none.
            binding?.categoryPager?.setCurrentItem(parent.idBreadCrumb.size - 1, true)
            currentFragment?.let {
                it.showView()
                it.setChildCategory(parent)
                it.reloadData()
            }
        }
    }

    /**
     * backCategory and closeCategory check this flag, and a call made while it is true returns
     * without doing anything.
     */
    private var navigating = false

    override fun backCategory(position: Int) {
        if (navigating) return
        navigating = true
        binding?.let { binding ->
            (pagerAdapter?.instantiateItem(binding.categoryPager, position) as? YLValviLiaCategoryChildFragment)?.let { fragment ->
                fragment.showView()
                // The target page is shown and reloaded before the pager scrolls to it, so it has
                // its data while the animation runs.
                fragment.reloadData()
            }
            binding.categoryPager.setCurrentItem(position, true)
        }
        navigating = false
    }

    override fun closeCategory() {
        if (navigating) return
        navigating = true
        binding?.let { binding ->
            val currentItem = binding.categoryPager.currentItem
            // If the pager is on page 2, for example, page 1 is hidden; on page 0 no page is
            // hidden. This whole fragment is popped in either case.
            if (0 < currentItem) {
                (pagerAdapter?.instantiateItem(
                    binding.categoryPager,
                    currentItem - 1
                ) as? YLValviLiaCategoryChildFragment)?.let { fragment ->
                    fragment.hideView()
                }
            }
        }
        // This pops the back stack of the manager that holds this fragment; when that manager is
        // null, nothing happens.
        fragmentManager?.popBackStack()
    }
}
