/*
 * Checks that the generated binding for the category cell shows a StampCategory's title,
 * visibilities and alpha, and that it keeps following the item's LiveData after the first bind.
 * The binding gets a resumed LifecycleOwner before the item is set, so later changes to the item's
 * values reach it. Each check runs after executePendingBindings, which applies pending changes at
 * once instead of on the next frame. A second test holds the BR ids and both DataBinderMapperImpl
 * classes to the same names.
 */
package app.binding.items

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import li.yapp.appA9D11E07.R
import li.yapp.sdk.BR
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stamp.StampCategory

@RunWith(AndroidJUnit4::class)
class ArticleItemBindingImplTest {
    @Test
    fun bindsTheItemsTitleAndVisibility() {
        val view = LayoutInflater.from(ApplicationProvider.getApplicationContext())
            .inflate(R.layout.cell_ar_belrorix_category, null)
        val binding = ArticleItemBindingImpl(null, view)
        // Without an owner in a started state the LiveData observers stay inactive, and the later
        // change to loadingState would never rebind.
        binding.lifecycleOwner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val item = StampCategory("1", "Hats", null)
        shadowOf(Looper.getMainLooper()).idle() // the item posts its visibilities
        // setVariable returns true only when the layout declares a variable with this BR id, so a
        // renamed variable fails here.
        assertEquals(true, binding.setVariable(BR.category, item))
        binding.executePendingBindings()
        assertEquals("Hats", binding.titleText.text.toString())
        assertEquals(View.VISIBLE, binding.titleText.visibility)
        // While loadingState is not true, the item layout is gone and the container is drawn at
        // half alpha. Setting it to true below brings the alpha to 1.
        assertEquals(View.GONE, binding.itemLayout.visibility)
        assertEquals(0.5f, binding.containerLayout.alpha)

        // the item's LiveData are observed: a change rebinds
        item.loadingState.value = true
        item.textVisibility.value = View.GONE
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.titleText.visibility)
        assertEquals(1f, binding.containerLayout.alpha)
    }

    @Test
    fun brNamesAgreeWithTheMappers() {
        // Every public field of BR is looked up by its int id in both mappers, and each mapper
        // must give back the field's own name. An id unknown to either mapper fails the loop.
        for (field in BR::class.java.fields) for (mapper in listOf(li.yapp.sdk.DataBinderMapperImpl(), li.yapp.ar.DataBinderMapperImpl())) {
            assertEquals(field.name, mapper.convertBrIdToString(field.getInt(null)))
        }
        assertEquals("category", DataBindingUtil.convertBrIdToString(BR.category))
    }
}
