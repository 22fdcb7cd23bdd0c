/*
 * Reads a delivery file as ISO-8859-1 rows, unzipping it first when it is a zip archive. Each row
 * becomes a record of the subclass's record class: one column is validated and read for each
 * record item. The three public operations share one private parse routine and differ only in the
 * callback they pass to it. canParse checks only the first column and reports whether anything
 * went wrong, verify counts the valid rows, sums their amounts and gathers error messages, and
 * parse collects the valid records. Each call builds a new callback, so the parser keeps no state
 * between calls.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.Record;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItem;
import dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.RecordItemValidationException;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.ZipUtil;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.List;

/**
 * Abstract reading of CSV files implementing {@link IncomingDeliveryParser}.
 *
 * @param <T> the record type read from each row
 */
abstract class GenericIncomingDeliveryParser<T extends Record>
        implements IncomingDeliveryParser
{

    /**
     * Character set used to decode the row text; the same decoding applies to every subclass.
     */
    private static final Charset ENCODING = Charset.forName("ISO-8859-1");

    protected GenericIncomingDeliveryParser()
    {
    }

    @Override
    public final boolean canParse(byte[] data)
    {

        // Format checking reads only the first column of each row, so a file is accepted when
        // every row's first column validates and reads, whatever the other columns hold.
        final FormatCheckParserCallback<T> formatChecker =
                new FormatCheckParserCallback<T>();

        parse(data, formatChecker, getRecordClass(), true);

        return formatChecker.isFormatOK();

    }

    @Override
    public final IncomingDeliveryVerificationResult verify(byte[] data)
    {

        // This callback is an inner class rather than a static one because it calls
        // getAmountFromRecord on this parser to sum amounts.
        GenericIncomingDeliveryParser<T>.ValidationParserCallback
                validationCallback =
                new ValidationParserCallback();

        parse(data, validationCallback, getRecordClass(), false);

        return validationCallback.getResult();

    }

    @Override
    public final List<T> parse(byte[] data)
    {

        RecordCollectingParserCallback<T> recordCollector =
                new RecordCollectingParserCallback<T>();

        // Rows that fail validation or parsing go to callbacks the collector does not override, so
        // they are left out of the returned list without any error.
        parse(data, recordCollector, getRecordClass(), false);

        return recordCollector.getRecords();

    }

    /**
     * Gives the amount that verify adds to its total for each valid record; it must not return
     * null, since the builder adds it to a BigDecimal.
     */
    protected abstract BigDecimal getAmountFromRecord(T record);

    /**
     * Class instantiated by reflection once per row, so it needs an accessible no-argument
     * constructor; otherwise every row ends in a fatal callback.
     */
    protected abstract Class<? extends T> getRecordClass();

    private void parse(
            byte[] data,
            final ParserCallback<T> callback,
            final Class<? extends T> recordClass,
            final boolean onlyFirstColumn)
    {

        // Zipped input is unzipped first, and the unzipped bytes are what get read as rows.
        if (ZipUtil.isZipFile(data))
        {
            data = ZipUtil.unzipByteArray(data);
        }

        final ByteArrayInputStream input = new ByteArrayInputStream(data);
        final RowStreamReader reader =
                new RowStreamReader(input, true, ENCODING);

        reader.readAll(new RowCallbackAdapter()
        {
            @Override
            public boolean handleRow(ReadableRow row)
            {
                try
                {

                    final T record = recordClass.newInstance();

                    // Column i of the row is matched to items[i], so the item order of the record
                    // class is the column order the file must have.
                    RecordItem[] items = record.getItems();

                    if (onlyFirstColumn)
                    {
                        // Keeping only the first item limits reading and validation to column 0;
                        // this requires the record class to declare at least one item.
                        items = new RecordItem[]{items[0]};
                    }

                    final List<Exception> errors =
                            Lists.newArrayList();

                    final List<String> values =
                            Lists.newArrayListWithCapacity(items.length);

                    // Every column is validated before any value is stored, so one row can report
                    // several validation errors together.
                    for (int i = 0; i < items.length; i++)
                    {

                        Field<String> stringField =
                                new Field<String>(new IndexedFieldResolver(i),
                                        (PropertyParser) new StringPropertyParser());

                        String value = row.read(stringField);

                        try
                        {
                            items[i].validate(value);
                        }
                        catch (RecordItemValidationException e)
                        {
                            errors.add(e);
                        }

                        // The raw string is kept so that the second loop reads the same value that
                        // was validated, without reading the row again.
                        values.add(value);

                    }

                    // A record reaches the callback only when all its columns validated; for
                    // example, a row whose second and fifth columns fail gives one
                    // validationErrors call with two exceptions and no record.
                    if (errors.isEmpty())
                    {

                        for (int i = 0; i < items.length; i++)
                        {
                            record.setValue(items[i],
                                    items[i].read(values.get(i)));
                        }

                        callback.record(record);

                    }
                    else
                    {
                        callback.validationErrors(errors);
                    }
                    return true;
                }
                catch (InstantiationException e)
                {
                    callback.fatal(e);
                    // A failure to create the record class is reported as fatal, and the handler
                    // returns false instead of true, unlike the per-row errors below.
                    return false;
                }
                catch (IllegalAccessException e)
                {
                    callback.fatal(e);
                    return false;
                }
                catch (PropertyParseException e)
                {
                    // A parse failure while reading a column or converting a value ends the
                    // current row without a record; the return of true afterwards lets the reader
                    // go on with the next row.
                    callback.parserError(e);
                }
                catch (IllegalArgumentException e)
                {
                    callback.parserError(e);
                }
                return true;
            }
        });
    }

    /**
     * Receives the outcome of each row; every method does nothing by default, so each subclass
     * overrides only the outcomes it cares about.
     */
    private static abstract class ParserCallback<T>
    {
        public void record(T t)
        {
        }

        public void validationErrors(List<Exception> error)
        {
        }

        public void parserError(Exception e)
        {
        }

        public void fatal(Exception e)
        {
        }
    }

    private static class FormatCheckParserCallback<T> extends ParserCallback<T>
    {

        private boolean formatOK;

        private FormatCheckParserCallback()
        {
            // Starts as accepted and only ever switches to false, so one bad row anywhere marks
            // the whole file as not parseable; a file with no rows stays accepted.
            this.formatOK = true;
        }

        @Override
        public void validationErrors(List<Exception> error)
        {
            formatOK = false;
        }

        @Override
        public void parserError(Exception e)
        {
            formatOK = false;
        }

        @Override
        public void fatal(Exception e)
        {
            formatOK = false;
        }

        public boolean isFormatOK()
        {
            return formatOK;
        }
    }

    private class ValidationParserCallback extends ParserCallback<T>
    {

        protected final IncomingDeliveryVerificationResult.Builder resultBuilder =
                IncomingDeliveryVerificationResult.builder();

        public IncomingDeliveryVerificationResult getResult()
        {
            return resultBuilder.build();
        }

        @Override
        public void record(T record)
        {
            // Each valid record raises the count by one and adds its amount; two rows with amounts
            // 100.00 and 50.50 give a result of 2 records and a total of 150.50.
            resultBuilder.addRecord(getAmountFromRecord(record));
        }

        @Override
        public void validationErrors(List<Exception> errors)
        {
            // One verification error is added for each validation exception, each with the
            // exception message appended.
            for (Exception error : errors)
            {
                resultBuilder.addError(new IncomingDeliveryVerificationError(
                        "Record cannot be verified. " +
                                error.getMessage()));
            }
        }

        @Override
        public void parserError(Exception e)
        {
            resultBuilder.addError(new IncomingDeliveryVerificationError(
                    "Unable to parse record. " +
                            e.getMessage()));
        }

        @Override
        public void fatal(Exception e)
        {
            resultBuilder.addError(new IncomingDeliveryVerificationError(
                    "Unable to parse file." +
                            e.getMessage()));
        }
    }

    private static class RecordCollectingParserCallback<T> extends
            ParserCallback<T>
    {

        /**
         * Keeps records in row order; getRecords builds an immutable list of what has been added
         * so far.
         */
        private final ImmutableList.Builder<T> records =
                ImmutableList.builder();

        private RecordCollectingParserCallback()
        {
        }

        public List<T> getRecords()
        {
            return records.build();
        }

        @Override
        public void record(T record)
        {
            records.add(record);
        }
    }
}
