/*
 * Writes a loaded FieldGraphDTO to a one-sheet XLSX workbook with Apache POI and opens it in the
 * external spreadsheet program. run builds the header row, then loadRows adds one row per date in
 * the graph's interval. Each data row follows the header's column order: the date, then a value
 * column per center with an optional target column, then the total with an optional total target.
 * The display type flags loadCenters, loadTargets and loadTotals are checked in the same way for
 * the header and for the rows, so the columns line up. An IOException goes to
 * SystemExceptionHandler.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.kpi.FieldGraphDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.FileTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Set;

import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFDataFormat;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public final class GraphExportAction extends ClubLeadAction {
	private static final int DEFAULT_COLUMN_WIDTH = 22;
	private static final short HEADER_FONT_SIZE = 10;
	private static final String FONT_NAME = "Arial";

	private final FieldGraphDTO graph;

	public GraphExportAction(FieldGraphDTO graph) {
		this.graph = graph;
	}

	@Override
	public void run() {
		// try-with-resources closes the workbook after it has been written, including on failure.
		try (XSSFWorkbook wb = new XSSFWorkbook()) {
			XSSFCell cell;
			XSSFRow row;
			int i;

			// Styles
			XSSFDataFormat format = wb.createDataFormat();

			XSSFCellStyle dateStyle = wb.createCellStyle();
			dateStyle.setDataFormat(format.getFormat("dd.mm.yyyy"));

			XSSFFont headerFont = wb.createFont();
			headerFont.setFontHeightInPoints(HEADER_FONT_SIZE);
			headerFont.setFontName(FONT_NAME);
			// A bold weight of 700 makes the header row bold.
			headerFont.setBoldweight((short) 700);

			XSSFCellStyle headerStyle = wb.createCellStyle();
			headerStyle.setFont(headerFont);

			XSSFSheet sheet = wb.createSheet("Graph");
			sheet.setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);

			// Headers
			row = sheet.createRow(0);

			// Date column
			Set<CenterInfo> centers = graph.getCenters();

			i = 0;
			// i is the next free column; for example, two centers with targets and totals gives
			// Date, A, Target A, B, Target B, the scope name and its target, which is seven
			// columns.
			cell = row.createCell(i++);
			cell.setCellStyle(headerStyle);
			cell.setCellValue("Date");

			// Centers
			if (graph.getGraphDisplayType().loadCenters()) {
				for (CenterInfo center : centers) {
					cell = row.createCell(i++);
					cell.setCellStyle(headerStyle);
					cell.setCellValue(center.getName());

					if (graph.getGraphDisplayType().loadTargets()) {
						cell = row.createCell(i++);
						cell.setCellStyle(headerStyle);
						cell.setCellValue("Target " + center.getName());
					}
				}
			}
			
			// Totals
			if (graph.getGraphDisplayType().loadTotals()) {
				cell = row.createCell(i++);
				cell.setCellStyle(headerStyle);
				cell.setCellValue(graph.getScope().getName());

				if (graph.getGraphDisplayType().loadTargets()) {
					cell = row.createCell(i++);
					cell.setCellStyle(headerStyle);
					cell.setCellValue("Target " + graph.getScope().getName());
				}
			}

			//
			// Rows
			//
			loadRows(dateStyle, sheet, centers);

			// The whole workbook is built in memory and handed on as bytes.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			wb.write(bos);
			bos.flush();
			bos.close();

			viewInExternalEditor(bos);

		} catch (IOException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	private void loadRows(XSSFCellStyle dateStyle, XSSFSheet sheet, Set<CenterInfo> centers) {
		XSSFCell cell;
		XSSFRow row;
		int i;
		// Row 0 holds the headers, so data rows start at 1.
		int rowNumber = 1;
		
		for (SimpleDate date : graph.getDateInterval()) {
			i = 0;
			row = sheet.createRow(rowNumber++);

			// Date
			cell = row.createCell(i++);
			cell.setCellStyle(dateStyle);
			cell.setCellValue(date.getDateForDisplay());

			// Centers
			i = loadCenters(centers, i, date, row);

			// Totals
			loadTotals(i, date, row);
		}
	}

	private int loadCenters(Set<CenterInfo> centers, int i, SimpleDate date, XSSFRow row) {
		XSSFCell cell;
		BigDecimal value;
		if (graph.getGraphDisplayType().loadCenters()) {
			for (CenterInfo center : centers) {
				cell = row.createCell(i++);
				value = graph.getValues(center).get(date);
				// A missing value leaves the cell blank instead of writing 0.
				if (value != null) {
					cell.setCellValue(value.doubleValue());
				}
				
				// Targets
				if (graph.getGraphDisplayType().loadTargets()) {
					cell = row.createCell(i++);
					value = graph.getTargets(center).get(date);
					if (value != null) {
						cell.setCellValue(value.doubleValue());
					}
				}
			}
		}
		// Returns the next free column so that loadTotals writes directly after the center
		// columns.
		return i;
	}

	private void loadTotals(int i, SimpleDate date, XSSFRow row) {
		XSSFCell cell;
		BigDecimal value;
		if (graph.getGraphDisplayType().loadTotals()) {
			cell = row.createCell(i++);
			value = graph.getValuesTotal().get(date);
			if (value != null) {
				cell.setCellValue(value.doubleValue());
			}

			// Targets
			if (graph.getGraphDisplayType().loadTargets()) {
				// No increment is needed because this is the last column in the row.
				cell = row.createCell(i);
				value = graph.getTargetsTotal().get(date);
				if (value != null) {
					cell.setCellValue(value.doubleValue());
				}
			}
		}
	}

	private void viewInExternalEditor(ByteArrayOutputStream bos) {
		// Wraps the bytes as an XLSX MIME document and opens it outside the application.
		FileTools.openExcelDoc(MIMEDocument.getFromBytes(MIMEType.MSEXCELX, bos.toByteArray()));
	}

}
