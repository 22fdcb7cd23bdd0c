/*
 * Deprecated base for report builders over SQL query rows: rows are never reprocessed, and
 * post-processing does nothing.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

@Deprecated
public abstract class AbstractSQLReportBuilder implements IReportBaseBuilder<SQLQueryRow> {

    @Deprecated
    @Override
    public boolean shouldReprocess(SQLQueryRow data) {
        return false;
    }

    @Deprecated
    public void postProcessData(Object[] result) {}
}
