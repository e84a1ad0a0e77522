/*
 * Holds two ToolRouter instances built with the same byte argument. On first request it creates a
 * vt3 with an empty tg2 array and stores it in cachePool, then wraps an Action in a new ri1.
 */
package unnamed;

public abstract class CacheHolder {

    public static final ToolRouter defaultPool;
    public static final ToolRouter cachePool;

    static {
        defaultPool = new ToolRouter((byte) 11);
        cachePool = new ToolRouter((byte) 11);
    }

    public static final vt3 getSharedInstance() {
        ToolRouter cacheManager = cachePool;
        vt3 objectList = (vt3) cacheManager.d();
        if (objectList == null) {
            objectList = new vt3(new tg2[0]);
            cacheManager.A(objectList);
        }
        return objectList;
    }
    public static final ri1 createWrapper(Action action) {
        return new ri1(action, null);
    }
}
