package unnamed;

/** ChatCard's companion (ChatCardParser) under the name the chat list reads it by. */
public interface ChatCardCompanion {
}
