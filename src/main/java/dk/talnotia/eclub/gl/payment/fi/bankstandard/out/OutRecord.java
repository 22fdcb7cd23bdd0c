package dk.talnotia.eclub.gl.payment.fi.bankstandard.out;

import dk.talnotia.eclub.gl.payment.fi.bankstandard.Record;

/**
 * This is the base class for all records to be written to the outgoing files.
 */
public abstract class OutRecord extends Record {

    /**
     * Create a new OutRecord.
     *
     * @param lineLength the fixed length of this record.
     * @param layout an array of output record type entry data objects.
     */
    public OutRecord(int lineLength, OutRecordEntry[] layout) {
        super(lineLength, layout);
    }

    /**
     * Get the out record entry type at the given index.
     *
     * @param idx the index of the out record entry type wanted.
     * @return out record entry type
     */
    public OutRecordEntry getOutRecordEntry(int idx) {
        // The constructor accepts only OutRecordEntry arrays, so this cast holds for the layout
        // passed to it.
        return (OutRecordEntry) layout[idx];
    }

    /**
     * Get this record as a single string. The result must have exactly the record line length.
     *
     * @return this record as a single string
     */
    public String getBytes() {
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < layout.length; i++) {
            String data = getOutRecordEntry(i).getData();
            buf.append(data);
        }
        String result = buf.toString();

        // This catches a layout whose field sizes do not add up to the line length. The unchecked
        // exception stops a record of the wrong width from being written.
        if (result.length() != getLineLength()) {
            throw new RuntimeException("GetBytes logic corrupted. Expected to return line with " + getLineLength() + " bytes but the actual length was " + result.length());
        }
        return result;
    }
}
