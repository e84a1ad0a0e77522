package unnamed;

import java.util.ArrayList;
import java.util.Set;

/**
 * Holds a set of names and an optional filter.
 */
public final class ListConfig {

  public ListConfig(Set names, ListUtils filter) {
    this.names = names;
    this.filter = filter;
  }

  public final Set names;

  public final ListUtils filter;

  /**
   * The names set must be non-null. The filter may be null and is compared through
   * LocaleOps.areEqual.
   */
  @Override public final boolean equals(Object o) {
    return o instanceof ListConfig && ((ListConfig) o).names.equals(names) &&
        LocaleOps.areEqual(((ListConfig) o).filter, filter);
  }

  @Override public final int hashCode() {
    // A null filter contributes 0, so configs with equal names and no filter hash alike.
    return 41 * (1517 + names.hashCode()) + (filter != null ? filter.hashCode() : 0);
  }

  /**
   * Instance with no names and no filter.
   */
  public static final ListConfig EMPTY;
  static {
    ArrayList names = new ArrayList();
    EMPTY = new ListConfig(CollectionUtils.toSet(names), null);
  }

}
