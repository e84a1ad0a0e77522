package unnamed;

/** Receives the text speech input recognized. */
public interface TextSubmitter {
    void submit(String text);
}
