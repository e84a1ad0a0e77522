/*
 * Holds owner and answers true from m; b passes the Throwable to y on the object from l(),
 * getParent returns that object, and n hands it to owner.r.
 */
package unnamed;

public final class ParentJobHandle extends p13 implements vp0 {
    public final a23 owner;

    public ParentJobHandle(a23 a23Var) {
        this.owner = a23Var;
    }

    @Override
    public final boolean b(Throwable th) {
        return l().y(th);
    }

    @Override
    public final m13 getParent() {
        return l();
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable th) {
        this.owner.r(l());
    }
}
