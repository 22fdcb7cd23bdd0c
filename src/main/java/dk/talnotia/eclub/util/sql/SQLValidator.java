/*
 * Checks user-written SQL text in two stages. stripLiteralsAndComments first blanks out literals,
 * quoted names and comments. The rest is then searched for statement separators and, for read-only
 * checks, for keyword patterns in its upper-cased form. All methods are static and the patterns
 * are shared constants.
 */
package dk.talnotia.eclub.util.sql;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks SQL written by users (e.g. of key figures) before it is run: one statement, and, where asked, one that
 * only reads.
 */
public final class SQLValidator {

	/**
	 * Matches whole words only. A name such as last_update or created does not match, because
	 * letters or an underscore touch the keyword.
	 */
	private static final Pattern WRITING = Pattern.compile(
			"\\b(INSERT|UPDATE|DELETE|MERGE|DROP|ALTER|CREATE|TRUNCATE|GRANT|REVOKE|EXECUTE|VACUUM|REINDEX|REFRESH)\\b");
	/**
	 * DOTALL lets SELECT and INTO sit on different lines.
	 */
	private static final Pattern INTO = Pattern.compile("\\bSELECT\\b.*\\bINTO\\b", Pattern.DOTALL);
	private static final Pattern FOR_UPDATE = Pattern.compile("\\bFOR\\s+(UPDATE|SHARE|NO\\s+KEY\\s+UPDATE|KEY\\s+SHARE)\\b");
	private static final Pattern DOLLAR_TAG = Pattern.compile("\\$([\\p{L}_][\\p{L}\\p{N}_]*)?\\$");

	private SQLValidator() {
	}

	/**
	 * @param selectOnly whether the statement must be a query (SELECT or WITH ... SELECT) that changes nothing
	 * @throws IllegalArgumentException when the text is empty, holds more than one statement, or (with selectOnly)
	 *             is no plain query
	 */
	public static void verifyQuery(String sql, boolean selectOnly) {
		if (sql == null || sql.trim().isEmpty()) {
			throw new IllegalArgumentException("No SQL given");
		}
		// Because blanking comes first, semicolons and keywords inside strings or comments are not
		// counted; for example, SELECT ';' stays one statement.
		String code = stripLiteralsAndComments(sql).trim();
		// One trailing semicolon is allowed: SELECT 1; passes, but SELECT 1; SELECT 2 does not.
		if (code.endsWith(";")) {
			code = code.substring(0, code.length() - 1).trim();
		}
		if (code.indexOf(';') >= 0) {
			throw new IllegalArgumentException("Only one statement is allowed: " + sql);
		}
		if (!selectOnly) {
			return;
		}
		// Locale.ROOT keeps the upper-casing the same whatever the default locale is.
		String upper = code.toUpperCase(Locale.ROOT);
		// A leading parenthesis admits a query that starts with a bracketed SELECT.
		if (!(upper.startsWith("SELECT") || upper.startsWith("WITH") || upper.startsWith("("))) {
			throw new IllegalArgumentException("Only queries are allowed: " + sql);
		}
		Matcher writing = WRITING.matcher(upper);
		if (writing.find()) {
			throw new IllegalArgumentException("The query may not use " + writing.group(1) + ": " + sql);
		}
		if (INTO.matcher(upper).find() || FOR_UPDATE.matcher(upper).find()) {
			throw new IllegalArgumentException("The query may not write or lock rows: " + sql);
		}
	}

	/**
	 * @return the text with string literals, quoted names and comments blanked out, so that their contents are not
	 *         read as SQL
	 */
	static String stripLiteralsAndComments(String sql) {
		StringBuilder sb = new StringBuilder(sql.length());
		Matcher dollar = DOLLAR_TAG.matcher(sql);
		int i = 0;
		while (i < sql.length()) {
			char c = sql.charAt(i);
			if (c == '\'' || c == '"') {
				// Backslash escapes count only in E'...' strings where the E is not the end of a
				// longer name, so in name'x' the quote starts an ordinary string.
				boolean escapes = c == '\'' && i > 0 && (sql.charAt(i - 1) == 'E' || sql.charAt(i - 1) == 'e')
						&& (i < 2 || !isIdentChar(sql.charAt(i - 2)));
				int end = i + 1;
				while (end < sql.length()) {
					if (escapes && sql.charAt(end) == '\\') {
						end += 2;
						continue;
					}
					if (sql.charAt(end) == c) {
						// A doubled quote is an escaped quote inside the literal, not its end.
						if (end + 1 < sql.length() && sql.charAt(end + 1) == c) {
							end += 2;
							continue;
						}
						break;
					}
					end++;
				}
				// A placeholder of the same kind replaces the whole literal, so the text still
				// holds a string or a name but not its contents. An unclosed literal runs to the
				// end of the text.
				sb.append(c == '\'' ? "''" : "\"x\"");
				i = end + 1;
			} else if (c == '$' && (i == 0 || !isIdentChar(sql.charAt(i - 1)))
					&& dollar.region(i, sql.length()).lookingAt()) {
				// A dollar quote starts only where the $ does not follow a name character, and the
				// tag must have the form $$ or $name$. The text up to the same tag is dropped, or
				// up to the end when the tag never closes.
				String tag = dollar.group();
				int end = sql.indexOf(tag, i + tag.length());
				i = end < 0 ? sql.length() : end + tag.length();
				sb.append("''");
			} else if (c == '-' && i + 1 < sql.length() && sql.charAt(i + 1) == '-') {
				int end = sql.indexOf('\n', i);
				// The line break itself is kept, so the next line stays separate from the code
				// before the comment.
				i = end < 0 ? sql.length() : end;
				sb.append(' ');
			} else if (c == '/' && i + 1 < sql.length() && sql.charAt(i + 1) == '*') {
				int end = sql.indexOf("*/", i + 2);
				i = end < 0 ? sql.length() : end + 2;
				sb.append(' ');
			} else {
				sb.append(c);
				i++;
			}
		}
		return sb.toString();
	}

	private static boolean isIdentChar(char ch) {
		// $ counts as a name character, so a $ inside a name such as a$b$ does not open a dollar
		// quote.
		return Character.isLetterOrDigit(ch) || ch == '_' || ch == '$';
	}
}
