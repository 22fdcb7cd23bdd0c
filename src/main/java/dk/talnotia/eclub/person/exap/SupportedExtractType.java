/*
 * Fixed set of two ways to get extract rows. Each is a Type constant with an id, the resource key
 * "SupportedExtractType." plus its name, and the name itself; the private constructor stops more
 * from being made.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * How the rows of an extract are got: by an SQL query, or from a table (e.g. a spreadsheet).
 */
public final class SupportedExtractType extends Type<SupportedExtractType> implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final SupportedExtractType SQL = new SupportedExtractType(1, "SQL");

	public static final SupportedExtractType TABULAR = new SupportedExtractType(2, "TABULAR");

	private SupportedExtractType(final int id, final String name) {
		super(id, "SupportedExtractType." + name, name);
	}
}
