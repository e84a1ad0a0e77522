package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Whether the app is in the background, and how often it went there: MainActivity marks the switch
 * to the foreground when it starts and to the background when it stops, under lock.
 */
public final class ActivityLifecycleState {
    public static final Object lock = new Object();
    public static boolean inBackground;
    public static int backgroundCount;

    /** The context key of the continuation interceptor (the real ContinuationInterceptor.Key). */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> INTERCEPTOR_KEY =
            kotlin.coroutines.ContinuationInterceptor.Key;

    // Compose's names under this holder: the node setters the composer applies to the
    // layout node it emits, and the real alignments (START, CENTER, END edges and the corners).
    public static final NodeSetter SET_MODIFIER = NodeSetters.SET_MODIFIER;
    public static final NodeSetter setModifier = SET_MODIFIER, SetModifier = SET_MODIFIER, modifierSetter = SET_MODIFIER,
            B0 = SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetters.SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = SET_MEASURE_POLICY, SetMeasurePolicy = SET_MEASURE_POLICY,
            measurePolicySetter = SET_MEASURE_POLICY, setPolicy = SET_MEASURE_POLICY, SET_POLICY = SET_MEASURE_POLICY,
            D0 = SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = NodeSetters.SET_LOCALS;
    public static final NodeSetter setLocals = SET_LOCALS, setLocalMap = SET_LOCALS, SET_LOCAL_MAP = SET_LOCALS,
            localsSetter = SET_LOCALS, SET_RESOLVED_LOCALS = SET_LOCALS, SET_COMPOSITION_LOCALS = SET_LOCALS,
            setCompositionContext = SET_LOCALS, SetCompositionContext = SET_LOCALS, SET_COMPOSITION_CONTEXT = SET_LOCALS,
            C0 = SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = NodeSetters.SET_KEY_HASH;
    public static final NodeSetter setKeyHash = SET_KEY_HASH, setCompositeKeyHash = SET_KEY_HASH,
            SetCompositeKeyHash = SET_KEY_HASH, SET_COMPOSITE_KEY_HASH = SET_KEY_HASH, keyHashSetter = SET_KEY_HASH,
            SET_HASH = SET_KEY_HASH, SET_COMPOSITE_HASH = SET_KEY_HASH, setCompoundHash = SET_KEY_HASH,
            SET_STANDARD_UPDATE = SET_KEY_HASH, E0 = SET_KEY_HASH;

    public static final LayoutEdge START = LayoutEdge.START, TOP = START, TOP_START = START, TopStart = START,
            AlignStart = START, ALIGN_START = START, ALIGN_TOP = START, ALIGN_TOP_START = START, alignStart = START,
            start = START, top = START, topStart = START, startAlignment = START, topAlignment = START,
            contentAlignment = START, columnAlignment = START, barVertical = START, tabsVertical = START,
            rememberKey = START, defaultAlignment = START, DEFAULT_ALIGNMENT = START, COLUMN_ALIGNMENT = START,
            boxAlignment = START, columnArrangement = START, DEFAULT_HORIZONTAL = START, W = START, f0 = START;
    public static final LayoutEdge CENTER = LayoutEdge.CENTER, CenterHorizontally = CENTER, CenterVertically = CENTER,
            ALIGN_CENTER_VERTICALLY = CENTER, alignCenter = CENTER, alignCenterVertically = CENTER, center = CENTER,
            centerHorizontally = CENTER, centerVertically = CENTER, columnHorizontal = CENTER, itemAlignment = CENTER,
            alignment = CENTER, rowAlignment = CENTER, homeButtonAlignment = CENTER, tabAlignment = CENTER,
            PROFILE_LAMBDA_TOP = CENTER, PROFILE_LAMBDA_BOTTOM = CENTER, a0 = CENTER;
    public static final LayoutEdge END = LayoutEdge.END, BOTTOM = END;
    public static final AlignmentAdapter Z = u6.Z, d0 = u6.d0;
    public static final AlignmentAdapter topEnd = u6.Y, badgeAlignment = topEnd;

    /** The box scope (the real BoxScopeInstance) under this name: u0, boxScope, instance. */
    public static final ActivityLifecycleState u0 = new ActivityLifecycleState(), boxScope = u0, instance = u0;

    public ComposeModifier align(Modifier modifier, Alignment alignment) {
        return ModifierAdapter.of(BoxScopeInstance.INSTANCE.align(ModifierAdapter.real(modifier), alignment));
    }

    public ComposeModifier f(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    public ComposeModifier fillParent() {
        return ModifierAdapter.of(BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion));
    }

    private ActivityLifecycleState() {
    }

    /** The month's expense summary (summarizeMonth), as the expense tool calls it. */
    public static MonthSummary sumSpent(java.util.List entries, java.time.YearMonth month) {
        return MonthSummariesKt.summarizeMonth(entries, month);
    }
}
