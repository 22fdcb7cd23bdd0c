package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.properties.ColumnTypePropertyParserFactory;
import dk.talnotia.eclub.reports.v2.MaximumReportRowsExceededException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.io.IOException;
import java.util.Locale;

import javax.ejb.EJBException;

/**
 * Extractor output implementation that converts the data into a stream of
 * {@link Row}, accepted by {@link RowStreamWriter}.
 *
 */
public final class RowWriterExtractorOutput implements ExtractorOutput {

    private final RowStreamWriter writer;
    private final Locale locale;
    /**
     * Null until header is called. A row call before that throws NullPointerException.
     */
    private Field[] fields;
    private final Integer maxRows;

    /** How many rows has been forwarded to the writer */
    private int rowCount;

    /**
     * Creates a new row writer data destination.
     *
     * @param writer
     *            row writer
     * @param locale
     *            desired locale
     * @param maxRows
     *            maximum allowed row count or {@code null} if the number is not limited
     */
    public RowWriterExtractorOutput(final RowStreamWriter writer, final Locale locale, Integer maxRows) {
        this.writer = writer;
        this.locale = locale;
        this.maxRows = maxRows;
        rowCount = 0;
    }

    @Override
    public void header(final ColumnType[] types, final String[] headers) {
        ServerBundleHandleFactory.getGeneral(locale);
        fields = new Field[types.length];
        for (int i = 0; i < types.length; i++) {
            // Fields keep column index order. headers must be at least as long as types.
            fields[i] = new Field(new NamedFieldResolver(headers[i], i), ColumnTypePropertyParserFactory.getParser(types[i], locale));
        }
    }

    @Override
    public void row(ApplyKey key, Object[] rowData) {
        // The limit is checked before writing, so exactly maxRows rows are written and the next
        // one throws. For example, maxRows 100 allows rows 0 to 99.
        if (maxRows != null && rowCount >= maxRows) {
            throw new MaximumReportRowsExceededException("MAXIMUM_REPORT_ROWS", maxRows);
        }
        try {
            Row row = new Row();
            // Values in rowData beyond the field count are ignored. A shorter array throws
            // ArrayIndexOutOfBoundsException.
            for (int i = 0; i < fields.length; i++) {
                row.set(fields[i], rowData[i]);
            }
            writer.write(row);
            // Counted only after a successful write, so a failed write does not use up the limit.
            this.rowCount++;
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Makes sure that the output contains at least header (with no rows).
     */
    public void writeHeaderIfNoRows() {
        // Does nothing when header was never called or rows were already written. All values are
        // null, so only the field order reaches writeHeader.
        if (rowCount == 0 && fields != null) {
            Row headerRow = new Row();
            for (Field f : fields) {
                headerRow.set(f, null);
            }
            try {
                writer.writeHeader(headerRow.getOrderedFields());
            } catch (IOException e) {
                throw new EJBException(e);
            }
        }
    }
}
