package unnamed;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * One class serves two behaviours picked by source, so the Object fields hold different types
 * depending on which constructor ran.
 */
public final class ScheduleTask implements ef2, OneArgFunction {
    public final byte source;
    public final Object owner;
    public final Object quota;
    public final Object debt;
    public final Object people;
    public final Object today;
    public final Object locale;
    public final jj5 filterState;
    public final Object account;
    public final AppServices services;
    public final ef2 onDone;
    public final Object navigator;
    public final rt3 fileState;
    public final rt3 reminderState;
    public final rt3 endState;
    public final rt3 timeState;

    public ScheduleTask(
            rt3 fileState,
            d61 scope,
            AppServices services,
            ef2 onDone,
            rt3 reminderState,
            rt3 endState,
            rt3 timeState,
            rt3 quota,
            rt3 debt,
            rt3 people,
            rt3 today,
            rt3 locale,
            rt3 filterState,
            rt3 account,
            rt3 navigator
    ) {
        // Mode 1 stores an rt3 in every Object field except owner, which holds the d61 scope.
        this.source = 1;
        this.fileState = fileState;
        this.owner = scope;
        this.services = services;
        this.onDone = onDone;
        this.reminderState = reminderState;
        this.endState = endState;
        this.timeState = timeState;
        this.quota = quota;
        this.debt = debt;
        this.people = people;
        this.today = today;
        this.locale = locale;
        this.filterState = filterState;
        this.account = account;
        this.navigator = navigator;
    }

    // Mode 0 adds the debt detail items to the list scope; mode 1 starts FileExporter once a file is set and the flag is true.
    @Override
    public final Object l(Object o) {
        switch (this.source) {
            default: {
                d61 scope = (d61) this.owner;
                rt3 quotaState = (rt3) this.quota;
                rt3 debtState = (rt3) this.debt;
                rt3 peopleState = (rt3) this.people;
                rt3 todayState = (rt3) this.today;
                rt3 localeState = (rt3) this.locale;
                rt3 filter = (rt3) this.filterState;
                rt3 accountState = (rt3) this.account;
                rt3 navigatorState = (rt3) this.navigator;
                // o must be a non-null Boolean, because unboxing null throws NullPointerException.
                boolean savedPath = (Boolean) o;
                File file = (File) this.fileState.getValue();
                // Export starts only when fileState holds a file and the flag is true. Otherwise
                // the call does nothing.
                if (file != null && savedPath) {
                    f24.i0(scope, null, null, new FileExporter(this.services, file, this.onDone, this.reminderState, scope,
                            this.endState, this.timeState, quotaState, debtState, peopleState, todayState, localeState,
                            filter, accountState, navigatorState, null), 3);
                }

                return o66.a;
            }
        }
    }
}
