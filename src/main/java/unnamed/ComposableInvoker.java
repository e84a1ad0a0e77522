/*
 * Captures the arguments of one ComposeStateKt.render call and replays them when h is invoked,
 * taking the composer from its first argument and returning Unit2.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class ComposableInvoker implements sf2 {
	public final ol owner;
	public final ComposeModifier config;
	public final long startTime;
	public final long endTime;
	public final long elapsed;
	public final lu5 scale;
	public final long delay;
	public final boolean enabled;
	public final boolean visible;
	public final int count;
	public final boolean active;
	public final Map extras;
	public final ef2 callback;
	public final Style2 style;
	public final int flags;
	public final int flagsMask;

	public ComposableInvoker(ol owner, ComposeModifier config, long startTime, long endTime, long elapsed, lu5 scale, long delay, int enabled,
			boolean visible, int count, int active, Map extras, ef2 callback, Style2 style, int flags, int flagsMask) {
		this.owner = owner;
		this.config = config;
		this.startTime = startTime;
		this.endTime = endTime;
		this.elapsed = elapsed;
		this.scale = scale;
		this.delay = delay;
		// The int arguments enabled and active are stored as booleans, any nonzero value meaning
		// true, and h turns them back into 1 or 0, so an incoming 5 reaches render as 1.
		this.enabled = enabled != 0;
		this.visible = visible;
		this.count = count;
		this.active = active != 0;
		this.extras = extras;
		this.callback = callback;
		this.style = style;
		this.flags = flags;
		this.flagsMask = flagsMask;
	}

	@Override
	public final Object h(Object p1, Object p2) {
		ug2 composer = (ug2) p1;
		// Only flags gets its lowest bit set here; flagsMask is passed to render unchanged.
		int changed = uy1.U(flags | 1);
		ComposeStateKt.render(owner, config, startTime, endTime, elapsed, scale, delay, enabled ? 1 : 0, visible, count, active ? 1 : 0, extras, callback,
				style, composer, changed, flagsMask);
		return Unit2.INSTANCE;
	}
}
