/*
 * Immutable value holding width, height and format, compared field by field.
 */
package unnamed;

public final class InputConfigData {
	public final int width;
	public final int height;
	public final int format;

	public InputConfigData(int width, int height, int format) {
		this.width = width;
		this.height = height;
		this.format = format;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof InputConfigData)) {
			return false;
		}
		InputConfigData other = (InputConfigData) o;
		return width == other.width && height == other.height && format == other.format;
	}

	@Override
	public final int hashCode() {
		// Integer.hashCode returns its argument, so this is format plus HashHelper.combine(height,
		// width * 31, 31); objects that are equal get equal hashes because only the three compared
		// fields feed in.
		return Integer.hashCode(format) + HashHelper.combine(height, Integer.hashCode(width) * 31, 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("InputConfigData(width=");
		sb.append(width);
		sb.append(", height=");
		sb.append(height);
		sb.append(", format=");
		return TextHelper.finish(sb, format, ')');
	}
}
