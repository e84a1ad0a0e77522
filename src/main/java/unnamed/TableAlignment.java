package unnamed;

/** The alignment a Markdown table's separator row gives a column (":--", ":-:", "--:"). */
public enum TableAlignment {
    START,
    CENTER,
    END
}
