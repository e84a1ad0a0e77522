package unnamed

/**
 * A mood score's label (the mood tools' texts, the mood sheet's title, the low-mood chat message): the score on
 * its scale ("3/5"), the same in every language, as the resources hold no label texts for the 1-5 scores.
 */
object MoodLabels {
    /** Each score of the 1-5 scale with its label. */
    @JvmField val scores: Map<Int, String> = (1..5).associateWith { label(it) }

    /** The labels by score, as the tool describer reads them. */
    @JvmField val labels: Map<Int, String> = scores

    @JvmStatic fun label(score: Int): String = "$score/5"

    @JvmStatic fun labelFor(score: Int): String = label(score)

    @JvmStatic fun localizedLabel(language: String, score: Int): String = label(score)
}

/** The score's label in [language], as the record-mood tool reports it. */
fun moodLabel(language: String, score: Int): String = MoodLabels.localizedLabel(language, score)
