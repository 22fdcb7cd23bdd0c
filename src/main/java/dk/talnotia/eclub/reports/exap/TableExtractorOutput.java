/*
 * Collects extractor output into an in-memory table capped at a fixed row count, and records the
 * centers of the rows' keys so the result carries the matching scopes. header must run before row,
 * because row reads the table that header creates.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.reports.v2.MaximumReportRowsExceededException;

import java.util.HashSet;

/**
 * Extractor output implementation that converts the data into {@link TableDataDTO}. 
 */
public class TableExtractorOutput implements ExtractorOutput {

    private TableDataDTO table;
    
    /**
     * A set, so each center appears once in the result however many rows share it.
     */
    private HashSet<Integer> centerIds = new HashSet<>();
    
    private final int maxRows;
    
    public TableExtractorOutput(int maxRows) {
        this.maxRows = maxRows;
    }

    @Override
    public void header(ColumnType[] types, String[] headers) {
        table = new TableDataDTO(types, headers);
    }
    
    @Override
    public void row(ApplyKey<?> key, Object[] row) {
        // Checked before adding, so exactly maxRows rows fit; with maxRows 2 the third row throws.
        if (table.getRowCount() >= maxRows) {
            throw new MaximumReportRowsExceededException("MAXIMUM_REPORT_ROWS", maxRows);
        }
        
        table.addTableRow(key, row);

        if (key != null && key.hasCenterKey()) {
            centerIds.add(key.getCenterKey().toInt());
        }
    }

    /**
     * Returns the {@link ExtractResultDTO}.
     * @return the result 
     */
    public ExtractResultDTO getResult() {
        ScopeList scopes = new ScopeList();
        for (Integer centerId : centerIds) {
            scopes.add(ScopeProvider.getGlobal().getCenter(centerId));
        }
        return new ExtractResultDTO(table, scopes);
    }
}
