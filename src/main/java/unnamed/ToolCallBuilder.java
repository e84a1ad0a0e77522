package unnamed;

/** One tool call of a streamed reply as its fragments arrive: id and name once given, the arguments' text appended piece by piece. */
public final class ToolCallBuilder {
    public String id;
    public String name;
    public final StringBuilder arguments = new StringBuilder();
}
