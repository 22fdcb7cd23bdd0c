/*
 * Holds one group of consolidated-invoice lines as an immutable value that only the nested Builder
 * creates, since build hands the builder to the private constructor. The constructor copies each
 * builder field and wraps the line list in an unmodifiable view, so the group stays linked to the
 * list given to the builder. Builder.of turns a single transaction line into a TRANSACTION group.
 * The shared comparator orders groups by description, breaking ties on book date, with both
 * comparisons delegated to ConsolidatedInvoiceLineDO.compareNullsFirst.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A group of lines of a consolidated invoice, such as the lines of one invoice or one member, with
 * the group's totals and VAT.
 */
public final class ConsolidatedInvoiceLineGroupDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Orders groups by description, then by book date; groups without either come first.
	 */
	public static final Comparator<ConsolidatedInvoiceLineGroupDO> SortAscendingDescriptionAndBookDate = new DescriptionAndBookDateComparator();

	/**
	 * Null unless the builder set it; Builder.of always sets TRANSACTION.
	 */
	private final ConsolidatedInvoiceLineGroupType groupType;

	private final String description;

	/**
	 * Both totals are stored as set on the builder; nothing here derives either one from the
	 * other, from the VAT entries or from the lines.
	 */
	private final BigDecimal amountIncludingVAT;

	private final BigDecimal amountExcludingVAT;

	/**
	 * Absent by default; for a group made by Builder.of, whatever the transaction returned from
	 * getVATs.
	 */
	private final Optional<List<InvoiceVATDO>> vats;

	/**
	 * An unmodifiable view, so callers of getLines cannot add or remove lines.
	 */
	private final List<ConsolidatedInvoiceLineDO> lines;

	private final Optional<Integer> receiptId;

	private final Optional<SimpleDate> bookDate;

	private final Optional<FederatedIntegerKey> invoiceKey;

	private final Optional<FederatedIntegerKey> creditNoteKey;

	/**
	 * Reached only from Builder.build, so every group has passed through a builder and starts from
	 * its defaults.
	 */
	private ConsolidatedInvoiceLineGroupDO(Builder b) {
		this.groupType = b.groupType;
		this.description = b.description;
		this.amountIncludingVAT = b.amountIncludingVAT;
		this.amountExcludingVAT = b.amountExcludingVAT;
		this.vats = b.vats;
		// A view, not a copy: a later change to the list given to setLines shows through getLines.
		// Calling setLines(null) makes build throw NullPointerException, because
		// Collections.unmodifiableList rejects null.
		this.lines = Collections.unmodifiableList(b.lines);
		this.receiptId = b.receiptId;
		this.bookDate = b.bookDate;
		this.invoiceKey = b.invoiceKey;
		this.creditNoteKey = b.creditNoteKey;
	}

	public ConsolidatedInvoiceLineGroupType getGroupType() {
		return groupType;
	}

	public String getDescription() {
		return description;
	}

	public BigDecimal getAmountIncludingVAT() {
		return amountIncludingVAT;
	}

	public BigDecimal getAmountExcludingVAT() {
		return amountExcludingVAT;
	}

	public Optional<List<InvoiceVATDO>> getVATs() {
		return vats;
	}

	public List<ConsolidatedInvoiceLineDO> getLines() {
		return lines;
	}

	/** The number of the receipt of the sale the invoice or credit note is for. */
	public Optional<Integer> getReceiptId() {
		return receiptId;
	}

	public Optional<SimpleDate> getBookDate() {
		return bookDate;
	}

	public Optional<FederatedIntegerKey> getInvoiceKey() {
		return invoiceKey;
	}

	public Optional<FederatedIntegerKey> getCreditNoteKey() {
		return creditNoteKey;
	}

	/**
	 * Serializable so that a sorted collection holding SortAscendingDescriptionAndBookDate can be
	 * serialized along with it.
	 */
	private static final class DescriptionAndBookDateComparator implements Comparator<ConsolidatedInvoiceLineGroupDO>, Serializable {

		private static final long serialVersionUID = 1L;

		@Override
		public int compare(ConsolidatedInvoiceLineGroupDO a, ConsolidatedInvoiceLineGroupDO b) {
			// The description alone decides whenever it differs; for example, groups described
			// "Fees" and "Sales" are ordered on those words whatever their dates.
			final int byDescription = ConsolidatedInvoiceLineDO.compareNullsFirst(a.description, b.description);
			if (byDescription != 0) {
				return byDescription;
			}
			// Reached only on a description tie; orNull hands an absent book date to
			// compareNullsFirst as null, so absent dates fall under that helper's null rule.
			return ConsolidatedInvoiceLineDO.compareNullsFirst(a.bookDate.orNull(), b.bookDate.orNull());
		}
	}

	/**
	 * Builds a {@link ConsolidatedInvoiceLineGroupDO}. Amounts default to zero and the lines to
	 * none.
	 */
	public static final class Builder {

		/**
		 * No default, so a group built without setGroupType has a null type.
		 */
		private ConsolidatedInvoiceLineGroupType groupType;

		private String description;

		private BigDecimal amountIncludingVAT = BigDecimal.ZERO;

		private BigDecimal amountExcludingVAT = BigDecimal.ZERO;

		private Optional<List<InvoiceVATDO>> vats = Optional.absent();

		private List<ConsolidatedInvoiceLineDO> lines = Collections.emptyList();

		private Optional<Integer> receiptId = Optional.absent();

		private Optional<SimpleDate> bookDate = Optional.absent();

		private Optional<FederatedIntegerKey> invoiceKey = Optional.absent();

		private Optional<FederatedIntegerKey> creditNoteKey = Optional.absent();

		/**
		 * The group of one account transaction, with the transaction's description, date and
		 * amount.
		 */
		public static ConsolidatedInvoiceLineGroupDO of(TransactionLineDO transaction) {
			// Copies the description, both amounts, the VAT and the book date from the transaction
			// and makes the transaction the group's only line, while receipt id, invoice key and
			// credit-note key stay absent. The explicit type argument on singletonList is needed
			// because the list must be typed as ConsolidatedInvoiceLineDO, which the transaction
			// line is passed as.
			return new Builder().setGroupType(ConsolidatedInvoiceLineGroupType.TRANSACTION).setDescription(transaction.getDescription())
					.setAmountIncludingVAT(transaction.getAmountIncludingVAT()).setAmountExcludingVAT(transaction.getAmountExcludingVAT())
					.setVATs(transaction.getVATs()).setBookDate(transaction.getBookDate())
					.setLines(Collections.<ConsolidatedInvoiceLineDO> singletonList(transaction)).build();
		}

		public Builder setGroupType(ConsolidatedInvoiceLineGroupType groupType) {
			this.groupType = groupType;
			return this;
		}

		public Builder setDescription(String description) {
			this.description = description;
			return this;
		}

		public Builder setAmountIncludingVAT(BigDecimal amountIncludingVAT) {
			this.amountIncludingVAT = amountIncludingVAT;
			return this;
		}

		public Builder setAmountExcludingVAT(BigDecimal amountExcludingVAT) {
			this.amountExcludingVAT = amountExcludingVAT;
			return this;
		}

		public Builder setVATs(Optional<List<InvoiceVATDO>> vats) {
			this.vats = vats;
			return this;
		}

		/**
		 * The list is kept as given and later shared with the built group; see the constructor.
		 */
		public Builder setLines(List<ConsolidatedInvoiceLineDO> lines) {
			this.lines = lines;
			return this;
		}

		public Builder setReceiptId(Optional<Integer> receiptId) {
			this.receiptId = receiptId;
			return this;
		}

		public Builder setBookDate(Optional<SimpleDate> bookDate) {
			this.bookDate = bookDate;
			return this;
		}

		public Builder setInvoiceKey(Optional<FederatedIntegerKey> invoiceKey) {
			this.invoiceKey = invoiceKey;
			return this;
		}

		public Builder setCreditNoteKey(Optional<FederatedIntegerKey> creditNoteKey) {
			this.creditNoteKey = creditNoteKey;
			return this;
		}

		/**
		 * Builds with no checks, so any field never set keeps its default, and the group type and
		 * description stay null.
		 */
		public ConsolidatedInvoiceLineGroupDO build() {
			return new ConsolidatedInvoiceLineGroupDO(this);
		}
	}
}
