package dk.talnotia.eclub.gl.payment.fi.bankstandard.out;

import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntry;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.RecordEntryDataType;

/**
 * This class is used to represent an entry in an outgoing record.
 * The OutRecordEntry can hold various types of data.
 */
public class OutRecordEntry extends RecordEntry {

    /**
     * Create a new OutRecordEntry object.
     *
     * @param recordName    the name of the record.
     * @param name          the name of the record entry.
     * @param startPos      the start position in the record as defined in the record layout.
     * @param lenght        the lenght of the data for this record entry - the field length.
     * @param type          the type of this data; numeric, alphanumeric, date etc.
     * @param requiredField is this field required in this record or not.
     */
    public OutRecordEntry(String recordName, String name, int startPos, int lenght, RecordEntryDataType type, boolean requiredField) {
        super(recordName, name, startPos, lenght, type, requiredField);
    }

    /**
     * Write data to this entry.
     *
     * @param data a value for a given type, either a String, a Long or BigDecimal for NUMERIC or a SimpleDate.
     */
    public void write(Object data) {
        // A null on an optional field is passed on to the data type, whose output must still be
        // exactly the field size.
        if (data == null && isRequired()) {
            throw new RuntimeException("RecordEntry " + getEntryName() + " is required. Data not set");
        }
        String formatted = getType().write(getSize(), data);
        // Values of the wrong width are rejected, not truncated. On this exception setData is
        // skipped, so the entry keeps whatever data it held before.
        if (formatted.length() != super.getSize()) {
            throw new RuntimeException("RecordEntry " + getEntryName() + " has wrong size. Expected : " + getSize() + " Actual: " + formatted.length());
        }
        setData(formatted);
    }

    /**
     * See description in RecordEntry
     */
    @Override
    public String getData() {
        // Delegates unchanged to RecordEntry.
        return super.getData();
    }
}
