/*
 * Job attached to the given parent. At construction it records whether any ancestor returns true
 * from J(), and J() then returns that recorded flag. M always returns true.
 */
package unnamed;

import sun.misc.Unsafe;

public class RootJob extends JobSupport {
    public final boolean root;

    public RootJob(Job job) {
        super(true);
        boolean z = true;
        T(job);
        Unsafe unsafe = UnsafeAccess.a;
        long offset = JobSupport.U;
        // The parent handle is read volatile through Unsafe at JobSupport.U. Anything other than a
        // ChildHandleNode, null included, means there is no chain to walk.
        ChildHandle handle = (ChildHandle) unsafe.getObjectVolatile(this, offset);
        JobNode parentNode;
        if (handle instanceof ChildHandleNode) {
            parentNode = (ChildHandleNode) handle;
        } else {
            parentNode = null;
        }
        // Walk up the parent chain until an ancestor reports true from J().
        if (parentNode != null) {
            JobSupport a1 = parentNode.l();
            while (true) {
                // The parent is checked first. If only the grandparent's J() is true, root still
                // becomes true. A handle that is not a ChildHandleNode ends the walk with false.
                if (a1.J()) {
                    this.root = z;
                    return;
                }
                ChildHandle parentHandle = (ChildHandle) UnsafeAccess.a.getObjectVolatile(a1, offset);
                JobNode ancestorNode;
                if (parentHandle instanceof ChildHandleNode) {
                    ancestorNode = (ChildHandleNode) parentHandle;
                } else {
                    ancestorNode = null;
                }
                if (ancestorNode == null) {
                    break;
                }
                a1 = ancestorNode.l();
            }
        }
        z = false;
        this.root = z;
    }

    @Override
    public final boolean J() {
        return this.root;
    }

    @Override
    public final boolean M() {
        return true;
    }
}
