/*
 * Describes the settings of a ScheduleNode in eleven final fields. g builds a new node from them,
 * while h pushes them onto an existing node and passes the resulting change flags to applyUpdates.
 * equals and hashCode cover the same eleven fields, so two elements with equal settings hash
 * alike.
 */
package unnamed;

import java.util.List;

public final class ScheduleNodeElement extends pq3 {
    public final Scene owner;
    public final Style2 source;
    public final Anchor anchor;
    public final ef2 arrangement;
    public final int flags;
    public final boolean enabled;
    public final int padding;
    public final int spacing;
    public final List items;
    public final ef2 onChange;
    public final ef2 onDismiss;

    public ScheduleNodeElement(Scene owner, Style2 source, Anchor anchor, ef2 arrangement, int flags, boolean enabled, int padding, int spacing, List items, ef2 onChange, ef2 onDismiss) {
        this.owner = owner;
        this.source = source;
        this.anchor = anchor;
        this.arrangement = arrangement;
        this.flags = flags;
        this.enabled = enabled;
        this.padding = padding;
        this.spacing = spacing;
        this.items = items;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScheduleNodeElement) {
                ScheduleNodeElement other = (ScheduleNodeElement) obj;
                // Value fields are compared through LocaleOps.equal, but the three ef2 callbacks
                // must be the very same instance, so an equivalent yet separately created callback
                // makes two elements unequal.
                if (LocaleOps.equal(this.owner, other.owner) && LocaleOps.equal(this.source, other.source) && LocaleOps.equal(this.items, other.items) && LocaleOps.equal(this.anchor, other.anchor) && this.arrangement == other.arrangement && this.onDismiss == other.onDismiss && this.flags == other.flags && this.enabled == other.enabled && this.padding == other.padding && this.spacing == other.spacing && this.onChange == other.onChange) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final jq3 g() {
        ef2 dismissCallback = this.onDismiss;
        Scene scene = this.owner;
        Style2 style = this.source;
        Anchor anchor = this.anchor;
        ef2 arrangementCallback = this.arrangement;
        int flagValue = this.flags;
        boolean isEnabled = this.enabled;
        int paddingValue = this.padding;
        int spacingValue = this.spacing;
        List list = this.items;
        ef2 changeCallback = this.onChange;
        // The slot before the dismiss callback is always null here, matching the null that h
        // passes to updateCallbacks in the same position.
        return new ScheduleNode(scene, style, anchor, arrangementCallback, flagValue, isEnabled, paddingValue, spacingValue, list, changeCallback, null, dismissCallback);
    }

    @Override
    public final void h(jq3 node) {
        ScheduleNode scheduleNode = (ScheduleNode) node;
        Style2 style = this.source;
        boolean styleChanged = false;
        // The style counts as changed only when it is a different object and its attributes do not
        // match, so the same instance or matching attributes leave styleChanged false.
        if (style != scheduleNode.source) {
            if (!style.attributes.matches(scheduleNode.source.attributes)) {
                styleChanged = true;
            }
        }
        // All four results, including updateCallbacks evaluated as the last argument, are computed
        // before applyUpdates runs, so the node already holds the new owner, layout and callbacks
        // when it gets the flags.
        boolean ownerChanged = scheduleNode.updateOwner(this.owner);
        boolean layoutChanged = scheduleNode.updateLayout(this.source, this.items, this.spacing, this.padding, this.enabled, this.anchor, this.flags);
        ef2 dismissCallback = this.onDismiss;
        scheduleNode.applyUpdates(styleChanged, ownerChanged, layoutChanged, scheduleNode.updateCallbacks(this.arrangement, this.onChange, null, dismissCallback));
    }

    @Override
    public final int hashCode() {
        // owner and anchor are dereferenced with no null check, so hashCode needs them non-null,
        // while the ef2 fields and items add 0 when null.
        int ownerHash = this.owner.hashCode() * 31;
        int styleHash = FloatHashing.combine(this.source, ownerHash, 31);
        int anchorHash = (this.anchor.hashCode() + styleHash) * 31;
        ef2 arrangementCallback = this.arrangement;
        int arrangementHash = (anchorHash + (arrangementCallback != null ? arrangementCallback.hashCode() : 0)) * 31;
        // Each step multiplies the running total by 31 before adding the next field, with the
        // Concatenator helpers folding in flags and enabled, so changing the field order changes
        // every hash.
        int layoutHash = ((Concatenator.mixFlag(Concatenator.mix(this.flags, arrangementHash, 31), 31, this.enabled) + this.padding) * 31 + this.spacing) * 31;
        List list = this.items;
        int itemsHash = (layoutHash + (list != null ? list.hashCode() : 0)) * 31;
        ef2 changeCallback = this.onChange;
        // 29791 = 31 * 31 * 31
        int changeHash = (itemsHash + (changeCallback != null ? changeCallback.hashCode() : 0)) * 29791;
        ef2 dismissCallback = this.onDismiss;
        // onDismiss is added after the last multiply, so it enters the sum unscaled.
        return changeHash + (dismissCallback != null ? dismissCallback.hashCode() : 0);
    }
}
