/*
 * Turns tabular report data into Excel workbooks, one sheet per table, in either the older binary
 * format or the streamed XML format, and writes the result to a caller's stream. convert picks a
 * builder from the format given at construction. Each builder creates its cell styles once per
 * workbook and calls createHeaders to write row 0 and record how many sheet columns each table
 * column spans. It then writes the data rows, placing each value by its column type and moving
 * right by that span. Column widths come from the longest value or header of each table column,
 * clamped to 4 to 50 characters.
 */
package dk.talnotia.eclub.reports;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Tree or TreeType constructor arguments go only to the superclass; this class itself stores
 * and reads just the format.
 */
public class ExcelReportConverter extends BaseReportConverter {

	/**
	 * Used for the unsupported-separator warning, for unknown column types and for per-cell trace
	 * output in the XLSX builder.
	 */
	private static final Logger log = LoggerFactory.getLogger(ExcelReportConverter.class);

	/**
	 * Point size of the bold header font.
	 */
	private static final short HEADER_FONT_SIZE = 10;
	private static final String FONT_NAME = "Arial";

	/**
	 * Serves both as the sheet's default column width in characters and as the fixed width
	 * estimate for every scope cell.
	 */
	private static final short DEFAULT_COLUMN_WIDTH = 22;

	/**
	 * Set once at construction and read only by convert's switch; a null value would make that
	 * switch throw a NullPointerException.
	 */
	private ExcelFormat format;

	/**
	 * XLS is built as an in-memory HSSFWorkbook; XLSX is built as a streaming SXSSFWorkbook.
	 */
	public enum ExcelFormat {
		XLS, XLSX
	}

	public ExcelReportConverter(ExcelFormat format) {
		super();
		this.format = format;
	}

	public ExcelReportConverter(Tree tree, ExcelFormat format) {
		super(tree);
		this.format = format;
	}

	public ExcelReportConverter(TreeType treeType, ExcelFormat format) {
		super(treeType);
		this.format = format;
	}

	/**
	 * The separator is only checked and logged; it does not change the output in any way.
	 * reportNames must have at least as many entries as tableDTOs. The stream is written to but
	 * not closed here.
	 */
	@Override
	public void convert(TableDataDTO[] tableDTOs, String[] reportNames, OutputStream os,
			Optional<Character> decimalSeparator) throws IOException {

		// Only '.' and ',' are accepted. The format strings do not depend on it, as Excel format
		// codes always use ',' for grouping and '.' for decimals.
		if (decimalSeparator.isPresent() && decimalSeparator.get() != '.' && decimalSeparator.get() != ',') {
			log.warn("Decimal separator '{}' is not supported. Using default.", decimalSeparator.get());
		}

		switch (format) {
		case XLS:
			// The whole binary workbook is held in memory and then written in one call.
			buildXLSWorkbook(tableDTOs, reportNames).write(os);
			break;
		case XLSX:
			// dispose removes the temporary files that the streaming workbook uses for rows
			// already flushed, so it sits in finally and runs even when write throws.
			SXSSFWorkbook xlsxWorkbook = buildNewWorkbook(tableDTOs, reportNames);
			try {
				xlsxWorkbook.write(os);
			} finally {
				xlsxWorkbook.dispose();
			}
			break;
		// Only reachable with a future enum constant; in that case nothing is written to the
		// stream.
		default:
			break;
		}

	}

