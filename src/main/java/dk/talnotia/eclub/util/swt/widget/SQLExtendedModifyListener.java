/*
 * Recolours the whole SQL text of a StyledText after each change. One regular expression finds
 * comments, string literals and words in a single pass. Words are kept only when they are in
 * KEY_WORDS, and all style ranges are replaced at once.
 */
package dk.talnotia.eclub.util.swt.widget;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ExtendedModifyEvent;
import org.eclipse.swt.custom.ExtendedModifyListener;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Display;

/**
 * Highlights SQL in a styled text as it is edited: key words in bold blue, string literals in green, comments in
 * grey.
 */
public class SQLExtendedModifyListener implements ExtendedModifyListener {

	/**
	 * Group 1 is a line or block comment; DOTALL lets a block comment span lines. Group 2 is a
	 * quoted string with '' as an escaped quote; its closing quote is optional, so an unclosed
	 * string is coloured to the end. Group 3 is a word. Comments and strings come first, so words
	 * inside them are never taken as key words.
	 */
	private static final Pattern TOKENS = Pattern.compile("(--[^\\n]*|/\\*.*?\\*/)|('(?:[^']|'')*'?)|\\b([A-Za-z_]+)\\b",
			Pattern.DOTALL);
	private static final java.util.Set<String> KEY_WORDS = new java.util.HashSet<>(java.util.Arrays.asList("SELECT",
			"FROM", "WHERE", "AND", "OR", "NOT", "IN", "EXISTS", "JOIN", "LEFT", "RIGHT", "INNER", "OUTER", "FULL", "CROSS",
			"ON", "AS", "GROUP", "BY", "ORDER", "HAVING", "UNION", "ALL", "DISTINCT", "CASE", "WHEN", "THEN", "ELSE",
			"END", "IS", "NULL", "LIKE", "ILIKE", "BETWEEN", "ASC", "DESC", "LIMIT", "OFFSET", "WITH", "COUNT", "SUM",
			"MIN", "MAX", "AVG", "COALESCE", "CAST", "TRUE", "FALSE"));

	@Override
	public void modifyText(ExtendedModifyEvent event) {
		StyledText text = (StyledText) event.widget;
		Display display = text.getDisplay();
		List<StyleRange> ranges = new ArrayList<>();
		// The event's changed range is not used; the whole text is scanned on every change.
		Matcher m = TOKENS.matcher(text.getText());
		while (m.find()) {
			if (m.group(1) != null) {
				ranges.add(new StyleRange(m.start(), m.end() - m.start(), display.getSystemColor(SWT.COLOR_DARK_GRAY), null));
			} else if (m.group(2) != null) {
				ranges.add(new StyleRange(m.start(), m.end() - m.start(), display.getSystemColor(SWT.COLOR_DARK_GREEN), null));
			} else if (KEY_WORDS.contains(m.group(3).toUpperCase(Locale.ROOT))) {
				ranges.add(new StyleRange(m.start(), m.end() - m.start(), display.getSystemColor(SWT.COLOR_DARK_BLUE), null,
						SWT.BOLD));
			}
		}
		// find returns matches in ascending, non-overlapping order, as setStyleRanges needs. Text
		// that stops matching loses its style because all old ranges are replaced.
		text.setStyleRanges(ranges.toArray(new StyleRange[0]));
	}
}
