/*
 * Holds a sample formattable together with the name and description it is listed under, all final
 * and set only by the constructors.
 */
package dk.talnotia.eclub.templates;

import java.io.Serializable;

/**
 * A sample instance that a template can be tried with in the template editor, with the name it
 * is listed under and an optional description.
 */
public class TestData<T extends Formattable> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final T formattable;

	private final String name;

	private final String description;

	public TestData(final T formattable, final String name) {
		// Passes an empty description instead of null, so getDescription still returns a non-null
		// value after the two-argument constructor.
		this(formattable, name, "");
	}

	public TestData(final T formattable, final String name, final String description) {
		this.formattable = formattable;
		this.name = name;
		this.description = description;
	}

	public T getFormattable() {
		return formattable;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
