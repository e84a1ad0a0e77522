package unnamed;

/** A block of a Markdown text (MarkdownBlockParser.parseBlocks), drawn by MarkdownRendererKt. */
public interface TextContent {
}
