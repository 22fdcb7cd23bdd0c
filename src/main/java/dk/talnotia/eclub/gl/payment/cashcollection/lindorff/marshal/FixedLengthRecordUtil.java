/*
 * Turns fixed-width records into bytes. Each item becomes a field that starts where the previous
 * one ended and is padded by the item to its exact width. Each record becomes one line in the
 * given charset, ending with the given line break.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal;

import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.Row;
import dk.talnotia.eclub.util.fields.RowStreamWriter;
import dk.talnotia.eclub.util.fields.test.FixedLengthFieldResolver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods for working with {@link FixedWidthRecord} record files.
 */
public class FixedLengthRecordUtil {

    private static final Logger log = LoggerFactory.getLogger(FixedLengthRecordUtil.class);

    /**
     * Writes out a list of fixed-width records to a byte array. This method is stand-alone and can be
     * called for any {@link FixedWidthRecord} implementation.
     */
    @SuppressWarnings("deprecation")
    public static byte[] write(List<? extends FixedWidthRecord> records, Charset encoding, String linebreak) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            RowStreamWriter writer = new RowStreamWriter(buffer, encoding, linebreak);
            try {
                for (FixedWidthRecord record : records) {
                    FixedWidthRecordItem[] items = record.getItems();
                    Row row = new Row();
                    // Positions restart for every record, so items of width 3, 5 and 2 start at 0,
                    // 3 and 8 and give a 10-character line.
                    int position = 0;
                    for (FixedWidthRecordItem item : items) {
                        Field<String> stringField = new Field<String>(
                                new FixedLengthFieldResolver(position, item.getWidth()),
                                new StringPropertyParser());
                        Object objValue = record.getValue(item);
                        // A value wider than its item makes item.write throw
                        // IllegalArgumentException. It is not caught here, so the whole write
                        // fails.
                        row.set(stringField, item.write(objValue));
                        position += item.getWidth();
                    }

                    writer.write(row);
                }
            } finally {
                writer.close();
            }

            return buffer.toByteArray();
        } catch (IOException e) {
            log.error("Got I/O exception when writing to internal buffer.", e);
            // An IOException from the in-memory writer is logged and rethrown unchecked, so
            // callers never handle a checked exception.
            throw new IllegalStateException(e); // Should not happen.
        }
    }
}
