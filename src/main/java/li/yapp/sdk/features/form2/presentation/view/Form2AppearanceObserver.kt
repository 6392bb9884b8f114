/*
 * Applies a form's appearance to the form screen. The observer colours the root view and starts a
 * background image load when there is one, and setButtonColors paints a button in the form's
 * button colours. Each new Appearance passed to onChanged applies again to the same binding.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON

/** The form's background: its colour, and its image, when it has one, cropped to the window (BackgroundImageTarget). */
class Form2AppearanceObserver(
    private val binding: FragmentForm2Binding,
    private val fragment: Form2Fragment,
) : Observer<FormLayoutInfoJSON.Appearance> {
    override fun onChanged(appearance: FormLayoutInfoJSON.Appearance) {
        // toColorInt parses with Color.parseColor, so a string it cannot read throws
        // IllegalArgumentException here.
        binding.root.setBackgroundColor(appearance.backgroundColor.toColorInt())
        // An empty backgroundImage starts no load, leaving just the colour.
        if (appearance.backgroundImage.isNotEmpty()) {
            // Glide.with(fragment) ties the load to the fragment's lifecycle, so the load stops
            // when the fragment does.
            Glide.with(fragment).asBitmap().load(appearance.backgroundImage).into(BackgroundImageTarget(fragment))
        }
    }
}

/** The button in the form's button colours. */
internal fun TextView.setButtonColors(appearance: FormLayoutInfoJSON.Appearance) {
    // Both colours are parsed the same way, so an unreadable string throws here too.
    setBackgroundColor(appearance.buttonColor.toColorInt())
    setTextColor(appearance.buttonTextColor.toColorInt())
}
