/*
 * Decodes a byte array as separated rows in the configured charset and keeps only the rows whose
 * first field matches the requested item type. Each kept row is converted with that type's
 * convertor. Items that share a barcode are merged by adding their counts. A row that fails to
 * convert does not stop the parse: its exception is wrapped together with the row text and
 * returned alongside the items.
 */
package com.dorviren.clublead.inventory;

import dk.talnotia.eclub.util.CSVRecordValidator;
import dk.talnotia.eclub.util.CSVRow;
import dk.talnotia.eclub.util.CSVUtil;
import dk.talnotia.eclub.util.ClientRuntimeException;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Default implementation; based on the convertor of the given item type the stream of bytes are converted to a more
 * sensible object representation.
 * 
 * 
 */
public class DefaultExchangeInventoryPlugin implements DataExchangeInventoryPlugin {

    /**
     * Charset name; Charset.forName resolves it on each parse and throws there if it is unknown or
     * unsupported.
     */
    private final String charset;

    private final String separator;

    private static final Logger log = LoggerFactory.getLogger(DefaultExchangeInventoryPlugin.class);

    public DefaultExchangeInventoryPlugin(String charset, String separator) {
        this.charset = charset;
        this.separator = separator;
    }

    @Override
    public <I extends BaseItemDO> CreatedListNewItemsDO<I> parse(int centerId, final InventoryItemType<I> type,
            final byte[] input) {
        // Keyed by barcode; the first item seen for a barcode is kept, and later rows with the
        // same barcode are merged into it.
        Map<String, I> mapItemBarcode = new HashMap<String, I>();
        // The InventoryValidator drops rows whose first field is not the requested type code
        // before any conversion takes place.
        List<CSVRow> rows = CSVUtil.readCSV(new ByteArrayInputStream(input), Charset.forName(charset), separator,
                new InventoryValidator(type), true);
        List<ClientRuntimeException> errors = new ArrayList<ClientRuntimeException>();
        for (CSVRow row : rows) {
            try {
                I item = convert(centerId, type, row);
                if (!mapItemBarcode.containsKey(item.getBarcode())) {
                    mapItemBarcode.put(item.getBarcode(), item);
                } else {
                    I existingItem = mapItemBarcode.get(item.getBarcode());
                    // For example, two rows for the same barcode with counts 3 and 5 produce a
                    // single item, the first one, with the second row's count summed into it.
                    existingItem.sumItemCount(item);
                }
            } catch (Exception ex) {
                // Any exception from one row is recorded with the row values, formatted like "[D,
                // ts, code, 3]", and the loop goes on to the next row.
                errors.add(new ImportInventoryParseException(Arrays.toString(row.getValues()), ex));
            }
        }
        // The item order follows the HashMap, not the order of the input rows.
        List<I> itemsList = new ArrayList<I>(mapItemBarcode.values());
        return new CreatedListNewItemsDO<I>(itemsList, errors);
    }

    private <I extends BaseItemDO> I convert(int centerId, InventoryItemType<I> type, CSVRow row) throws Exception {
        if (type == null) {
            return null;
        } else {
            // Delegates to the convertor bound to the item type, for example DeliveryConvertor for
            // "D".
            return type.getConvertor().convert(row, centerId);
        }
    }

    /**
     * {@link CSVRecordValidator}
     * 
     * 
     */
    private class InventoryValidator implements CSVRecordValidator {

        final private InventoryItemType type;

        public InventoryValidator(final InventoryItemType type) {
            this.type = type;
        }

        @Override
        public boolean isValid(final CSVRow row) {
            // With no type given, every row passes the filter.
            if (type == null) {
                return true;
            } else {
                String firstFieldValue = null;
                // A null or empty row leaves the first field null, and isType then returns false
                // because equals(null) is false.
                if (row.getValues() != null && row.getValues().length > 0) {
                    // The first field is cast to String; a value of any other type throws
                    // ClassCastException.
                    firstFieldValue = (String) row.getValues()[0];
                }
                if (type.isType(firstFieldValue)) {
                    return true;
                }
            }
            return false;
        }

    }
}
