/*
 * Pairs a template type with the data to format. Both are required and fixed once the object is
 * built.
 */
package dk.talnotia.eclub.templates;

import java.io.Serializable;
import java.util.Objects;

/**
 * A document to produce: the template type and the data to fill it with.
 */
public final class TemplateData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final TemplateType type;
	private final Formattable data;

	public TemplateData(final TemplateType type, final Formattable data) {
		// A null fails here with NullPointerException, so the getters never return null.
		this.type = Objects.requireNonNull(type, "type must not be null");
		this.data = Objects.requireNonNull(data, "data must not be null");
	}

	public TemplateType getType() {
		return type;
	}

	public Formattable getData() {
		return data;
	}
}
