/*
 * Tests the tabular reader chain: TabularReaderFactory picks a reader by file name, read parses
 * the file and collects row errors, and the converter turns the reduced column types into full
 * ones. Files are written as UTF-8 into a temporary folder for each test.
 */
package com.dorviren.clublead.tabular;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.dorviren.clublead.tabular.base.TabularDocumentDataTypesConverter;
import com.dorviren.clublead.tabular.exceptions.TabularException;

import dk.talnotia.eclub.base.ColumnType;

/**
 * The path of WizardExtractAndApply.loadTabularFile: read a file, then turn its reduced data types into full ones.
 */
class TabularReaderFactoryTest {

	@TempDir
	Path folder;

	@Test
	void readsCsvAndConvertsWholeNumbersToIntegers() throws Exception {
		// Semicolon-separated; the blank line produces no row, leaving three rows.
		File file = write("data.csv", "Person key;Name;Amount\n100p1;Anne;12\n100p2;Bo;7.5\n\n100p3;Carl;3\n");

		TabularReader reader = TabularReaderFactory.create(file).read();
		TabularDocument document = TabularDocumentDataTypesConverter.convertFromReducedDataTypesToFullDataTypes(reader.getDocument());

		assertEquals(0, reader.getAccumulatedErrors().size());
		assertArrayEquals(new String[] { "Person key", "Name", "Amount" }, document.getHeader().toValueArray());
		assertEquals(3, document.getUnmodifiableRows().size());
		// 7.5 keeps the amount column a DOUBLE column; the key column stays text.
		assertArrayEquals(new ColumnType[] { ColumnType.STRING, ColumnType.STRING, ColumnType.DOUBLE },
				document.getHeader().toColumnTypeArray());
	}

	@Test
	void wholeNumberColumnBecomesInteger() throws Exception {
		// Commas are read as separators too; both columns hold whole numbers only.
		File file = write("ids.csv", "Center,Count\n100,1\n200,2\n");

		TabularDocument document = TabularDocumentDataTypesConverter
				.convertFromReducedDataTypesToFullDataTypes(TabularReaderFactory.create(file).read().getDocument());

		assertEquals(ColumnType.INTEGER, document.getHeader().toColumnTypeArray()[0]);
		// Row 1 is the 200 row, and its value comes back as the Integer 200.
		assertEquals(200, document.getUnmodifiableRows().get(1).getUnmodifiableCells().get(0).getValue().get());
	}

	@Test
	void rowsLongerThanTheHeaderAreErrors() throws Exception {
		// The second data row has three cells against a two-column header.
		File file = write("long.csv", "A;B\n1;2\n1;2;3\n");

		TabularReader reader = TabularReaderFactory.create(file).read();

		assertEquals(1, reader.getAccumulatedErrors().size());
		// The error's index is 1, the longer row, which is left out of the document.
		assertEquals(1, reader.getAccumulatedErrors().get(0).getIndex());
		assertEquals(1, reader.getDocument().getUnmodifiableRows().size());
	}

	@Test
	void unknownFileTypeIsRefused() {
		// Refused at create from the .txt name alone; the file is never written.
		assertThrows(TabularException.class, () -> TabularReaderFactory.create(new File("data.txt")));
	}

	private File write(final String name, final String content) throws Exception {
		Path path = folder.resolve(name);
		Files.write(path, content.getBytes(StandardCharsets.UTF_8));
		return path.toFile();
	}
}
