/*
 * Holds a delimited-text format and applies it in both directions: split breaks one record into
 * column values, and quote turns one value into column text. The escape and quote characters are
 * optional; when they are the same character, the escape rule is off and only a doubled quote
 * stands for a literal quote. With a quote character set, values written by quote split back into
 * the same values.
 */
package dk.talnotia.eclub.util.fields;

import java.io.Serializable;

/**
 * How the columns of a delimited file are written: delimiter, quote and escape characters, whether every value
 * is quoted and whether the first line is a header to skip.
 */
public class CSVFileAttributes implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean skipFirstLine;
	private char columnDelimiter;
	private Character escape;
	private Character quote;
	private boolean alwaysQuote;

	/**
	 * Semicolon separated, quoted with '"' where needed, escaped with '\', no header line.
	 */
	public CSVFileAttributes() {
		this(false, ';', '\\', '"', false);
	}

	/**
	 * @param escape the escape character, null for none
	 * @param quote the quote character, null for none
	 */
	public CSVFileAttributes(boolean skipFirstLine, char columnDelimiter, Character escape, Character quote,
			boolean alwaysQuote) {
		this.skipFirstLine = skipFirstLine;
		this.columnDelimiter = columnDelimiter;
		this.escape = escape;
		this.quote = quote;
		this.alwaysQuote = alwaysQuote;
	}

	public boolean isSkipFirstLine() {
		return skipFirstLine;
	}

	public void setSkipFirstLine(boolean skipFirstLine) {
		this.skipFirstLine = skipFirstLine;
	}

	public char getColumnDelimiter() {
		return columnDelimiter;
	}

	public void setColumnDelimiter(char columnDelimiter) {
		this.columnDelimiter = columnDelimiter;
	}

	public Character getEscape() {
		return escape;
	}

	public Character getQuote() {
		return quote;
	}

	public boolean isAlwaysQuote() {
		return alwaysQuote;
	}

	public void setAlwaysQuote(boolean alwaysQuote) {
		this.alwaysQuote = alwaysQuote;
	}

	/**
	 * Splits a line into its columns: quoted values may hold the delimiter, and an escaped or doubled quote
	 * stands for the quote itself.
	 */
	public String[] split(String line) {
		java.util.List<String> columns = new java.util.ArrayList<>();
		StringBuilder current = new StringBuilder();
		boolean inQuotes = false;
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			// An escape takes the next character literally, inside or outside quotes; with the
			// defaults, x\;y is one column, x;y. An escape at the very end of the line is kept as
			// an ordinary character.
			if (escape != null && c == escape && i + 1 < line.length() && (quote == null || escape != quote.charValue())) {
				current.append(line.charAt(++i));
			} else if (quote != null && c == quote) {
				// A doubled quote is literal only inside quotes, so "a""b" gives a"b; any other
				// quote just toggles quoting and is not kept.
				if (inQuotes && i + 1 < line.length() && line.charAt(i + 1) == quote) {
					current.append(c);
					i++;
				} else {
					inQuotes = !inQuotes;
				}
			} else if (c == columnDelimiter && !inQuotes) {
				columns.add(current.toString());
				current.setLength(0);
			} else {
				current.append(c);
			}
		}
		// The last column is added after the loop, so an empty line gives one empty column and a
		// trailing delimiter gives an empty last column.
		columns.add(current.toString());
		return columns.toArray(new String[0]);
	}

	/**
	 * @return the value as a column: quoted when it must be (or always), quotes in it doubled
	 */
	public String quote(String value) {
		String v = value == null ? "" : value;
		// Escape characters are doubled first, because split would otherwise read each one as
		// escaping the character after it.
		if (escape != null && (quote == null || escape.charValue() != quote.charValue())) {
			String e = String.valueOf(escape);
			v = v.replace(e, e + e);
		}
		// With the defaults, a;b becomes "a;b" and say "hi" becomes "say ""hi"""; without a quote
		// character nothing is quoted.
		boolean needs = alwaysQuote || v.indexOf(columnDelimiter) >= 0 || v.indexOf('\n') >= 0 || v.indexOf('\r') >= 0
				|| (quote != null && v.indexOf(quote) >= 0);
		if (quote == null || !needs) {
			return v;
		}
		String q = String.valueOf(quote);
		return q + v.replace(q, q + q) + q;
	}
}
