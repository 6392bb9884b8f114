/*
 * Keeps an atom tab's screen as a ViewBlueprint flow that starts at ProgressViewBlueprint, next to
 * a flow of the last load error. As a lifecycle observer it loads in onCreate, and prepare runs
 * the same load again for a retry. A load fetches the layout from YLService and converts it. Only
 * a success replaces the hierarchy, so a failed retry keeps the current screen while
 * networkWarning carries the ErrorType.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.atom.data.api.mapper.toViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/** The atom screen of [tabBarId]: its layout as a view hierarchy, loaded when the screen is created and on retry. */
@HiltViewModel(assistedFactory = AtomViewModel.Factory::class)
class AtomViewModel @AssistedInject constructor(
    private val service: YLService,
    @Assisted private val tabBarId: String,
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Hilt supplies the service; callers give the tab id through this factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(tabBarId: String): AtomViewModel
    }

    private val hierarchy = MutableStateFlow<ViewBlueprint>(ProgressViewBlueprint)
    val viewHierarchy: Flow<ViewBlueprint> = hierarchy

    /** Why the last load failed; null once a load succeeds. */
    private val warning = MutableStateFlow<ErrorType?>(null)
    val networkWarning: Flow<ErrorType?> = warning

    private var permissionManager: PermissionManager? = null

    fun setPermissionManager(permissionManager: PermissionManager?) {
        this.permissionManager = permissionManager
    }

    override fun onCreate(owner: LifecycleOwner) = prepare()

    fun prepare() {
        // Hands the launched coroutine's continuation to loadViewHierarchy, which either finishes
        // at once or returns COROUTINE_SUSPENDED and is entered again later.
        viewModelScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { loadViewHierarchy(it) } }
    }

    /**
     * The suspending load as its compiled form runs it: while [load] suspends, [LoadViewHierarchyContinuation] keeps
     * the state and resumes here with load's result, which becomes the hierarchy shown.
     */
    private fun loadViewHierarchy(completion: Continuation<Any?>): Any? {
        // A resumption is recognised by a LoadViewHierarchyContinuation with the Int.MIN_VALUE bit
        // set in stateFlags; anything else starts a new load.
        val resumed = (completion as? LoadViewHierarchyContinuation)?.takeIf { it.stateFlags and Int.MIN_VALUE != 0 }
        val loaded = if (resumed == null) {
            @Suppress("UNCHECKED_CAST")
            val continuation = LoadViewHierarchyContinuation(this, completion) as Continuation<ViewBlueprint?>
            ::load.startCoroutineUninterceptedOrReturn(continuation).also { if (it === COROUTINE_SUSPENDED) return it }
        } else {
            // Clearing the bit lets a later entry with this continuation start afresh instead of
            // reading this result again.
            resumed.stateFlags -= Int.MIN_VALUE
            resumed.result
        }
        // A failed or cancelled load keeps what is shown.
        (loaded as? ViewBlueprint)?.let { hierarchy.value = it }
        return Unit
    }

    /** The layout's page, or null when it did not load (the warning then says why). */
    private suspend fun load(): ViewBlueprint? = try {
        val response = service.getAtomLayout(tabBarId)
        // Non-2xx answers become HttpException, so they take the same warning path as network
        // errors.
        if (!response.isSuccessful) throw HttpException(response)
        // A null body throws NullPointerException, which is caught below; the warning is cleared
        // only after conversion succeeds.
        response.body()!!.toViewBlueprint(service).also { warning.value = null }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling viewModelScope ends the load instead of raising a warning.
        throw e
    } catch (e: Exception) {
        warning.value = ErrorType.fromNetWorkError(e)
        null
    }

    companion object {
        @JvmStatic
        fun `_access$loadViewHierarchy`(viewModel: AtomViewModel, continuation: Continuation<Any?>): Any? =
            viewModel.loadViewHierarchy(continuation)
    }
}
