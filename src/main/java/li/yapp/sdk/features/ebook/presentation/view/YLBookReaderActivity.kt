/*
 * Hosts the Compose book reader for one volume. The volume arrives as JSON in the "entry" extra
 * and is parsed into a YLBookDetailJSON.Entry. It is then handed to BookReaderViewModel through
 * Hilt's assisted factory, so the view model is built around that volume. The screen is drawn by
 * BookReaderScreen in the app theme, and its close action finishes the activity.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderScreen
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/** The book reader, full screen, on the volume in the "entry" extra (a book detail's entry as JSON). */
@AndroidEntryPoint
class YLBookReaderActivity : Hilt_YLBookReaderActivity() {
    /**
     * The extras producer runs when the view model is first created. The parsed entry then reaches
     * the view model's assisted factory through the creation callback, since it cannot be
     * injected.
     */
    private val viewModel: BookReaderViewModel by viewModels(
        extrasProducer = {
            val entry = YLGsonUtil.gson().fromJson(intent.getStringExtra("entry"), YLBookDetailJSON.Entry::class.java)
            defaultViewModelCreationExtras.withCreationCallback<BookReaderViewModel.Factory> { it.create(entry) }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            YappliTheme {
                // Closing the reader finishes the activity.
                BookReaderScreen(viewModel, ::finish)
            }
        }
    }
}
