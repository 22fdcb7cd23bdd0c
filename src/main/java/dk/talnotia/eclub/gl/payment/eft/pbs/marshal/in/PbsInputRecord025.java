/*
 * Parses a payment record (type 25), which comes in three record numbers. Record 1 carries a
 * payment date and amount, record 2 carries two address lines, and record 3 carries a zip and a
 * text number. Fields that do not apply are set to null or 0, and the amount to zero. The 0621
 * check accepts these records in section 150 only with trans code 289.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

class PbsInputRecord025 extends PbsInputRecord {
	byte[] creditorId;
	short transCode;
	short recordNo;
	int debitorGrpNo;
	byte[] customerNo;
	int agreementNo;
	SimpleDate paymentDate;
	/**
	 * The amount is never null once construction succeeds: it is either read from the line or set
	 * to Prices.ZERO.
	 */
	private BigDecimal amount;
	byte[] debitorName;
	byte[] debitorAdr1;
	byte[] debitorAdr2;
	byte[] debitorZip;
	int textNo;
	
	PbsInputRecord025(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec,lineNoInFile);
		// creditorId reads bytes (5, 8), the same field the base constructor already parsed as
		// pbsNo, but keeps them as raw bytes.
		creditorId = PbsUtil.fetchNumeric(rec, 5, 8);
		transCode = PbsUtil.fetchNumericShort(rec, 13, 4);
		recordNo = PbsUtil.fetchNumericShort(rec, 17, 3);
		debitorGrpNo = PbsUtil.fetchNumericInt(rec, 20, 5);
		customerNo = PbsUtil.fetchAlphaNumeric(rec, 25, 15);
		agreementNo = PbsUtil.fetchNumericInt(rec, 40, 9);
		// Only this branch calls the strict fetchDate. Records 2 and 3 set paymentDate to null.
		if (recordNo == 1) {
			paymentDate = PbsUtil.fetchDate(rec, 49, 6);
			amount = PbsUtil.fetchAmount(rec, 55, 13);
			debitorAdr1 = null;
			debitorAdr2 = null;
			debitorZip = null;
			textNo = 0;
        }
        else if (recordNo == 2) {
        	paymentDate = null;
			// Setting zero instead of null lets callers sum getAmount over all of a debtor's
			// records without checking the record number.
			amount = Prices.ZERO;
			debitorAdr1 = PbsUtil.fetchAlphaNumeric(rec, 49, 35);
			debitorAdr2 = PbsUtil.fetchAlphaNumeric(rec, 84, 35);
			debitorZip = null;
			textNo = 0;
        }
        else if (recordNo == 3) {
        	paymentDate = null;
			amount = Prices.ZERO;
            debitorName = null;
			debitorAdr1 = null;
			debitorAdr2 = null;
			debitorZip = PbsUtil.fetchAlphaNumeric(rec, 49, 9);
			// The text number is read from the tail of the line at (114, 6). It stays 0 for
			// records 1 and 2.
			textNo = PbsUtil.fetchNumericInt(rec, 114, 6);
        }
        else
            throw new IllegalFormatException("Wrong recordNo for a 025 record.");
	}

	/**
	 * @return the amount of a record no 1, zero for record no 2 and 3
	 */
	public BigDecimal getAmount() {
		return amount;
	}

}
