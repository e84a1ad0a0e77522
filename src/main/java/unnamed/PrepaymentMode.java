package unnamed;

/** PrepayMode under the name LoanScheduler reads; its values are PrepayMode's. */
public interface PrepaymentMode {
    PrepayMode SHORTEN = PrepayMode.SHORTEN;
    PrepayMode REDUCE = PrepayMode.REDUCE;
}
