package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

/**
 * The report table objects are simple containers that wraps the {@link
 * TableDataDTO} that transfers data
 *
 */
public class TableDataRTO implements Serializable, JRDataSource {

    private static final long serialVersionUID = 4980206232360443987L;
    /** The report table v1 */
    private TableDataDTO table;
    /** The current index */
    private int currentIndex;
    private HashMap<String, Integer> columnsNumbers;

    /**
     * Instantiate the TableDataRTO that effectively wraps the given {@link TableDataDTO}.
     *
     * @param table the TableDataDTO containing table report data
     */
    public TableDataRTO(TableDataDTO table) {
        this.table = table;
        // Starts before the first row. JasperReports calls next() before reading fields, and that
        // moves to row 0.
        this.currentIndex = -1;
        this.columnsNumbers = new HashMap<String, Integer>();

        // Maps column names to indexes. If a name appears twice, the later index wins.
        for (int i = 0; i < table.getColumnCount(); i++) {
            columnsNumbers.put(table.getColumnName(i), i);
        }
    }

    /**
     * Get the table DTO.
     *
     * @return the table
     */
    public TableDataDTO getDTO() {
        return table;
    }

    /**
     * Checks if is next.
     *
     * @return true, if is next
     * @throws JRException the jR exception
     */
    @Override
    public boolean next() throws JRException {
        currentIndex++;
        // The index keeps growing past the end, so every call after the last row returns false.
        return currentIndex < table.getRowCount();
    }

    /**
     * Gets the field value.
     *
     * @param field the field
     * @return the field value
     * @throws JRException the jR exception
     */
    @Override
    public Object getFieldValue(JRField field) throws JRException {
        String fieldName = field.getName();
        Integer columnNumber = columnsNumbers.get(fieldName);
        if (columnNumber == null) {
            // An unknown field name throws IllegalArgumentException, not JRException.
            throw new IllegalArgumentException("The field with name " + fieldName + " was not found in this DTO");
        }

        Object value = table.getRow(currentIndex).getValue(columnNumber);
        // Date values are handed out in display form. All other values pass through unchanged.
        if (value instanceof SimpleDate) {
            return ((SimpleDate) value).getDateForDisplay();
        } else if (value instanceof SimpleDateTime) {
            return ((SimpleDateTime) value).getDateForDisplay();
        } else {
            return value;
        }
    }

    @Override
    public String toString() {
        return "TableDateRTO containing " + table;
    }

    public String toPrettyString() {
        return "TableDateRTO containing " + table.toPrettyString();
    }
}
