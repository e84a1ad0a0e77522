package unnamed;

/** Written from its caller, the meal form's camera row (ProfileFormScreen): that row's icon, the real outlined camera. */
public final class IconLibrary {
    private IconLibrary() {
    }

    public static su2 profileIcon() {
        return new su2(androidx.compose.material.icons.outlined.PhotoCameraKt.getPhotoCamera(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
