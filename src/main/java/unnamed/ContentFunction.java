package unnamed;

/** Another name for a composable lambda of the composer and the changed flags; ComposableContent implements it. */
public interface ContentFunction extends sf2 {
}
