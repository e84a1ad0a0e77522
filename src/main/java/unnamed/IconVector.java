package unnamed;

/** Another name for the vector image (Arrangement2), as the chat card row (ChatCardItem) holds its icon. */
public interface IconVector extends Arrangement2 {
}
