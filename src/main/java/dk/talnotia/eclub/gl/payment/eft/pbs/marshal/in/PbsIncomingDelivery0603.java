/*
 * Checks that a parsed 0603 delivery is well formed. The constructor walks every section under the
 * start record and checks the record type, trans code and record number of each entry against the
 * section it sits in. It throws on the first mismatch, and only sections 210, 212 and 215 are
 * accepted. Sections and their entries must already be attached to the start record before the
 * constructor runs. The start record is stored only after every check has passed.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import java.util.Iterator;

public class PbsIncomingDelivery0603 extends PbsIncomingDelivery{

	PbsIncomingDelivery0603(PbsInputRecord002 deliveryStartRecord)
			throws IllegalFormatException {
		// A null start record or a wrong delivery type throws the unchecked RuntimeException,
		// while the entry checks below throw the checked IllegalFormatException.
		if (deliveryStartRecord == null)
			throw new RuntimeException("Null delivery start record.");
		if (deliveryStartRecord.getDeliveryType() != 603)
			throw new RuntimeException("Not a 0603 delivery.");
		
		Iterator<PbsInputRecord> iterSections = deliveryStartRecord.getSections().iterator();
		while(iterSections.hasNext()) {
			// Every section entry is cast to PbsInputRecord012, so any other record class at
			// section level fails with ClassCastException.
			PbsInputRecord012 sectionStart = (PbsInputRecord012)iterSections.next();
			int sectionNo = sectionStart.getSectionNo();
            switch(sectionNo) {
            case 210:    
        		Iterator<PbsInputRecord> iterRec = sectionStart.getEntries().iterator();
        		while(iterRec.hasNext()) {
        			PbsInputRecord rec = iterRec.next();
                    if (rec.getRecordType() != 42)
                        throw new IllegalFormatException(PbsUtil.getErrorInfo("Illegal record type for 0210 section in 0603 delivery",
                        		Short.toString(rec.getRecordType()), "", rec.getLineNoInFile()));
                    // PbsInputRecord.create builds PbsInputRecord042Sec210 only for trans code
                    // 230. A 042 record with another code, such as 231 (a Sec212), therefore fails
                    // this cast before the transCode test is reached.
                    PbsInputRecord042 rec042 = (PbsInputRecord042Sec210)rec;
                    if (rec042.transCode != 230)
                        throw new IllegalFormatException(PbsUtil.getErrorInfo("Illegal transCode for 042 record in 0210 section in 0603 delivery",
                        		"", Short.toString(rec042.transCode), rec.getLineNoInFile()));
        		}
                break;
            case 212:    
        		iterRec = sectionStart.getEntries().iterator();
        		while(iterRec.hasNext()) {
        			PbsInputRecord rec = iterRec.next();
                    if (rec.getRecordType() != 42)
                        throw new IllegalFormatException("Illegal record type " + rec.getRecordType() + " for 0212 section in 0603 delivery.");
                    PbsInputRecord042 rec042 = (PbsInputRecord042Sec212)rec;
                    // The range is inclusive, the same 231–234 range create uses to build Sec212.
                    // For example, 235 is rejected here.
                    if ((rec042.transCode < 231) || (rec042.transCode > 234))
                        throw new IllegalFormatException("Illegal transCode " + rec042.transCode + 
                                " for 042 record in 0212 section in 0603 delivery.");
        		}
                break;
            case 215:   
        		iterRec = sectionStart.getEntries().iterator();
        		while(iterRec.hasNext()) {
        			PbsInputRecord rec = iterRec.next();
                    if (rec.getRecordType() != 22)
                        throw new IllegalFormatException("Illegal record type " + rec.getRecordType() + " for 0215 section in 0603 delivery.");
                    PbsInputRecord022 rec022 = (PbsInputRecord022)rec;
                    if (rec022.getTransCode() != 240)
                        throw new IllegalFormatException("Illegal transCode " + rec022.getTransCode() + 
                                " for 022 record in 0215 section in 0603 delivery.");
                        // Record numbers 1 to 3 are the cases PbsInputRecord022 parses for trans
                        // code 240. A value of 4 has already thrown inside that constructor.
                        if ((rec022.recordNo < 1) || (rec022.recordNo > 3))
                    throw new IllegalFormatException("Illegal recordNo " + rec022.recordNo +
                        " for 022 record in 0215 section in 0603 delivery.");
        		}
                break;
            default:
                // Any other section number rejects the whole delivery, so nothing is stored.
                throw new IllegalFormatException("Illegal section no. " + sectionStart.getSectionNo() + " for 0603 delivery.");	
			}
		}
		// This line is reached only when every section and entry has passed.
		this.deliveryStartRecord = deliveryStartRecord;
	}

}
