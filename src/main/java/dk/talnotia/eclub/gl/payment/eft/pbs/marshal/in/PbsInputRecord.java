/*
 * Parses one fixed 128-byte line of an incoming PBS file. The static create method reads the
 * record type and picks a subclass, and for type 42 it also uses the trans code. Each subclass
 * constructor first runs the base constructor, which checks the length and the two-byte system id,
 * records the line number and reads the PBS number. Finally, create stores the record type on the
 * result.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public abstract class PbsInputRecord {
	private static final byte SYS_FIRST = 'B';
	private static final byte SYS_SECOND = 'S';
	
	/**
	 * The constructor either overwrites this default or throws, so a built record never keeps the
	 * value 1.
	 */
	private int lineNoInFile = 1;

	private short recordType;
	
	/**
	 * This stays 0 for delivery start (2) and delivery end (992) records, because those lines hold
	 * other data at the same position.
	 */
	private int pbsNo;

	/**
	 * Checks the record size and system id, then reads the record type and,
	 * except for delivery start and end records, the PBS number.
	 * 
	 * @param rec
	 * @param lineNoInFile
	 */
	protected PbsInputRecord(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		// Checking the length first keeps the rec[0] and rec[1] reads in range and reports a
		// format error instead.
		if(rec.length!=128)
			throw new IllegalFormatException(PbsUtil.getErrorInfo("Wrong record size", 128, rec.length, lineNoInFile));
		if ((rec[0] == SYS_FIRST) && (rec[1] == SYS_SECOND)) {
			recordType = PbsUtil.fetchNumericShort(rec, 2, 3);
			this.lineNoInFile = lineNoInFile;
			if((recordType!=992) && (recordType!=2)) {
				pbsNo = PbsUtil.fetchNumericInt(rec, 5, 8);				
			}
		}else {
			throw new IllegalFormatException(PbsUtil.getErrorInfo("Wrong system id in line", new byte[]{SYS_FIRST,SYS_SECOND}, new byte[]{rec[0],rec[1]}, lineNoInFile));
		}
	}

	/**
	 * Creates a PbsInputRecord with the specific type as defined by the
	 * <b>record type</b> on the incoming file.
	 * 
	 * @param rec
	 * @param lineNoInFile
	 * @return record
	 * @throws IllegalFormatException if the recordType cannot be identified as any of the parser`s known types.
	 */
	public static PbsInputRecord create(byte[] rec, int lineNoInFile) throws IllegalFormatException{
		// The type is read from field (2, 3), the same field the base constructor reads again.
		short recordType = PbsUtil.fetchNumericShort(rec, 2, 3);
		PbsInputRecord ret;
		switch(recordType) {
		case 992:
			ret = new PbsInputRecord992(rec, lineNoInFile);
			break;
		case 2:
			ret = new PbsInputRecord002(rec, lineNoInFile);
			break;
		case 12:
			ret = new PbsInputRecord012(rec, lineNoInFile);
			break;
		case 22:
			ret = new PbsInputRecord022(rec, lineNoInFile);
			break;
		case 52:
			ret = new PbsInputRecord052(rec, lineNoInFile);
			break;
		case 92:
			ret = new PbsInputRecord092(rec, lineNoInFile);
			break;
		case 42:
			// All 042 records share one type code, and the trans code at (13, 4) picks the
			// subclass. 236–239 gives Sec211, 297–299 gives Sec215, 231–234 gives Sec212 and 230
			// gives Sec210. For example, 233 gives Sec212, and 240 throws.
			short transCode = PbsUtil.fetchNumericShort(rec, 13, 4);
            if ((transCode >= 236) && (transCode <= 239))
            	ret = new PbsInputRecord042Sec211(rec, lineNoInFile);
            else if ((transCode >= 297) && (transCode <= 299))
            	ret = new PbsInputRecord042Sec215(rec, lineNoInFile);
            else if ((transCode >= 231) && (transCode <= 234))
            	ret = new PbsInputRecord042Sec212(rec, lineNoInFile);
            else if (transCode == 230)
            	ret = new PbsInputRecord042Sec210(rec, lineNoInFile);
    		else {
    			throw new IllegalFormatException(PbsUtil.getErrorInfo("Unknown record type", "", recordType + " with transcode " + transCode, lineNoInFile));
    		}
            break;
		default:
			throw new IllegalFormatException(PbsUtil.getErrorInfo("Unknown record type", "", Short.toString(recordType), lineNoInFile));
		}
		// The base constructor has already set this from the same bytes, so the value does not
		// change.
		ret.recordType = recordType;
		return ret;
	}

	public short getRecordType() {
		return recordType;
	}

	public int getLineNoInFile() {
		return lineNoInFile;
	}

	public int getPbsNo() {
		return pbsNo;
	}
	
	public String getPbsNoAsString() {
		// The number is printed as a plain decimal without padding, so a 002 or 992 record yields
		// "0".
		return pbsNo + "";
	}

	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.append("recordType", recordType)
			.append("line number", lineNoInFile)
			.append("pbsNo", pbsNo).toString();
	}	
}
