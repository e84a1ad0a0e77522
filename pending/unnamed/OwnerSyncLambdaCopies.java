package unnamed;

// OwnerSyncLambda's kinds 2 and 5 (with their methods and kind 5's constructor), verbatim: copies of library internals (material3's date input field, a futures-based provider request) whose internal classes no public API stands in for; nothing creates these kinds. They wait here so that the holder's screen kinds compile.
abstract class OwnerSyncLambdaCopies {
    public OwnerSyncLambdaCopies(Context context, ExecutorService executorService, BillingProvider billingProvider, AtomicBoolean atomicBoolean, rt3 mutableState, ef2 function1, ServiceRegistry serviceRegistry) {
        this.kind = (byte) 5;
        this.fourth = context;
        this.first = executorService;
        this.second = billingProvider;
        this.third = atomicBoolean;
        this.state = mutableState;
        this.fifth = function1;
        this.sixth = serviceRegistry;
    }

    public final Object l(Object obj) {
        switch (this.kind) {
            case 2:
                onDateInput((dd1) this.first, this.state, (ef2) this.second, (rb0) this.third, (Locale) this.fourth, (jd1) this.fifth, (rt3) this.sixth, (zw5) obj);
                return o66.a;
            case 5:
                return requestProvider((Context) this.fourth, (ExecutorService) this.first, (BillingProvider) this.second, (AtomicBoolean) this.third, this.state, (ef2) this.fifth, (ServiceRegistry) this.sixth, (hl1) obj);
        }
    }

    private static void onDateInput(dd1 searchQuery, rt3 mutableState, ef2 onSearchQueryChange, rb0 dateParser, Locale locale, jd1 dateFormatter, rt3 previousSearchQuery, zw5 it) {
        String str = it.a.V;
        String str2 = it.a.V;
        String pattern = searchQuery.c;
        // Input longer than the pattern is dropped without any state change. With an 8-character
        // pattern, a 9-digit entry is ignored.
        if (str.length() <= pattern.length()) {
            int i = 0;
            while (true) {
                if (i >= str2.length()) {
                    // The input is stored only after every character has passed the digit check. A
                    // rejected entry leaves the previous value in place.
                    previousSearchQuery.setValue(it);
                    String search = dm5.f1(str2).toString();
                    // Blank or partial input clears the text and reports null. With an 8-character
                    // pattern, "1203" clears it.
                    if (search.length() == 0 || search.length() < pattern.length()) {
                        mutableState.setValue("");
                        onSearchQueryChange.l(null);
                        return;
                    }
                    nb0 calendarDate = dateParser.e(search, pattern, locale);
                    mutableState.setValue(dateFormatter.a(calendarDate, locale));
                    // A non-null value reaches the callback only when the formatter returned an
                    // empty string and the parsed date is non-null.
                    onSearchQueryChange.l((((CharSequence) mutableState.getValue()).length() == 0 && calendarDate != null) ? Long.valueOf(calendarDate.X) : null);
                    return;
                }
                // Only digits are accepted
                if (!Character.isDigit(str2.charAt(i))) {
                    return;
                }
                i++;
            }
        }
    }

    private final Object requestProvider(Context context, ExecutorService asyncExecutor, BillingProvider billingProvider, AtomicBoolean attempted, rt3 isLoading, ef2 onConfigReady, ServiceRegistry registry, hl1 effectScope) {
        xl4 provider = xl4.b;
        di0 holder = xl4.b.a;
        se3 pending;
        // The holder.a lock is taken before the cache lock. Every path that takes both must keep
        // this order, or two threads can deadlock.
        synchronized (holder.a) {
            Object marker = s41.a;
            // Below SDK 34 every context uses key 0 and so shares a single cache entry.
            int contextKey = Build.VERSION.SDK_INT >= 34 ? l2.f(context) : 0;
            LinkedHashMap cache = dc3.a;
            fc3 entry;
            synchronized (cache) {
                Integer key = contextKey;
                Object value = cache.get(key);
                // The entry for each key is created once and reused by later calls.
                if (value == null) {
                    value = new fc3();
                    cache.put(key, value);
                }
                entry = (fc3) value;
            }
            holder.e = entry;
            pending = (gg2) holder.b;
            // The loading chain is built only on the first call. Later calls reuse the chain
            // stored in holder.b.
            if (pending == null) {
                fj0 loader = new fj0(context, null);
                gg2 start = gg2.b((se3) holder.c);
                kr1 loadStep = new kr1(loader, (byte) 17);
                ll0 loaded = l46.t0(start, new p51(loadStep, (byte) 13), gk1.a());
                d3 initialize = new d3(holder, loader, context, (byte) 24);
                p51 initStep = new p51(initialize, (byte) 14);
                gk1 executor = gk1.a();
                gg2 chain = l46.t0(loaded, new ry4(initStep, (byte) 25), executor);
                holder.b = chain;
                cc3 cleanup = new cc3(holder, (byte) 0);
                gk1 cleanupExecutor = gk1.a();
                chain.a(new ig2(chain, cleanup, (byte) 0), cleanupExecutor);
                pending = l46.j0(chain);
            }
        }
        new zf4((byte) 7);
        ce2 transform = new ce2();
        gk1 executor = gk1.a();
        ll0 future = l46.t0(pending, new ry4(transform, (byte) 25), executor);
        future.a(new SyncSettingsLambda(future, asyncExecutor, effectScope, billingProvider, attempted, context, isLoading, onConfigReady, registry), ks.A(context));
        // The returned handle holds the effect scope, the executor and the future, so disposing
        // the effect can reach the pending work.
        return new DisposeHandle(effectScope, asyncExecutor, future);
    }
}
