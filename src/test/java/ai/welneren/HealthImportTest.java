package ai.welneren;

import static org.junit.Assert.assertEquals;

import ai.welneren.data.db.AppDatabase;
import ai.welneren.data.db.HealthRecordEntity;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.WeightRecord;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.units.Mass;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.HealthConnectStub;
import unnamed.HealthImportRepository;
import unnamed.ImportDisabled;
import unnamed.ImportSucceeded;
import unnamed.ImportTooSoon;
import unnamed.ScopeFactory;

/** The health import reads the days Health Connect holds into the database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WelnerenApp.class, shadows = HealthConnectStub.Provider.class,
        instrumentedPackages = "androidx.health.connect.client")
public class HealthImportTest {
    static Object run(HealthImportRepository repository, boolean force, LocalDate day) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.importHealthData(force, day, continuation));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void importsTheDaysRecordsOnceAndOnlyWhenOn() throws Exception {
        LocalDate day = LocalDate.of(2025, 3, 4);
        ZonedDateTime noon = day.atTime(12, 0).atZone(ZoneId.systemDefault());
        HealthConnectStub stub = HealthConnectStub.client;
        stub.reset();
        stub.grant(HealthPermission.getReadPermission(JvmClassMappingKt.getKotlinClass(StepsRecord.class)),
                HealthPermission.getReadPermission(JvmClassMappingKt.getKotlinClass(WeightRecord.class)));
        stub.put(new StepsRecord(noon.toInstant(), noon.getOffset(), noon.plusHours(1).toInstant(), noon.getOffset(), 4200,
                        Metadata.manualEntry((androidx.health.connect.client.records.metadata.Device) null)),
                new StepsRecord(noon.plusHours(2).toInstant(), noon.getOffset(), noon.plusHours(3).toInstant(), noon.getOffset(), 800,
                        Metadata.manualEntry((androidx.health.connect.client.records.metadata.Device) null)),
                new WeightRecord(noon.toInstant(), noon.getOffset(), Mass.kilograms(70.5), Metadata.manualEntry((androidx.health.connect.client.records.metadata.Device) null)));
        WelnerenApp app = ApplicationProvider.getApplicationContext();
        AppDatabase database = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).build();
        HealthImportRepository repository = new HealthImportRepository(app, database, "health",
                ScopeFactory.create(Dispatchers.getDefault()));

        assertEquals(ImportDisabled.INSTANCE, run(repository, true, day));
        repository.setHealthEnabled(true);
        assertEquals(new ImportSucceeded(2), run(repository, true, day));
        Map<String, HealthRecordEntity> rows = new HashMap<>();
        List<HealthRecordEntity> stored = (List<HealthRecordEntity>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> database.healthRecordDao().latestRecords(continuation));
        for (HealthRecordEntity row : stored) rows.put(row.kind, row);
        assertEquals(5000.0, rows.get("steps").value, 0.0);
        assertEquals(70.5, rows.get("weight").value, 0.0);
        assertEquals("kg", rows.get("weight").unit);
        // The same day again changes nothing; an unforced run within the hour reads nothing.
        assertEquals(new ImportSucceeded(0), run(repository, true, day));
        assertEquals(ImportTooSoon.INSTANCE, run(repository, false, day));
    }
}
