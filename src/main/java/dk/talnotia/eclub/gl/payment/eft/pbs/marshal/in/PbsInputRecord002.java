/*
 * Holds a delivery start record (type 2): its header fields, the sections appended through
 * addSection, and the delivery end record once it is set. The delivery validators read the type
 * from getDeliveryType and walk getSections. getFirstPbsNumber takes the PBS number from the first
 * section rather than from this record.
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

public class PbsInputRecord002 extends PbsInputRecord {
	private byte[] cvrNo;
	private byte[] subSystem;
	private short deliveryType;
	private byte[] deliveryId;
	private SimpleDate deliveryDate;
	private PbsInputRecord992 deliveryEndRecord;
	/**
	 * getSections returns this same list, not a copy, so later addSection calls are visible to
	 * anyone holding it, and the order of appends is kept.
	 */
	private List<PbsInputRecord> sections = new ArrayList<PbsInputRecord>();
		
	PbsInputRecord002(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec,lineNoInFile);
		// cvrNo comes from bytes (5, 8), the field the base constructor skips for type 2, which is
		// why getPbsNo returns 0 for this record.
		cvrNo = PbsUtil.fetchNumeric(rec, 5, 8);
		subSystem = PbsUtil.fetchAlphaNumeric(rec, 13, 3);
		deliveryType = PbsUtil.fetchNumericShort(rec, 16, 4);
		deliveryId = PbsUtil.fetchNumeric(rec, 20, 10);
		// The date is read with the tolerant fetch, unlike PbsInputRecord025, which uses
		// fetchDate.
		deliveryDate = PbsUtil.fetchDateTolerant(rec, 49, 6);
	}

	public void addSection(PbsInputRecord record) {
		sections.add(record);
	}
	
	public List<PbsInputRecord> getSections() {
		return sections;
	}

	public short getDeliveryType() {
		return deliveryType;
	}
	
	public int noOfSections() {
		return sections.size();
	}

	/**
	 * This is null until setDeliveryEndRecord is called.
	 */
	public PbsInputRecord992 getDeliveryEndRecord() {
		return deliveryEndRecord;
	}

	public void setDeliveryEndRecord(PbsInputRecord992 deliveryEndRecord) {
		this.deliveryEndRecord = deliveryEndRecord;
	}
		
	public byte[] getCvrNo() {
		return cvrNo;
	}

	public byte[] getSubSystem() {
		return subSystem;
	}
	
	public SimpleDate getDeliveryDate() {
		return deliveryDate;
	}

	public int getFirstPbsNumber() {
		// Reads index 0, the first section. With no sections this throws
		// IndexOutOfBoundsException, and a non-012 entry fails the cast.
		PbsInputRecord012 secStart = (PbsInputRecord012)sections.get(0);
		return secStart.getPbsNo();
	}
	
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
			.appendSuper(super.toString())
			.append("deliveryType", deliveryType)
			.append("cvrNo", new String(cvrNo, PbsTotalPlugin.ENCODING))
			.append("deliveryDate", deliveryDate)
			.append("deliveryId", new String(deliveryId, PbsTotalPlugin.ENCODING))
			.append("subsystem", new String(subSystem, PbsTotalPlugin.ENCODING))
			.append("sections", sections)
			.append("deliveryEndRecord", deliveryEndRecord).toString();
	}

	public String getSerialNumber() {
		// The serial number is the raw deliveryId bytes decoded with the plugin's encoding, kept
		// as text so leading digits are preserved.
		return new String(deliveryId,PbsTotalPlugin.ENCODING);		
	}

}
