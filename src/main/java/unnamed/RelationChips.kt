package unnamed

// The relation chips' pieces (ContentLambda 15, the person form's relation picker), as that body reads them.

/** The picker's optional self chip: whether the relation already is the owner's own, a custom name that disables it, and its action. */
class RelationChipData(@JvmField val isSelf: Boolean, @JvmField val customLabel: String?, @JvmField val selected: Boolean,
                       @JvmField val onSelect: Action)

/** A relation chip's click (kind 1): its key handed to the picker's onSelect. */
class SelectAction(private val onSelect: UnaryFunction, private val key: String, private val category: String?,
                   private val kind: Byte) : Action {
    override fun invoke(): Any? = onSelect.invoke(key)
}
