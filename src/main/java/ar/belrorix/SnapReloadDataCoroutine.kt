/*
 * Reloads stamp data from the view model's request URL and pushes it into the view model's state.
 * On success it makes the view model the listener on categories and items, keeps or picks a
 * selection, publishes the lists and visibility flags, and warns when the data came from cache. On
 * failure it sets the state to LoadDataError.
 */
package ar.belrorix

import android.view.View

import androidx.lifecycle.viewModelScope

import ar.belrorix.ContentViewModel.ViewEffect
import ar.belrorix.ContentViewModel.ViewState

import kotlinx.coroutines.launch

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * アクションスタンプ データの再読み込みを行う
 */
class SnapReloadDataCoroutine(private val viewModel: ContentViewModel) {

    suspend fun run() {
        val result = viewModel.useCase.load(viewModel.requestUrl)
        if(result.isSuccess) {
            val data = result.getOrThrow().get()
            data.screenName?.let {
                // Tracking is launched as its own coroutine, so run carries on without waiting for
                // it.
                viewModel.viewModelScope.launch {
                    AnalyticsManager.sendScreenTrackingForQualaVan(
                        viewModel.application, it, data.category
                    )
                }
            }
            for (element in data.states) {
                // アクションスタンプ リスト画面のGroupCategoryクリック時の処理をするリスナをセット
                element.listener = viewModel
            }
            for(item in data.items.flatten()) {
                // アクションスタンプ リスト画面のContentGroupクリック時の処理をするリスナをセット
                item.listener = viewModel
                // The selection is read again for each item, so with nothing selected beforehand
                // only the first flattened item is chosen; e.g. with three items, the first
                // becomes true and the other two false.
                val selected = viewModel.selectedContent.value
                if(selected == null) {
                    // 選択中の ContentItem が無い場合、先頭のコンテンツを選択状態にする
                    viewModel.selectedContent.value = item
                    item.selected.value = true
                } else {
                    item.selected.value = false
                }
            }
            // 選択できるコンテンツが無い場合はエラーを通知する
            if(viewModel.selectedContent.value == null) {
                // Reached only when nothing was selected before and the item list is empty.
                viewModel.effectChannel.send(ViewEffect.ShowActionError(Throwable("stamp is empty")))
            }
            viewModel.categories.value = data.states
            viewModel.contentGroups.value = data.items
            viewModel.progressVisibility.value = View.VISIBLE
            viewModel.retryVisibility.value = View.VISIBLE
            // Hides the list button only for exactly one item; any other count leaves
            // fabVisibility unchanged.
            if(data.items.flatten().size == 1) {
                // コンテンツ一覧からコンテンツが1件のみだった場合には、リストボタンを非表示にする
                viewModel.fabVisibility.value = View.GONE
            }
            viewModel.canSwipe.value = false

            // キャッシュデータの場合はエラーを表示する
            if(result.getOrThrow().isCache) {
                val exception = result.getOrThrow().exception
                // Cached data without an exception shows no warning.
                if(exception != null) {
                    val errorType = ErrorType.fromNetWorkError(exception)
                    viewModel.effectChannel.send(ViewEffect.ShowCacheWarning(errorType))
                }
            }
        }
        // A successful Result gives null here, so only a failed load reaches the error state.
        result.exceptionOrNull()?.let {
            viewModel.canSwipe.value = false
            val errorType = ErrorType.fromNetWorkError(it)
            viewModel.stateFlow.value = ViewState.LoadDataError(errorType)
        }
    }
}
