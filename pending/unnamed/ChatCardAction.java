/*
 * Bound to one chat card. h casts its first argument to ug2 and passes the card, the stored ef2
 * and that composer to LocaleOps.a along with uy1.U(9), then returns Unit2.a. Every actionType
 * value takes this same branch.
 */
package unnamed;

import ai.welneren.agent.ChatCard;

public final class ChatCardAction implements SuspendFunction2 {
	public final ChatCard card;
	public final ef2 scope;
	public final byte actionType;

	public ChatCardAction(ChatCard card, ef2 scope, int flags, byte actionType) {
		this.actionType = actionType;
		this.card = card;
		this.scope = scope;
	}

	@Override
	public final Object h(Object composer, Object changed) {
		ug2 currentComposer = (ug2) composer;
		switch (actionType) {
			case 0:
			default:
				ChatCard chatCard = this.card;
				ef2 callback = this.scope;
				LocaleOps.a(chatCard, callback, currentComposer, uy1.U(9));
				Unit2 unit = Unit2.a;
				return unit;
		}

	}
}
