package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The outlined Contacts icon, built once by the contacts sync header (ContentLambda4 2) and kept here, as AppUtils keeps its refresh icon. */
public final class ContactIcons {
    public static ImageVector contacts;

    private ContactIcons() {
    }
}
