/*
 * Stores the arguments of one of two deferred composable calls and replays them when h is invoked.
 * The constructor used fixes kind at 0 or 1, and kind decides how the shared untyped fields are
 * cast back and whether the call goes to CoroutineLauncher.launchContent or
 * SharedHelpers.listContent.
 */
package unnamed;

import java.util.List;

public final class ComposableCall implements sf2 {
	public final byte kind;
	public final String name;
	public final Object content;
	public final TriFunction updater;
	public final Object value;
	public final Object extra;
	public final ef2 block;
	public final int changed;
	public final byte defaultFlags;

	public ComposableCall(String name, cf2 content, TriFunction updater, sf2 value, ComposableArgs extra, ef2 block, int changed,
			int defaultFlags) {
		this.kind = 0;
		this.name = name;
		this.content = content;
		this.updater = updater;
		this.value = value;
		this.extra = extra;
		this.block = block;
		this.changed = changed;
		// The byte cast keeps only the low 8 bits, so a value of 200 is stored as -56.
		this.defaultFlags = (byte) defaultFlags;
	}

	public ComposableCall(String name, List content, Object value, ef2 block, ComposeModifier extra, TriFunction updater, int changed, int defaultFlags) {
		// kind 1 means content holds a List and extra a ComposeModifier, while kind 0 means
		// content holds a cf2 and extra a ComposableArgs; h casts by kind, so each shape must come
		// from its own constructor.
		this.kind = 1;
		this.name = name;
		this.content = content;
		this.value = value;
		this.block = block;
		this.extra = extra;
		this.updater = updater;
		this.changed = changed;
		this.defaultFlags = (byte) defaultFlags;
	}

	@Override
	public final Object h(Object p1, Object p2) {
		ug2 composer = (ug2) p1;
		switch (kind) {
			case 0:
				// Sets the lowest bit of the stored changed value before passing it on, so 6
				// becomes 7; the other branch repeats this step.
				int changed = uy1.U(this.changed | 1);
				cf2 content = (cf2) this.content;
				sf2 valueFn = (sf2) this.value;
				ComposableArgs composerFn = (ComposableArgs) this.extra;
				CoroutineLauncher.launchContent(this.name, content, this.updater, valueFn, composerFn, this.block, composer, changed, this.defaultFlags);
				break;
			default:
				int changed2 = uy1.U(this.changed | 1);
				List list = (List) this.content;
				ComposeModifier modifier = (ComposeModifier) this.extra;
				SharedHelpers.listContent(this.name, list, this.value, this.block, modifier, this.updater, composer, changed2, this.defaultFlags);
		}
		return Unit2.INSTANCE;
	}
}