	/**
	 * Builds every sheet of the binary workbook in memory. It shares the per-type cell logic, the
	 * span map and the width rules with buildNewWorkbook. Styles are created once here and reused
	 * for every cell, not created per cell.
	 */
	private HSSFWorkbook buildXLSWorkbook(TableDataDTO[] tableDTOs, String[] reportNames) {
		HSSFWorkbook wb = new HSSFWorkbook();

		// This local shadows the format field; within this method it is the workbook's data-format
		// table.
		HSSFDataFormat format = wb.createDataFormat();

		// Sets font and style for header
		HSSFFont headerFont = wb.createFont();
		headerFont.setFontHeightInPoints(HEADER_FONT_SIZE);
		headerFont.setFontName(FONT_NAME);
		headerFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
		HSSFCellStyle headerStyle = wb.createCellStyle();
		headerStyle.setFont(headerFont);

		/*
		 * Format the separators
		 */
		// Format codes always use ',' for grouping; the viewer's locale decides the displayed characters.
		String separator = ",";

		// Styles
		HSSFCellStyle integerStyle = wb.createCellStyle();
		// Grouped integer format: 1234567 is shown as 1,234,567.
		integerStyle.setDataFormat(format.getFormat("#,###" + separator + "##0"));

		HSSFCellStyle doubleStyle = wb.createCellStyle();
		// Grouped format with two decimals: 1234.5 is shown as 1,234.50.
		doubleStyle.setDataFormat(format.getFormat("#,###" + separator + "##0.00"));

		// No data format is set, so cells with this style use Excel's general number format.
		HSSFCellStyle numberStyle = wb.createCellStyle();

		HSSFCellStyle dateStyle = wb.createCellStyle();
		dateStyle.setDataFormat(format.getFormat("dd.mm.yyyy"));

		HSSFCellStyle dateTimeStyle = wb.createCellStyle();
		dateTimeStyle.setDataFormat(format.getFormat("dd.mm.yyyy hh:mm"));

		HSSFCellStyle dateTimeCompleteStyle = wb.createCellStyle();
		// Uses the same pattern as dateTimeStyle but is a separate style object, used for DATETIME
		// and SIMPLEDATETIME cells.
		dateTimeCompleteStyle.setDataFormat(format.getFormat("dd.mm.yyyy hh:mm"));

		HSSFCellStyle timeStyle = wb.createCellStyle();
		timeStyle.setDataFormat(format.getFormat("hh:mm"));

		HSSFCellStyle percentageStyle = wb.createCellStyle();
		// Excel multiplies by 100 for display, so a stored 0.125 is shown as 12.50%.
		percentageStyle.setDataFormat(format.getFormat("0.00%"));

		// Maps each table column index to the number of sheet columns it spans. createHeaders
		// fills it for each table, so later tables overwrite the entries of earlier ones.
		HashMap<Integer, Integer> nbColumns = new HashMap<Integer, Integer>();

		for (int k = 0; k < tableDTOs.length; k++) {
			String reportName = reportNames[k];
			TableDataDTO tableDTO = tableDTOs[k];
			HSSFSheet sheet = wb.createSheet(reportName);
			sheet.setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);

			// Widths are tracked per table column, not per sheet column.
			int[] maxCharactersInColumns = new int[tableDTO.getColumnCount()];

			// Must run before the rows, because the row loop reads the spans that this call stores
			// in nbColumns.
			createHeaders(headerStyle, nbColumns, tableDTO, sheet);

			// Row 0 holds the headers written by createHeaders.
			int rowNo = 1; // Start below header row

			for (int i = 0; i < tableDTO.getRowCount(); i++) {
				TableRowDTO rowDTO = tableDTO.getRow(i);
				HSSFRow row = sheet.createRow(rowNo++);

				// Inner loop over the columns of each table row
				int colNo = 0;
				for (int j = 0; j < tableDTO.getColumnCount(); j++) {
					int charactersInColumn = 0;
					// The cell is created even for a null value, which leaves an empty cell and
					// adds nothing to the width.
					HSSFCell cell = row.createCell((short) colNo);

					if (rowDTO.getValue(j) != null) {
						ColumnType columnType = tableDTO.getColumnType(j);
						// BigDecimal is shown as a double with two decimals; the width is the
						// plain text length, e.g. 1234.50 gives 7.
						if (columnType == ColumnType.AMOUNT) { // Default to excel double?
							BigDecimal value = (BigDecimal) rowDTO.getValue(j);
							cell.setCellStyle(doubleStyle);
							if (value != null) {
								cell.setCellValue(value.doubleValue());
								charactersInColumn = value.toString().length();
							}
						} else if (columnType == ColumnType.BOOLEAN) {
							Boolean value = (Boolean) rowDTO.getValue(j);
							if (value != null) {
								cell.setCellValue(value.booleanValue());
								// 5 is the length of "false", the longer boolean text.
								charactersInColumn = 5;
							}
						} else if (columnType == ColumnType.DATE) {
							Date value = (Date) rowDTO.getValue(j);
							cell.setCellStyle(dateStyle);
							cell.setCellValue(value);
							// 10 is the length of a rendered dd.mm.yyyy date; the date-and-time
							// branches below use 16 for dd.mm.yyyy hh:mm.
							charactersInColumn = 10;
						} else if (columnType == ColumnType.DATE_AND_TIME) {
							Date value = (Date) rowDTO.getValue(j);
							cell.setCellStyle(dateTimeStyle);
							cell.setCellValue(value);
							charactersInColumn = 16;
						} else if (columnType == ColumnType.DATETIME) {
							Long valLong = (Long) rowDTO.getValue(j);
							// DATETIME values arrive as a Long of epoch milliseconds and are
							// wrapped in a Date.
							Date value = new Date(valLong);
							cell.setCellStyle(dateTimeCompleteStyle);
							cell.setCellValue(value);
							charactersInColumn = 16;
						} else if (columnType == ColumnType.DOUBLE) {
							Double value = (Double) rowDTO.getValue(j);
							if (value != null) {
								cell.setCellStyle(doubleStyle);
								cell.setCellValue(value.doubleValue());
								charactersInColumn = value.toString().length();
							}
						} else if (columnType == ColumnType.NUMBER) {
							BigDecimal value = (BigDecimal) rowDTO.getValue(j);
							if (value != null) {
								cell.setCellStyle(numberStyle);
								// Rounds to two decimals, with ties going down: 2.345 becomes 2.34
								// and 2.346 becomes 2.35. The width is the length of
								// Double.toString of the rounded value, e.g. "2.34" gives 4.
								double cellValue = value.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
								cell.setCellValue(cellValue);
								charactersInColumn = Double.toString(cellValue).toString().length();
							}
						} else if (columnType == ColumnType.INTEGER) {
							// A value is written only when its runtime class is exactly Integer;
							// any other class leaves the cell empty and gives a width of 0.
							if (rowDTO.getValue(j).getClass().toString().equals("class java.lang.Integer")) {
								Integer value = (Integer) rowDTO.getValue(j);
								cell.setCellStyle(integerStyle);
								if (value != null) {
									cell.setCellValue(value.intValue());
									charactersInColumn = Integer.toString(value).toString().length();
								}
							}
						} else if (columnType == ColumnType.LONG) {
							Long value = (Long) rowDTO.getValue(j);
							if (value != null) {
								// No style is set, so a long is shown in the general format.
								cell.setCellValue(value.longValue());
								charactersInColumn = Long.toString(value).length();
							}
						} else if (columnType == ColumnType.MIXED_RESOURCE_BUNDLE) {
							String value = (String) rowDTO.getValue(j);
							cell.setCellValue(value);
							charactersInColumn = value != null ? value.length() : 0;
						} else if (columnType == ColumnType.PERCENTAGE) {
							Number value = (Number) rowDTO.getValue(j);
							cell.setCellStyle(percentageStyle);
							if (value != null) {
								// The value is stored as a float; the width is the length of the
								// original text, e.g. 0.125 gives 5.
								cell.setCellValue(value.floatValue());
								charactersInColumn = value.toString().length();
							}
						} else if (columnType == ColumnType.RESOURCE_BUNDLE) {
							String value = (String) rowDTO.getValue(j);

							cell.setCellValue(value);
							charactersInColumn = value != null ? value.length() : 0;
						} else if (columnType == ColumnType.STRING) {
							String value = (String) rowDTO.getValue(j);
							cell.setCellValue(value);
							charactersInColumn = value != null ? value.length() : 0;
						} else if (columnType == ColumnType.SIMPLEDATE) {
							SimpleDate value = (SimpleDate) rowDTO.getValue(j);
							cell.setCellStyle(dateStyle);
							// The cell receives whatever getDateForDisplay returns, and the width
							// is fixed at 10.
							cell.setCellValue(value.getDateForDisplay());
							charactersInColumn = 10;
						} else if (columnType == ColumnType.SIMPLETIME) {
							SimpleTime value = (SimpleTime) rowDTO.getValue(j);
							cell.setCellStyle(timeStyle);
							// The time is written as its 24-hour text, and the width is that
							// text's length.
							cell.setCellValue(value.to24HourString());
							charactersInColumn = value.to24HourString().length();
						} else if (columnType == ColumnType.SIMPLEDATETIME) {
							SimpleDateTime value = (SimpleDateTime) rowDTO.getValue(j);
							cell.setCellStyle(dateTimeCompleteStyle);
							// Written as the text from toString, with the width taken from that
							// same text.
							cell.setCellValue(value.toString());
							charactersInColumn = value.toString().length();
						} else if (columnType == ColumnType.LOCALIZABLE) {
							Object value = rowDTO.getValue(j);
							String columnValue;
							if (value == null) {
								columnValue = null;
							} else if (value instanceof Localizable) {
								// Localizable values are always resolved with the English general
								// bundle. Other objects fall back to toString.
								columnValue = CommonBundleHandleFactory.getGeneral(Locale.ENGLISH).getText(
										(Localizable) rowDTO.getValue(j));
							} else {
								columnValue = value.toString();
							}
							cell.setCellValue(columnValue);
							charactersInColumn = columnValue != null ? columnValue.length() : 0;
						} else if (columnType == ColumnType.SCOPE) {
							// The center key is captured before the loop because the loop
							// reassigns scope to each parent in turn.
							Scope scope = (Scope) rowDTO.getValue(j);
							Integer centerKey = null;
							if (scope.getScopeType() == ScopeType.CENTER) {
								centerKey = scope.getScopeId();
							}

							// The loop walks upward from the scope through its parents, for at
							// most the span of this column. Level l goes to offset depth - l - 1,
							// so the root lands leftmost. Example: depth 3 and span 4 give offsets
							// 2, 1 and 0, and an offset of 0 or below reuses the first cell.
							int depth = getDepth(scope);
							int l = 0;
							for (; scope != null && l < nbColumns.get(j); l++, scope = getParent(scope)) {

								int scopeColNumber = depth - l - 1;

								HSSFCell cellToUse;
								if (scopeColNumber > 0) {
									cellToUse = row.createCell((short) (colNo + scopeColNumber));
								} else {
									cellToUse = cell;
								}

								cellToUse.setCellValue(scope.getFullName());
							}

							// The key goes into the last spanned column: with colNo 5 and a span
							// of 4 it lands in column 8.
							if (centerKey != null) {
								// Last of the columns this scope column expands into
								HSSFCell centerKeyColumn = row.createCell(colNo + nbColumns.get(j) - 1);
								centerKeyColumn.setCellValue(centerKey.intValue());
							}

							// A scope's text length is not measured; every scope cell counts as
							// the default width.
							charactersInColumn = DEFAULT_COLUMN_WIDTH;
						} else {
							// Any other type is written as its toString text, and the warning
							// names the report and the type.
							log.warn("Unknown column type when exporting to excel: " + reportName + " - " + columnType);
							cell.setCellValue(rowDTO.getValue(j).toString());
							charactersInColumn = rowDTO.getValue(j).toString().length();
						}
					}

					// Move column number for each parent the scope has
					colNo = colNo + nbColumns.get(j);

					// Set column width
					if (charactersInColumn > maxCharactersInColumns[j]) {
						maxCharactersInColumns[j] = charactersInColumn;
					}

				}
			}

			// Set column width
			for (int i = 0; i < tableDTO.getColumnCount(); i++) {

				// getColumnName can return null
				int columnHeaderLength = tableDTO.getColumnName(i) != null ? tableDTO.getColumnName(i).length() : 0;
				if (columnHeaderLength > maxCharactersInColumns[i]) {
					maxCharactersInColumns[i] = columnHeaderLength;
				}
			}

			// Clamps each width to between 4 and 50 characters, so a 200-character string still
			// yields 50.
			for (int i = 0; i < maxCharactersInColumns.length; i++) {
				if (maxCharactersInColumns[i] > 50) {
					maxCharactersInColumns[i] = 50;
				} else if (maxCharactersInColumns[i] < 4) {
					maxCharactersInColumns[i] = 4;
				}
			}

			for (int i = 0; i < maxCharactersInColumns.length; i++) {
				// POI measures widths in 1/256 of a character, plus one character of padding: 10
				// characters gives 2816.
				sheet.setColumnWidth(i, (maxCharactersInColumns[i] * 256) + 256);
			}
		}

