/*
 * Binds a message entity, a flag and a callback so that the two-argument h can render
 * ChatComposables.MessageStatus. The first argument is the composer, and h returns o66.a.
 */
package unnamed;

import ai.welneren.data.db.MessageEntity;

public final class MessageSaveTask implements sf2 {
    public final byte kind;
    public final MessageEntity entity;
    public final boolean flag;
    public final Callback callback;

    public MessageSaveTask(MessageEntity messageEntity, boolean z, Callback callback, int i, byte b) {
        // The int constructor argument is not stored; only kind, entity, flag and callback are
        // kept.
        this.kind = b;
        this.entity = messageEntity;
        this.flag = z;
        this.callback = callback;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        byte b = this.kind;
        o66 unit = o66.a;
        Callback callback = this.callback;
        boolean z = this.flag;
        MessageEntity messageEntity = this.entity;
        ug2 composer = (ug2) obj;
        // Both branches make the same MessageStatus call, so the value of kind does not change the
        // output.
        switch (b) {
            case 0:
                ChatComposables.MessageStatus(messageEntity, z, callback, composer, uy1.U(9));
                break;
            default:
                ChatComposables.MessageStatus(messageEntity, z, callback, composer, uy1.U(9));
                break;
        }
        return unit;
    }
}
