/*
 * Turns the first sheet of an Excel workbook into the raw rows that TabularReader.read() then
 * types and checks. Each non-blank row becomes a list whose values are Date, Double, Boolean,
 * trimmed text or null.
 */
package com.dorviren.clublead.tabular;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import com.dorviren.clublead.tabular.exceptions.TabularException;

/**
 * Reads the first sheet of an Excel workbook. Formula cells give their cached result; blank rows are skipped.
 */
final class ExcelTabularReader extends TabularReader {

	ExcelTabularReader(final File file) {
		super(file);
	}

	@Override
	protected List<List<Serializable>> readRows() throws TabularException {
		// The workbook is opened read-only with no password, and the try block closes it once all
		// rows are copied out.
		try (Workbook workbook = WorkbookFactory.create(file, null, true)) {
			Sheet sheet = workbook.getSheetAt(0);
			List<List<Serializable>> rows = new ArrayList<>();
			for (Row row : sheet) {
				List<Serializable> values = new ArrayList<>();
				boolean blank = true;
				// getLastCellNum() is -1 for a row without cells, hence the floor of zero; cells
				// missing inside the range come back from getCell as null.
				for (int c = 0; c < Math.max(0, row.getLastCellNum()); c++) {
					Serializable value = valueOf(row.getCell(c));
					values.add(value);
					blank &= value == null;
				}
				// Trailing empty cells are dropped, so formatted but empty cells after the data do
				// not make a row longer than the header, which TabularReader would reject.
				while (!values.isEmpty() && values.get(values.size() - 1) == null) {
					values.remove(values.size() - 1);
				}
				if (!blank) {
					rows.add(values);
				}
			}
			return rows;
		} catch (IOException | InvalidFormatException | RuntimeException e) {
			throw new TabularException("Cannot read " + file.getName() + ": " + e.getMessage(), e);
		}
	}

	private static Serializable valueOf(final Cell cell) {
		if (cell == null) {
			return null;
		}
		// For a formula the type of its cached result decides, so nothing is recalculated here.
		CellType type = cell.getCellTypeEnum() == CellType.FORMULA ? cell.getCachedFormulaResultTypeEnum() : cell.getCellTypeEnum();
		switch (type) {
		case NUMERIC:
			// Numbers in a date format come back as java.util.Date, which TabularReader types as
			// DATE; all other numbers become Double.
			return DateUtil.isCellDateFormatted(cell) ? cell.getDateCellValue() : Double.valueOf(cell.getNumericCellValue());
		case BOOLEAN:
			return Boolean.valueOf(cell.getBooleanCellValue());
		case STRING:
			String text = cell.getStringCellValue();
			return text == null || text.trim().isEmpty() ? null : text.trim();
		default:
			// Blank cells, error cells and any other type count as empty.
			return null;
		}
	}
}
