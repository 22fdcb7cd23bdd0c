/*
 * Gives an outside system two lookups over maps fixed at construction. One maps an invoice or
 * credit-note line key to a SynchronizationLine with its clip cards, subscription and commission
 * employee, and the other maps an instalment plan to the transaction lines its instalments pay
 * for. Both maps are stored as given, not copied, so later changes to them show through. The
 * lookups turn a missing entry into an absent Optional or an empty collection rather than null. An
 * instalment line is either a plain SynchronizationInstallmentTransactionLine with a clip card or
 * a SynchronizationInstallmentInvoiceCreditLine with product data and a null clip card.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.subscription.SubscriptionKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * What an outside system that keeps its own copy of the sales needs besides the invoice: per
 * invoice or credit note line, its clip cards, subscription and commissioned employee, and per
 * instalment plan, the transaction lines its instalments pay for.
 */
public final class ExternalSynchronizationInfoDO implements IExtraOutInfo {

	private static final long serialVersionUID = 1L;

	private final Map<FederatedIntegerSubKey, SynchronizationLine> lines;

	private final Map<InstallmentPlanKey, Collection<SynchronizationInstallmentTransactionLine>> instalmentTransactionLines;

	/**
	 * @param lines the information per invoice or credit note line key
	 * @param instalmentTransactionLines the transaction lines per instalment plan
	 */
	public ExternalSynchronizationInfoDO(Map<FederatedIntegerSubKey, SynchronizationLine> lines,
			Map<InstallmentPlanKey, Collection<SynchronizationInstallmentTransactionLine>> instalmentTransactionLines) {
		// Both references are kept as passed; a null map would make the matching lookup throw
		// NullPointerException.
		this.lines = lines;
		this.instalmentTransactionLines = instalmentTransactionLines;
	}

	/**
	 * The information of the given line, absent for an unknown or null key.
	 */
	public Optional<SynchronizationLine> getLineInfo(FederatedIntegerSubKey lineKey) {
		// The null check comes first, so the map is never queried with a null key, which some Map
		// implementations reject. A null key and a key with no entry both give absent.
		return Optional.fromNullable(lineKey == null ? null : lines.get(lineKey));
	}

	/**
	 * The transaction lines the instalments of the given plan pay for; empty for an unknown plan.
	 */
	public Collection<SynchronizationInstallmentTransactionLine> getInstalmentTransactionLines(InstallmentPlanKey installmentPlanKey) {
		// A plan with no entry gives an immutable empty list; a plan with an entry gives the
		// stored collection itself, shared with the map.
		final Collection<SynchronizationInstallmentTransactionLine> result = instalmentTransactionLines.get(installmentPlanKey);
		return result == null ? Collections.<SynchronizationInstallmentTransactionLine> emptyList() : result;
	}

	/**
	 * What an invoice or credit note line sold: its clip cards, its subscription and the employee
	 * who earns commission on it.
	 */
	public static final class SynchronizationLine implements Serializable {

		private static final long serialVersionUID = 1L;

		/**
		 * Stored as given and returned unchanged; one line may carry several clip cards.
		 */
		private final Collection<ClipcardDO> clipcards;

		private final Optional<SubscriptionKey> subscriptionKey;

		private final Optional<String> commissionEmployeeExternalId;

		public SynchronizationLine(Collection<ClipcardDO> clipcards, Optional<SubscriptionKey> subscriptionKey,
				Optional<String> commissionEmployeeExternalId) {
			this.clipcards = clipcards;
			this.subscriptionKey = subscriptionKey;
			this.commissionEmployeeExternalId = commissionEmployeeExternalId;
		}

		public Collection<ClipcardDO> getClipcards() {
			return clipcards;
		}

		public Optional<SubscriptionKey> getSubscriptionKey() {
			return subscriptionKey;
		}

		public Optional<String> getCommissionEmployeeExternalId() {
			return commissionEmployeeExternalId;
		}
	}

	/**
	 * A transaction line that an instalment pays for: a clip card sold on an invoice line.
	 */
	public static class SynchronizationInstallmentTransactionLine implements Serializable {

		private static final long serialVersionUID = 1L;

		private final int centerId;

		private final String invoiceLineId;

		private final String originalInvoiceLineId;

		/**
		 * The amount as passed in; nothing here derives it from the clip card or the product
		 * price.
		 */
		private final BigDecimal amount;

		/**
		 * Always null in a SynchronizationInstallmentInvoiceCreditLine, since that subclass passes
		 * null up.
		 */
		private final ClipcardDO clipcard;

		public SynchronizationInstallmentTransactionLine(int centerId, String invoiceLineId, String originalInvoiceLineId, BigDecimal amount,
				ClipcardDO clipcard) {
			this.centerId = centerId;
			this.invoiceLineId = invoiceLineId;
			this.originalInvoiceLineId = originalInvoiceLineId;
			this.amount = amount;
			this.clipcard = clipcard;
		}

		public int getCenterId() {
			return centerId;
		}

		public String getInvoiceLineId() {
			return invoiceLineId;
		}

		/** For a credit line, the id of the invoice line it credits. */
		public String getOriginalInvoiceLineId() {
			return originalInvoiceLineId;
		}

		public BigDecimal getAmount() {
			return amount;
		}

		/** The clip card sold; null for a line without one. */
		public ClipcardDO getClipcard() {
			return clipcard;
		}
	}

	/**
	 * A transaction line that an instalment pays for and that is a plain invoice or credit note
	 * line, without a clip card.
	 */
	public static final class SynchronizationInstallmentInvoiceCreditLine extends SynchronizationInstallmentTransactionLine {

		private static final long serialVersionUID = 1L;

		private final Optional<String> productExternalId;

		private final Optional<BigDecimal> productNormalPrice;

		private final Optional<Integer> quantity;

		public SynchronizationInstallmentInvoiceCreditLine(int centerId, String invoiceLineId, String originalInvoiceLineId,
				BigDecimal amount, Optional<String> productExternalId, Optional<BigDecimal> productNormalPrice, Optional<Integer> quantity) {
			// Passes null as the clip card, so getClipcard on this subclass always returns null;
			// the product id, normal price and quantity take the clip card's place.
			super(centerId, invoiceLineId, originalInvoiceLineId, amount, null);
			this.productExternalId = productExternalId;
			this.productNormalPrice = productNormalPrice;
			this.quantity = quantity;
		}

		public Optional<String> getProductExternalId() {
			return productExternalId;
		}

		public Optional<BigDecimal> getProductNormalPrice() {
			return productNormalPrice;
		}

		public Optional<Integer> getQuantity() {
			return quantity;
		}
	}
}
