/*
 * Answers come only from the two in-memory fields; the library's client asks the Health Connect
 * provider instead.
 */
package li.yapp.sdk.features.healthcare.data

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.LocalDate
import java.time.ZoneId
import kotlin.reflect.KClass

/**
 * Stand-in for Health Connect's client: its provider app is not on this device. It holds the step [records] a run or
 * test sets, and answers that the user [granted] this app the permissions (reading steps, unless a test sets
 * otherwise). Only the members the app calls answer; the others throw.
 */
object StandInHealthConnectClient : HealthConnectClient {
    @Volatile
    var records: List<StepsRecord> = emptyList()

    @Volatile
    var granted: Set<String> = setOf(HealthPermission.getReadPermission(StepsRecord::class))

    /** A record of [count] steps walked in the first minute of [date] (a record may not start later than now). */
    fun steps(date: LocalDate, count: Long): StepsRecord {
        val start = date.atStartOfDay(ZoneId.systemDefault())
        val end = start.plusMinutes(1)
        return StepsRecord(start.toInstant(), start.offset, end.toInstant(), end.offset, count, Metadata.unknownRecordingMethod())
    }

    override val permissionController: PermissionController = object : PermissionController {
        override suspend fun getGrantedPermissions(): Set<String> = granted
        override suspend fun revokeAllPermissions() = unsupported()
    }

    /** The records of the request's type that start within its time range, in one page. */
    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> {
        val range = request.timeRangeFilter
        // Ignores the request's data origin filter, ascending order, page size and page token.
        // Records come back in list order, all at once, where the library's client sorts them by
        // time and pages them.
        val found = records.filter { record ->
            (range.startTime?.let { !record.startTime.isBefore(it) } ?: true) && (range.endTime?.let { record.startTime.isBefore(it) } ?: true)
        }
        return ReadRecordsResponse(found.filterIsInstance(request.recordType.java), null)
    }

    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse = unsupported()
    override suspend fun updateRecords(records: List<Record>) = unsupported()
    override suspend fun deleteRecords(recordType: KClass<out Record>, recordIdsList: List<String>, clientRecordIdsList: List<String>) = unsupported()
    override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) = unsupported()
    override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> = unsupported()
    override suspend fun aggregate(request: AggregateRequest): AggregationResult = unsupported()
    override suspend fun aggregateGroupByDuration(request: AggregateGroupByDurationRequest): List<AggregationResultGroupedByDuration> = unsupported()
    override suspend fun aggregateGroupByPeriod(request: AggregateGroupByPeriodRequest): List<AggregationResultGroupedByPeriod> = unsupported()
    override suspend fun getChangesToken(request: ChangesTokenRequest): String = unsupported()
    override suspend fun getChanges(changesToken: String): ChangesResponse = unsupported()

    private fun unsupported(): Nothing = throw UnsupportedOperationException("not called by the app")
}
