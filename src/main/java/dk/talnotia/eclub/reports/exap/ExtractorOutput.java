package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;

import dk.talnotia.eclub.base.ColumnType;

/**
 * Destinations for sending the result of an extractor to are implementations of this
 * interface.
 *
 */
public interface ExtractorOutput {

    /**
     * Sets the column headers.
     *
     * @param types
     *            column types
     * @param headers
     *            header titles
     */
    void header(ColumnType[] types, String[] headers);

    /**
     * Handles an (unpacked) data row.
     *
     * @param key
     *            primary key of corresponding entity
     * @param row
     *            column data
     */
    void row(ApplyKey<?> key, Object[] row);

}
