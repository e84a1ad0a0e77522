package unnamed

/** The BMI's category by the Chinese adult thresholds (18.5, 24, 28); "en" gets the English words. */
object BmiCategory {
    fun describe(bmi: Double, lang: String): String {
        val index = when {
            bmi < 18.5 -> 0
            bmi < 24.0 -> 1
            bmi < 28.0 -> 2
            else -> 3
        }
        return (if (lang == "en") listOf("underweight", "normal", "overweight", "obese") else listOf("偏瘦", "正常", "超重", "肥胖"))[index]
    }
}
