package unnamed

// Runs each step's handler call in order, passing the step's index.
internal suspend fun runSteps(
    steps: Array<StepKind>,
    handler: SessionStore,
    context: StepContext,
) {
    steps.forEachIndexed { index, step ->
        when (step) {
            // Skipped steps still consume their index, so later steps keep their positions.
            StepKind.SKIP_SENT -> Unit
            StepKind.SEND -> handler.applyStep(context, index)
            StepKind.MARK_SENT -> handler.finishStep(context, index)
        }
    }
}
