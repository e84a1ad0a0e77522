package unnamed

/**
 * How a person record relates to the current user (PlatformVariant.resolveMergeStatus): already the
 * user's own record, a family record another member claimed, or one to merge into the user's
 * record, to claim, or to merge privately.
 */
enum class MatchResult { ALREADY_SELF, CLAIMED_BY_OTHER, MERGE_SELF, CLAIM, MERGE_PRIVATE }