		return wb;
	}
	
	
	/**
	 * Builds the streaming XLSX workbook with the same steps, styles and width rules as
	 * buildXLSWorkbook, through the common interface types, with added trace logging.
	 */
	private SXSSFWorkbook buildNewWorkbook(TableDataDTO[] tableDTOs, String[] reportNames) {
		// Only the last 100 rows of a sheet stay in memory; older rows are flushed to temporary
		// files and cannot be accessed again.
		SXSSFWorkbook wb = new SXSSFWorkbook(100);

		DataFormat format = wb.createDataFormat();

		// Sets font and style for header
		Font headerFont = wb.createFont();
		headerFont.setFontHeightInPoints(HEADER_FONT_SIZE);
		headerFont.setFontName(FONT_NAME);
		headerFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
		CellStyle headerStyle = wb.createCellStyle();
		headerStyle.setFont(headerFont);

		/*
		 * Format the separators
		 */
		// Format codes always use ',' for grouping; the viewer's locale decides the displayed characters.
		String separator = ",";

		// Styles
		CellStyle integerStyle = wb.createCellStyle();
		integerStyle.setDataFormat(format.getFormat("#,###" + separator + "##0"));

		CellStyle doubleStyle = wb.createCellStyle();
		doubleStyle.setDataFormat(format.getFormat("#,###" + separator + "##0.00"));

		CellStyle numberStyle = wb.createCellStyle();

		CellStyle dateStyle = wb.createCellStyle();
		dateStyle.setDataFormat(format.getFormat("dd.mm.yyyy"));

		CellStyle dateTimeStyle = wb.createCellStyle();
		dateTimeStyle.setDataFormat(format.getFormat("dd.mm.yyyy hh:mm"));

		CellStyle dateTimeCompleteStyle = wb.createCellStyle();
		dateTimeCompleteStyle.setDataFormat(format.getFormat("dd.mm.yyyy hh:mm"));

		CellStyle timeStyle = wb.createCellStyle();
		timeStyle.setDataFormat(format.getFormat("hh:mm"));

		CellStyle percentageStyle = wb.createCellStyle();
		percentageStyle.setDataFormat(format.getFormat("0.00%"));

		HashMap<Integer, Integer> nbColumns = new HashMap<Integer, Integer>();

		for (int k = 0; k < tableDTOs.length; k++) {
			String reportName = reportNames[k];
			TableDataDTO tableDTO = tableDTOs[k];
			Sheet sheet = wb.createSheet(reportName);
			sheet.setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);

			int[] maxCharactersInColumns = new int[tableDTO.getColumnCount()];

			createHeaders(headerStyle, nbColumns, tableDTO, sheet);

			int rowNo = 1; // Start below header row

			for (int i = 0; i < tableDTO.getRowCount(); i++) {
				TableRowDTO rowDTO = tableDTO.getRow(i);
				Row row = sheet.createRow(rowNo++);

				// Inner loop over the columns of each table row
				int colNo = 0;
				for (int j = 0; j < tableDTO.getColumnCount(); j++) {
					int charactersInColumn = 0;
					Cell cell = row.createCell((short) colNo);

					// The guard avoids building the message string for every cell when trace
					// logging is off.
					if (log.isTraceEnabled()) {
						log.trace("Column index to be extracted its value " + (j + 1));
					}

					if (rowDTO.getValue(j) != null) {
						ColumnType columnType = tableDTO.getColumnType(j);

						if (log.isTraceEnabled()) {
							log.trace("Column typed= " + columnType);
						}

						if (columnType == ColumnType.AMOUNT) { // Default to excel double?
							BigDecimal value = (BigDecimal) rowDTO.getValue(j);
							cell.setCellStyle(doubleStyle);
							if (value != null) {
								cell.setCellValue(value.doubleValue());
								charactersInColumn = value.toString().length();
							}
						} else if (columnType == ColumnType.BOOLEAN) {
							Boolean value = (Boolean) rowDTO.getValue(j);
							if (value != null) {
								cell.setCellValue(value.booleanValue());
								charactersInColumn = 5;
							}
						} else if (columnType == ColumnType.DATE) {
							Date value = (Date) rowDTO.getValue(j);
							cell.setCellStyle(dateStyle);
							cell.setCellValue(value);
							charactersInColumn = 10;
						} else if (columnType == ColumnType.DATE_AND_TIME) {
							Date value = (Date) rowDTO.getValue(j);
							cell.setCellStyle(dateTimeStyle);
							cell.setCellValue(value);
							charactersInColumn = 16;
						} else if (columnType == ColumnType.DATETIME) {
							Long valLong = (Long) rowDTO.getValue(j);
							Date value = new Date(valLong);
							cell.setCellStyle(dateTimeCompleteStyle);
							cell.setCellValue(value);
							charactersInColumn = 16;
						} else if (columnType == ColumnType.DOUBLE) {
							Double value = (Double) rowDTO.getValue(j);
							if (value != null) {
								cell.setCellStyle(doubleStyle);
								cell.setCellValue(value.doubleValue());
								charactersInColumn = value.toString().length();
							}
						} else if (columnType == ColumnType.NUMBER) {
							BigDecimal value = (BigDecimal) rowDTO.getValue(j);
							if (value != null) {
								cell.setCellStyle(numberStyle);
								double cellValue = value.setScale(2, BigDecimal.ROUND_HALF_DOWN).doubleValue();
								cell.setCellValue(cellValue);
								charactersInColumn = Double.toString(cellValue).toString().length();
							}
						} else if (columnType == ColumnType.INTEGER) {
							if (rowDTO.getValue(j).getClass().toString().equals("class java.lang.Integer")) {
								Integer value = (Integer) rowDTO.getValue(j);
								cell.setCellStyle(integerStyle);
								if (value != null) {
									cell.setCellValue(value.intValue());
									charactersInColumn = Integer.toString(value).toString().length();
								}
							}
						} else if (columnType == ColumnType.LONG) {
							Long value = (Long) rowDTO.getValue(j);
							if (value != null) {
								cell.setCellValue(value.longValue());
								charactersInColumn = Long.toString(value).length();
							}
						} else if (columnType == ColumnType.MIXED_RESOURCE_BUNDLE) {
							String value = (String) rowDTO.getValue(j);
							cell.setCellValue(value);
							charactersInColumn = value != null ? value.length() : 0;
						} else if (columnType == ColumnType.PERCENTAGE) {
							Number value = (Number) rowDTO.getValue(j);
							cell.setCellStyle(percentageStyle);
							if (value != null) {
								cell.setCellValue(value.floatValue());
								charactersInColumn = value.toString().length();
							}
						} else if (columnType == ColumnType.RESOURCE_BUNDLE) {
							String value = (String) rowDTO.getValue(j);

							cell.setCellValue(value);
							charactersInColumn = value != null ? value.length() : 0;
						} else if (columnType == ColumnType.STRING) {
							String value = (String) rowDTO.getValue(j);
							cell.setCellValue(value);
							charactersInColumn = value != null ? value.length() : 0;
						} else if (columnType == ColumnType.SIMPLEDATE) {
							SimpleDate value = (SimpleDate) rowDTO.getValue(j);
							cell.setCellStyle(dateStyle);
							cell.setCellValue(value.getDateForDisplay());
							charactersInColumn = 10;
						} else if (columnType == ColumnType.SIMPLETIME) {
							SimpleTime value = (SimpleTime) rowDTO.getValue(j);
							cell.setCellStyle(timeStyle);
							cell.setCellValue(value.to24HourString());
							charactersInColumn = value.to24HourString().length();
						} else if (columnType == ColumnType.SIMPLEDATETIME) {
							SimpleDateTime value = (SimpleDateTime) rowDTO.getValue(j);
							cell.setCellStyle(dateTimeCompleteStyle);
							cell.setCellValue(value.toString());
							charactersInColumn = value.toString().length();
						} else if (columnType == ColumnType.LOCALIZABLE) {
							Object value = rowDTO.getValue(j);
							String columnValue;
							if (value == null) {
								columnValue = null;
							} else if (value instanceof Localizable) {
								columnValue = CommonBundleHandleFactory.getGeneral(Locale.ENGLISH).getText(
										(Localizable) rowDTO.getValue(j));
							} else {
								columnValue = value.toString();
							}
							cell.setCellValue(columnValue);
							charactersInColumn = columnValue != null ? columnValue.length() : 0;
						} else if (columnType == ColumnType.SCOPE) {
							Scope scope = (Scope) rowDTO.getValue(j);
							Integer centerKey = null;
							if (scope.getScopeType() == ScopeType.CENTER) {
								centerKey = scope.getScopeId();
							}

							int depth = getDepth(scope);
							int l = 0;
							for (; scope != null && l < nbColumns.get(j); l++, scope = getParent(scope)) {

								int scopeColNumber = depth - l - 1;

								Cell cellToUse;
								if (scopeColNumber > 0) {
									cellToUse = row.createCell((short) (colNo + scopeColNumber));
								} else {
									cellToUse = cell;
								}

								cellToUse.setCellValue(scope.getFullName());
							}

							if (centerKey != null) {
								// Last of the columns this scope column expands into
								Cell centerKeyColumn = row.createCell(colNo + nbColumns.get(j) - 1);
								centerKeyColumn.setCellValue(centerKey.intValue());
							}

							charactersInColumn = DEFAULT_COLUMN_WIDTH;
						} else {
							log.warn("Unknown column type when exporting to excel: " + reportName + " - " + columnType);
							cell.setCellValue(rowDTO.getValue(j).toString());
							charactersInColumn = rowDTO.getValue(j).toString().length();
						}
					}

					// Move column number for each parent the scope has
					colNo = colNo + nbColumns.get(j);

					// Set column width
					if (charactersInColumn > maxCharactersInColumns[j]) {
						maxCharactersInColumns[j] = charactersInColumn;
					}

				}
			}

			// Set column width
			for (int i = 0; i < tableDTO.getColumnCount(); i++) {

				// getColumnName can return null
				int columnHeaderLength = tableDTO.getColumnName(i) != null ? tableDTO.getColumnName(i).length() : 0;
				if (columnHeaderLength > maxCharactersInColumns[i]) {
					maxCharactersInColumns[i] = columnHeaderLength;
				}
			}

			for (int i = 0; i < maxCharactersInColumns.length; i++) {
				if (maxCharactersInColumns[i] > 50) {
					maxCharactersInColumns[i] = 50;
				} else if (maxCharactersInColumns[i] < 4) {
					maxCharactersInColumns[i] = 4;
				}
			}

			for (int i = 0; i < maxCharactersInColumns.length; i++) {
				// Same sizing rule: characters times 256, plus 256 for padding.
				sheet.setColumnWidth(i, (maxCharactersInColumns[i] * 256) + 256);
			}
		}

		return wb;
	}

	/**
	 * Writes the bold header row 0 and stores each table column's span in nbColumns under its
	 * table index. A column spanning several sheet columns gets numbered copies of its name:
	 * "Region" with a span of 3 gives "Region", "Region 2" and "Region 3".
	 */
	private void createHeaders(CellStyle headerStyle, HashMap<Integer, Integer> nbColumns, TableDataDTO tableDTO,
			Sheet sheet) {
		// Row 0 matches the builders, which start their data at row 1.
		Row row = sheet.createRow(0);
		int colNo = 0;
		for (int i = 0; i < tableDTO.getColumnCount(); i++) {
			Cell cell = row.createCell((short) colNo++);
			cell.setCellStyle(headerStyle);
			cell.setCellValue(tableDTO.getColumnName(i));

			// The span comes from getNumberOfColumns and is stored before the extra headers are
			// written.
			int nbCol = getNumberOfColumns(tableDTO, i);

			nbColumns.put(i, nbCol);

			// Numbering starts at 2 because the first sheet column keeps the bare name.
			int j = 2;
			// The body runs nbCol - 1 times, so a span of 1 or less adds no extra header.
			while (nbCol-- > 1) {
				cell = row.createCell((short) colNo++);
				cell.setCellStyle(headerStyle);
				cell.setCellValue(tableDTO.getColumnName(i) + " " + (j++));
			}
		}
	}

	/**
	 * Returns the same Excel MIME type for both XLS and XLSX output.
	 */
	@Override
	public MIMEType getDefaultOutputMimeType() {
		return MIMEType.MSEXCEL;
	}
}
