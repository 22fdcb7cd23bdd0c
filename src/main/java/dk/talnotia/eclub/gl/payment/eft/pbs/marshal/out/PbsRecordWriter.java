package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.out;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PBSTotalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.text.SimpleDateFormat;

import org.apache.commons.lang.StringUtils;

/**
 * Class for generating correctly formatted PBS output lines.
 * Used when generating PBS output files.
 */
public class PbsRecordWriter {
	/**
	 * Empty content fills the whole width: alphaField writes spaces, numField writes zeros.
	 */
	public static final String BLANK = "";
	private static final String DELSYSTEM_TEST = "KR9";
	private static final String DELSYSTEM_PROD = "BS1";
	/**
	 * Shared formatters. Their output is captured once per writer, in the constructor.
	 */
	private static final SimpleDateFormat ddmmyyFormat = new SimpleDateFormat("ddMMyy");
	static {
		ddmmyyFormat.setLenient(false);
	}

	private static final SimpleDateFormat ddmmyyyyFormat = new SimpleDateFormat("ddMMyyyy");
	static {
		ddmmyyyyFormat.setLenient(false);
	}

	/**
	 * Variables representing generic record context and fields. Initialized by constructor.
	 */
	private StringBuffer record;

	private ClearingHouseDO clearinghouse;
	/**
	 * Null until setCreditor is called. getPbsCreditorNo and getDebitorGroupNo throw
	 * NullPointerException before that.
	 */
	private ClearingHouseAccountDO creditor;
	private String serialNumber;
	private String nowDate;
	private String longNowDate;

	public PbsRecordWriter(ClearingHouseDO clearinghouse, String serialNumber) {
		this.clearinghouse = clearinghouse;
		// Every record starts with the text of PbsUtil.SYSID_BS. getRecord keeps the first two
		// characters of the buffer for the next record.
		this.record = new StringBuffer(new String(PbsUtil.SYSID_BS, PbsTotalPlugin.ENCODING));
		this.serialNumber = serialNumber;
		// Both dates are fixed at construction, so every record from one writer carries the same
		// date.
		synchronized (ddmmyyFormat) {
			this.nowDate = ddmmyyFormat.format(ServerTimeSource.getDate());
		}
		synchronized (ddmmyyyyFormat) {
			this.longNowDate = ddmmyyyyFormat.format(ServerTimeSource.getDate());
		}
	}

	/**
	 * Writes an alphanumeric field of specified length to the current record
	 * 
	 * @param size
	 *            The number of allowed characters in the content field
	 * @param content
	 *            The alphanumeric content to be added
	 * @throws IllegalFormatException
	 */
	public void alphaField(int size, String content) throws IllegalFormatException {
		// Null or over-length content throws. Shorter content is padded with trailing spaces, e.g.
		// "AB" in size 4 becomes "AB  ".
		if (null == content || content.length() > size)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Content is longer than allowed or content is null", "a string of max " + size
							+ " characters long", StringUtils.defaultString(content), 0));
		else
			record.append(StringUtils.rightPad(content, size, ' '));
	}

	/**
	 * 
	 * Writes an alphanumeric field of specified length to the current record
	 * 
	 * @param size
	 *            The number of allowed digits in the content field
	 * @param content
	 *            The numeric content to be added
	 * @throws IllegalFormatException
	 *             If the content is longer than the specified format size
	 */
	public void alphaField(int size, int content) throws IllegalFormatException {
		alphaField(size, content + "");
	}

	/**
	 * Writes an numeric field of specified length to the current record
	 * 
	 * @param size
	 *            The number of allowed digits in the content field
	 * @param content
	 *            The numeric content to be added
	 * @throws IllegalFormatException
	 *             If the content is longer than the specified format size
	 */
	protected void numField(int size, String content) throws IllegalFormatException {
		// Same length rule as alphaField, but padding is leading zeros: "42" in size 5 becomes
		// "00042".
		if (null == content || content.length() > size)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Content is longer than allowed or content is null", "a number of max " + size
							+ " digits. Input was " + StringUtils.defaultString(content).length() + " digits long",
					StringUtils.defaultString(content), 0));
		else
			record.append(StringUtils.leftPad(content, size, '0'));
	}

	/**
	 * Writes an numeric field of specified length to the current record
	 * 
	 * @param size
	 *            The number of allowed digits in the content field
	 * @param content
	 *            The numeric content to be added
	 * @throws IllegalFormatException
	 *             If the content is longer than the specified format size
	 */
	protected void numField(int size, int content) throws IllegalFormatException {
		numField(size, content + "");
	}

	/**
	 * Returns a string representation of the state of the record
	 * 
	 * @return the current record content
	 */
	@Override
	public String toString() {
		return record.toString();
	}

	/**
	 * @return the record
	 */
	public byte[] getRecord() {
		// Encodes with PbsTotalPlugin.ENCODING, then cuts the buffer back to its first two
		// characters so the next record starts from the prefix.
		byte[] finishedRecord = encodeString(record.toString());
		record.delete(2, record.length());
		return finishedRecord;
	}

    private static byte[] encodeString(String s) {
        return s.getBytes(PbsTotalPlugin.ENCODING);
    }
	
	public String getPbsCreditorNo() {
		return this.creditor.getCreditorFields().getValue(PBSTotalConfiguration.CREDITOR_NUMBER);
	}

	public String getCvr() {
		return clearinghouse.getDataSupplierId();
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getUserID() {
        // Abbreviated to fit the 15-character field: a name over 15 characters becomes its first
        // 12 plus "...". A null name gives an empty field.
        return clearinghouse.getClubleadName() == null ? "" : StringUtils.abbreviate(clearinghouse.getClubleadName(), 15);
	}

	public String getSubSystemId() {
		return DELSYSTEM_PROD;
	}

	public String getDate() {
		return nowDate;
	}
	
	public String getLongDate() {
		return longNowDate;
	}

	public void setCreditor(ClearingHouseAccountDO creditor) {
		this.creditor = creditor;
	}

	public String getDebitorGroupNo() {
		return creditor.getCreditorFields().getValue(PBSTotalConfiguration.DEBITOR_GROUP_NUMBER);
	}
}
