package unnamed;

/** The part of Kotlin's string number conversions that NumberParser (the JVM part) extends. */
public abstract class NumberParserBase {
}
