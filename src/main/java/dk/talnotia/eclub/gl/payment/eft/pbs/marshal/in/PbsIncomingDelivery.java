/*
 * Parses a clearing-house delivery file into linked record objects and returns a subclass chosen
 * by delivery type. The static create method reads every line and keeps records up to the last one
 * starting with 'B'. It checks that the first and last records are the delivery start and end
 * records with matching type, supplier id and subsystem, then groups the records in between into
 * sections attached to the start record. While grouping, it counts 022, 025, 042 and 052 records
 * and sums 025 and 042 amounts, rejecting the file unless these equal the end record's totals.
 * Instances keep only the start record, and every getter reads through it.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The delivery is this structure:<br>
 * <br>002  (Delivery start)
 *      <br>012  (Section start)
 *              <br>022 ...
 *				<br>...(whatever of these records to follow. Structure depends on contents of section)
 *          <br>092  (Section end) 
 *	    <br>012  (Section start)
 *			<br>...(whatever of these records to follow. Structure depends on contents of section)
 *	      <br>092  (Section end)
 *  <br>992  (Delivery end)
 */
public abstract class PbsIncomingDelivery {

	/**
	 * Set by the subclass constructor once its checks pass; every getter dereferences it, so they
	 * need a fully constructed delivery.
	 */
	protected PbsInputRecord002 deliveryStartRecord;
	/**
	 * Incremented by PbsIncomingDelivery0602's constructor for each 042 payment record it
	 * validates.
	 */
	protected int numberOfPayments;

	private static final Logger log = LoggerFactory
			.getLogger(PbsIncomingDelivery.class);
	
	/**
	 * @category GETTER
	 * @return the deliveryStartRecord
	 */
	public  PbsInputRecord002 getDeliveryStartRecord() {
		return deliveryStartRecord;
	}
	
	public  BigDecimal getTotalAmount() {
		// create has already checked this total against the summed 042 amounts of sections 211 and
		// 215.
		return deliveryStartRecord.getDeliveryEndRecord().getSum042();
	}
	
	public int getTotalRecordCount() {
		// The end record is created with its position in the trimmed list as its line number, so
		// this equals the record count; a start record, 8 body records and an end record give 10.
		return deliveryStartRecord.getDeliveryEndRecord().getLineNoInFile();
	}

