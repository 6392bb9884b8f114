package li.yapp.sdk.features.news.presentation.view

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.databinding.ActivityPrSearchBinding
import li.yapp.sdk.databinding.CellPrHistoryBinding
import li.yapp.sdk.databinding.CellPrSearchBinding
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * The news search: a keyword field, the keywords searched (a tap searches one again) and the entries found (a tap
 * opens its detail).
 */
@AndroidEntryPoint
class YLPrSearchActivity : Hilt_YLPrSearchActivity() {
    private val viewModel: YLPrSearchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.searchText.setOnEditorActionListener { field, _, _ ->
            viewModel.search(field.text.toString())
            true
        }
        viewModel.histories.observe(this) { keywords ->
            binding.histories.removeAllViews()
            keywords.forEach { keyword ->
                CellPrHistoryBinding.inflate(layoutInflater, binding.histories, true).keyword.apply {
                    text = keyword
                    setOnClickListener { binding.searchText.setText(keyword); viewModel.search(keyword) }
                }
            }
        }
        viewModel.results.observe(this) { entries ->
            binding.results.removeAllViews()
            val server = YLAPIUtil.endpoint(this).first
            entries.forEach { entry ->
                val cell = CellPrSearchBinding.inflate(layoutInflater, binding.results, true)
                cell.title.text = entry.title
                cell.updated.text = entry.updated
                val link = YLLink(href = "${server}api/tab/pr/${entry.id}", type = "application/json")
                cell.root.setOnClickListener { YLRedirectConfig.from(this).entry(YLEntry(entry.title, entry.id, listOf(link))).redirect() }
            }
        }
        viewModel.error.observe(this) { error ->
            error?.let { makeLoadDataErrorSnackbar(binding.root, it) { viewModel.search(binding.searchText.text.toString()) }?.show() }
        }
    }
}
