/*
 * Static helpers that wrap Android Health Connect constructors for exercise-route locations, whole
 * routes, and builders for heart-rate-variability, height and lean-body-mass records. Each helper
 * forwards its arguments unchanged to the platform constructor and returns the new object. The
 * four doNothing methods have empty bodies.
 */
package unnamed;

import android.health.connect.datatypes.ExerciseRoute;
import android.health.connect.datatypes.HeartRateVariabilityRmssdRecord;
import android.health.connect.datatypes.HeightRecord;
import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.util.ArrayList;

/**
 * Abstract with only static members, so it serves as a namespace and is not meant to be
 * instantiated.
 */
public abstract class HealthConnectRecordFactory {
    public static ExerciseRoute.Location.Builder newLocationBuilder(Instant time, double latitude, double longitude) {
        return new ExerciseRoute.Location.Builder(time, latitude, longitude);
    }

    /**
     * The list should contain Location objects, e.g. produced by calling build() on builders from
     * newLocationBuilder.
     */
    public static ExerciseRoute newExerciseRoute(ArrayList locationList) {
        return new ExerciseRoute(locationList);
    }

    public static HeartRateVariabilityRmssdRecord.Builder newHeartRateVariabilityRmssdRecordBuilder(Metadata metadata, Instant time, double heartRateVariabilityMillis) {
        return new HeartRateVariabilityRmssdRecord.Builder(metadata, time, heartRateVariabilityMillis);
    }

    public static HeightRecord.Builder newHeightRecordBuilder(Metadata metadata, Instant time, Length height) {
        return new HeightRecord.Builder(metadata, time, height);
    }

    public static LeanBodyMassRecord.Builder newLeanBodyMassRecordBuilder(Metadata metadata, Instant time, Mass mass) {
        return new LeanBodyMassRecord.Builder(metadata, time, mass);
    }

    public static void doNothingT() {
    }

    public static void doNothingS() {
    }

    public static void doNothingQ() {
    }

    public static void doNothingU() {
    }
}
