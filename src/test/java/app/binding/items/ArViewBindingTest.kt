/*
 * A Robolectric test that wires the AR content view model to the real service, repository and use
 * case against the rule's local content server. It then binds the AR layout, selects a stamp and
 * clicks the share and close buttons. It checks that each click emits its effect once, that a
 * second click inside the guard window is dropped, and that sharing posts one analytics event.
 */
package app.binding.items

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.qualavan.QualaVanRemoteDataSource
import app.qualavan.QualaVanRepository
import ar.belrorix.ContentViewModel
import ar.belrorix.ContentViewModel.ViewEffect
import java.time.Duration
import li.yapp.appA9D11E07.R
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.testing.ContentServerRule
import li.yapp.sdk.testing.awaitOnMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import stamp.StampItem
import usecase.ArSnapUseCase

@RunWith(AndroidJUnit4::class)
class ArViewBindingTest {
    @get:Rule val content = ContentServerRule()

    @Test
    fun buttonsSendTheirEffectsOnceWhileTheClickGuardHolds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The request url is empty and the permission manager's function returns null, since these
        // clicks need neither.
        val model = ContentViewModel(ArSnapUseCase(QualaVanRepository(QualaVanRemoteDataSource(YLRetrofitModule.provideYLService(app)))), "", app, PermissionManager { null })
        val binding = DataBindingUtil.inflate<ArViewBinding>(LayoutInflater.from(app), R.layout.fragment_ar_belrorix, null, false)
        binding.setViewModel(model)
        binding.executePendingBindings()
        // "Look!" becomes the share text, and the stamp's event supplies the analytics category
        // "snap" and label "hat".
        model.selectedContent.value = StampItem("1", "t.png", "s.png", "Look!", YLAnalyticsEvent("snap", "hat"))

        binding.badgeView.performClick() // share
        // tryReceive does not suspend; it reads an effect already in the channel, and getOrNull
        // yields null when the channel is empty.
        assertEquals(ViewEffect.Share("Look!"), model.effectChannel.tryReceive().getOrNull())
        binding.imageView.performClick() // close, within the guard's 500 ms: dropped
        assertNull(model.effectChannel.tryReceive().getOrNull())
        // Advances the main looper's clock by the full 500 ms, so the guard has lapsed before the
        // next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        binding.imageView.performClick()
        assertEquals(ViewEffect.Finish.INSTANCE, model.effectChannel.tryReceive().getOrNull())

        // The analytics post is sent asynchronously, so the test waits until the server has
        // recorded something before comparing.
        awaitOnMain { content.server.analytics.isNotEmpty() }
        // Exactly one event is expected: the share tap sends action "share" with the stamp's
        // category and label, and the close effect sends none.
        assertEquals(listOf(mapOf("type" to "event", "category" to "snap", "action" to "share", "label" to "hat")), content.server.analytics)
    }
}
