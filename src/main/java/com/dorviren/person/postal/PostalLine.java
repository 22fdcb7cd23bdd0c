/*
 * Describes one entered address line as an ordered, unmodifiable list of parts, each naming its
 * field, the label shown and whether it may be left blank.
 */
package com.dorviren.person.postal;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One line of an address as it is entered: its parts from left to right.
 */
public final class PostalLine implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<Part> parts;

	public PostalLine(final Part... parts) {
		// Arrays.asList wraps the varargs array without copying it; with no arguments the line has
		// no parts.
		this.parts = Collections.unmodifiableList(Arrays.asList(parts));
	}

	public List<Part> getParts() {
		return parts;
	}

	/**
	 * A field of a line, with its label and whether the address is complete without it.
	 */
	public static final class Part implements Serializable {

		private static final long serialVersionUID = 1L;

		private final PostalField field;
		private final String label;
		private final boolean optional;

		/**
		 * No argument is checked; field and label are stored as given.
		 */
		public Part(final PostalField field, final String label, final boolean optional) {
			this.field = field;
			this.label = label;
			this.optional = optional;
		}

		public PostalField getField() {
			return field;
		}

		public String getLabel() {
			return label;
		}

		public boolean isOptional() {
			return optional;
		}
	}
}
