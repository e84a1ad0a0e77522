/*
 * Declares an interface over jl3 with requestLayout and several accessor methods.
 */
package unnamed;

public interface cb extends jl3 {
    int U();

    void V();

    p63 c();

    void i(g0 value);

    hx2 p();

    cb r();

    void requestLayout();

    void s();
}
