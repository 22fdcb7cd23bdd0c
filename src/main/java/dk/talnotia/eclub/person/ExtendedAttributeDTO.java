/*
 * Pairs an attribute name with an optional value of any serializable type, both fixed at
 * construction. toString shows name=value, so a missing value prints as name=null.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

/**
 * An extended attribute by name, with its value (null when it has none).
 *
 * @param <T> the type of the value
 */
public final class ExtendedAttributeDTO<T extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final @Nullable T value;

	public ExtendedAttributeDTO(final String name, @Nullable final T value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public @Nullable T getValue() {
		return value;
	}

	@Override
	public String toString() {
		return name + "=" + value;
	}
}
