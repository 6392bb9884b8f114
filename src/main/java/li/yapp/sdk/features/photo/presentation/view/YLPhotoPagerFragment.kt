/*
 * Builds a ViewPager2 of full-size photos from the fragment's arguments. Gson parses the cells
 * from JSON, PageAdapter binds one image per page, and the pager opens at the requested index.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.PagerPhotoBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell

/**
 * The photos of an album a page each, zoomable: the "list_items" argument (the album's cells as JSON), opened at
 * the "index" argument's photo. A photo's tap in the album grid redirects here.
 */
class YLPhotoPagerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing "list_items" parses as "[]", an empty array, so the pager has no pages.
        val cells = YLGsonUtil.gson().fromJson(arguments?.getString("list_items") ?: "[]", Array<YLPhotoCell>::class.java)
        return ViewPager2(requireContext()).apply {
            // The adapter is set before setCurrentItem so ViewPager2 clamps the index to the
            // cells. With 5 cells, "index" 9 opens the last page, and a missing or non-numeric
            // index opens the first.
            adapter = PageAdapter(cells)
            setCurrentItem(arguments?.getString("index")?.toIntOrNull() ?: 0, false)
        }
    }

    private class PageAdapter(private val cells: Array<YLPhotoCell>) : RecyclerView.Adapter<PageAdapter.Page>() {
        class Page(val binding: PagerPhotoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Page(PagerPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Page, position: Int) {
            // Coil loads on every bind, so a recycled page drops its previous request for the new
            // photo.
            holder.binding.imageView.load(cells[position].imageUrl)
        }
    }
}
