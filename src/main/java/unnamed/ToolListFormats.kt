package unnamed

import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import ai.welneren.data.db.PersonEntity
import java.time.LocalDate
import java.time.temporal.ChronoUnit

// The list tools' text (AssistantToolCoroutine: list_people, list_goals), written from their callers there and
// the other tools' lines ("#id name", Chinese labels, the birthday as CardSuggestionBuilder tells it).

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

/** A person's line in list_people: "#id name（relation）", the next birthday and how far off it is, the documents kept for them. */
class RelativeLineFormatter(private val today: LocalDate, private val documentCounts: Map<Long, Int>, private val kind: Int) :
    (PersonEntity) -> CharSequence {
    override fun invoke(person: PersonEntity): CharSequence {
        val line = StringBuilder("#${person.id} ${person.name}")
        if (person.relation.isNotBlank() && person.relation != person.name) line.append("（${person.relation}）")
        val days = daysToBirthday(person, today)
        if (days != null) {
            val next = today.plusDays(days)
            line.append(" 生日 ${if (person.lunarBirthday) "农历" else ""}${person.birthMonth}月${person.birthDay}日")
            line.append(if (days == 0L) "（就是今天）" else "（还有 $days 天，${next}）")
        }
        val documents = documentCounts[person.id] ?: 0
        if (documents > 0) line.append(" 证件 $documents 份")
        return line
    }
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
