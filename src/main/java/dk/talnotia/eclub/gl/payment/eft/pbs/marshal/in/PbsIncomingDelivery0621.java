/*
 * Checks that a parsed 0621 delivery is well formed. It uses the same walk as the 0603 check,
 * accepting sections 120 (022 records), 150 (025 records) and 229 (052 records). Here every
 * failure, including a null start record or a wrong delivery type, throws the checked
 * IllegalFormatException. The class keeps its own reference to the start record and sets it only
 * after every section has passed.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.Iterator;

class PbsIncomingDelivery0621 {

	/**
	 * This stays null unless the constructor finishes without throwing.
	 */
	PbsInputRecord002 deliveryStartRecord;

	PbsIncomingDelivery0621(PbsInputRecord002 deliveryStartRecord) throws IllegalFormatException {

		if (deliveryStartRecord == null)
			throw new IllegalFormatException("Null delivery start record.");
		if (deliveryStartRecord.getDeliveryType() != 621)
			throw new IllegalFormatException("Not a 0621 delivery.");
		
		Iterator<PbsInputRecord> iterSections = deliveryStartRecord.getSections().iterator();
		while(iterSections.hasNext()) {
			PbsInputRecord012 sectionStart = (PbsInputRecord012)iterSections.next();
			int sectionNo = sectionStart.getSectionNo();
			switch(sectionNo) {
 			case 120:
 				Iterator<PbsInputRecord> iter = sectionStart.getEntries().iterator();
 				while(iter.hasNext()){
                    PbsInputRecord rec = (PbsInputRecord)iter.next();
                    if (rec.getRecordType() != 22)
                        throw new IllegalFormatException("Illegal record type " + rec.getRecordType() + " for 0120 section in 0621 delivery.");
                    PbsInputRecord022 rec022 = (PbsInputRecord022)rec;
                    // This pre-check rejects any nonzero recordNo unless the trans code is 280 or
                    // 283. For example, transCode 200 with recordNo 1 fails here before reaching
                    // the switch.
                    if ((rec022.recordNo != 0) && (rec022.getTransCode() != 280) && (rec022.getTransCode() != 283))
                        throw new IllegalFormatException("Illegal recordNo " + rec022.recordNo + " for 022 record with transCode " + rec022.getTransCode() + 
                                "in 0120 section in 0621 delivery.");
    
                    // The trans code decides the allowed recordNo. The listed codes need 0, 280
                    // needs 1–2 and 283 needs 1–5. For example, transCode 280 with recordNo 2
                    // passes both checks, while recordNo 3 throws in case 280. Any code that is
                    // not listed is rejected by default.
                    switch (rec022.getTransCode()){	
                    case 200:
                    case 229:
                    case 251:
                    case 253:
                    case 256:
                    case 257:  
                    case 258:
                    case 259:
                    case 260:
                    case 263:
                    case 271:
                    case 272:
                    case 281:
                    case 282:
                        if (rec022.recordNo != 0)
                            throw new IllegalFormatException("Illegal recordNo " + rec022.recordNo + " for 022 record with transCode " + rec022.getTransCode() + 
                                " in 0120 section in 0621 delivery.");
                        break;
                    case 280:
                        if ((rec022.recordNo < 1) || (rec022.recordNo > 2))
                            throw new IllegalFormatException("Illegal recordNo " + rec022.recordNo + " for 022 record with transCode " + rec022.getTransCode() + 
                                " in 0120 section in 0621 delivery.");
                        break;
                    case 283:
                        if ((rec022.recordNo < 1) || (rec022.recordNo > 5))
                            throw new IllegalFormatException("Illegal recordNo " + rec022.recordNo + " for 022 record with transCode " + rec022.getTransCode() + 
                                " in 0120 section in 0621 delivery.");
                        break;
                    default:
                        throw new IllegalFormatException("Illegal transCode " + rec022.getTransCode() + " for 022 record in 0120 section in 0621 delivery.");	
                    }
 				}
                break;		
            case 150:
 				iter = sectionStart.getEntries().iterator();
 				while(iter.hasNext()){
                    PbsInputRecord rec = (PbsInputRecord)iter.next();
                    if (rec.getRecordType() != 25)
                        throw new IllegalFormatException("Illegal record type " + rec.getRecordType() + " for 0150 section in 0621 delivery.");
                    // A type-25 record that is not a PbsInputRecord025 instance fails here with
                    // ClassCastException.
                    PbsInputRecord025 rec025 = (PbsInputRecord025)rec;
                    if (rec025.transCode != 289)
                        throw new IllegalFormatException("Illegal transCode " + rec025.transCode + " for 025 record in 0150 section in 0621 delivery.");
                    // An out-of-range recordNo here throws the checked IllegalFormatException,
                    // like every other check in this delivery.
                    if ((rec025.recordNo < 1) || (rec025.recordNo > 3))
                        throw new IllegalFormatException("Illegal recordNo " + rec025.recordNo + " for 025 record in 0150 section in 0621 delivery.");
 				}
                break;		
            case 229:
 				iter = sectionStart.getEntries().iterator();
 				while(iter.hasNext()){
                    PbsInputRecord rec = (PbsInputRecord)iter.next();
                    if (rec.getRecordType() != 52)
                        throw new IllegalFormatException("Illegal record type " + rec.getRecordType() + " for 0229 section in 0621 delivery.");
                    // The cast relies on create mapping type 52 to PbsInputRecord052.
                    PbsInputRecord052 rec052 = (PbsInputRecord052)rec;
                    if (rec052.transCode != 290)
                        throw new IllegalFormatException("Illegal transCode " + rec052.transCode + " for 052 record in 0229 section in 0621 delivery.");
                        // Record numbers 1 to 5 are accepted, so 0 and 6 both throw.
                        if ((rec052.recordNo < 1) || (rec052.recordNo > 5))
                    throw new IllegalFormatException("Illegal recordNo " + rec052.recordNo + " for 052 record in 0229 section in 0621 delivery.");
 				}
                break;		
            // An unknown section number aborts the whole delivery.
            default:
                throw new IllegalFormatException("Illegal section no. " + sectionStart.getSectionNo() + " for 0621 delivery.");
            }		
		}
        this.deliveryStartRecord = deliveryStartRecord;
	}
}
