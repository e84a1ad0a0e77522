package unnamed

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import ai.welneren.data.db.PersonEntity
import java.time.LocalDate
import java.time.temporal.ChronoUnit

// The list tools' text (AssistantToolCoroutine: list_people, list_goals), in the other tools' lines ("#id name",
// Chinese labels, the birthday as CardSuggestionBuilder tells it).

/** Days from today to the person's next birthday; null without both month and day. */
private fun daysToBirthday(person: PersonEntity, today: LocalDate): Long? {
    val month = person.birthMonth ?: return null
    val day = person.birthDay ?: return null
    return ChronoUnit.DAYS.between(today, BirthdayCalc.nextBirthday(today, month, day, person.lunarBirthday))
}

/** list_people's order: the soonest next birthday first, people without one last; then by name. */
class RelativeComparator(private val today: LocalDate, private val kind: Int) : Comparator<PersonEntity> {
    override fun compare(a: PersonEntity, b: PersonEntity): Int =
        compareValuesBy(a, b, { daysToBirthday(it, today) ?: Long.MAX_VALUE }, { it.name })
}

/** A person's line in list_people: the person summary (DispatchLambda4's default, which kind 29 reaches). */
class RelativeLineFormatter(today: LocalDate, documentCounts: Map<Long, Int>, kind: Int) : (PersonEntity) -> CharSequence {
    private val summary = DispatchLambda4(today, documentCounts, kind.toByte())

    override fun invoke(person: PersonEntity): CharSequence = summary.l(person) as CharSequence
}

/** A goal in list_goals: "#id title", its target date and why, then its steps, each marked done or not. */
class GoalSummaryFormatter(private val kind: Int) : (kotlin.Pair<GoalEntity, List<GoalStepEntity>>) -> CharSequence {
    override fun invoke(entry: kotlin.Pair<GoalEntity, List<GoalStepEntity>>): CharSequence {
        val (goal, steps) = entry
        val text = StringBuilder("#${goal.id} ${goal.title}")
        if (goal.targetDate != null) text.append("（目标日 ${goal.targetDate}）")
        if (goal.why.isNotBlank()) text.append("：${goal.why}")
        if (steps.isNotEmpty()) {
            text.append(" 进度 ${steps.count { it.done }}/${steps.size}")
            for (step in steps.sortedBy { it.position }) {
                text.append("\n  ${if (step.done) "[x]" else "[ ]"} #${step.id} ${step.title}")
                if (step.dueDate != null) text.append("（${step.dueDate}）")
            }
        }
        return text
    }
}