	public String getSerialNo() {
		return deliveryStartRecord.getSerialNumber();
	}
	
	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString())
				.append("deliveryStartRecord", deliveryStartRecord).toString();
	}

	public SimpleDate getWriteDate() throws IllegalFormatException{
		return deliveryStartRecord.getDeliveryDate();
	}
	/**
	 * Factory-pattern method for PbsIncomingDelivery.
	 * @param is
	 * @return implementation matching the delivery type.
	 */
	public static PbsIncomingDelivery create(InputStream is)
			throws IllegalFormatException {

		// Read all lines from file
		List<byte[]> records = new ArrayList<byte[]>();
		LineNumberReader lineReader = null;
		try {
			lineReader = new LineNumberReader(new InputStreamReader(is,
					PbsTotalPlugin.ENCODING));
			String line = null;
			while ((line = lineReader.readLine()) != null) {
				// Lines shorter than 128 characters are padded with spaces so fields can be read
				// at fixed positions; longer lines are left unchanged, and a 100-character line
				// gains 28 spaces.
				byte[] bytes = StringUtils.rightPad(line,
						128).getBytes(
						PbsTotalPlugin.ENCODING);
				records.add(bytes);
			}
			// An empty file must stop here because the trimming loop and the start and end checks
			// all index into the list.
			if (records.size() == 0)
				throw new IllegalFormatException("No records in the file.");

			// Remove trailing records not starting with 'B'
			while (records.get(records.size() - 1)[0] != 66) {
				records.remove(records.size() - 1);
			}
			log.debug("PBS delivery contains " + records.size() + " lines/records");

		} catch (IOException ex) {
			throw new IllegalFormatException("Problem reading file: "
					+ ex.toString());
		} finally {
			if (null != lineReader)
				try {
					lineReader.close();
				} catch (IOException e) {
					// An exception thrown here replaces any exception already propagating from the
					// try block.
					throw new IllegalFormatException(e.getMessage());
				}
		}

		// Last record must be delivery end record (992)
		PbsInputRecord currentRec = PbsInputRecord.create(
				records.get(records.size() - 1), records.size());
		if (currentRec.getRecordType() != 992) {
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Last record is not a delivery end record", 992,
					currentRec.getRecordType(), currentRec.getLineNoInFile()));
		}
		PbsInputRecord992 deliveryEndRecord = (PbsInputRecord992) currentRec;

		// First record must be delivery start record (002)
		currentRec = PbsInputRecord.create(records.get(0), 1);
		if (currentRec.getRecordType() != 2) {
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"First record is not a delivery start record", 2,
					currentRec.getRecordType(), currentRec.getLineNoInFile()));
		}
		PbsInputRecord002 deliveryStartRecord = (PbsInputRecord002) currentRec;

		// Check delivery start and end records:
		checkStartAndEnd(deliveryStartRecord, deliveryEndRecord);

		// Set start and end records
		deliveryStartRecord.setDeliveryEndRecord(deliveryEndRecord);
		// Linking in both directions lets the delivery's getters reach the end record through the
		// start record alone.
		deliveryEndRecord.setDeliveryStartRecord(deliveryStartRecord);

		// Loop through file, instantiate section objects and store records in
		// them:
		PbsInputRecord012 sectionStartRecord = null;
		PbsInputRecord092 sectionEndRecord = null;
		// Running totals for the body records, compared with the end record's fields once the loop
		// finishes.
		int count022 = 0, count025 = 0, count042 = 0, count052 = 0;
		BigDecimal sum025 = new BigDecimal("000");
		BigDecimal sum042 = new BigDecimal("000");
		int currentSectionNo = 0;

		// Iterate records between delivery start and end:
		for (int i = 1; i <= records.size() - 2; i++) {
			// Index i holds file line i + 1; the loop leaves out index 0 and the last index, which
			// hold the delivery start and end records.
			currentRec = PbsInputRecord
					.create(records.get(i), i + 1);
			if (sectionStartRecord != null) {
				// Taken before the type checks so that a 042 record is summed according to the
				// section that contains it.
				currentSectionNo = sectionStartRecord.getSectionNo();
				// In section now:
				if (currentRec.getRecordType() == 92) { // Section end
					sectionEndRecord = (PbsInputRecord092) currentRec;
					if (sectionStartRecord.getSectionNo() != sectionEndRecord
							.getSectionNo())
						throw new IllegalFormatException(PbsUtil
								.getErrorInfo("Start-section record has another section number than the corresponding end-section record", sectionStartRecord.getSectionNo(), sectionEndRecord.getSectionNo(), 0));
					sectionStartRecord.setSectionEndRecord(sectionEndRecord);
					sectionEndRecord.setSectionStartRecord(sectionStartRecord);
					// Add section to delivery start record (last used
					// sectionStartRecord):
					deliveryStartRecord.addSection(sectionStartRecord);
					// Clearing this sends the next record to the outer branch, which demands a new
					// 012.
					sectionStartRecord = null;
				} else { // Details in this PBS section
					// Valid detail types lie from 13 to 91, since 92 is handled above; a 002, 012
					// or 992 in the middle of a section fails here.
					if (currentRec.getRecordType() <= 12
							|| currentRec.getRecordType() > 92) { // Illegal
						// record
						throw new IllegalFormatException(PbsUtil
								.getErrorInfo("Illegal record type in the middle of a section", 0, currentRec.getRecordType(), currentRec.getLineNoInFile()));
					} else { // Valid record:
						// Update counters:
						if (currentRec.getRecordType() == 22)
							count022++;
						else if (currentRec.getRecordType() == 25) {
							count025++;
							sum025 = sum025
									.add(((PbsInputRecord025) currentRec)
											.getAmount());
						} else if (currentRec.getRecordType() == 42) {
							count042++;
							// Only 042 records in sections 211 and 215 add to sum042, each through
							// its section-specific amount getter; in any other section they are
							// counted but not summed.
							if (currentSectionNo == 211)
								sum042 = sum042
										.add(((PbsInputRecord042Sec211) currentRec)
												.getPaidAmount());
							else if (currentSectionNo == 215)
								sum042 = sum042
										.add(((PbsInputRecord042Sec215) currentRec)
												.getActualAmount());

						} else if (currentRec.getRecordType() == 52)
							count052++;
						// Every accepted detail record, whether counted or not, is attached to the
						// open section in file order.
						sectionStartRecord.addEntry(currentRec);
					}
				}

			} else { // Not in section now:
				// Outside a section only a 012 may appear, so a stray 092 or a detail record
				// between sections aborts the parse.
				if (currentRec.getRecordType() != 12)
					throw new IllegalFormatException(
							"Expected 'section start' record at record " + i
									+ ".");

				sectionStartRecord = (PbsInputRecord012) currentRec;
			}
		} // Next record

		if (null != sectionStartRecord) {
			// Section started but not ended.
			throw new IllegalFormatException("Section started but not ended.");
		}

		// Check counter records:
		if (deliveryEndRecord.getCount022() != count022)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Wrong 022 record count in delivery end record", count022,
					deliveryEndRecord.getCount022(), deliveryEndRecord
							.getLineNoInFile()));
		if (deliveryEndRecord.getCount025() != count025)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Wrong 025 record count in delivery end record", count025,
					deliveryEndRecord.getCount025(), deliveryEndRecord
							.getLineNoInFile()));
		if (deliveryEndRecord.getCount042() != count042)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Wrong 042 record count in delivery end record", count042,
					deliveryEndRecord.getCount042(), deliveryEndRecord
							.getLineNoInFile()));
		if (deliveryEndRecord.getCount052() != count052)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Wrong 052 record count in delivery end record", count052,
					deliveryEndRecord.getCount052(), deliveryEndRecord
							.getLineNoInFile()));
		// compareTo is used instead of equals so that amounts with different scales, such as 100.0
		// and 100.00, still match.
		if (deliveryEndRecord.getSum025().compareTo(sum025) != 0)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Wrong 025 total sum in delivery end record", sum025,
					deliveryEndRecord.getSum025(), deliveryEndRecord
							.getLineNoInFile()));
		if (deliveryEndRecord.getSum042().compareTo(sum042) != 0)
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Wrong 042 total sum in delivery end record", sum042,
					deliveryEndRecord.getSum042(), deliveryEndRecord
							.getLineNoInFile()));

		// Instantiate delivery object according to delivery type:
		PbsIncomingDelivery ret;
		// Counts and sums are verified before this point, so the subclass constructor receives a
		// start record whose sections and totals are already consistent.
		short deliveryType = deliveryStartRecord.getDeliveryType();
		switch (deliveryType) {
		case 602:
			ret = new PbsIncomingDelivery0602(deliveryStartRecord);
			break;
		case 603:
			ret = new PbsIncomingDelivery0603(deliveryStartRecord);
			break;
		default:
			throw new IllegalFormatException(PbsUtil.getErrorInfo(
					"Unknown delivery type", "602 or 603", "" + deliveryType, 0));
		}
		return ret;
	}

	/**
	 * Get pbs recipient id from delivery start record.
	 * 
	 * @return
	 */
	public String getCvrNo() {
		// The CVR number is stored as raw bytes and decoded with the same encoding used to read
		// the file.
		return new String(deliveryStartRecord.getCvrNo(),
				PbsTotalPlugin.ENCODING);
	}

	/**
	 * Get iterator containing all records read from file.
	 * @return
	 */
	public Iterator<PbsInputRecord> getRecordListIterator() {
		// The iterator yields the section start records attached in create; their detail records
		// are reached through each section's getEntries.
		return getAllRecords().iterator();
	}
	
	private List<PbsInputRecord> getAllRecords() {
		return deliveryStartRecord.getSections();
	}

	/**
	 * Checks that the delivery start and end records match.
	 * @param deliveryStartRecord
	 * @param deliveryEndRecord
	 * @throws IllegalFormatException
	 */
	private static void checkStartAndEnd(PbsInputRecord002 deliveryStartRecord,
			PbsInputRecord992 deliveryEndRecord)
			throws IllegalFormatException {

		if (deliveryStartRecord.getDeliveryType() != deliveryEndRecord
				.getDeliveryType())
			throw new IllegalFormatException(
					"Delivery end record does not have same delivery type as the delivery start record.");
		// The start record's CVR number must match the end record's data supplier id, as judged by
		// PbsUtil.equalBytes.
		if (!PbsUtil.equalBytes(deliveryStartRecord.getCvrNo(),
				deliveryEndRecord.getDataSupplierId()))
			throw new IllegalFormatException(
					"Delivery end record does not have same data supplier id as the delivery start record.");
		if (!PbsUtil.equalBytes(deliveryStartRecord.getSubSystem(),
				deliveryEndRecord.getSubSystem()))
			throw new IllegalFormatException(
					"Delivery end record does not have same subsystem id as the delivery start record.");
	}

}
