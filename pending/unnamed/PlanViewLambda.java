/*
 * Runs one of three callbacks against a PlanViewModel, chosen by mode. Mode 0 adds a restyled copy
 * of the cached layout to a list, mode 1 sets substitution text, and mode 2 sets whether the
 * substitution is showing. Modes 1 and 2 share owner.substitutionState and invalidate semantics,
 * measurement and draw after acting.
 */
package unnamed;

import java.util.List;

public final class PlanViewLambda implements ef2 {
	public final byte mode;
	public final PlanViewModel viewModel;

	public PlanViewLambda(PlanViewModel viewModel, byte mode) {
		this.mode = mode;
		this.viewModel = viewModel;
	}

	@Override
	public final Object l(Object argument) {
		byte b = this.mode;
		PlanViewModel owner = this.viewModel;
		switch (b) {
			case 0:
				{
					List list = (List) argument;
					// Returns true only when a cached layout existed and its copy was added to the
					// list. The copy matches the original except that its style is owner.style
					// copied with Color3.Unspecified.
					px5 layout = owner.getLayoutCache().n;
					px5 result;
					if (layout != null) {
						ox5 input = layout.a;
						ox5 copy = new ox5(
								input.a,
								Style2.copy(owner.style, Color3.Unspecified, 0L, null, null, 0L, null, 0, 0L, 16777214),
								input.c,
								input.d,
								input.e,
								input.f,
								input.g,
								input.h,
								input.i,
								input.j
						);
						long offset = layout.c;
						result = new px5(copy, layout.b, offset);
						list.add(result);
					} else {
						result = null;
					}
					return result != null;
				}
			case 1:
				{
					ol text = (ol) argument;
					ViewState state = owner.substitutionState;
					xs1 empty = xs1.U;
					if (state != null) {
						// Equal text leaves the state and cache untouched, but the invalidations
						// below still run and TRUE is still returned.
						if (!Objects2.areEqual(text, state.substitution)) {
							state.substitution = text;
							as3 cache = state.cache;
							if (cache != null) {
								cache.g(
										text,
										owner.style,
										owner.fontResolver,
										owner.overflow,
										owner.softWrap,
										owner.maxLines,
										owner.minLines,
										empty
								);
							}
						}
					} else {
						// First substitution: builds the state and an as3 cache from the owner's
						// current text settings, then passes the layout cache's j to the new
						// cache's d.
						ViewState newState = new ViewState(owner.text, text);
						as3 newCache = new as3(
								text,
								owner.style,
								owner.fontResolver,
								owner.overflow,
								owner.softWrap,
								owner.maxLines,
								owner.minLines,
								empty
						);
						newCache.d(owner.getLayoutCache().j);
						newState.cache = newCache;
						owner.substitutionState = newState;
					}
					AppUtils.invalidateSemantics(owner);
					DocumentExpiryUtils.invalidateMeasurement(owner);
					StateSync.invalidateDraw(owner);
					return Boolean.TRUE;
				}
			default:
				{
					boolean value = ((Boolean) argument).booleanValue();
					ViewState state = owner.substitutionState;
					boolean changed;
					// With no substitution state nothing is invalidated, and false tells the
					// caller nothing changed.
					if (state == null) {
						changed = false;
					} else {
						ef2 listener = owner.substitutionListener;
						if (listener != null) {
							listener.l(state);
						}
						// Read again after the listener runs, so that a state the listener
						// replaced or cleared is the one updated.
						ViewState current = owner.substitutionState;
						if (current != null) {
							current.showing = value;
						}
						AppUtils.invalidateSemantics(owner);
						DocumentExpiryUtils.invalidateMeasurement(owner);
						StateSync.invalidateDraw(owner);
						changed = true;
					}
					return changed;
				}
		}
	}
}
