/*
 * Hosts the keyword entry for the catalogue list and hands the chosen keyword back through
 * setResult. The view model owns the stored history. Each emission of its histories flow redraws
 * the history rows, and the clear button empties the table. search() writes the keyword through
 * keep() before it sets RESULT_OK and finishes, so the write completes while the activity is still
 * open.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding
import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel

/**
 * The catalogue's keyword search, opened from its list for a result: a keyword entered, or one of the keywords searched
 * (newest first) tapped, is kept in the history and goes back as [EXTRA_KEYWORD]; an empty one drops the keyword.
 */
@AndroidEntryPoint
class YLValviLiaFreeWordSearchActivity : Hilt_YLValviLiaFreeWordSearchActivity() {
    companion object {
        const val EXTRA_KEYWORD = "EXTRA_KEYWORD"
    }

    private val viewModel: YLValviLiaFreeWordSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentValviLiaFreeWordSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Prefills the field with the keyword the list passed in; with no extra, getStringExtra
        // gives null and the field stays empty.
        binding.searchText.setText(intent.getStringExtra(EXTRA_KEYWORD))
        // Any editor action, such as the keyboard's search key, searches the trimmed text;
        // returning true consumes the action.
        binding.searchText.setOnEditorActionListener { field, _, _ ->
            search(field.text.toString().trim())
            true
        }
        binding.clearButton.setOnClickListener { viewModel.clear() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.histories.collect { keywords ->
                    binding.histories.removeAllViews()
                    keywords.forEach { keyword ->
                        ItemValviLiaFreeWordSearchHistoryBinding.inflate(layoutInflater, binding.histories, true).keyword.apply {
                            text = keyword
                            setOnClickListener { search(keyword) }
                        }
                    }
                }
            }
        }
    }

    private fun search(keyword: String) {
        // keep() suspends, so the result and finish() run in a coroutine only after the history
        // write returns.
        lifecycleScope.launch {
            // An empty keyword is not kept but is still returned as "", and the list's reload
            // leaves empty conditions out of the product query.
            if (keyword.isNotEmpty()) viewModel.keep(keyword)
            setResult(RESULT_OK, Intent().putExtra(EXTRA_KEYWORD, keyword))
            finish()
        }
    }
}
