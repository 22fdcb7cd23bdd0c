/*
 * Parses a 052 record into package-private fields that have no accessors, so only code in this
 * package can read them. After the base constructor, fixed positions give the creditor id,
 * transaction code, record number, debitor group, customer and agreement numbers, and two text
 * fields.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

class PbsInputRecord052 extends PbsInputRecord {
	byte[] creditorId;
	short transCode;
	short recordNo;
	int debitorGrpNo;
	byte[] customerNo;
	int agreementNo;
    byte[] text1;
    byte[] text2;

	PbsInputRecord052(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
		creditorId = PbsUtil.fetchNumeric(rec, 5, 8);
		transCode = PbsUtil.fetchNumericShort(rec, 13, 4);
		recordNo = PbsUtil.fetchNumericShort(rec, 17, 3);
		debitorGrpNo = PbsUtil.fetchNumericInt(rec, 20, 5);
		customerNo = PbsUtil.fetchAlphaNumeric(rec, 25,15);
		agreementNo = PbsUtil.fetchNumericInt(rec, 40, 9);
        // Two 27-byte text fields back to back: the first starts at 49, and 49 + 27 = 76 is where
        // the second begins.
        text1 = PbsUtil.fetchAlphaNumeric(rec, 49, 27);
        text2 = PbsUtil.fetchAlphaNumeric(rec, 76, 27);
    }
}
