/*
 * Runs one parameterised case per layout tag known to the SDK's binder mapper and the AR module's
 * mapper. Each case inflates the layout through DataBindingUtil. It checks the binding's class
 * name, that the binding is registered on its root, and that the root's tag has been cleared.
 */
package li.yapp.sdk.databinding

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/** Every layout of both modules' mappers inflates through DataBindingUtil to the binding class the mapper names. */
@RunWith(ParameterizedRobolectricTestRunner::class)
class DataBinderMapperTest(private val tag: String) {
    companion object {
        /**
         * The union of both modules' keys is sorted so the case names come in a stable order; each
         * tag becomes a one-element parameter array.
         */
        @JvmStatic @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun tags() = (DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.keys + li.yapp.ar.DataBinderMapperImpl.LayoutIds.idsByTag.keys)
            .sorted().map { arrayOf(it) }

        /**
         * AR layouts whose binding class names do not follow the derivation from the tag, keyed by
         * the stripped tag.
         */
        private val arBindings = mapOf("cell_ar_belrorix_category" to "ArticleItemBindingImpl",
            "cell_ar_belrorix_content" to "ImageCardBindingImpl", "fragment_ar_belrorix" to "ArViewBinding")
    }

    @Test
    fun inflatesToTheMappedBinding() {
        // The AR lookup goes first; getValue on the SDK mapper throws for an unknown tag, but
        // every tag comes from one of the two maps.
        val layoutId = li.yapp.ar.DataBinderMapperImpl.LayoutIds.idsByTag[tag] ?: DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.getValue(tag)
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
        // layout/cell_ec_connect_list_grid_0 -> CellValviLiaListGridBindingImpl (the EC layouts bind to ValviLia classes)
        val name = tag.removePrefix("layout/").removeSuffix("_0").replace("ec_connect", "valvi_lia")
        // Derived name, for example: "layout/cell_foo_0" loses its prefix and suffix to
        // "cell_foo", and the capitalised parts give "CellFooBindingImpl".
        assertEquals(arBindings[name] ?: (name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "BindingImpl"),
            binding.javaClass.simpleName)
        // getBinding on the root returns the same binding instance, so it was attached to the root
        // during inflation.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))
        // The layout tag used by data binding to pick the binding is cleared from the root after
        // binding.
        assertEquals(null, binding.root.tag)
    }
}
