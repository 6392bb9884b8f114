/*
 * Shows the Atom screen as a Compose view tree that the view model builds for the tab bar id
 * passed in the fragment arguments, and shows a snackbar with a retry action while the view model
 * reports a network warning. The view model is added as a lifecycle observer and given the
 * permission manager in onCreate, and both are undone in onDestroy. Warnings are collected only
 * while the view is at least STARTED, and onStop dismisses any visible snackbar.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel

/**
 * Fragment for Atom.
 */
@AndroidEntryPoint
internal class AtomFragment : Hilt_AtomFragment() {

    /**
     * ARGS_TAB_BAR_ID is the arguments key that tabBarId reads, so callers must put a string under
     * this key before the fragment is created.
     */
    companion object {
        const val ARGS_TAB_BAR_ID = "ARGS_TAB_BAR_ID"
    }

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Map of ComposableBuilder providers per ViewBlueprint type, injected by Hilt.
     */
    @Suppress("unused")
    @Inject
    lateinit var builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards Provider<ComposableBuilder>>

    /**
     * The Hilt assisted factory receives tabBarId, so the fragment arguments are read the first
     * time the view model is created.
     */
    private val viewModel by viewModels<AtomViewModel>(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<AtomViewModel.Factory> { factory ->
                factory.create(tabBarId)
            }
        }
    )

    /**
     * If the argument is missing, requireNotNull throws IllegalArgumentException on first access.
     */
    private val tabBarId: String by lazy {
        requireNotNull(arguments?.getString(ARGS_TAB_BAR_ID))
    }

    /**
     * Keeps the snackbar that is showing so that onStop or a later null warning can dismiss it.
     */
    private var snackbar: Snackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // The view model gets the permission manager only for the fragment's lifetime and is given
        // null again in onDestroy.
        viewModel.setPermissionManager(permissionManager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // With clipping off, child content can draw outside the ComposeView's bounds.
            clipChildren = false
            setContent {
                // Until the view model emits, the progress blueprint is shown.
                val viewHierarchy by viewModel.viewHierarchy.collectAsStateWithLifecycle(
                    initialValue = ProgressViewBlueprint
                )
                YappliTheme {
                    ViewHierarchyContent(
                        viewHierarchy = viewHierarchy,
                        sourceFragment = this@AtomFragment
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
        viewModel.setPermissionManager(null)
    }

    override fun onStop() {
        super.onStop()
        snackbar?.dismiss()
        snackbar = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.networkWarning.collect { loadDataErrorType ->
                    if (loadDataErrorType != null) {
                        // When the fragment has no activity, no snackbar is created. The retry
                        // action asks the view model to prepare its data again.
                        snackbar = activity?.makeLoadDataErrorSnackbar(
                            view = view,
                            errorType = loadDataErrorType,
                            retry = { viewModel.prepare() }
                        )
                        snackbar?.show()
                    } else {
                        // A null warning means the error has cleared, so the snackbar is hidden.
                        snackbar?.dismiss()
                        snackbar = null
                    }
                }
            }
        }
    }
}
