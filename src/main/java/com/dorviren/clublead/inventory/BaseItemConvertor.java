/*
 * Base for convertors that turn a CSV row into an item, and supplies shared parsing of timestamps
 * written without separators. Subclasses implement convert and call getTimeStamp for their
 * timestamp column.
 */
package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.CSVRow;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Default implementation for {@link ItemConvertor}.
 * 
 * 
 * @param <I>
 *            the entity type
 */
public abstract class BaseItemConvertor<I extends BaseItemDO> implements ItemConvertor<I> {

    private final String timestampFormat;

    public BaseItemConvertor() {
        // Two-digit day and month, four-digit year, then hour, minute and second: 14 characters in
        // all.
        this.timestampFormat = "ddMMyyyyHHmmss";
    }

    @Override
    public abstract I convert(CSVRow row, int centerId) throws Exception;

    protected SimpleDateTime getTimeStamp(String timeStamp, int centerId) throws ParseException {
        // A new SimpleDateFormat on each call means no formatter instance is shared between
        // threads. Parsing is lenient by default and uses the default time zone. Text that cannot
        // be parsed from its start throws ParseException.
        return new SimpleDateTime(new SimpleDateFormat(timestampFormat).parse(timeStamp).getTime(), centerId);
    }
}
