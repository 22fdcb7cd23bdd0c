/*
 * Adapts extractor callbacks to an ExcelRowWriter. header turns the column types and names into
 * fields that use locale-aware parsers. Each row call then fills a Row from those fields in order
 * and passes it to the writer, counting rows against an optional limit. header must run before
 * row, because row reads the fields array.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.properties.ColumnTypePropertyParserFactory;
import dk.talnotia.eclub.reports.v2.MaximumReportRowsExceededException;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.io.IOException;
import java.util.Locale;

import javax.ejb.EJBException;

public class ExcelExtractorOutput implements ExtractorOutput {

    private ExcelRowWriter writer;
    private Locale locale;
    private Field[] fields;
    private Integer maxRows;
    private int rowCount;

    public ExcelExtractorOutput(ExcelRowWriter writer, Locale locale, Integer maxRows) {
        this.writer = writer;
        this.locale = locale;
        this.maxRows = maxRows;
        this.rowCount = 0;
    }

    @Override
    public void header(ColumnType[] types, String[] headers) {
        ServerBundleHandleFactory.getGeneral(locale);

        fields = new Field[types.length];

        for (int i = 0; i < types.length; i++) {
            fields[i] = new Field(new NamedFieldResolver(headers[i], i),
                    ColumnTypePropertyParserFactory.getParser(types[i], locale));

        }

    }

    @Override
    public void row(ApplyKey key, Object[] rowData) {
        // The limit is checked before writing. With maxRows 3, the fourth call throws, so exactly
        // three rows are written. A null maxRows means there is no limit.
        if (maxRows != null && rowCount >= maxRows) {
            throw new MaximumReportRowsExceededException("MAXIMUM_REPORT_ROWS", maxRows);
        }
        try {
            Row row = new Row();
            for (int i = 0; i < fields.length; i++) {
                // rowData must have at least as many entries as there were header types; any extra
                // entries are ignored.
                row.set(fields[i], rowData[i]);
            }
            writer.write(row);
            rowCount++;
        } catch (IOException e) {
            // IOException is checked, so it is wrapped in an EJBException to fit the row
            // signature.
            throw new EJBException(e);
        }
    }

    public void writeHeaderIfNoRows() {
        // This does nothing if header was never called or if any row was written, because the
        // writer already emits its header on the first write.
        if (rowCount == 0 && fields != null) {
            Row row = new Row();

            for (Field field : fields) {
                row.set(field, null);
            }
            
            writer.writeHeader(row.getOrderedFields());
        }
    }
}
