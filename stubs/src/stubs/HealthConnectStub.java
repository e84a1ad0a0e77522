// Stand-in for the device's Health Connect provider (stubs/, not part of the app): a
// HealthConnectClient that answers from the records and permissions a test puts in. Robolectric
// has no provider; with Provider as a shadow (instrumentedPackages "androidx.health.connect.client")
// HealthConnectClient.getSdkStatus reports it available and getOrCreate hands out this client.
package stubs;

import android.content.Context;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.aggregate.AggregateMetric;
import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration;
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod;
import androidx.health.connect.client.records.InstantaneousRecord;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ChangesResponse;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.reflect.KClass;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Keeps records and granted permissions in memory, guarded by one lock, and answers the client
 * calls the app makes from them. Provider, installed as a shadow of the client's companion,
 * reports Health Connect available and returns the shared instance. Unlike Health Connect, no call
 * here checks the granted permissions, so reads and writes succeed whatever a test has granted.
 */
public final class HealthConnectStub implements HealthConnectClient {
    /** The client getOrCreate hands out while Provider is the shadow. */
    public static final HealthConnectStub client = new HealthConnectStub();

    private final List<Record> records = new ArrayList<>();
    private final Set<String> granted = new HashSet<>();

    /** For tests: forget every record and permission. */
    public synchronized void reset() {
        records.clear();
        granted.clear();
    }

    /** For tests: records the provider holds, as other apps wrote them. */
    public synchronized void put(Record... added) {
        Collections.addAll(records, added);
    }

    /** For tests: permissions the user granted (HealthPermission strings). */
    public synchronized void grant(String... permissions) {
        Collections.addAll(granted, permissions);
    }

    /** Makes HealthConnectClient's companion find this provider. */
    @Implements(className = "androidx.health.connect.client.HealthConnectClient$Companion", isInAndroidSdk = false)
    public static class Provider {
        @Implementation
        protected int getSdkStatus(Context context, String providerPackageName) {
            // Always reports the provider available, whatever the device or the package asked
            // about. The library instead reports unavailable or update-required when the provider
            // app is missing or outdated.
            return HealthConnectClient.SDK_AVAILABLE;
        }

        @Implementation
        protected HealthConnectClient getOrCreate(Context context, String providerPackageName) {
            return client;
        }
    }

