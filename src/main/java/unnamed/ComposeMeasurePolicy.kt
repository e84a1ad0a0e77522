package unnamed

/** The measure policies the files name ComposeMeasurePolicy: the real MeasurePolicy. */
interface ComposeMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
