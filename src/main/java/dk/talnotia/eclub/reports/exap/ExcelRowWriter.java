/*
 * Builds a one-sheet Excel workbook named "Extract": a streaming XLSX workbook for XLSX, or an
 * HSSF workbook for any other format. The first write, or an explicit writeHeader, creates a bold
 * header row 0 from the column names. Each row then goes to the next sheet row, with each cell
 * typed by its Java value. Nothing reaches the stream until flush writes the whole workbook. close
 * only closes the stream, and dispose releases the streaming workbook's temporary data.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.localization.DateType;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ExportFileFormat;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowWriter;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExcelRowWriter implements RowWriter {

    private static final Logger log = LoggerFactory.getLogger(ExcelRowWriter.class);
    private static final short HEADER_FONT_SIZE = 10;
    private static final String FONT_NAME = "Arial";
    private static final short DEFAULT_COLUMN_WIDTH = 22;

    private OutputStream os;
    /**
     * Makes sure the header row is created only once, whether through write or writeHeader.
     */
    private boolean firstRowWritten = false;
    private Workbook wb;
    private Sheet sheet;
    /**
     * Starts at 1 because row 0 is reserved for the header.
     */
    private int rowNumber = 1;
    private CellStyle dateCellStyle;

    public ExcelRowWriter(OutputStream os, ExportFileFormat exportFileFormat) {
        this.os = os;
        this.wb = exportFileFormat == ExportFileFormat.XLSX ? new SXSSFWorkbook() : new HSSFWorkbook();
        this.sheet = wb.createSheet("Extract");
        sheet.setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);

    	// Looks up the XLS date format for the JVM default locale, not a per-request locale. If
    	// none is configured, it falls back to yyyy-MM-dd and logs the property key it looked for.
    	String dateFormat = DateFormatterFactory.getFormatString(DateType.DATE, Locale.getDefault(), DateStyle.XLS);
    	if (dateFormat == null) {
    		dateFormat = "yyyy-MM-dd";
    		log.info("Cannot find localization date format property: '" + Locale.getDefault().getCountry() + "." + DateType.DATE + "." + DateStyle.XLS  + "' so use default: " + dateFormat);
    	}
    	CreationHelper createHelper = wb.getCreationHelper();
    	dateCellStyle = wb.createCellStyle();
        // A single date style is created once and shared by every date cell.
        dateCellStyle.setDataFormat( createHelper.createDataFormat().getFormat(dateFormat) );
    }

    public void write(Row writeableRow) throws IOException {
        if (!firstRowWritten) {
            // The header takes its column order from the first row written.
            writeHeader(writeableRow.getOrderedFields());
        }

        org.apache.poi.ss.usermodel.Row row = sheet.createRow(rowNumber++);

        short columnNumber = 0;
        // Columns follow getOrderedFields, so each cell index matches its header index as long as
        // every row has the same field order.
        for (Field field : writeableRow.getOrderedFields()) {
            Cell cell = row.createCell(columnNumber++);
            Object value = null;
            try {
                value = writeableRow.read(field);
                if (value == null) {
                    cell.setCellType(HSSFCell.CELL_TYPE_BLANK);
                } else if (BigDecimal.class.isAssignableFrom(value.getClass())) {
                    cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                    cell.setCellValue(((BigDecimal) value).doubleValue());
                } else if (Integer.class.isAssignableFrom(value.getClass())) {
                    cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                    cell.setCellValue(((Integer) value).intValue());
                } else if (Boolean.class.isAssignableFrom(value.getClass())) {
                    cell.setCellType(HSSFCell.CELL_TYPE_BOOLEAN);
                    cell.setCellValue(((Boolean) value).booleanValue());
                } else if (Long.class.isAssignableFrom(value.getClass())) {
                    cell.setCellType(HSSFCell.CELL_TYPE_NUMERIC);
                    cell.setCellValue(((Long) value).longValue());
                } else if (SimpleDate.class.isAssignableFrom(value.getClass())) {
                    // SimpleDate values are stored through getDateForDisplay with the shared date
                    // style, so the spreadsheet shows them in the configured format.
                    cell.setCellValue(((SimpleDate) value).getDateForDisplay());
                    cell.setCellStyle(dateCellStyle);
                } else {
                    // Every other value must be a String, because it is cast before being stored.
                    cell.setCellValue((String) value);
                }
            } catch (PropertyParseException e) {
                // This is a programmatic error, because the extract returned
                // instances for the column which wasn't the one specified in
                // the column type
                throw new RuntimeException(e);
            }
        }
    }

    public void writeHeader(List<Field> fields) {
        if (!firstRowWritten) {
            org.apache.poi.ss.usermodel.Row row = sheet.createRow(0);

            for (int i = 0; i < fields.size(); i++) {
                // A new font and cell style are created for every header cell.
                Font font = wb.createFont();
                font.setFontHeightInPoints(HEADER_FONT_SIZE);
                font.setFontName(FONT_NAME);
                font.setBoldweight(Font.BOLDWEIGHT_BOLD);
                CellStyle headerCellStyle = wb.createCellStyle();
                headerCellStyle.setFont(font);
                Cell headerCell = row.createCell((short) i);
                headerCell.setCellStyle(headerCellStyle);
                Field field = fields.get(i);
                // Only a NamedFieldResolver supplies a column name; any other resolver gets an
                // empty header cell.
                if (field.getFieldResolver() instanceof NamedFieldResolver) {
                    NamedFieldResolver namedFieldResolver = (NamedFieldResolver) field.getFieldResolver();
                    headerCell.setCellValue(namedFieldResolver.getColumnName());
                } else {
                    headerCell.setCellValue("");
                }
            }

            // Set only after the header row exists. Once the header has been written through
            // writeHeaderIfNoRows, rowNumber stays at 1, so the sheet has a header and no data.
            firstRowWritten = true;
        }
    }

    public void close() throws IOException {
        os.close();
    }

    public boolean dispose() {
        // HSSF workbooks keep no temporary data, so they report true without doing anything.
        if (wb instanceof SXSSFWorkbook) {
            return ((SXSSFWorkbook) wb).dispose();
        } else {
            return true;
        }
    }

    public void flush() throws IOException {
        // The whole workbook is serialised to the stream at this point. Calling close without
        // flush leaves the stream without any workbook content.
        wb.write(os);
        os.flush();
    }

}
