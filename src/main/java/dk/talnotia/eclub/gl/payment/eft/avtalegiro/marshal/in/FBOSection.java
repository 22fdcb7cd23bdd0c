/*
 * Collects the records of one FBO assignment, from its start record to its end record, as
 * AvtaleGiroForsendelse hands them over in file order. addRecord enforces that the first record is
 * the start record and that nothing follows the end record. validate then checks both ends, and
 * checks that the end record's transaction count equals the number of records between them.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FBO section
 *
 */

public class FBOSection implements Section {
    private static final Logger log = LoggerFactory.getLogger(FBOSection.class);
    private List<AvtaleGiroBaseInRecord> recordList;
    private int sectionType;
    /**
     * True until an end record has been added; after that, addRecord rejects further records.
     */
    private boolean open = true;

    FBOSection(){
        // Section type 1 is the value AvtaleGiroForsendelse uses for FBO sections.
        this.sectionType = 1;
        recordList = new ArrayList<AvtaleGiroBaseInRecord>();
    }

    @Override
    public int getRecordCount() {
        return this.recordList.size();
    }

    @Override
    public int getSectionType() {
        return sectionType;
    }

    @Override
    public void addRecord(AvtaleGiroBaseInRecord record) throws IllegalFormatException{
        //todo: maybe it would be nice to test if this is really
        //a TYPE_FBO record?
        log.debug("Adding record to FBOSection. Section is "+
            (open ? "open" : "closed")+" Current record count is "+recordList.size());
        if(!open)
            throw new IllegalFormatException("FBO section is not open. Cannot add more records.");
        // First record in section must have record type:
        // AvtaleGiroBaseInRecord.TYPE_START_OPPDRAG_FBO
        if((recordList.size()==0) &&
            (record.getRecordType() != AvtaleGiroBaseInRecord.TYPE_START_OPPDRAG_FBO))
            throw new IllegalFormatException("First record in FBOSectio must be TYPE_START_OPPDRAG_FBO");
        // The end record itself is still stored; only later additions are refused.
        if(record.getRecordType()==AvtaleGiroBaseInRecord.TYPE_SLUT_OPPDRAG_FBO)
            // time to close the section
            open = false;
        recordList.add(record);
    }

    @Override
    public List<AvtaleGiroBaseInRecord> getRecordList() {
        return recordList;
    }

    @Override
    public void validate() throws SectionValidationException {
        // getStartRecord and getSlutRecord cast the first and last entries. An empty section
        // throws IndexOutOfBoundsException, and a last entry of another class throws
        // ClassCastException before the type checks run.
        if(getStartRecord().getRecordType()!=AvtaleGiroBaseInRecord.TYPE_START_OPPDRAG_FBO)
             throw new SectionValidationException("The StartRecord is not of TYPE_START_OPPDRAG_FBO");
        if(getSlutRecord().getRecordType()!=AvtaleGiroBaseInRecord.TYPE_SLUT_OPPDRAG_FBO)
            throw new SectionValidationException("The SlutRecord is not of TYPE_SLUT_OPPDRAG_FBO");
        // The count excludes the start and end records, so a section of 5 records must report 3
        // transactions.
        if(getSlutRecord().getAntallTransaksjoner()!=(recordList.size()-2))
            throw new SectionValidationException("SlutOppdragFBORecord does not have the same number of " +
                    "records as the record count.");
    }

    /**
     * Taken from the oppdragskonto field of the section's start record.
     */
    public String getCreditorBankAccount() {
        return getStartRecord().getOppdragsKonto();
    }

    private StartOppdragFBORecord getStartRecord(){
        return (StartOppdragFBORecord)recordList.get(0);
    }

    private SlutOppdragFBORecord getSlutRecord(){
        return (SlutOppdragFBORecord)recordList.get(recordList.size()-1);
    }
}
