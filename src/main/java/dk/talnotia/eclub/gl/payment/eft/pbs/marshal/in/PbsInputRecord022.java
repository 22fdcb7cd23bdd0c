/*
 * Parses a name and address record (type 22). Only trans code 240 is accepted. The record number
 * chooses which fields are filled: 1 fills name and name2, 2 fills adr1 and adr2, and 3 fills zip.
 * The fields not chosen stay null, and customerNo and agreementNo are read for every accepted
 * record. Any other trans code or record number makes the constructor throw.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

public class PbsInputRecord022 extends PbsInputRecord{

	protected short transCode;
	protected short recordNo;
	protected int debitorGrpNo;
	protected byte[] customerNo;
	protected int agreementNo;
	protected byte[] name;
	protected byte[] name2;
	protected byte[] adr1;
	protected byte[] adr2;
	protected byte[] zip;
	
	PbsInputRecord022(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec,lineNoInFile);
		transCode = PbsUtil.fetchNumericShort(rec, 13, 4);
		recordNo = PbsUtil.fetchNumericShort(rec, 17, 3);
		debitorGrpNo = PbsUtil.fetchNumericInt(rec, 20, 5);
		// Every other trans code throws here, so a built PbsInputRecord022 always has transCode
		// 240.
		if(transCode==240) { // Transcode 240
			customerNo = PbsUtil.fetchAlphaNumeric(rec, 25, 15);
			agreementNo = PbsUtil.fetchNumericInt(rec, 40, 9);
			switch(recordNo) {
				case 1: { // Record no 001
					name = PbsUtil.fetchAlphaNumeric(rec, 49, 34);
					name2 = PbsUtil.fetchAlphaNumeric(rec, 83, 34);
					break;
				}
				case 2:{// Record no 002
					adr1 = PbsUtil.fetchAlphaNumeric(rec, 49, 34);
					adr2 = PbsUtil.fetchAlphaNumeric(rec, 83, 34);
					break;
				}
				case 3:{// Record no 003
					// For record 3 the zip is read at index 64, not 49, and only four numeric
					// characters are taken.
					zip = PbsUtil.fetchNumeric(rec, 64, 4);
					break;
				}
				default:{
					throw new IllegalFormatException("Invalid recordNo(" + recordNo + ") for 002 record with transCode 240.");
				}
				
			}
		}else {
			throw new IllegalFormatException("Unknown transCode " + transCode + " for 022 record.");
		}
	}

	public short getTransCode() {
		return transCode;
	}
}
