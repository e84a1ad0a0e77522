package unnamed;

/** How JoinStatusViews.StatusContent lays a waiting status out: a padded card, a full-width row, or a compact caption row. */
public enum WaitState {
    CARD,
    ROW,
    CAPTION
}
