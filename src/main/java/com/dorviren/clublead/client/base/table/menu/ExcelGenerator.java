/*
 * Builds a spreadsheet from a viewer's columns and a given element array and returns it as bytes.
 * toByteArray creates the workbook, writes a bold header row from the column titles, then one row
 * per element. Each cell gets a value typed from the raw column content and a style. Fonts and
 * styles are cached within one call, so cells with the same alignment and colours share one
 * workbook style, and date cells get a variant carrying the locale's date format.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.table.ClubLeadColumnLabelProvider;

import dk.talnotia.eclub.localization.DateFormatterFactory;
import dk.talnotia.eclub.localization.DateStyle;
import dk.talnotia.eclub.localization.DateType;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Item;

public class ExcelGenerator {

    private static final short HEADER_FONT_SIZE = 10;
    private static final String FONT_NAME = "Arial";
    private static final short DEFAULT_COLUMN_WIDTH = 22;

    private final ColumnViewer tableViewer;
    private final ExcelReportConverter.ExcelFormat format;
    private final Object[] elements;
    // Date variants of custom styles, keyed by the base style of the current workbook.
    private final Map<org.apache.poi.ss.usermodel.CellStyle, org.apache.poi.ss.usermodel.CellStyle> dateCellStyles =
            new IdentityHashMap<>();

    public ExcelGenerator(ColumnViewer tableViewer, ExcelReportConverter.ExcelFormat format, Object[] elements) {
        this.tableViewer = tableViewer;
        this.format = format;
        // Copies the array so later changes to the caller's array do not change the rows written;
        // the elements themselves are shared.
        this.elements = elements.clone();
    }

    public byte[] toByteArray() {
        Map<Short, Font> fonts = new HashMap<>();
        Map<CellStyle, org.apache.poi.ss.usermodel.CellStyle> cellStyles = new HashMap<>();
        // Workbook styles belong to one workbook, so the date-style cache is emptied before each
        // new workbook is built; the other two caches are local to this call.
        dateCellStyles.clear();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] byteArray = null;
        try {
            generateExcel(fonts, cellStyles, bos, format).write(bos);

            byteArray = bos.toByteArray();
            bos.flush();
            bos.close();
        } catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        // Null when writing the workbook failed.
        return byteArray;
    }

    private Workbook generateExcel(final Map<Short, Font> fonts,
            final Map<CellStyle, org.apache.poi.ss.usermodel.CellStyle> cellStyles,
            final ByteArrayOutputStream bos, final ExcelReportConverter.ExcelFormat format) {
        // XLSX yields an .xlsx workbook; any other format, null included, yields the older .xls
        // type.
        Workbook wb = format == ExcelReportConverter.ExcelFormat.XLSX ? new XSSFWorkbook() : new HSSFWorkbook();

        // The header step creates the sheet and fills row 0, so it must run before the data rows,
        // which start at row 1.
        Sheet sheet = createHeaderRow(tableViewer, wb);
        createTableRows(fonts, cellStyles, tableViewer, wb, sheet);
        return wb;
    }

    private Sheet createHeaderRow(final ColumnViewer table, Workbook wb) {
        // the header row: 10pt Arial Bold
        Font headerFont = wb.createFont();
        headerFont.setFontHeightInPoints(HEADER_FONT_SIZE);
        headerFont.setFontName(FONT_NAME);
        headerFont.setBoldweight(Font.BOLDWEIGHT_BOLD);
        org.apache.poi.ss.usermodel.CellStyle headerStyle = wb.createCellStyle();
        headerStyle.setFont(headerFont);

        Sheet sheet = wb.createSheet("Table");
        sheet.setDefaultColumnWidth(DEFAULT_COLUMN_WIDTH);
        Row headerRow = sheet.createRow(0);
        for (int i = 0; i < TableOrTreeTools.getColumnCount(table); i++) {
            Cell cell = headerRow.createCell((short) i);
            cell.setCellStyle(headerStyle);
            cell.setCellValue(TableOrTreeTools.getColumn(table, i).getText());
        }
        return sheet;
    }

    private void createTableRows(final Map<Short, Font> fonts,
            final Map<CellStyle, org.apache.poi.ss.usermodel.CellStyle> cellStyles, final ColumnViewer table,
            Workbook wb, Sheet sheet) {
        // Row 0 holds the header, so element i of the array goes to row i + 1.
        int rowNumber = 1;
        for (Object element : elements) {
            Row row = sheet.createRow(rowNumber++);
            short columnNumber = 0;
            for (Item column : TableOrTreeTools.getColumns(table)) {
                // columnNumber is incremented right after the cell is created, so columnNumber - 1
                // below is this column's index: for the first column cell 0 is created,
                // columnNumber becomes 1 and label provider 0 is asked.
                Cell cell = row.createCell(columnNumber++);

                ClubLeadColumnLabelProvider<Object, Object> columnLabelProvider =
                        (ClubLeadColumnLabelProvider<Object, Object>) column
                        .getData("columnLabelProviderKey");
                String text;
                Object value = null;
                // With a ClubLeadColumnLabelProvider the raw content is kept as value so it can be
                // written as a typed cell; otherwise value stays null and only the viewer's text
                // is written.
                if (columnLabelProvider != null) {
                    value = columnLabelProvider.getColumnContentProvider().getContent(element);
                    text = columnLabelProvider.getColumnFormatter().getCSVValue(value);
                } else {
                    CellLabelProvider labelProvider = tableViewer.getLabelProvider(columnNumber - 1);
                    if (labelProvider != null) {
                        // A non-null provider here is assumed to be a ColumnLabelProvider.
                        text = ((ColumnLabelProvider) labelProvider).getText(element);
                    } else {
                        text = null;
                    }

                }
                setupCellValue(cell, value, text, wb);
                setupCellStyle(fonts, cellStyles, wb, element, column, cell, columnLabelProvider, value);
            }
        }
    }

    /**
     * Chooses the cell type from the raw value's class; text is used only for other classes or
     * when value is null, as for columns without a ClubLeadColumnLabelProvider.
     */
    private void setupCellValue(final Cell cell, final Object value, final String text, Workbook wb) {
        // POI writes any string as STRING, even if it can be interpreted as a number,
        // so numeric, boolean and date values get their own cell type.
        if (value != null) {
            if (BigDecimal.class.isAssignableFrom(value.getClass())) {
                cell.setCellType(Cell.CELL_TYPE_NUMERIC);
                cell.setCellValue(((BigDecimal) value).doubleValue());
            } else if (Integer.class.isAssignableFrom(value.getClass())) {
                cell.setCellType(Cell.CELL_TYPE_NUMERIC);
                cell.setCellValue(((Integer) value).intValue());
            } else if (Boolean.class.isAssignableFrom(value.getClass())) {
                cell.setCellType(Cell.CELL_TYPE_BOOLEAN);
                cell.setCellValue((Boolean) value);
            } else if (SimpleDate.class.isAssignableFrom(value.getClass())) {
                cell.setCellType(Cell.CELL_TYPE_NUMERIC);
                // The date is stored as a number; it shows as a date only because setupCellStyle
                // gives these cells a date data format.
                cell.setCellValue(((SimpleDate) value).getDateForDisplay());
            } else {
                cell.setCellType(Cell.CELL_TYPE_STRING);
                cell.setCellValue(text);
            }
        } else {
            cell.setCellType(Cell.CELL_TYPE_STRING);
            cell.setCellValue(text);
        }

    }

    /**
     * Styles a cell from the column's alignment and the provider's colours. A key of alignment,
     * background and foreground looks up the workbook style in cellStyles. Cells that are not
     * right-aligned, have no colours and are not dates keep the default style.
     */
    private void setupCellStyle(final Map<Short, Font> fonts,
            final Map<CellStyle, org.apache.poi.ss.usermodel.CellStyle> cellStyles, final Workbook wb,
            final Object element, final Item column, final Cell cell,
            final ClubLeadColumnLabelProvider<Object, Object> columnLabelProvider, final Object value) {
        int alignment = TableOrTreeTools.getAlignment(column);
        Color background = null;
        Color foreground = null;
        if (columnLabelProvider != null) {
            background = columnLabelProvider.getBackground(element);
            foreground = columnLabelProvider.getForeground(element);
        }
        CellStyle cellStyle = new CellStyle(alignment, background, foreground);
        org.apache.poi.ss.usermodel.CellStyle cachedCellStyle = cellStyles.get(cellStyle);
        // A custom style is needed only for right alignment or a colour; other cells go to the
        // else branch, where only dates get a style.
        if (alignment == SWT.RIGHT || background != null || foreground != null) {
            if (cachedCellStyle == null) {
                cachedCellStyle = wb.createCellStyle();
                if (background != null) {
                    cachedCellStyle.setFillPattern(org.apache.poi.ss.usermodel.CellStyle.SOLID_FOREGROUND);
                    // The fill uses the palette index nearest to the SWT colour, since colours are
                    // set here as palette indices.
                    cachedCellStyle.setFillForegroundColor(getBestColor(background));
                }
                if (foreground != null) {
                    short fontKey = getBestColor(foreground);
                    // Fonts are cached by palette index, so every style with the same text colour
                    // shares one font.
                    Font font = fonts.get(fontKey);
                    if (font == null) {
                        font = wb.createFont();
                        font.setColor(fontKey);
                        fonts.put(fontKey, font);
                    }
                    cachedCellStyle.setFont(font);
                }
                if (alignment == SWT.RIGHT) {
                    cachedCellStyle.setAlignment(org.apache.poi.ss.usermodel.CellStyle.ALIGN_RIGHT);
                }
                cellStyles.put(cellStyle, cachedCellStyle);
            }
            // Date cells need a data format on top of the custom style, so a copy is made and
            // cached per base style; the base stays usable for non-date cells with the same key.
            if (value != null && SimpleDate.class.isAssignableFrom(value.getClass())) {
                org.apache.poi.ss.usermodel.CellStyle dateCellStyle = dateCellStyles.get(cachedCellStyle);
                if (dateCellStyle == null) {
                    dateCellStyle = wb.createCellStyle();
                    dateCellStyle.cloneStyleFrom(cachedCellStyle);
                    dateCellStyle.setDataFormat(getDateDataFormat(wb));
                    dateCellStyles.put(cachedCellStyle, dateCellStyle);
                }
                cachedCellStyle = dateCellStyle;
            }
            cell.setCellStyle(cachedCellStyle);
        } else {
            // For plain cells only dates get a style: the one stored under the key is reused or a
            // new one created, and it is given the locale's XLS date format.
            if (value != null && SimpleDate.class.isAssignableFrom(value.getClass())) {
                CreationHelper createHelper = wb.getCreationHelper();
                String formatString = DateFormatterFactory.getFormatString(DateType.DATE, Locale.getDefault(),
                        DateStyle.XLS);
                formatString = formatString == null ? "yyyy-MM-dd" : formatString; // fallback
                cachedCellStyle = cachedCellStyle == null ? wb.createCellStyle() : cachedCellStyle;
                cachedCellStyle.setDataFormat(createHelper.createDataFormat().getFormat(formatString));
                cellStyles.put(cellStyle, cachedCellStyle);
                cell.setCellStyle(cachedCellStyle);
            }
        }
    }

    /**
     * Same lookup as the plain-date branch: the default locale's XLS date pattern, or yyyy-MM-dd
     * when the factory returns null, registered in the workbook's data-format table.
     */
    private short getDateDataFormat(final Workbook wb) {
        String formatString = DateFormatterFactory.getFormatString(DateType.DATE, Locale.getDefault(),
                DateStyle.XLS);
        formatString = formatString == null ? "yyyy-MM-dd" : formatString; // fallback
        return wb.getCreationHelper().createDataFormat().getFormat(formatString);
    }

    /**
     * Picks the palette colour nearest to the SWT colour by the sum of absolute RGB differences.
     * The starting bestMatch of 1000 exceeds the largest possible sum, 3 × 255 = 765, so the first
     * palette entry always replaces it; an empty palette leaves index 0. Example: SWT (250, 10, 0)
     * against palette (255, 0, 0) scores 5 + 10 + 0 = 15.
     */
    private short getBestColor(final Color color) {
        short bestIndex = 0;
        int bestMatch = 1000;

        for (Object value : HSSFColor.getTripletHash().values()) {
            @SuppressWarnings("deprecation")
            HSSFColor hssfColor = (HSSFColor) value;
            int match = Math.abs(hssfColor.getTriplet()[0] - color.getRed()) +
                        Math.abs(hssfColor.getTriplet()[1] - color.getGreen()) +
                        Math.abs(hssfColor.getTriplet()[2] - color.getBlue());
            // Strict less-than keeps the first of equally close colours in the palette map's
            // iteration order.
            if (match < bestMatch) {
                bestIndex = hssfColor.getIndex();
                bestMatch = match;
            }
        }
        return bestIndex;
    }
}
