/*
 * Parses a 992 record, which closes a delivery with its section count, record counts and sums.
 * Only delivery types 602 and 603 fill the 042 and 022 totals, and the 025 totals are never read
 * from the bytes. The matching 002 delivery start record is linked afterwards through
 * setDeliveryStartRecord.
 */
package dk.talnotia.eclub.gl.payment.eft.pbs.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.eft.pbs.PbsTotalPlugin;
import dk.talnotia.eclub.gl.payment.eft.pbs.marshal.PbsUtil;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PbsInputRecord992 extends PbsInputRecord {
	private byte[] dataSupplierId;
    private byte[] subSystem;
	private short deliveryType;
	private long sectionCount;
	private long count042;
	private BigDecimal sum042;
	private long count052;
	private long count022;
	private long count025;
	private BigDecimal sum025;

	private PbsInputRecord002 deliveryStartRecord;

	PbsInputRecord992(byte[] rec, int lineNoInFile) throws IllegalFormatException {
		super(rec, lineNoInFile);
		dataSupplierId = PbsUtil.fetchNumeric(rec, 5, 8);
        subSystem = PbsUtil.fetchAlphaNumeric(rec, 13, 3);
        deliveryType = PbsUtil.fetchNumericShort(rec, 16, 4);
		sectionCount = PbsUtil.fetchNumericLong(rec, 20, 11);
		// Count052 is read for every delivery type. Only types 602 and 603 below read the 042 and
		// 022 fields, so for any other type count042, count022 and count025 stay 0, and sum042 and
		// sum025 stay null, which toString prints as ToStringBuilder's null text.
		count052 = PbsUtil.fetchNumericLong(rec, 57, 11);

		//delivery type dependant stuff within this record follows here
		if (602 == deliveryType) {
			sum042 = new BigDecimal("000");
			count042 = PbsUtil.fetchNumericLong(rec, 31, 11);
			sum042 = PbsUtil.fetchAmount(rec, 42, 15);
			count022 = PbsUtil.fetchNumericLong(rec, 83, 11);
			// Count025 and sum025 are set rather than read, so for type 602 getCount025 returns 0
			// and getSum025 returns a BigDecimal of value 0 with scale 0.
			count025 = 0;
			sum025 = new BigDecimal("000");
		} else 	if (603 == deliveryType) {
			// Type 603 reads the same positions as type 602 and yields the same values.
			sum042 = new BigDecimal("000");
			count042 = PbsUtil.fetchNumericLong(rec, 31, 11);
			sum042 = PbsUtil.fetchAmount(rec, 42, 15);
			count022 = PbsUtil.fetchNumericLong(rec, 83, 11);
			count025 = 0;
			sum025 = new BigDecimal("000");
		}
	}

	/**
	 * Null until setDeliveryStartRecord is called; the constructor never sets it.
	 */
	public PbsInputRecord002 getDeliveryStartRecord() {
		return deliveryStartRecord;
	}

	public void setDeliveryStartRecord(PbsInputRecord002 deliveryStartRecord) {
		this.deliveryStartRecord = deliveryStartRecord;
	}

	public long getCount042() {
		return count042;
	}

	public long getCount022() {
		return count022;
	}

	public long getCount025() {
		return count025;
	}

	public long getCount052() {
		return count052;
	}

	/**
	 * Returns the stored array itself, not a copy; the same holds for getSubSystem.
	 */
	public byte[] getDataSupplierId() {
		return dataSupplierId;
	}

	public long getSectionCount() {
		return sectionCount;
	}

	public BigDecimal getSum025() {
		return sum025;
	}

	public BigDecimal getSum042() {
		return sum042;
	}

	public short getDeliveryType() {
		return deliveryType;
	}

	public byte[] getSubSystem() {
		return subSystem;
	}

	@Override
	public String toString() {
		return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
				.appendSuper(super.toString())
				.append("deliveryType", deliveryType)
				.append("dataSupplierId", new String(dataSupplierId, PbsTotalPlugin.ENCODING))
				.append("sectionCount", sectionCount)
				.append("subSystem", new String(subSystem, PbsTotalPlugin.ENCODING))
				.append("sum25", sum025)
				.append("sum42", sum042)
				.append("count022", count022)
				.append("count025", count025)
				.append("count042", count042)
				.append("count052", count052)
				.toString();
	}
}
