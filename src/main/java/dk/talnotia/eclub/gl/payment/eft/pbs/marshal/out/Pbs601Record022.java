package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;

import org.apache.commons.lang.StringUtils;

/**
 * Class for writing POC control records, 601 files, 022 lines to a PBS file.
 */
public class Pbs601Record022 {
	private PbsRecordWriter pbs;
	private String customerNumber;

	/**
	 * customerNumber is written as given into a 15-character field. A null or longer value makes
	 * every section throw.
	 */
	public Pbs601Record022(PbsRecordWriter pbs, String customerNumber) {
		this.pbs = pbs;
		this.customerNumber = customerNumber;
	}

	/**
	 * Write 022 first part of all sections
	 * 
	 * @throws IllegalFormatException
	 */
	private void writeCommonTop(String transactionCode) throws IllegalFormatException {
		// Shared first 40 characters of every 022 line. The section number is fixed at 0240, and
		// the caller's code fills the 5-digit field after it.
		pbs.numField(3, "022");
		pbs.numField(8, pbs.getPbsCreditorNo());
		pbs.numField(4, "0240");
		pbs.numField(5, transactionCode);
		pbs.numField(5, pbs.getDebitorGroupNo());
		pbs.alphaField(15, customerNumber);
	}

	/**
	 * Writes section 00001 of a 022 line for POC revocation
	 * 
	 * @param debitorName
	 *            The (debitor) name of the party associated with this POC.
	 * @return byte array containing the line expressed as a series of values types and length of each field
	 * @throws IllegalFormatException
	 *             The reason for the input error is written in the exception.
	 */
	public byte[] getSection00001(String debitorName) throws IllegalFormatException {
		// Fields add up to 126 characters after the prefix, as in every section below.
		writeCommonTop("00001");
		pbs.numField(9, PbsRecordWriter.BLANK);
		// Names over 35 characters are cut, not rejected. A null name still throws
		// IllegalFormatException, because substring returns null for null.
		pbs.alphaField(35, StringUtils.substring(debitorName, 0, 35));
		pbs.alphaField(42, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}

	/**
	 * Writes section 00002 of a 022 line for POC revocation
	 * 
	 * @param addressLine1
	 *            First line of debitor (and/or CID) optional address
	 * @return byte array containing the line expressed as a series of values types and length of each field
	 * @throws IllegalFormatException
	 *             The reason for the input error is written in the exception.
	 */
	public byte[] getSection00002(String addressLine1) throws IllegalFormatException {
		writeCommonTop("00002");
		pbs.numField(9, PbsRecordWriter.BLANK);
		pbs.alphaField(35, StringUtils.substring(addressLine1, 0, 35));
		pbs.alphaField(42, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}

	/**
	 * Writes section 00003 of a 022 line for POC revocation
	 * 
	 * @param addressLine2
	 *            Second line of debitor (and/or CID) optional address
	 * @return byte array containing the line expressed as a series of values types and length of each field
	 * @throws IllegalFormatException
	 *             The reason for the input error is written in the exception.
	 */
	public byte[] getSection00003(String addressLine2) throws IllegalFormatException {
		writeCommonTop("00003");
		pbs.numField(9, PbsRecordWriter.BLANK);
		pbs.alphaField(35, StringUtils.substring(addressLine2, 0, 35));
		pbs.alphaField(42, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}

	/**
	 * Writes section 00009 of a 022 line for POC revocation
	 * 
	 * @param addressZip
	 *            Zipcode for debitor (and/or CID) optional address
	 * @param addressCountry
	 *            Countrycode for debitors optional address
	 * @return byte array containing the line expressed as a series of values types and length of each field
	 * @throws IllegalFormatException
	 *             The reason for the input error is written in the exception.
	 */
	public byte[] getSection00009(String addressZip, String addressCountry) throws IllegalFormatException {
		writeCommonTop("00009");
		pbs.numField(9, PbsRecordWriter.BLANK);
		pbs.alphaField(15, PbsRecordWriter.BLANK);
		// A missing zip becomes 0000. A zip over 4 characters throws, and a shorter one is padded
		// with trailing spaces.
		pbs.alphaField(4, addressZip==null?"0000":addressZip);
		// A missing country code leaves the field as three spaces.
		pbs.alphaField(3, addressCountry==null?PbsRecordWriter.BLANK:addressCountry);
		pbs.alphaField(55, PbsRecordWriter.BLANK);
		return pbs.getRecord();
	}

    public byte[] getSection00010(String cpr, PaymentRequestType paymentRequestType) throws IllegalFormatException {
        writeCommonTop("00010");
        pbs.alphaField(8, PbsRecordWriter.BLANK);
        pbs.alphaField(32, PbsRecordWriter.BLANK);
        // A null cpr, or one over 10 characters, throws.
        pbs.alphaField(10, cpr);
	    // Representation requests set both one-digit flags to 1. Any other type, null included,
	    // writes 0 in both, because a blank numeric field is zero-filled.
	    if(paymentRequestType == PaymentRequestType.REPRESENTATION){
	    	pbs.numField(1, 1);
	    	pbs.numField(1, 1);
	    }else{
			pbs.numField(1, PbsRecordWriter.BLANK);
			pbs.numField(1, PbsRecordWriter.BLANK);
		}
        pbs.alphaField(34, PbsRecordWriter.BLANK);
        return pbs.getRecord();
    }
}
