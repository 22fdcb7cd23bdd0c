/*
 * Converts between Record objects and delimited text rows through RowStreamReader and
 * RowStreamWriter. In every method the i-th item from getItems maps to the i-th column, so item
 * order fixes the layout. write streams outgoing records as UTF-8 with CRLF line ends, and read
 * builds one typed record per row. validate checks every column without building records and
 * collects the failures. writeWithColumnNames renders any records into a byte array using a
 * charset, line break, separator, escape and quote character chosen by the caller.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.se.IncomingRecord;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.se.OutgoingRecord;
import dk.talnotia.eclub.util.records.BadFileFormatException;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;
import dk.talnotia.eclub.util.fields.test.NamedFieldResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CSVRecordUtil {

    private static final Logger LOG = LoggerFactory.getLogger(CSVRecordUtil.class);

    /**
     * Used by write, validate and read. writeWithColumnNames takes its charset from the caller
     * instead.
     */
    private static final Charset ENCODING = Charset.forName("UTF-8");

    private CSVRecordUtil() {
    }

    @SuppressWarnings("deprecation")
    public static void write(List<OutgoingRecord> records, OutputStream os)
            throws IOException {
        // The writer is closed in the finally block, so it is closed even when a value fails to
        // convert.
        RowStreamWriter writer = new RowStreamWriter(os, ENCODING, "\r\n");
        try {
            for (int r = 0; r < records.size(); r++) {
                Record record = records.get(r);
                RecordItem[] items = record.getItems();
                Row row = new Row();
                for (int i = 0; i < items.length; i++) {
                    // Column i is fixed to a comma separator, and the resolver and parser are
                    // rebuilt for every cell.
                    Field<String> stringField = new Field<String>(new IndexedFieldResolver(i, ',', null, null),
                            new StringPropertyParser());
                    Object objValue = record.getValue(items[i]);
                    // items[i].write delegates to the item's type to turn the stored object into
                    // text.
                    row.set(stringField, items[i].write(objValue));
                }

                writer.write(row);
            }
        } finally {
            writer.close();
        }
    }

    @SuppressWarnings("deprecation")
    public static List<RecordItemValidationException> validate(InputStream is, Class<IncomingRecord> recordClass)
            throws BadFileFormatException {
        try {
            final List<RecordItemValidationException> errors = new ArrayList<RecordItemValidationException>();
            RowStreamReader reader = new RowStreamReader(is, ENCODING);
            // A single template instance supplies the items for all rows. recordClass needs an
            // accessible no-argument constructor, and a reflective failure is rethrown as
            // RuntimeException.
            final Record record = recordClass.newInstance();
            final RecordItem[] items = record.getItems();
            reader.readAll(new RowCallbackAdapter() {
                @Override
                public boolean handleRow(ReadableRow row) {
                    for (int j = 0; j < items.length; j++) {
                        Field<String> stringField = new Field<String>(new IndexedFieldResolver(j),
                                new StringPropertyParser());
                        String value;
                        try {
                            value = row.read(stringField);
                        } catch (PropertyParseException e) {
                            throw new EJBException(e);
                        }
                        try {
                            // Failures are collected rather than thrown, so later cells and rows
                            // are still checked.
                            items[j].validate(value);
                        } catch (RecordItemValidationException e) {
                            errors.add(e);
                        }
                    }

                    return true;
                }
            });

            return errors;
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("deprecation")
    public static <T extends IncomingRecord> List<T> read(InputStream is, final Class<T> recordClass)
            throws BadFileFormatException {
        final List<T> records = new ArrayList<T>();
        RowStreamReader reader = new RowStreamReader(is, ENCODING);
        reader.readAll(new RowCallbackAdapter() {
            @Override
            public boolean handleRow(ReadableRow row) {
                try {
                    T record = recordClass.newInstance();
                    RecordItem[] items = record.getItems();
                    for (int i = 0; i < items.length; i++) {
                        Field<String> stringField = new Field<String>(new IndexedFieldResolver(i),
                                new StringPropertyParser());
                        String value;
                        value = row.read(stringField);
                        record.setValue(items[i], items[i].read(value));
                    }
                    records.add(record);
                } catch (InstantiationException e) {
                    throw new EJBException(e);
                } catch (IllegalAccessException e) {
                    throw new EJBException(e);
                } catch (PropertyParseException e) {
                    throw new EJBException(e);
                }

                return true;
            }
        });

        return records;
    }

    @SuppressWarnings("deprecation")
    public static byte[] writeWithColumnNames(List<? extends Record> records, Charset encoding, String linebreak,
            char separator, char escapeCharacter, char quoteCharacter) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();

            RowStreamWriter writer = new RowStreamWriter(buffer, encoding, linebreak);
            try {
                for (Record record : records) {
                    RecordItem[] items = record.getItems();
                    Row row = new Row();
                    for (int i = 0; i < items.length; i++) {
                        Field<String> stringField = new Field<String>(
                                new NamedFieldResolver(items[i].getName(), i, separator, escapeCharacter,
                                        quoteCharacter),
                                new StringPropertyParser());
                        Object objValue = record.getValue(items[i]);
                        row.set(stringField, items[i].write(objValue));
                    }

                    writer.write(row);
                }
            } finally {
                writer.close();
            }

            return buffer.toByteArray();
        } catch (IOException e) {
            LOG.error("Got I/O exception when writing to internal buffer.", e);
            // The target is an in-memory buffer, and an IOException is logged and rethrown as
            // IllegalStateException so callers face no checked exception.
            throw new IllegalStateException(e); // Should not happen.
        }
    }
}
