/*
 * Each field keeps one of pullItems' values across a suspension, and u resumes the call.
 */
package unnamed;

import ai.welneren.sync.Batch;
import ai.welneren.sync.RelayClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

// Continuation state for the suspended pullItems call.
public final class SyncPageLoader extends u41 {
    public CircleKeys session;
    public ef2 resultCallback;
    public HashSet pending;
    public String id;
    public RelayClient.Page page;
    public HashMap entries;
    public Iterator iterator;
    public RelayClient.Item item;
    public Batch batch;
    public HashSet visited;
    public HashSet collected;
    public boolean done;
    public boolean failed;
    public int count;
    public Object result;
    public int label;
    public final SyncEngine3 owner;

    public SyncPageLoader(SyncEngine3 syncEngine, u41 continuation) {
        super(continuation);
        this.owner = syncEngine;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // By the Kotlin continuation convention, the set sign bit of label marks a resumption; u
        // then re-enters pullItems with this object as continuation and null or false for its
        // other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.pullItems(null, false, false, null, this);
    }
}
