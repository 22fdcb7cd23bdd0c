/*
 * Rewrites a fixed-width PBS payment file line by line into a new fixed-width text, swapping in
 * given CVR, PBS and debitor group numbers and keeping only records that match the optional
 * original PBS and debitor group numbers. convertFile drives the pass. The first line becomes a
 * 002 header, each kept 012, 042 or 092 record becomes one output line through its write method,
 * and a 992 trailer with the record count and summed paid amounts closes the text. All write
 * methods share one buffer and shared state that is never reset, so each conversion needs a fresh
 * instance.
 */
package dk.talnotia.eclub.gl.eft;

import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PBSConverter {
	
	private static final Logger log = LoggerFactory.getLogger(PBSConverter.class);
	
	/**
	 * Output text; every write method appends exactly one record ending in a newline.
	 */
	private StringBuffer buf = new StringBuffer();
	/**
	 * Set by write012 from columns 13-17 of the latest 012 record; it decides which columns are
	 * read for a 042 record and which layout write42 uses.
	 */
	private String sectionNo;
	/**
	 * Six characters taken from the header line, repeated in every 012 output line.
	 */
	private String datoRead;
	/**
	 * Null means no PBS number filter; otherwise an 8-digit zero-padded value compared with
	 * columns 5-13.
	 */
	private String originalPbsNo;
	private String orginalDebitorGruppeNo;
	private String newCvrNo;
	private String newPbsNo;
	private String newDebNo;
	private BigDecimal amountPutTogether = new BigDecimal("0");
	private int noOfRecs;
	private int noOfFICardPayments;
	private int noOfPaymentRecords = 0;
	/**
	 * Paid amount string of every 042 record written, in input order, summed by getTotalAmount for
	 * the trailer.
	 */
	private List<String> amounts = new ArrayList<String>();
	
	/**
	 * True when no filter is set or the line's PBS number matches; a line shorter than 13
	 * characters makes substring throw, and convertFile wraps that.
	 */
	private boolean isRelevantPbsNo(String line) {
		return null == originalPbsNo || originalPbsNo.equals(line.substring(5, 13));
	}
	
	/**
	 * Same test for the debitor group number in columns 20-25, against the 5-digit padded filter.
	 */
	private boolean isRelevantDebitorGruppeNo(String line) {
		return null == orginalDebitorGruppeNo || orginalDebitorGruppeNo.equals(line.substring(20, 25));
	}
	
	/**
	 * Blank or null original numbers disable that filter, while the new numbers are always
	 * zero-padded, e.g. "1234" becomes "00001234" for 8 places. Any exception, including parse and
	 * index errors, is rethrown wrapped in a RuntimeException.
	 */
	public String convertFile(InputStream is, String originalPbsNo, String orginalDebitorGruppeNo, String newCvrNo, String newPbsNo, String newDebNo) {
		
		if(null != (originalPbsNo = StringUtils.trimToNull(originalPbsNo))) {
			this.originalPbsNo = padWithZeroes(originalPbsNo, 8);
		}
		if(null != (orginalDebitorGruppeNo = StringUtils.trimToNull(orginalDebitorGruppeNo))) {
			this.orginalDebitorGruppeNo = padWithZeroes(orginalDebitorGruppeNo, 5);
		}
		this.newCvrNo = padWithZeroes(newCvrNo, 8);
		this.newPbsNo = padWithZeroes(newPbsNo, 8);
		this.newDebNo = padWithZeroes(newDebNo, 5);

		
		log.debug("originalPbsNo: " + this.originalPbsNo);
		log.debug("orginalDebitorGruppeNo " + this.orginalDebitorGruppeNo);
		log.debug("newCvrNo " + this.newCvrNo);
		log.debug("newPbsNo " + this.newPbsNo);
		log.debug("newDebNo " + this.newDebNo);

		
		try {
			InputStreamReader inReader = new InputStreamReader(is, PbsTotalPlugin.ENCODING);
			LineNumberReader reader = new LineNumberReader(inReader);
			String line = null;
	        // trimToNull turns a blank line into null, so reading stops at the first blank line as
	        // well as at end of stream.
	        while((line = StringUtils.trimToNull(reader.readLine())) != null) {
	        	// The reader's count is 1 right after the first readLine, so only the first line
	        	// becomes the header; it then still goes through the filter and record type checks
	        	// below.
	        	if(reader.getLineNumber() == 1) {
	        		write002(line);
	        	}
	        	
	        	if(!isRelevantPbsNo(line) || !isRelevantDebitorGruppeNo(line)) {
					//line with wrong pbsno or wrong debitorgruppeno
	        		
	        	} else {
		        	String recordType = line.substring(2, 5);
		        	if("012".equals(recordType)) {
		        		write012(line);
		        	} else if ("042".equals(recordType)) {
		
		        		// These columns are read the same way for every section; the
		        		// section-specific columns are filled in below.
		        		Rec042 record = new Rec042(line.substring(13, 17), line.substring(103, 109), line.substring(109, 115), line.substring(115, 128));
		        		//card payments are in section 0215
		        		if("0215".equals(sectionNo)) {
		        			record.debitorNo = line.substring(29, 44);
		        			record.paymentRef = line.substring(72, 81);
		        			record.amount = line.substring(59, 72);
		        			record.dueDate = line.substring(52, 58);
		        			record.kortart = line.substring(44, 46);
		        			noOfFICardPayments++;
		        		} else if ("0211".equals(sectionNo)) {//payment records
		        			record.debitorNo = line.substring(25, 40);
		        			record.paymentRef = line.substring(69, 99);
		        			record.amount = line.substring(56, 69);
		        			record.dueDate = line.substring(49, 55);
		        			record.aftaleNo = line.substring(40, 49);
		        			noOfPaymentRecords++;
		        		}
		        		write42(record);
		        		// The trailer totals include the paid amount written for every 042 record,
		        		// whichever section it came from.
		        		noOfRecs++;
		        		// In section 0211 a transcode 238 record counts as zero, matching write42,
		        		// which writes zeroes instead of the paid amount for that code.
		        		String paidAmount = ("0211".equals(sectionNo) && Integer.parseInt(record.transcode) == 238) ? "0" : record.paidAmount;
		        		amounts.add(paidAmount);
		        		amountPutTogether = amountPutTogether.add(new BigDecimal(paidAmount.trim()));
		        	} else if ("092".equals(recordType)) {//pbs total per section
		        		String totalAmount = line.substring(42, 57);
		        		write92(totalAmount);
		        	}
	        	}
	        }
	        
	        // The trailer is written only once the whole input has been read, since it needs the
	        // final count and total.
	        write992();
	        
        	return buf.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The 042 record count is written twice, in two 11-digit fields, followed by the 15-digit
	 * total and zero-filled fields.
	 */
	private void write992() {
		buf.append("BS992");
		buf.append(newCvrNo);
		buf.append("BS1");
		buf.append("0602");
		buf.append(padWithZeroes(""+noOfRecs, 11));
		buf.append(padWithZeroes(""+noOfRecs, 11));
		buf.append(getTotalAmount());
		buf.append(fillZeroes(11));
		buf.append(fillZeroes(15));
		buf.append(fillZeroes(11));
		buf.append(fillZeroes(34));
		buf.append("\n");
	}
	
	/**
	 * Sums the collected amounts with BigDecimal, ignoring leading zeros. For example,
	 * "0000000012500" plus "0" gives 12500, written as "000000000012500".
	 */
	private String getTotalAmount() {
		BigDecimal total = new BigDecimal("0");
		for(String temp : amounts) {
			total = total.add(new BigDecimal(temp.trim()));
		}
		return padWithZeroes(total.toString(), 15);	
	}
	
	/**
	 * Must run before any 042 or 092 record, because it sets the section number they use; a 042
	 * record before any 012 makes parseInt fail on the null section.
	 */
	private void write012(String line) {
			sectionNo = line.substring(13, 17);
			buf.append("BS012");
			buf.append(newPbsNo);
			buf.append(sectionNo);
			buf.append(fillZeroes(3));
			buf.append(newDebNo);
			buf.append(pad("CL MODIFIED", 15)); 
			buf.append(fill(9));
			buf.append(datoRead);
			buf.append(fill(73));
			buf.append("\n");
	}
	
	/**
	 * The count written here is the running total of 042 records across all sections so far, not a
	 * per-section count; the amount is the input's own 15-digit section total.
	 */
	private void write92(String totalAmount) {
		buf.append("BS092");
		buf.append(newPbsNo);
		buf.append(sectionNo);
		buf.append(fillZeroes(3));
		buf.append(newDebNo);
		buf.append(fill(6));
		buf.append(padWithZeroes(""+noOfRecs, 11));
		buf.append(padWithZeroes(totalAmount, 15));
		buf.append(fillZeroes(11));
		buf.append(fill(15));
		buf.append(fillZeroes(11));
		buf.append(fill(34));
		buf.append("\n");		
	}
	
	/**
	 * Only sections 215 and 211 have a layout, and in section 211 only transcodes 236 to 239; any
	 * other combination throws and aborts the whole conversion.
	 */
	private void write42(Rec042 record) {
		int transCodeAsInt = Integer.parseInt(record.transcode);
		buf.append("BS042");
		buf.append(newPbsNo);
		buf.append(record.transcode);
		buf.append(fillZeroes(3));
		buf.append(newDebNo);
		switch(Integer.parseInt(sectionNo)) {
		case 215:
			buf.append(fillZeroes(4));
			buf.append(record.debitorNo);
			buf.append(record.kortart);
			buf.append("0");
			buf.append(fillZeroes(5));
			buf.append(record.dueDate);
			buf.append("1");
			buf.append(record.amount);
			buf.append(record.paymentRef);
			buf.append(fill(22));
			buf.append(record.datoBetalt);
			buf.append(record.bookKeepingDate);
			buf.append(record.paidAmount);
			break;
		case 211:
			buf.append(record.debitorNo);
			buf.append(record.aftaleNo);
			buf.append(record.dueDate);
			buf.append((transCodeAsInt == 239) ? "2" : "1"); //payment code: 2 for transcode 239, otherwise 1
			buf.append(record.amount);
			buf.append(record.paymentRef);
			switch(transCodeAsInt) {
			case 237: case 239: case 236: 
				buf.append(fill(4));
				buf.append(record.datoBetalt);
				buf.append(record.bookKeepingDate);
				buf.append(record.paidAmount);
				break;
			case 238: 
				buf.append(fill(4));
				buf.append(fillZeroes(6));
				buf.append(fillZeroes(6));
				buf.append(fillZeroes(13));
				break;
			default:
					throw new RuntimeException("forkert transcode i propertyfilen");
			}
			break;
		default:
			throw new RuntimeException("forkert sektionsnummer i propertyfilen");
		}
		
		buf.append("\n");
	}
	
	/**
	 * Keeps columns 20-30 of the input header and takes the six-character date from columns 49-55
	 * for later 012 lines.
	 */
	private void write002(String headerRec) {
		datoRead = headerRec.substring(49, 55);
		buf.append("BS002");
		buf.append(newCvrNo);
		buf.append("BS1");
		buf.append("0602");
		buf.append(headerRec.substring(20, 30));
		buf.append(fill(19));
		buf.append(datoRead);
		buf.append(fill(73));
		buf.append("\n");
		
	}
	
	/**
	 * Trims, then right-pads with spaces, e.g. "CL MODIFIED" to 15 gives those 11 characters plus
	 * 4 spaces; longer input is not cut.
	 */
	public static String pad(String toPad, int noOfChars) {
		return StringUtils.rightPad(toPad.trim(), noOfChars);
	}
	
	/**
	 * Trims, then left-pads with '0', e.g. "42" to 5 gives "00042"; longer input is left as is.
	 */
	public static String padWithZeroes(String toPad, int noOfChars) {
		return StringUtils.leftPad(toPad.trim(), noOfChars, '0');
	}
	
	/**
	 * Returns a string of exactly the given number of spaces, e.g. 3 gives "   ".
	 */
	public static String fill(int places) {
		return StringUtils.leftPad(" ", places, " ");
	}
	
	/**
	 * Returns the given number of '0' characters, e.g. 4 gives "0000".
	 */
	public static String fillZeroes(int places) {
		return StringUtils.leftPad("0", places, "0");
	}
}
