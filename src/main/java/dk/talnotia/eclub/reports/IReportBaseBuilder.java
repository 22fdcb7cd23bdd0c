package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * Turns data objects of type T into report rows: groups, column values, headers and column types.
 * shouldReprocess is called immediately after getData for the same object.
 */
public interface IReportBaseBuilder<T> {

    /**
     * @return a scope combined of all the groups in the result
     */
    public Scope getScope();

    /**
     * @return the column headers
     */
    public String[] getColumnHeaders();

    /**
     * @return Column formatting syntax
     */
    public ColumnType[] getColumnTypes();

    /**
     * Post processing before building
     *
     * @param row
     *            the processed row
     */
    public void postProcessData(Object[] row);

    /**
     * @param data
     *            the object from the datasource
     * @return The groups for a given data
     */
    public Comparable<?>[] getGroups(T data);

    /**
     * @param data
     *            the object from the datasource
     * @return The data for a given data object
     */
    public Object[] getData(T data);

    /**
     * @param data
     *            the object from the datasource
     * @return if the data before is enough or if it should be reprocessed (called immediately after {@link #getData(Object)})
     */
    public boolean shouldReprocess(T data);
}
