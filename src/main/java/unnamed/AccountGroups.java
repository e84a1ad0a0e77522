package unnamed;

import java.util.ArrayList;

/**
 * The vault's password check under the names its screen reads (SecurityReport extends it): a weak
 * or fair passwords, b groups sharing one password, c missing two-factor, d similar pairs, e old
 * passwords, f the number of unrated passwords.
 */
public class AccountGroups {
    public final ArrayList a;
    public final ArrayList b;
    public final ArrayList c;
    public final ArrayList d;
    public final ArrayList e;
    public final int f;

    public AccountGroups(ArrayList a, ArrayList b, ArrayList c, ArrayList d, ArrayList e, int f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    /** How many findings the check lists: the screen shows an all-clear entry when there are none. */
    public final int a() {
        return a.size() + b.size() + c.size() + d.size() + e.size();
    }
}
