package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

/**
 * Class for writing POC control record, 601 type 012 records to a PBS file
 */
public class Pbs601Record012 {
    /**
     * Every method appends to this writer's one buffer until getRecord, so two records must not be
     * built on the same writer at once.
     */
    private PbsRecordWriter pbs;

    public Pbs601Record012(PbsRecordWriter writer) {
        pbs = writer;
    }

    /**
     * Writes a 012 record, in section 0112.
     * @param deleteRegNo The value to use in the deleteRegNo field.
     * @param deleteAccount The account number.
     * @param headline The first line of text on the users notice
     * @return byte array containing a line of correctly formatted PBS output.
     * @throws IllegalFormatException In case of errors in the input. The reason for the input error is written in the exception.
     */
    public byte[] getSection0112(String deleteRegNo, String deleteAccount, String headline)
            throws IllegalFormatException {

        // Field widths add up to 126 characters after the writer's prefix. Changing one width
        // shifts every later column. Section 0117 differs only in its section number.
        pbs.numField(3, "012");
        pbs.numField(8, pbs.getPbsCreditorNo());
        pbs.numField(4, "0112");
        pbs.alphaField(5, PbsRecordWriter.BLANK);
        pbs.numField(5, pbs.getDebitorGroupNo());
        pbs.alphaField(15, pbs.getUserID());
        pbs.alphaField(4, PbsRecordWriter.BLANK);
        // Eight-digit date (day, month, four-digit year), fixed when the writer was built.
        pbs.numField(8, pbs.getLongDate());
        pbs.numField(4, deleteRegNo);
        pbs.numField(10, deleteAccount);
        // A headline over 60 characters throws rather than being cut.
        pbs.alphaField(60, headline);
        return pbs.getRecord();
    }

    /**
     * Writes a 012 record, in section 0117.
     * @param deleteRegNo The value to use in the deleteRegNo field.
     * @param deleteAccount The account number.
     * @param headline The first line of text on the users notice
     * @return byte array containing a line of correctly formatted PBS output.
     * @throws IllegalFormatException In case of errors in the input. The reason for the input error is written in the exception.
     */
    public byte[] getSection0117(String deleteRegNo, String deleteAccount, String headline)
            throws IllegalFormatException {

        pbs.numField(3, "012");
        pbs.numField(8, pbs.getPbsCreditorNo());
        pbs.numField(4, "0117");
        pbs.alphaField(5, PbsRecordWriter.BLANK);
        pbs.numField(5, pbs.getDebitorGroupNo());
        pbs.alphaField(15, pbs.getUserID());
        pbs.alphaField(4, PbsRecordWriter.BLANK);
        pbs.numField(8, pbs.getLongDate());
        pbs.numField(4, deleteRegNo);
        pbs.numField(10, deleteAccount);
        pbs.alphaField(60, headline);
        return pbs.getRecord();
    }
}
