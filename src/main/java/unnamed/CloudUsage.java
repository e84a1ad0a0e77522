/*
 * Immutable value holding request and token counts with their limits, compared and hashed field by
 * field.
 */
package unnamed;

public final class CloudUsage {
	public final int requests;
	public final int tokens;
	public final int requestLimit;
	public final int tokenLimit;

	public CloudUsage(int requests, int tokens, int requestLimit, int tokenLimit) {
		this.requests = requests;
		this.tokens = tokens;
		this.requestLimit = requestLimit;
		this.tokenLimit = tokenLimit;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CloudUsage)) return false;
		CloudUsage cloudUsage = (CloudUsage)other;
		if (this.requests != cloudUsage.requests) return false;
		if (this.tokens != cloudUsage.tokens) return false;
		if (this.requestLimit != cloudUsage.requestLimit) return false;
		return this.tokenLimit == cloudUsage.tokenLimit;
	}

	@Override
	public final int hashCode() {
		// Folds requests, tokens, requestLimit and then tokenLimit through Concatenator.mixHash
		// with factor 31. The hash therefore uses exactly the four fields equals compares, so
		// equal objects hash alike.
		return Integer.hashCode(this.tokenLimit) + Concatenator.mixHash(this.requestLimit, Concatenator.mixHash(this.tokens, Integer.hashCode(this.requests) * 31, 31), 31);
	}

	@Override
	public final String toString() {
		return Concatenator.pairBuilder(this.requests, this.tokens, "CloudUsage(requests=", ", tokens=", ", requestLimit=").append(this.requestLimit).append(", tokenLimit=").append(this.tokenLimit).append(")").toString();
	}
}
