/*
 * Makes name text fit for banking files: special letters spelled out, accents stripped, other
 * characters turned into spaces.
 */
package dk.talnotia.eclub.localization;

import java.text.Normalizer;

/**
 * Text of names made fit for banking files, which take only plain Latin letters.
 */
public final class StringUtil {

	private StringUtil() {
	}

	/**
	 * @return the text with accents removed, letters without a plain form written out (æ as ae, ø as oe, å as aa,
	 *         ß as ss) and any other character than letters, digits, space, '&amp;', '-', '.' and '/' made a space
	 */
	public static String replaceInvalidCharacters(String text) {
		if (text == null) {
			return null;
		}
		// Done before NFD, which would turn å into a plus a removed ring and leaves æ, ø and ß
		// whole to become spaces; so Søren Müller becomes Soeren Muller.
		String t = text.replace("æ", "ae").replace("Æ", "AE").replace("ø", "oe").replace("Ø", "OE").replace("å", "aa")
				.replace("Å", "AA").replace("ß", "ss");
		t = Normalizer.normalize(t, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		return t.replaceAll("[^A-Za-z0-9 &\\-./]", " ");
	}
}
