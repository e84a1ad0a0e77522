package unnamed

/** A meal's estimate from the chat model: what it saw, its calories (kcal) and a line of advice. */
data class MealEstimate(val description: String, val calories: Int, val advice: String)
