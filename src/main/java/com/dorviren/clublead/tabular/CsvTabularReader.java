/*
 * Turns a CSV file into the raw rows that TabularReader.read() then types and checks. The file is
 * read once as lines to pick the separator, then again through the CSV parser, and each parsed row
 * becomes a list of values.
 */
package com.dorviren.clublead.tabular;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import au.com.bytecode.opencsv.CSVReader;

import com.dorviren.clublead.tabular.exceptions.TabularException;

/**
 * Reads a CSV file in UTF-8, separated by semicolons when the header has one, else by commas. Values are text,
 * except numbers written with a point as decimal mark; empty values are null and blank lines are skipped.
 */
final class CsvTabularReader extends TabularReader {

	CsvTabularReader(final File file) {
		super(file);
	}

	@Override
	protected List<List<Serializable>> readRows() throws TabularException {
		try {
			List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
			// Only the first line decides: a semicolon anywhere in it, even inside a quoted label,
			// makes the whole file semicolon-separated. An empty file falls back to commas.
			char separator = !lines.isEmpty() && lines.get(0).indexOf(';') >= 0 ? ';' : ',';
			List<List<Serializable>> rows = new ArrayList<>();
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8);
					CSVReader csv = new CSVReader(reader, separator)) {
				String[] line;
				boolean header = true;
				while ((line = csv.readNext()) != null) {
					List<Serializable> values = new ArrayList<>();
					boolean blank = true;
					for (String text : line) {
						// Labels stay trimmed text even when they look like numbers, so a header
						// cell 42 remains text.
						Serializable value = header ? text.trim() : valueOf(text);
						values.add(value);
						// A row is blank only when every value is null or empty; a header row is
						// blank when all its labels trim to nothing.
						blank &= value == null || value.toString().isEmpty();
					}
					if (!blank) {
						rows.add(values);
						// Only the first kept row clears the flag, so blank lines above the header
						// are skipped and the first non-blank line becomes the header.
						header = false;
					}
				}
			}
			return rows;
		} catch (IOException e) {
			throw new TabularException("Cannot read " + file.getName() + ": " + e.getMessage(), e);
		}
	}

	private static Serializable valueOf(final String text) {
		String value = text.trim();
		if (value.isEmpty()) {
			return null;
		}
		// Only plain decimal numbers with a point become Double: -3 and 2.50 do, while 1,5, +3, .5
		// and 1e3 stay text.
		if (value.matches("-?\\d+(\\.\\d+)?")) {
			return Double.valueOf(value);
		}
		return value;
	}
}
