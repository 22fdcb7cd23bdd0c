/*
 * Collects column names and widths through chained column calls. toByteArray then writes the
 * header at row 0 and one row per item from row 1, applies the widths, and returns the workbook as
 * bytes.
 */
package com.dorviren.common.util.spreadsheet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Writes rows to one sheet of an Excel workbook (xlsx): a header row of the column names, then a row per item.
 * A column is as wide as given (in characters) or, without a width, as wide as its content.
 */
public class XlsxWriter {

	/**
	 * Parallel lists: index c holds the name and the width of column c, with null meaning
	 * automatic width.
	 */
	private final List<String> names = new ArrayList<>();
	private final List<Integer> widths = new ArrayList<>();

	public XlsxWriter column(final String name) {
		return column(name, null);
	}

	public XlsxWriter column(final String name, final Integer width) {
		names.add(name);
		widths.add(width);
		return this;
	}

	/**
	 * @param values the cell values of an item, one per column, written as text (null as an empty cell)
	 */
	public <T> byte[] toByteArray(final Collection<T> items, final Function<T, Collection<?>> values) throws IOException {
		try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			Sheet sheet = workbook.createSheet();
			Row header = sheet.createRow(0);
			for (int c = 0; c < names.size(); c++) {
				header.createCell(c).setCellValue(names.get(c));
			}
			int r = 1;
			for (T item : items) {
				Row row = sheet.createRow(r++);
				int c = 0;
				// Cells fill from column 0 in the collection's order; extra values get cells past
				// the named columns but no width.
				for (Object value : values.apply(item)) {
					Cell cell = row.createCell(c++);
					if (value != null) {
						cell.setCellValue(value.toString());
					}
				}
			}
			// Sizing comes after all rows are written, so autoSizeColumn measures every cell.
			for (int c = 0; c < names.size(); c++) {
				if (widths.get(c) == null) {
					sheet.autoSizeColumn(c);
				} else {
					// Width is counted in 1/256 of a character, so 20 gives 5120; anything above
					// 255 characters is cut to 255.
					sheet.setColumnWidth(c, Math.min(255, widths.get(c)) * 256);
				}
			}
			workbook.write(out);
			return out.toByteArray();
		}
	}
}
