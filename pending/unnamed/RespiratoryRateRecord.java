/*
 * Holds one respiratory-rate reading at an instant, with an optional zone offset and metadata, and
 * checks the rate when built. equals and hashCode both use rate, time, offset and metadata, and
 * they treat only the offset as nullable.
 */
package unnamed;

// A copy of Health Connect's RespiratoryRateRecord: no job reaches it and the real library stands
// in, so it waits here.

import android.os.Build;

import java.time.Instant;
import java.time.ZoneOffset;

public final class RespiratoryRateRecord implements HealthRecord {
	public final Metadata metadata;
	public final double rate;
	public final Instant time;
	public final ZoneOffset zoneOffset;

	public RespiratoryRateRecord(Instant time, ZoneOffset zoneOffset, double rate, Metadata metadata) {
		this.time = time;
		this.zoneOffset = zoneOffset;
		this.rate = rate;
		this.metadata = metadata;
		// Below API level 34 the rate is checked here to lie in 0 to 1000 inclusive, so 1000.0
		// passes and 1000.5 or -0.1 fail the require helpers. From 34 on, the whole record goes to
		// RecordValidator, which is why every field is assigned before this point.
		if (Build.VERSION.SDK_INT < 34) {
			ViewModelLookup.requireNonNegative(rate, "rate");
			ViewModelLookup.requireAtMost(rate, 1000.0d, "rate");
		} else {
			RecordValidator.validate(this);
		}
	}

	@Override
	public final Instant getTime() {
		return this.time;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof RespiratoryRateRecord) {
				RespiratoryRateRecord record = (RespiratoryRateRecord)other;
				double otherRate = record.rate;
				if (this.rate == otherRate && this.time.equals(record.time) && Objects2.equal(this.zoneOffset, record.zoneOffset) && this.metadata.equals(record.metadata)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final ZoneOffset getZoneOffset() {
		return this.zoneOffset;
	}

	@Override
	public final int hashCode() {
		// Folds rate, then time via hashStep, then the offset (0 when null), multiplying by 31
		// between steps and adding metadata's hash last.
		int hash = Double.hashCode(this.rate) * 31;
		int withTime = MessageFormatter.hashStep(this.time, hash, 31);
		ZoneOffset offset = this.zoneOffset;
		int withOffset = (withTime + (offset != null ? offset.hashCode() : 0)) * 31;
		return this.metadata.hashCode() + withOffset;
	}

	@Override
	public final String toString() {
		return MessageFormatter.appendClosing(new StringBuilder("RespiratoryRateRecord(time=").append(this.time).append(", zoneOffset=").append(this.zoneOffset)
				.append(", rate=").append(this.rate).append(", metadata="), this.metadata, ')');
	}

	@Override
	public final Metadata getMetadata() {
		throw null;
	}
}
