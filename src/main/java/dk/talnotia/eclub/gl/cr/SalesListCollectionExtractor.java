/*
 * Collects one SalesListRowDTO per query row into a list, handing each row's mapping to a
 * SalesListRowExtractor.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;

import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.ArrayList;
import java.util.Collection;

public class SalesListCollectionExtractor extends SQLQueryCallbackAdapter {

    private final Collection<SalesListRowDTO> salesTable;

    private final SalesListRowExtractor singleRowExtractor = new SalesListRowExtractor();

    public SalesListCollectionExtractor() {
        salesTable = new ArrayList<>();
    }

    @Override
    public boolean handleRow(SQLQueryRow row) {
        final SalesListRowDTO salesListRow = singleRowExtractor.extract(row);
        salesTable.add(salesListRow);
        return true;
    }

    /**
     * Returns the live list, not a copy; reusing this extractor for another query appends to the
     * same list.
     */
    public Collection<SalesListRowDTO> getExtractedSalesItems() {
        return salesTable;
    }

}
