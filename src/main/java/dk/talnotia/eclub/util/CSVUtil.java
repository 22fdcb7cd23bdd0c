package dk.talnotia.eclub.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads CSV files: values separated by a separator, a value in double quotes may hold the separator, and a double
 * quote inside quotes is written twice.
 */
public final class CSVUtil {

	private CSVUtil() {
	}

	/**
	 * @param validator chooses the rows kept, null keeps all
	 * @param trim whether the values are trimmed of surrounding white space
	 * @return the rows of the non-empty lines the validator keeps, their values as strings
	 * @throws IllegalArgumentException when the stream cannot be read
	 */
	public static List<CSVRow> readCSV(InputStream in, Charset charset, String separator, CSVRecordValidator validator,
			boolean trim) {
		if (separator == null || separator.isEmpty()) {
			throw new IllegalArgumentException("A separator is needed");
		}
		List<CSVRow> rows = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, charset))) {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().isEmpty()) {
					continue;
				}
				CSVRow row = new CSVRow(split(line, separator, trim).toArray());
				if (validator == null || validator.isValid(row)) {
					rows.add(row);
				}
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Cannot read the CSV data", e);
		}
		return rows;
	}

	/**
	 * @return the values of one line, a value in double quotes may hold the separator
	 */
	public static List<String> split(String line, String separator, boolean trim) {
		List<String> values = new ArrayList<>();
		StringBuilder value = new StringBuilder();
		boolean quoted = false;
		int i = 0;
		while (i < line.length()) {
			char c = line.charAt(i);
			if (quoted) {
				if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
					value.append('"');
					i += 2;
					continue;
				}
				if (c == '"') {
					quoted = false;
				} else {
					value.append(c);
				}
				i++;
			} else if (c == '"' && value.toString().trim().isEmpty()) {
				quoted = true;
				value.setLength(0);
				i++;
			} else if (line.startsWith(separator, i)) {
				values.add(trim ? value.toString().trim() : value.toString());
				value.setLength(0);
				i += separator.length();
			} else {
				value.append(c);
				i++;
			}
		}
		values.add(trim ? value.toString().trim() : value.toString());
		return values;
	}
}
