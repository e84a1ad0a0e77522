package unnamed;

/**
 * A font weight under its short name: X normal (the weight a missing one falls back to), then, in the
 * real weights' order, Y medium and Z semi-bold.
 */
public final class ec2 extends FontWeight {
    public static final ec2 X = new ec2(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());
    public static final ec2 Y = new ec2(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public static final ec2 Z = new ec2(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());

    public ec2(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
