/*
 * Serializable holder for a processed row count.
 */
package dk.talnotia.eclub.reports;

import java.io.Serializable;

/**
 * Provide information about progress of report compiling.
 *
 */
public final class ReportProgressProcessed implements Serializable {

    /**
     * Final with no setter, so it cannot change.
     */
    private final int rows;

    public ReportProgressProcessed(int rows) {
        super();
        this.rows = rows;
    }

    public int getRows() {
        return this.rows;
    }
}