    @Override
    public PermissionController getPermissionController() {
        return new PermissionController() {
            @Override
            public Object getGrantedPermissions(Continuation<? super Set<String>> continuation) {
                synchronized (HealthConnectStub.this) {
                    return new HashSet<>(granted);
                }
            }

            @Override
            public Object revokeAllPermissions(Continuation<? super Unit> continuation) {
                synchronized (HealthConnectStub.this) {
                    granted.clear();
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public synchronized Object insertRecords(List<? extends Record> added, Continuation<? super InsertRecordsResponse> c) {
        List<String> ids = new ArrayList<>();
        for (Record record : added) {
            records.add(record);
            // Each id is the record's 1-based position in the list, as text, not a unique id that
            // Health Connect assigns, so ids repeat after reset.
            ids.add(String.valueOf(records.size()));
        }
        return new InsertRecordsResponse(ids);
    }

    /** Pages of pageSize records of the requested type inside the time range; the token is the next index. */
    @Override
    public synchronized <T extends Record> Object readRecords(ReadRecordsRequest<T> request,
            Continuation<? super ReadRecordsResponse<T>> continuation) {
        List<T> matching = new ArrayList<>();
        Class<T> type = kotlin.jvm.JvmClassMappingKt.getJavaClass(request.getRecordType());
        for (Record record : records) {
            if (type.isInstance(record) && inRange(record, request.getTimeRangeFilter())) {
                matching.add(type.cast(record));
            }
        }
        // The page token is a plain index into the matching list, whereas Health Connect's page
        // tokens are opaque strings.
        int from = request.getPageToken() == null ? 0 : Integer.parseInt(request.getPageToken());
        int to = Math.min(matching.size(), from + request.getPageSize());
        return new ReadRecordsResponse<>(new ArrayList<>(matching.subList(from, to)),
                to < matching.size() ? String.valueOf(to) : null);
    }

    /** The step total per slice of local time; a step record counts in the slice its start falls in. */
    @Override
    public synchronized Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest request,
            Continuation<? super List<AggregationResultGroupedByPeriod>> continuation) {
        TimeRangeFilter range = request.getTimeRangeFilter$connect_client_release();
        Period slice = request.getTimeRangeSlicer$connect_client_release();
        List<AggregationResultGroupedByPeriod> groups = new ArrayList<>();
        for (LocalDateTime start = range.getLocalStartTime(); start.isBefore(range.getLocalEndTime()); ) {
            LocalDateTime end = start.plus(slice);
            Map<String, Long> longs = new HashMap<>();
            for (AggregateMetric<?> metric : request.getMetrics$connect_client_release()) {
                // Only the total step count is supported here; Health Connect aggregates many
                // other metrics, which throw in this class.
                if (metric != StepsRecord.COUNT_TOTAL) {
                    throw new IllegalArgumentException("the stand-in sums steps only: " + metric.getMetricKey());
                }
                for (Record record : records) {
                    if (record instanceof StepsRecord) {
                        StepsRecord steps = (StepsRecord) record;
                        LocalDateTime at = local(steps.getStartTime(), steps.getStartZoneOffset());
                        if (!at.isBefore(start) && at.isBefore(end)) {
                            longs.merge(metric.getMetricKey(), steps.getCount(), Long::sum);
                        }
                    }
                }
            }
            groups.add(new AggregationResultGroupedByPeriod(
                    new AggregationResult(longs, new HashMap<>(), new HashSet<>()), start, end, false));
            start = end;
        }
        return groups;
    }

    private static LocalDateTime local(Instant time, ZoneOffset offset) {
        return LocalDateTime.ofInstant(time, offset != null ? offset : ZoneId.systemDefault());
    }

    /** Instant records inside [start, end); interval records overlapping it. */
    private static boolean inRange(Record record, TimeRangeFilter range) {
        Instant start;
        Instant end;
        ZoneOffset offset;
        if (record instanceof IntervalRecord) {
            IntervalRecord interval = (IntervalRecord) record;
            start = interval.getStartTime();
            end = interval.getEndTime();
            offset = interval.getStartZoneOffset();
        } else {
            InstantaneousRecord instant = (InstantaneousRecord) record;
            start = instant.getTime();
            end = null;
            offset = instant.getZoneOffset();
        }
        if (range.getLocalStartTime() != null || range.getLocalEndTime() != null) {
            LocalDateTime from = range.getLocalStartTime();
            LocalDateTime to = range.getLocalEndTime();
            LocalDateTime s = local(start, offset);
            LocalDateTime e = end == null ? null : local(end, offset);
            return (from == null || (e == null ? !s.isBefore(from) : e.isAfter(from)))
                    && (to == null || s.isBefore(to));
        }
        Instant from = range.getStartTime();
        Instant to = range.getEndTime();
        return (from == null || (end == null ? !start.isBefore(from) : end.isAfter(from)))
                && (to == null || start.isBefore(to));
    }

    // The app never calls the members below; a provider stand-in has no answer for them.

    @Override
    public Object updateRecords(List<? extends Record> list, Continuation<? super Unit> c) {
        throw new UnsupportedOperationException("updateRecords");
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> type, List<String> ids, List<String> clientIds,
            Continuation<? super Unit> c) {
        throw new UnsupportedOperationException("deleteRecords");
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> type, TimeRangeFilter range, Continuation<? super Unit> c) {
        throw new UnsupportedOperationException("deleteRecords");
    }

    @Override
    public <T extends Record> Object readRecord(KClass<T> type, String id, Continuation<? super ReadRecordResponse<T>> c) {
        throw new UnsupportedOperationException("readRecord");
    }

    @Override
    public Object aggregate(AggregateRequest request, Continuation<? super AggregationResult> c) {
        throw new UnsupportedOperationException("aggregate");
    }

    @Override
    public Object aggregateGroupByDuration(AggregateGroupByDurationRequest request,
            Continuation<? super List<AggregationResultGroupedByDuration>> c) {
        throw new UnsupportedOperationException("aggregateGroupByDuration");
    }

    @Override
    public Object getChangesToken(ChangesTokenRequest request, Continuation<? super String> c) {
        throw new UnsupportedOperationException("getChangesToken");
    }

    @Override
    public Object getChanges(String token, Continuation<? super ChangesResponse> c) {
        throw new UnsupportedOperationException("getChanges");
    }
}
