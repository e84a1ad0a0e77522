package unnamed;

import java.util.ArrayList;

/** The chart composables under the name the mood chart calls (ComposeContentLambda): DateTimeComposables draws them. */
public final class ChartComposables {
    private ChartComposables() {
    }

    /** The chart of the values between lower and upper (DateTimeComposables.sliderRow). */
    public static void sliderRow(ArrayList values, kq3 modifier, Float lower, Float upper, long color, ug2 composer, int changed, int defaults) {
        DateTimeComposables.sliderRow(values, modifier, lower, upper, color, composer, changed, defaults);
    }
}
