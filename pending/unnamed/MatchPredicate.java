package unnamed;

/**
 * Predicate that tests whether a candidate matches.
 */
public interface MatchPredicate {

  /**
   * Returns {@code true} if the supplied candidate matches, and {@code false}
   * otherwise.
   */
  boolean matches(MatchCandidate message);
}
