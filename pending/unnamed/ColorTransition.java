/*
 * Computes alpha, scale and transform origin values for an enter/exit transition in one of two
 * modes, fixed by which constructor is used. Kind 0 passes alpha, scale and origin values to an
 * fx4 scope. Kind 1 maps a ViewPhase to a transform origin. Both modes share the tc5 owner. Kind 0
 * stores the values it applies into owner.f, g and h whenever owner.b() is true. Kind 1 falls back
 * to owner.h for the third phase, so that phase reuses the origin kind 0 last stored.
 */
package unnamed;

// Copy of Compose animation's internal enter/exit graphics-layer blocks (alpha, scale, transform origin of EnterExitTransition); nothing creates it, so it waits in pending/.

public final class ColorTransition extends m53 implements ef2 {
	public final byte kind;
	public final tc5 owner;
	public final Object first;
	public final Object second;
	public final Object third;

	/**
	 * Kind 0: the three states hold alpha, scale and origin. Each may be null, and then defaults
	 * to 1, 1 and q26.b.
	 */
	public ColorTransition(tc5 owner, DelegatedState first, DelegatedState second, DelegatedState third) {
		super(1);
		this.kind = 0;
		this.owner = owner;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object l(Object invocationArg) {
		byte b = this.kind;
		Object secondValue = this.second;
		Object firstValue = this.first;
		tc5 state = this.owner;
		Object thirdValue = this.third;
		switch (b) {
			case 0:
				{
					// Alpha, scale and origin can be overridden while the owner is active
					fx4 scope = (fx4)invocationArg;
					AnimatedState alpha = (AnimatedState)firstValue;
					float defaultValue = 1.0F;
					float alphaValue = alpha != null ? ((Number)alpha.getValue()).floatValue() : 1.0F;
					Overlay overlay = state.c;
					FloatAnimation animation = (FloatAnimation)overlay.scaleFactor;
					// Example: an alpha state of 0.5, with an active owner, alpha override on and
					// alphaFactor 0.4, gives 0.5 × 0.4 = 0.2. With the owner inactive the value
					// stays 0.5.
					float scaleA = alphaValue * (state.b() && ((Boolean)((StateHolder)overlay.alphaEnabled).getValue()).booleanValue() ? ((FloatAnimation)overlay.alphaFactor).floatValue() : 1.0F);
					if (state.b()) {
						state.f = scaleA;
					}
					scope.c(scaleA);
					AnimatedState scaleState = (AnimatedState)secondValue;
					float scaleB = scaleState != null ? ((Number)scaleState.getValue()).floatValue() : 1.0F;
					int flag;
					if (state.b() && (Boolean)((StateHolder)overlay.scaleEnabled).getValue()) {
						flag = 1;
					} else {
						flag = 0;
					}
					float scaleC = scaleB * (flag != 0 ? animation.floatValue() : defaultValue);
					if (state.b()) {
						state.g = scaleC;
						if (flag != 0) {
							animation.floatValue();
						}
						if (flag != 0) {
							ob6 anim = state.j;
							if (anim == null) {
								anim = new ob6(false);
								state.j = anim;
							}
							long duration = state.d;
							long now = rq3.a();
							long span;
							// This holds only when duration is Long.MAX_VALUE or Long.MIN_VALUE,
							// because duration − 1 must then wrap or land on MAX_VALUE or
							// MAX_VALUE − 1. Those two values take the infinite-duration path
							// instead of elapsedBetween.
							if ((1L | duration - 1L) == Long.MAX_VALUE) {
								span = zp1.g(ComposeSupport.infiniteDuration(duration));
							} else {
								span = ComposeSupport.elapsedBetween(now, duration);
							}
							anim.a(scaleC, ((int)span & 1) == 1 && !zp1.d(span) ? span >> 1 : zp1.f(span, eq1.MILLISECONDS));
						}
					}
					scope.s(scaleC);
					scope.w(scaleC);
					AnimatedState originState = (AnimatedState)thirdValue;
					long origin;
					if (originState != null) {
						origin = ((q26)originState.getValue()).a;
					} else {
						origin = q26.b;
					}
					if (state.b() && (Boolean)((StateHolder)overlay.originEnabled).getValue()) {
						origin = ((q26)((StateHolder)overlay.originValue).getValue()).a;
					}
					if (state.b()) {
						state.h = origin;
					}
					scope.H(origin);
					return Unit2.INSTANCE;
				}
			default:
				{
					// Picks the transform origin for each visibility phase
					ViewPhase phase = (ViewPhase)invocationArg;
					Model model = (Model)thirdValue;
					int ordinal = phase.ordinal();
					q26 origin = null;
					// Ordinal 0 prefers the controller's anchor, then the model's. If neither
					// exists, origin stays null here.
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								CheckHelper.unreachable();
								return origin;
							}
							// Ordinal 2 uses the model's anchor, or else the origin that kind 0
							// last stored in owner.h.
							Anchor anchor = model.data.anchor;
							long packed = anchor != null ? anchor.origin : state.h;
							origin = new q26(packed);
						} else {
							origin = (q26)firstValue;
						}
					} else {
						Anchor anchor = ((Controller)secondValue).data.anchor;
						if (anchor != null) {
							long b1 = anchor.origin;
							origin = new q26(b1);
						} else {
							Anchor anchor1 = model.data.anchor;
							if (anchor1 != null) {
								long b1 = anchor1.origin;
								origin = new q26(b1);
							}
						}
					}
					// A null origin from ordinal 0 comes out as q26.b, so the result is never
					// null.
					long packed = origin != null ? origin.a : q26.b;
					origin = new q26(packed);
					return origin;
				}
		}
	}

	public ColorTransition(q26 origin, Controller controller, Model model, tc5 owner) {
		super(1);
		this.kind = 1;
		this.first = origin;
		this.second = controller;
		this.third = model;
		this.owner = owner;
	}
}
