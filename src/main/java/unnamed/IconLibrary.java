package unnamed;

/** The meal form's camera row's icon (ProfileFormScreen), the real outlined camera. */
public final class IconLibrary {
    private IconLibrary() {
    }

    public static su2 profileIcon() {
        return new su2(androidx.compose.material.icons.outlined.PhotoCameraKt.getPhotoCamera(androidx.compose.material.icons.Icons.Outlined.INSTANCE));
    }
}
