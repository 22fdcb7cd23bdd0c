/*
 * Holds a section start record (type 12): the section number, debtor group, data supplier id and
 * creation date. It also collects the section's entries in the order addEntry is called, and later
 * the 092 section end record. The delivery validators switch on getSectionNo and check each record
 * from getEntries.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PbsInputRecord012 extends PbsInputRecord {

	private short sectionNo;
	private int debitorGrpNo;
	private byte[] dataSupplierId;
	private SimpleDate creationDate;
	private PbsInputRecord092 sectionEndRecord;
	private List<PbsInputRecord> entries = new ArrayList<PbsInputRecord>();
	
	PbsInputRecord012(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec,lineNoInFile);
		// The section number sits at (13, 4), the same position where 022, 025 and 042 records
		// hold their trans code.
		sectionNo = PbsUtil.fetchNumericShort(rec, 13, 4);
		// The debtor group starts at index 20, so bytes 17–19 are not read for this record type.
		debitorGrpNo = PbsUtil.fetchNumericInt(rec, 20, 5);
		dataSupplierId = PbsUtil.fetchAlphaNumeric(rec, 25, 15);
		creationDate = PbsUtil.fetchDateTolerant(rec, 49, 6);
	}

	public void addEntry(PbsInputRecord record) {
		entries.add(record);
	}
	
	/**
	 * This returns the same list object that addEntry appends to.
	 */
	public List<PbsInputRecord> getEntries() {
		return entries;
	}
	
	public int noOfEntries() {
		return entries.size();
	}

	public short getSectionNo() {
		return sectionNo;
	}

	public int getDebitorGroupNumber() {
		return debitorGrpNo;
	}

	public PbsInputRecord092 getSectionEndRecord() {
		// This is null until setSectionEndRecord is called.
		return sectionEndRecord;
	}

	public void setSectionEndRecord(PbsInputRecord092 sectionEndRecord) {
		this.sectionEndRecord = sectionEndRecord;
	}
	
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.appendSuper(super.toString())
			.append("dataSupplierId", new String(dataSupplierId,PbsTotalPlugin.ENCODING))
			.append("sectionNo", sectionNo)
			.append("debitorGrpNo", debitorGrpNo)
			.append("creationDate", creationDate)
			.append("entries", entries)
			.append("sectionEndRecord", sectionEndRecord).toString();		
	}
}
