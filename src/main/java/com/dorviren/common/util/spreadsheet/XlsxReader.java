/*
 * Walks the first sheet's rows after the header, reads a fixed number of cells per row as their
 * displayed text, and hands each non-blank row to the caller's mapper, keeping the results in
 * sheet order.
 */
package com.dorviren.common.util.spreadsheet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Reads the rows of the first sheet of an Excel workbook, below its header row, as texts.
 */
public final class XlsxReader {

	private XlsxReader() {
	}

	/**
	 * @param columns the number of columns read of each row; missing cells are empty texts
	 * @param mapper makes an item of the texts of a row
	 * @return an item per row that is not blank, in sheet order
	 */
	public static <T> Collection<T> readFile(final File file, final int columns, final Function<List<String>, T> mapper)
			throws IOException, InvalidFormatException {
		DataFormatter formatter = new DataFormatter();
		List<T> items = new ArrayList<>();
		// Opens the file with no password and read-only; the workbook is closed on leaving the
		// block.
		try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
			Sheet sheet = workbook.getSheetAt(0);
			for (Row row : sheet) {
				// The header is the first row present in the sheet, not necessarily row 0; rows
				// absent from the file are not visited at all.
				if (row.getRowNum() == sheet.getFirstRowNum()) {
					continue;
				}
				List<String> texts = new ArrayList<>(columns);
				boolean blank = true;
				for (int c = 0; c < columns; c++) {
					// DataFormatter gives the text as Excel shows it. With columns 3 and cells
					// "a", none and " ", the list is ["a", "", ""], which is not blank.
					String text = row.getCell(c) == null ? "" : formatter.formatCellValue(row.getCell(c)).trim();
					texts.add(text);
					blank &= text.isEmpty();
				}
				if (!blank) {
					items.add(mapper.apply(texts));
				}
			}
		} catch (org.apache.poi.EncryptedDocumentException e) {
			throw new IOException("Cannot read " + file.getName(), e);
		}
		return items;
	}
}
