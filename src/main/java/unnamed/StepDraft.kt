package unnamed

import java.time.LocalDate

/** A goal's step while the goal is edited: its title, how to do it, and when it is due. */
data class StepDraft(val title: String, val detail: String, val due: LocalDate?)
