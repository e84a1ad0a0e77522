/*
 * Static pass-throughs to WorkManager's internal WorkTypeConverters. They turn stored int codes
 * and byte arrays back into WorkManager's enum, trigger-set and network-request types.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

/** WorkManager's own column converters under their short names. */
public final class WorkTypeConverters {

    private WorkTypeConverters() {
    }

    /**
     * Each method only forwards its argument and returns the library's result, so the library
     * decides how unknown codes or bad bytes are handled.
     */
    public static Set<Constraints.ContentUriTrigger> a(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    public static BackoffPolicy c(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static NetworkType d(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    public static OutOfQuotaPolicy e(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static WorkInfo.State f(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    /**
     * Calls a Kotlin internal member by its mangled JVM name, so this depends on the linked
     * WorkManager exposing that exact name.
     */
    public static NetworkRequestCompat j(byte[] bytes) {
        return androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }
}
