/*
 * Holds a planned exercise session as final fields: start and end instants with nullable zone
 * offsets, an explicit-time flag, a list of blocks, nullable title, notes and completed-session
 * id, an integer exercise type and metadata. The constructor stores every field and then requires
 * the start to be strictly before the end. equals, hashCode and toString each cover the same
 * eleven fields.
 */
package unnamed;

// A copy of Health Connect's PlannedExerciseSessionRecord: no job reaches it and the real library
// stands in, so it waits here.

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;

public final class PlannedExerciseSessionRecord implements IntervalRecord {
    public final Instant endTime;
    public final ZoneOffset endZoneOffset;
    public final boolean hasExplicitTime;
    public final Instant startTime;
    public final ZoneOffset startZoneOffset;
    public final ArrayList blocks;
    public final String notes;
    public final String title;
    public final String completedExerciseSessionId;
    public final Metadata metadata;
    public final int exerciseType;

    /**
     * Parameter mapping: instant and zoneOffset are the start, instant2 and zoneOffset2 the end, z
     * is hasExplicitTime, i the exercise type, str the completed-session id, arrayList the blocks,
     * str2 the title and str3 the notes.
     */
    public PlannedExerciseSessionRecord(Instant instant, ZoneOffset zoneOffset, Instant instant2, ZoneOffset zoneOffset2, Metadata metadata, boolean z, int i, String str, ArrayList arrayList, String str2, String str3) {
        this.startTime = instant;
        this.startZoneOffset = zoneOffset;
        this.endTime = instant2;
        this.endZoneOffset = zoneOffset2;
        this.hasExplicitTime = z;
        this.blocks = arrayList;
        this.title = str2;
        this.notes = str3;
        this.exerciseType = i;
        this.completedExerciseSessionId = str;
        this.metadata = metadata;
        // Equal instants also take the failure path, so a session of zero length is rejected; all
        // fields are already assigned when this check runs.
        if (!instant.isBefore(instant2)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final Instant getEndTime() {
        return this.endTime;
    }

    @Override
    public final Instant getStartTime() {
        return this.startTime;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise every field must match, primitives by == and
        // the rest through Equality.areEqual.
        if (this != obj) {
            if (obj instanceof PlannedExerciseSessionRecord) {
                PlannedExerciseSessionRecord plannedExerciseSessionRecord = (PlannedExerciseSessionRecord) obj;
                if (Equality.areEqual(this.startTime, plannedExerciseSessionRecord.startTime) && Equality.areEqual(this.startZoneOffset, plannedExerciseSessionRecord.startZoneOffset) && Equality.areEqual(this.endTime, plannedExerciseSessionRecord.endTime) && Equality.areEqual(this.endZoneOffset, plannedExerciseSessionRecord.endZoneOffset) && this.hasExplicitTime == plannedExerciseSessionRecord.hasExplicitTime && Equality.areEqual(this.blocks, plannedExerciseSessionRecord.blocks) && Equality.areEqual(this.title, plannedExerciseSessionRecord.title) && Equality.areEqual(this.notes, plannedExerciseSessionRecord.notes) && this.exerciseType == plannedExerciseSessionRecord.exerciseType && Equality.areEqual(this.completedExerciseSessionId, plannedExerciseSessionRecord.completedExerciseSessionId) && Equality.areEqual(this.metadata, plannedExerciseSessionRecord.metadata)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ZoneOffset getEndZoneOffset() {
        return this.endZoneOffset;
    }

    @Override
    public final Metadata getMetadata() {
        throw null;
    }

    @Override
    public final ZoneOffset getStartZoneOffset() {
        return this.startZoneOffset;
    }

    /**
     * Folds fields with a 31 multiplier in declaration-like order; nullable offsets, title, notes
     * and completed-session id add 0 when null, while startTime, blocks and metadata are
     * dereferenced directly and must be non-null. endTime and the flag go through
     * HashUtils.combine and Concatenator.hashBoolean.
     */
    public final int hashCode() {
        int hashCode = this.startTime.hashCode() * 31;
        ZoneOffset zoneOffset = this.startZoneOffset;
        int hashCode2 = (hashCode + (zoneOffset != null ? zoneOffset.hashCode() : 0)) * 31;
        int withEndTime = HashUtils.combine(this.endTime, hashCode2, 31);
        ZoneOffset zoneOffset2 = this.endZoneOffset;
        int withFlag = Concatenator.hashBoolean((withEndTime + (zoneOffset2 != null ? zoneOffset2.hashCode() : 0)) * 31, 31, this.hasExplicitTime);
        int hashCode3 = (this.blocks.hashCode() + withFlag) * 31;
        String str = this.title;
        int hashCode4 = (hashCode3 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.notes;
        int hashCode5 = (((hashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31) + this.exerciseType) * 31;
        String str3 = this.completedExerciseSessionId;
        return this.metadata.hashCode() + ((hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    /**
     * Lists blocks last, unlike the field order used by equals and hashCode.
     */
    public final String toString() {
        return "PlannedExerciseSessionRecord(startTime=" + this.startTime + ", startZoneOffset=" + this.startZoneOffset + ", endTime=" + this.endTime + ", endZoneOffset=" + this.endZoneOffset + ", hasExplicitTime=" + this.hasExplicitTime + ", title=" + this.title + ", notes=" + this.notes + ", exerciseType=" + this.exerciseType + ", completedExerciseSessionId=" + this.completedExerciseSessionId + ", metadata=" + this.metadata + ", blocks=" + this.blocks + ")";
    }
}
