/*
 * Shows a list of image URLs as full-screen pages, starting at a given index. The URLs and start
 * index travel in the arguments. A FragmentStatePagerAdapter builds one YLValviLiaImageFragment
 * per URL and hands each a reference to this dialog, so a page can dismiss the dialog and, once
 * resumed, install the dialog's key listener.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.databinding.DialogImagePagerBinding
import valvilia.dialog.ImagePagerKeyListener

/** A product's images full screen, one a page, from the one tapped; a tap on an image or the back key closes it. */
class YLValviLiaImagePagerDialog : DialogFragment() {
    companion object {
        private const val ARGUMENT_IMAGES = "ARGUMENT_IMAGES"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"

        fun newInstance(images: List<String>, position: Int) = YLValviLiaImagePagerDialog().apply {
            // Copied into an ArrayList, the value type getStringArrayList reads back from the
            // arguments.
            arguments = bundleOf(ARGUMENT_IMAGES to ArrayList(images), ARGUMENT_POSITION to position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen, black, untitled theme, so the images use the whole screen.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments give an empty list and a pager with no pages.
        val images = requireArguments().getStringArrayList(ARGUMENT_IMAGES).orEmpty()
        val binding = DialogImagePagerBinding.inflate(inflater, container, false)
        // Pages belong to the dialog's child manager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        // only the page shown is resumed, so only its onResume installs the key listener.
        binding.imagePager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = images.size

            override fun getItem(position: Int) =
                YLValviLiaImageFragment.newInstance(images[position]).also { it.dialogFragment = this@YLValviLiaImagePagerDialog }
        }
        // Set after the adapter so the index applies to its pages; ViewPager clamps it into
        // 0..count-1, so an index of 5 with three images opens the last one.
        binding.imagePager.currentItem = requireArguments().getInt(ARGUMENT_POSITION)
        return binding.root
    }

    /** One image of the pager; while it is the page shown, the back key closes the dialog (ImagePagerKeyListener). */
    class YLValviLiaImageFragment : Fragment() {
        companion object {
            private const val ARGUMENT_URL = "ARGUMENT_URL"

            fun newInstance(url: String) = YLValviLiaImageFragment().apply { arguments = bundleOf(ARGUMENT_URL to url) }
        }

        lateinit var dialogFragment: YLValviLiaImagePagerDialog

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ImageView(requireContext()).apply {
                // FIT_CENTER scales the whole image into the page, keeping its aspect ratio.
                scaleType = ImageView.ScaleType.FIT_CENTER
                loadImage(this, requireArguments().getString(ARGUMENT_URL))
                setOnClickListener { dialogFragment.dismiss() }
            }

        override fun onResume() {
            super.onResume()
            // Re-installed on each resume, so the dialog's key listener always belongs to the page
            // now shown; dialog is null-checked because a DialogFragment may have none.
            dialogFragment.dialog?.setOnKeyListener(ImagePagerKeyListener(this))
        }
    }
}
