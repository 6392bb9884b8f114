/*
 * Collects the view model's status as Compose state and shows one of four displays, recomposing
 * whenever the status changes. The permission launcher is remembered across recompositions. It
 * fires from an effect only while the status asks for permission.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.health.connect.client.PermissionController
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreen
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel.Status

/**
 * The step-count screen as [viewModel] has it: nothing while it loads, Health Connect's request for the step
 * permission while that is lacking (loading again once something was granted), the error with a reload button, or
 * the steps, whose taps go to [callback] (the period switch to the view model).
 */
@Composable
fun HealthConnectScreen(viewModel: HealthCareViewModel, callback: HealthCareInterface) {
    val status by viewModel.status.collectAsState()
    // The result is the set of permissions granted; an empty set means nothing was granted and
    // triggers no reload.
    val permissionRequest = rememberLauncherForActivityResult(PermissionController.createRequestPermissionResultContract()) {
        if (it.isNotEmpty()) viewModel.reloadData()
    }
    // Loading draws nothing. Error's reload button goes through callback, not the view model.
    when (val current = status) {
        Status.Loading -> Unit
        // Keyed on Unit, the request fires once when this branch enters composition, not on every
        // recomposition. It fires again only after the status leaves PermissionRequired and comes
        // back.
        Status.PermissionRequired -> LaunchedEffect(Unit) { permissionRequest.launch(HealthCareViewModel.PERMISSIONS) }
        is Status.Error -> ErrorScreen(Modifier.fillMaxSize(), current.errorType, ErrorActionType.Reload(callback::onErrorActionClick))
        is Status.Success -> HealthScreen(current.data, callback::targetStepViewClicked, viewModel::periodSelected, callback::incentiveAction)
    }
}
