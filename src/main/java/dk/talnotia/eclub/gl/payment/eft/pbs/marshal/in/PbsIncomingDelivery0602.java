/*
 * Validates the sections of a 602 delivery and counts its payment records. Section 211 may hold
 * only 042 records with transcodes 236 to 239. Section 215 may hold 022 records with transcode 290
 * and record number 1 to 5, 042 records with transcode 297 or 299, and 052 records with transcode
 * 295 and record number 1 to 41. Any other section number or record type aborts, and each 042
 * record in either section adds one to numberOfPayments.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

/**
 * Incoming 0602 delivery (sections 211 and 215).
 */

public class PbsIncomingDelivery0602 extends PbsIncomingDelivery {

	public PbsIncomingDelivery0602(PbsInputRecord002 deliveryStartRecord)
			throws IllegalFormatException {
		// create only calls this with a non-null 602 start record, but the constructor is public
		// and checks both conditions itself.
		if (deliveryStartRecord == null)
			throw new IllegalFormatException("Null delivery start record.");
		if (deliveryStartRecord.getDeliveryType() != 602)
			throw new IllegalFormatException("Not a 0602 delivery.");

		for (PbsInputRecord pbsInputRecord : deliveryStartRecord
				.getSections()) {
			// create attaches only 012 records as sections, so this cast holds for deliveries
			// built there.
			PbsInputRecord012 sectionStart = (PbsInputRecord012) pbsInputRecord;

			switch (sectionStart.getSectionNo()) {
			case 211:
				for (PbsInputRecord rec : sectionStart.getEntries()) {
					if (rec.getRecordType() != 42)
						throw new IllegalFormatException(
								PbsUtil
										.getErrorInfo(
												"Illegal record type for 0211 section in 602 delivery",
												"", Short.toString(rec
														.getRecordType()), rec
														.getLineNoInFile()));
					PbsInputRecord042Sec211 rec042Sec211 = (PbsInputRecord042Sec211) rec;
					// The count is only kept if every later check passes, because any throw
					// abandons the constructor and the object with it.
					numberOfPayments++;
					if (rec042Sec211.getTransCode() < 236
							|| rec042Sec211.getTransCode() > 239)
						throw new IllegalFormatException(
								PbsUtil
										.getErrorInfo(
												"Illegal transCode for 042 record in 0211 section in 0602 delivery",
												"", Short.toString(rec042Sec211.getTransCode()), rec.getLineNoInFile()));
				}
				break;
			case 215:
				for (PbsInputRecord rec : sectionStart.getEntries()) {
					if (rec.getRecordType() == 22) { // Agreement level
						PbsInputRecord022 rec022 = (PbsInputRecord022) rec;
						if (rec022.transCode != 290)
							throw new IllegalFormatException(
									PbsUtil
											.getErrorInfo(
													"Illegal transCode for 022 record in 0215 section in 0602 delivery",
													"", Short.toString(rec022.getTransCode()), rec.getLineNoInFile()));
						// Record numbers outside 1 to 5 are rejected; for example, 0 and 6 both
						// fail.
						if (rec022.recordNo < 1 || rec022.recordNo > 5)
							throw new IllegalFormatException(
									PbsUtil
											.getErrorInfo(
													"Illegal recordNo for 022 record in 0215 section in 602 delivery",
													"", Short.toString(rec022.recordNo), rec.getLineNoInFile()));
					} else if (rec.getRecordType() == 42) { // Payment level
						PbsInputRecord042Sec215 rec042Sec215 = (PbsInputRecord042Sec215) rec;
						numberOfPayments++;
						if (rec042Sec215.getTransCode() != 297
								&& rec042Sec215.getTransCode() != 299)
							throw new IllegalFormatException(
									"Illegal transCode " + rec042Sec215.getTransCode()
											+ " for 042 record in 0215 section in 0602 delivery.");
					} else if (rec.getRecordType() == 52) {
						PbsInputRecord052 rec052 = (PbsInputRecord052) rec;
						if (rec052.transCode != 295)
							throw new IllegalFormatException(
									"Illegal transCode " + rec052.transCode
											+ " for 052 record in 0215 section in 0602 delivery.");
						// 052 records allow record numbers 1 to 41, a wider range than the 022
						// records above.
						if (rec052.recordNo < 1 || rec052.recordNo > 41)
							throw new IllegalFormatException(
									PbsUtil
											.getErrorInfo(
													"Illegal recordNo for 052 record in 0215 section in 602 delivery",
													"", Short.toString(rec052.recordNo), rec.getLineNoInFile()));
					}
					else
						throw new IllegalFormatException(
								PbsUtil
										.getErrorInfo(
												"Illegal record type for in 0215 section in 602 delivery",
												"", Short.toString(rec.getRecordType()), rec.getLineNoInFile()));
				}
				break;
			default:
				// Only sections 211 and 215 are allowed; the error reports the line number of the
				// offending section start record.
				throw new IllegalFormatException(PbsUtil
						.getErrorInfo(
								"Illegal section no for 0602 delivery",
										0, sectionStart.getSectionNo(), sectionStart.getLineNoInFile()));
			}
		}
		// Assigned only after every section passes, so a rejected delivery never exposes a start
		// record through the getters.
		this.deliveryStartRecord = deliveryStartRecord;
	}
}
