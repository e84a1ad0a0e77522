package unnamed

/**
 * The person form's birthday (EntityLoadJob 0 fills it in one update): year, month and day as the form edits them, and
 * whether the date is a lunar one (PersonEntity.lunarBirthday; the lunar picker, ComposeLambdaBlock 17, then shows it).
 */
class BirthdayState {
    val year = MutableState2(null as Int?)
    val month = MutableState2(null as Int?)
    val day = MutableState2(null as Int?)
    val lunar = MutableState2(false)

    fun update(year: Int?, month: Int?, day: Int?, lunar: Boolean) {
        this.year.value = year
        this.month.value = month
        this.day.value = day
        this.lunar.value = lunar
    }
}
