/*
 * Defines the fixed sets of separator characters a text holding several values can be split on.
 * Each constant carries a string of characters, and any one of them ends a value. getAll returns
 * every constant that the Type base holds for this class.
 */
package dk.talnotia.eclub.exap.param;

import java.util.List;

import dk.talnotia.eclub.base.Type;

/**
 * What separates the values of a text holding several values: white space (blanks, tabs and line
 * breaks), commas, semicolons or line breaks only.
 */
public final class SplitSeparationType extends Type<SplitSeparationType> {

	private static final long serialVersionUID = 1L;

	/**
	 * Blanks, tabs and both line break characters are all separators here, so this type also
	 * splits on line breaks and NEWLINE_PATTERN covers a subset of it.
	 */
	public static final SplitSeparationType SPACE_PATTERN = new SplitSeparationType(1, "SPACE_PATTERN", " \t\r\n");

	public static final SplitSeparationType COMMA_PATTERN = new SplitSeparationType(2, "COMMA_PATTERN", ",");

	public static final SplitSeparationType SEMICOLON_PATTERN = new SplitSeparationType(3, "SEMICOLON_PATTERN", ";");

	public static final SplitSeparationType NEWLINE_PATTERN = new SplitSeparationType(4, "NEWLINE_PATTERN", "\r\n");

	private final String separators;

	private SplitSeparationType(final int id, final String name, final String separators) {
		// The name is prefixed with the class name before it reaches Type, so COMMA_PATTERN is
		// passed as "SplitSeparationType.COMMA_PATTERN".
		super(id, "SplitSeparationType." + name, name);
		this.separators = separators;
	}

	/**
	 * @return the separator characters, each one separating on its own
	 */
	public String getSeparators() {
		return separators;
	}

	public static SplitSeparationType[] getAll() {
		List<SplitSeparationType> all = getAll(SplitSeparationType.class);
		return all.toArray(new SplitSeparationType[0]);
	}
}
