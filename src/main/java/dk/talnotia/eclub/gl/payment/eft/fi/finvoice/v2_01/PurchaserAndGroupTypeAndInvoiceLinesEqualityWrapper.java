/*
 * Collects consolidated invoice lines under a key of group type and optional purchaser, so lines
 * that share both can go on one invoice. Two wrappers are equal, and hash alike, whenever their
 * keys match, whatever lines they hold. This lets them act as map keys or set members while lines
 * are still being added. The line list is mutable and is handed out through getLines() and
 * iterator().
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ConsolidatedInvoiceLineGroupType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PurchaserDO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Used by {@link ConsolidatedInvoiceLineDO}s to determine if they can be put on the same invoice or not. The equality of two unique instances of
 * this class depends only on the group type and the purchaser.
 *
 */
public final class PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper implements Iterable<ConsolidatedInvoiceLineDO> {

	/**
	 * Absent Optionals are equal to each other, so every wrapper of one group type built with this
	 * constant compares equal to the others.
	 */
	public static final Optional<PurchaserDO> NO_PURCHASER = Optional.absent();

	private final ConsolidatedInvoiceLineGroupType groupType;

	/**
	 * Left out of equals and hashCode, so adding lines after the wrapper is put in a hash set does
	 * not move it.
	 */
	private final List<ConsolidatedInvoiceLineDO> lines = new ArrayList<>();

	private final Optional<PurchaserDO> purchaser;

	public PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper(ConsolidatedInvoiceLineGroupType groupType, Optional<PurchaserDO> purchaser) {
		// Null arguments throw NullPointerException here, so equals and hashCode never meet a null
		// key part, and a missing purchaser must be passed as NO_PURCHASER.
		this.groupType = Preconditions.checkNotNull(groupType);
		this.purchaser = Preconditions.checkNotNull(purchaser);
	}

	@Override
	public int hashCode() {
		// Must stay in step with equals, which also reads only groupType and purchaser.
		return Objects.hash(groupType, purchaser);
	}

	@Override
	public boolean equals(Object object) {
		// instanceof is false for null, so equals(null) returns false.
		if (object instanceof PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper) {
			PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper that = (PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper) object;
			return Objects.equals(this.groupType, that.groupType) && Objects.equals(this.purchaser, that.purchaser);
		}
		return false;
	}

	public Optional<PurchaserDO> getPurchaser() {
		return purchaser;
	}

	public ConsolidatedInvoiceLineGroupType getGroupType() {
		return groupType;
	}

	/**
	 * Returns the live list, so changes made through it alter this wrapper's lines.
	 */
	public List<ConsolidatedInvoiceLineDO> getLines() {
		return lines;
	}

	public boolean hasLines() {
		return !lines.isEmpty();
	}

	/**
	 * No null or duplicate check is made, and lines keep their insertion order.
	 */
	public void add(ConsolidatedInvoiceLineDO line) {
		lines.add(line);
	}

	@Override
	public Iterator<ConsolidatedInvoiceLineDO> iterator() {
		return lines.iterator();
	}

	/**
	 * Each call returns a new object, but any two results are equal.
	 */
	public static PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper fromInvoiceGroupTypeAndNoPurchaser() {
		return new PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper(ConsolidatedInvoiceLineGroupType.INVOICE, NO_PURCHASER);
	}

	public static PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper fromCreditGroupTypeAndNoPurchaser() {
		return new PurchaserAndGroupTypeAndInvoiceLinesEqualityWrapper(ConsolidatedInvoiceLineGroupType.CREDIT_NOTE, NO_PURCHASER);
	}
}
