package unnamed;

/** The relation row's icon: its button deletes the relation (common_delete), so the delete icon (UiResources.deleteIcon). */
public final class MaterialIcons {
    private MaterialIcons() {
    }

    public static su2 icon() {
        return UiResources.deleteIcon();
    }
}
