package dk.talnotia.eclub.reports.v2;

import dk.talnotia.eclub.base.ColumnType;

/**
 * Represents one column in a report.
 *
 * @param <I> The incoming raw type.
 * @param <O> The outgoing formatted value type.
 */
public interface IReportColumn<I,O> {

    String getName();
    ColumnType getType();
    
    /**
     * Turns a raw value into the value shown in a column of getType().
     */
    O format(I rawValue);

}
