/*
 * Writes one or more report tables to a stream as semicolon-separated UTF-8 CSV, each table as a
 * header record followed by one record per row. convert walks the tables in order and calls
 * createHeaders first for each one. createHeaders fills the shared nbColumns map with how many CSV
 * cells each column index spans, and the row loop reads those counts to pad null values and the
 * multi-cell SCOPE columns. Cell text depends on the column's ColumnType, and only AMOUNT values
 * go through the configured number formatter.
 */
package dk.talnotia.eclub.reports;

import com.csvreader.CsvWriter;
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
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CSVReportConverter extends BaseReportConverter {
	private static final Logger log = LoggerFactory.getLogger(CSVReportConverter.class);

	public CSVReportConverter() {
		super();
	}

	public CSVReportConverter(Tree tree) {
		super(tree);
	}

	public CSVReportConverter(TreeType treeType) {
		super(treeType);
	}

	@Override
	public void convert(TableDataDTO[] tableDTOs, String[] reportNames, OutputStream os,
			Optional<Character> decimalSeparator) throws IOException {

		// Cells are separated by ';' and encoded as UTF-8; the writer wraps the caller's stream
		// and is flushed and closed at the end of convert.
		CsvWriter writer = new CsvWriter(os, ';', Charset.forName("UTF-8"));

		// Starts from the JVM default locale's number format with grouping turned off, so AMOUNT
		// values carry no thousands separator; a given decimal separator replaces the locale's,
		// e.g. 1234.5 with ',' is written as 1234,5.
		DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.getDefault());
		formatter.setGroupingUsed(false);
		if (decimalSeparator.isPresent()) {
			DecimalFormatSymbols dfs = formatter.getDecimalFormatSymbols();
			dfs.setDecimalSeparator(decimalSeparator.get());
			formatter.setDecimalFormatSymbols(dfs);
		}

		// Maps a column index to its CSV cell count; createHeaders rewrites it for every table, so
		// a table's rows must be written after that same table's headers.
		HashMap<Integer, Integer> nbColumns = new HashMap<Integer, Integer>();

		// reportNames is read at the same index as tableDTOs and is used only in the unknown-type
		// warning.
		for(int k = 0; k < tableDTOs.length; k++) {
			String reportName = reportNames[k];
			TableDataDTO tableDTO = tableDTOs[k];

			// Creating headers
			createHeaders(nbColumns, tableDTO, writer);

			for (int i = 0; i < tableDTO.getRowCount(); i++) {

				TableRowDTO rowDTO = tableDTO.getRow(i);

				int colNo = 0;
				for (int j = 0; j < tableDTO.getColumnCount(); j++) {

					if (rowDTO.getValue(j) != null) {

						ColumnType columnType = tableDTO.getColumnType(j);

						if (columnType == ColumnType.AMOUNT) {
							BigDecimal value = (BigDecimal) rowDTO.getValue(j);
							if (value != null)
								writer.write(formatter.format(value));
							else
								writer.write("");
						} else if (columnType == ColumnType.BOOLEAN) {
							Boolean value = (Boolean) rowDTO.getValue(j);
							if (value != null)
								writer.write(value.toString());
							else
								writer.write("");
						}else if (columnType == ColumnType.DATE) {
							Date value = (Date) rowDTO.getValue(j);
							if (value != null)
								writer.write(value.toString());
							else
								writer.write("");
						} else if (columnType == ColumnType.DATE_AND_TIME) {
							Date value = (Date) rowDTO.getValue(j);
							if (value != null)
								writer.write(value.toString());
							else
								writer.write("");
						} else if (columnType == ColumnType.DATETIME) {
							// The Long is taken as epoch milliseconds and written in Date.toString
							// form; the outer check has already excluded null.
							Long valLong = (Long) rowDTO.getValue(j);
							Date value = new Date(valLong);
							writer.write(value.toString());
						} else if (columnType == ColumnType.DOUBLE) {
							Double value = (Double) rowDTO.getValue(j);
							if (value != null)
								writer.write(value.toString());
							else
								writer.write("");
						} else if (columnType == ColumnType.INTEGER) {
							if (rowDTO.getValue(j).getClass().toString().equals("class java.lang.Integer")) {
								Integer value = (Integer) rowDTO.getValue(j);
								if (value != null)
									writer.write(value.toString());
								else
									writer.write("");
							}
						} else if (columnType == ColumnType.MIXED_RESOURCE_BUNDLE) {
							String value = (String) rowDTO.getValue(j);
							writer.write(value);
						} else if (columnType == ColumnType.PERCENTAGE) {
							Float value = (Float) rowDTO.getValue(j);
							if (value != null)
								writer.write(value.toString());
							else
								writer.write("");
						} else if (columnType == ColumnType.RESOURCE_BUNDLE) {
							String value = (String) rowDTO.getValue(j);
							writer.write(value);
						} else if (columnType == ColumnType.STRING) {
							String value = (String) rowDTO.getValue(j);
							writer.write(value);
						} else if (columnType == ColumnType.SIMPLEDATE) {
							SimpleDate value = (SimpleDate) rowDTO.getValue(j);
							writer.write(value.toString());
						} else if (columnType == ColumnType.SIMPLETIME) {
							SimpleTime value = (SimpleTime) rowDTO.getValue(j);
							writer.write(value.to24HourString());
						} else if (columnType == ColumnType.SIMPLEDATETIME) {
							SimpleDateTime value = (SimpleDateTime) rowDTO.getValue(j);
							writer.write(value.toString());
						} else if (columnType == ColumnType.LOCALIZABLE) {
							Object value = rowDTO.getValue(j);
							if (value == null) {
								writer.write(null);
							} else if (value instanceof Localizable) {
								// Localizable values are turned into text through the general
								// English bundle whatever the default locale is; other objects
								// fall back to toString.
								writer.write(CommonBundleHandleFactory.getGeneral(Locale.ENGLISH).getText((Localizable) rowDTO.getValue(j)));
							} else {
								writer.write(value.toString());
							}
						} else if(columnType == ColumnType.SCOPE) {
							// A scope fills up to nbColumns.get(j) cells, with its own full name
							// first and then each parent's, stopping at a null parent, the column
							// limit or the scope's depth. For a center scope the padding puts the
							// center key in the last cell, e.g. with 4 cells and depth 2 this
							// writes two names, one empty cell and the key. Other scopes are
							// padded with empty cells up to the column count.
							Scope scope = (Scope)rowDTO.getValue(j);
							Integer centerKey = null;
							if (scope.getScopeType() == ScopeType.CENTER)
								centerKey = scope.getScopeId();
							int depth = getDepth(scope);
							int l = 0;
							while (scope != null && l<nbColumns.get(j) && l<depth) {
								writer.write(scope.getFullName());
								scope = getParent(scope);
								l++;
							}
							if (centerKey != null) {
								for (int column = depth; column<nbColumns.get(j) - 1; column++)
									writer.write(null);
								writer.write(String.valueOf(centerKey));
							} else {
								for (; l<nbColumns.get(j); l++)
									writer.write(null);
							}
						} else  {
							// Unhandled column types are logged with the report name and written
							// via toString.
							log.warn("Unknown column type when exporting to CSV: " + reportName + " - " + columnType);
							writer.write(rowDTO.getValue(j).toString());
						}
					} else {
						// A null value writes as many empty cells as the column spans, which keeps
						// later columns under their headers.
						for (int n = 0; n < nbColumns.get(j); n++)
							writer.write("");
					}

					colNo += nbColumns.get(j);
				}
				writer.endRecord();
			}
		}
		writer.flush();
		writer.close();
	}

	/**
	 * Writes each column name and, for a column spanning several cells, numbered copies of it;
	 * with 3 cells for "Scope" the header reads Scope, Scope 2, Scope 3. The counts come from
	 * getNumberOfColumns and are kept in nbColumns for convert's row loop.
	 */
	private void createHeaders(HashMap<Integer, Integer> nbColumns, TableDataDTO tableDTO, CsvWriter writer) throws IOException {
		for(int i=0; i<tableDTO.getColumnCount(); i++) {
			writer.write(tableDTO.getColumnName(i));
			int nbCol = getNumberOfColumns(tableDTO, i);
			nbColumns.put(i, nbCol);
			int j = 2;
			while (nbCol-- > 1) {
				writer.write(tableDTO.getColumnName(i) + " " + j++);
			}
		}
		writer.endRecord();
	}

	@Override
	public MIMEType getDefaultOutputMimeType() {
		return MIMEType.CSV;
	}

}
