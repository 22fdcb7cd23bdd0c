package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.properties.SimpleDateTimePropertyParser;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Pass-through extractor output that writes CSV and Excel files to output streams while the Extract is running.
 * 
 */
public class ExtractDownloadExtractorOutput implements ExtractorOutput {

    /**
     * Kept below the XLSX sheet limit of 1,048,576 rows, leaving room for the header row.
     */
    public static final long MAXIMUM_EXCEL_ROWS = 1000000;

    /**
     * This pattern includes the time of day, so formatted date-time values show both day and time.
     */
    static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final SimpleDateTimePropertyParser DATE_TIME_PARSER = new SimpleDateTimePropertyParser(DATE_TIME_PATTERN);

    private final ExtractorOutput csvOutput;
    private final ExtractorOutput excelOutput;
    private final BooleanSupplier cancellationRequested;

    /** Incremented by row() method *and* read elsewhere */
    private volatile long rowCount;

    /** Set once rowCount reaches MAXIMUM_EXCEL_ROWS; further rows are not written to Excel */
    private volatile boolean excelLimitExceeded;

    /** Column indexes that should be formatted like DateTime columns. */
    private final List<Integer> dateTimeColumns = new ArrayList<>();

    public ExtractDownloadExtractorOutput(ExtractorOutput csvOutput, ExtractorOutput excelOutput,
            BooleanSupplier cancellationRequested) {
        this.csvOutput = csvOutput;
        this.excelOutput = excelOutput;
        this.cancellationRequested = cancellationRequested;
    }

    @Override
    public void header(ColumnType[] types, String[] names) {
        // Cloned so the caller's type array is not modified.
        ColumnType[] fileTypes = types.clone();
        for (int i = 0; i < fileTypes.length; i++) {
            if (fileTypes[i] == ColumnType.SIMPLEDATETIME) {
                // Date times are written as formatted strings
                fileTypes[i] = ColumnType.STRING;
                // Indexes are appended on every call, so header is expected only once per output.
                dateTimeColumns.add(i);
            }
        }
        csvOutput.header(fileTypes, names);
        // excelOutput is null when only CSV is produced.
        if (excelOutput != null) {
            excelOutput.header(fileTypes, names);
        }
    }

    @Override
    public void row(ApplyKey<?> rowKey, Object[] row) {
        // Checked before each row, so cancellation takes effect at the next row rather than
        // mid-row.
        if (cancellationRequested.getAsBoolean()) {
            throw new ExtractDownloadCancelledException();
        }
        Object[] fileRow = formatDateTimes(row);
        csvOutput.row(rowKey, fileRow);
        // Rows 0 to 999,999 go to Excel. The next row only sets the flag, and later rows skip
        // Excel entirely. CSV still receives every row.
        if (excelOutput != null && !excelLimitExceeded) {
            if (rowCount < MAXIMUM_EXCEL_ROWS) {
                excelOutput.row(rowKey, fileRow);
            } else {
                excelLimitExceeded = true;
            }
        }
        // Counts every row, including those kept out of Excel. Only row() writes this field, and
        // the volatile lets other threads see progress.
        rowCount++;
    }

    private Object[] formatDateTimes(Object[] row) {
        if (dateTimeColumns.isEmpty()) {
            return row; // Shortcut to avoid creating an unnecessary new array
        }
        // Cloned so the caller's row array keeps its original values.
        Object[] fileRow = row.clone();
        for (int column : dateTimeColumns) {
            // Values that are not a SimpleDateTime, including null, are passed through unchanged.
            if (fileRow[column] instanceof SimpleDateTime) {
                fileRow[column] = DATE_TIME_PARSER.format((SimpleDateTime) fileRow[column]);
            }
        }
        return fileRow;
    }

    /**
     * Safe to poll from another thread while the extract runs; the value may lag by a row.
     */
    public long getRowCount() {
        return rowCount;
    }

    public boolean isExcelLimitExceeded() {
        return excelLimitExceeded;
    }

}
