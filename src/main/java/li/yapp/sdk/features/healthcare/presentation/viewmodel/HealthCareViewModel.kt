/*
 * Builds the step screen's state in two steps: it takes the tab's layout from the server and then,
 * if Health Connect has granted the read permission, reads the period's step records and sums them
 * per local day. Every public action leads into load. load keeps the fetched layout in healthData,
 * so only reloadData goes back to the server, and it publishes one Status into status. The period
 * is stored here, so each new load reads the one chosen last.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.min
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.model.api.YLService

/**
 * The step-count screen of the tab [tabBarId]: its layout (target, colours, reward) from the server, the steps per day
 * from Health Connect, once it allows reading them.
 */
@HiltViewModel(assistedFactory = HealthCareViewModel.Factory::class)
class HealthCareViewModel @AssistedInject constructor(
    private val service: YLService,
    private val client: HealthConnectClient,
    @Assisted private val tabBarId: String,
) : ViewModel() {
    /**
     * Status starts at Loading and load never sets it again, so during a reload the screen keeps
     * the last status until the result arrives.
     */
    sealed class Status {
        object Loading : Status()

        /** Health Connect does not allow reading the steps yet: the screen asks for [PERMISSIONS]. */
        object PermissionRequired : Status()
        class Success(val data: ViewData) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = _status

    /**
     * The last layout fetched; null until a fetch succeeds.
     */
    private var healthData: HealthData? = null
    private var period = Period.WEEK

    /** Loads the layout anew, then the steps. */
    fun reloadData() = load(reloadLayout = true)

    /** Reads today's steps (and the period's) again. */
    fun targetStepViewClicked() = load(reloadLayout = false)

    /** Shows the steps per day of [period]. */
    fun periodSelected(period: Period) {
        this.period = period
        load(reloadLayout = false)
    }

    private fun load(reloadLayout: Boolean) {
        viewModelScope.launch {
            runCatching {
                // Even without reloadLayout, a null healthData (no fetch yet, or the last one
                // failed) makes this call fetch. The layout is stored before the permission check,
                // so it is already there once permission is granted.
                val layout = healthData.takeUnless { reloadLayout } ?: service.requestHealthLayout(tabBarId).also { healthData = it }
                if (client.permissionController.getGrantedPermissions().containsAll(PERMISSIONS)) {
                    Status.Success(viewData(layout))
                } else {
                    Status.PermissionRequired
                }
            }
                .onSuccess { _status.value = it }
                .onFailure { _status.value = Status.Error(ErrorType.fromNetWorkError(it)) }
        }
    }

    /** The period's days up to today (a week) or to the month's end, each with its steps. */
    private suspend fun viewData(layout: HealthData): ViewData {
        val today = LocalDate.now()
        val days = when (period) {
            // Seven days, oldest first, ending with today.
            Period.WEEK -> (6L downTo 0L).map { today.minusDays(it) }
            // Every day of this month, including the days after today.
            Period.MONTH -> (1..today.lengthOfMonth()).map { today.withDayOfMonth(it) }
        }
        val zone = ZoneId.systemDefault()
        // Runs from the first day's midnight to the midnight after the last day, in the device
        // zone. For a 30-day month, that is from 00:00 on the 1st to 00:00 on the 1st of the next
        // month.
        val range = TimeRangeFilter.between(days.first().atStartOfDay(zone).toInstant(), days.last().plusDays(1).atStartOfDay(zone).toInstant())
        // Each record counts toward the local day its start falls on, so a record that spans
        // midnight adds all its steps to the earlier day. Days without records are absent from the
        // map and read as 0 below.
        val steps = client.readRecords(ReadRecordsRequest(StepsRecord::class, range)).records
            .groupingBy { it.startTime.atZone(zone).toLocalDate() }
            .fold(0) { sum, record -> sum + record.count.toInt() }
        val current = steps[today] ?: 0
        // A target of 0 or below counts as reached (progress 1f). Otherwise progress is capped at
        // 1: 6,000 of 8,000 steps gives 0.75, and 9,000 gives 1.
        return ViewData(
            currentStep = current,
            targetStep = layout.targetStep,
            appearance = layout.appearance,
            progress = if (layout.targetStep > 0) min(1f, current / layout.targetStep.toFloat()) else 1f,
            period = period,
            history = days.map { StepsPerDate(it, steps[it] ?: 0) },
            incentive = layout.incentive,
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(tabBarId: String): HealthCareViewModel
    }

    /**
     * The set that load checks with containsAll; any extra permissions granted make no difference.
     */
    companion object {
        /** Reading the step counts. */
        val PERMISSIONS = setOf(HealthPermission.getReadPermission(StepsRecord::class))
    }
}
