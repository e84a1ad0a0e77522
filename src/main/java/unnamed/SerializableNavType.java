/*
 * Navigation argument type for a Serializable class, reading and writing values in a Bundle under
 * a key. Construction rejects classes that are not Serializable, and the one-argument form also
 * rejects enums. put casts each value to the class before storing it. Two instances are equal
 * exactly when they wrap the same class, and parsing a default value from text always throws.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public class SerializableNavType extends NavTypeBase {
	public final Class type;

	public SerializableNavType(Class type) {
		super(true);
		if (!Serializable.class.isAssignableFrom(type)) {
			TypeChecks.fail(type, " does not implement Serializable.");
			throw null;
		} else if (type.isEnum()) {
			TypeChecks.fail(type, " is an Enum. You should use EnumType instead.");
			throw null;
		} else {
			this.type = type;
		}
	}

	@Override
	public final Object get(String key, Bundle bundle) {
		bundle.getClass();
		return (Serializable)bundle.get(key);
	}

	@Override
	public String getName() {
		return this.type.getName();
	}

	@Override
	public final void put(Bundle bundle, String key, Object value) {
		Serializable serializable = (Serializable)value;
		key.getClass();
		serializable.getClass();
		// Throws ClassCastException before anything is stored if the value is not an instance of
		// type.
		this.type.cast(serializable);
		bundle.putSerializable(key, serializable);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SerializableNavType)) {
			return false;
		}
		Class otherType = ((SerializableNavType)other).type;
		return this.type.equals(otherType);
	}

	@Override
	public Serializable parseValue(String value) {
		throw new UnsupportedOperationException("Serializables don't support default values.");
	}

	@Override
	public final int hashCode() {
		return this.type.hashCode();
	}

	public SerializableNavType(Class type, int flags) {
		super(false);
		if (!Serializable.class.isAssignableFrom(type)) {
			TypeChecks.fail(type, " does not implement Serializable.");
			throw null;
		}
		this.type = type;
	}
}
