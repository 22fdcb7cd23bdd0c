/*
 * Holds the settlement state of one accounts receivable transaction while it is being matched. The
 * unsettled amount is the only amount that changes. settle lowers it, unSettle raises it, and both
 * report the resulting state. The main amount and the initial unsettled amount stay fixed and are
 * compared against it. settle also marks the object as updated by a match, which isSuggestion
 * reports; unSettle leaves that mark unchanged.
 */
package dk.talnotia.eclub.gl.ar.matching;

import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.ArTransactionCollectionState;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Data Transfer Object holding the settlement state of an account receivable transaction.
 */
@SuppressWarnings("nullness")
public class ARTransactionSettleDTO implements Serializable {
	private static final Logger log = LoggerFactory.getLogger(ARTransactionSettleDTO.class);

	private final FederatedIntegerSubKey id;
	private final FederatedIntegerKey arKey;
	private final long transTime;
	private final long entryTime;
	private final FederatedIntegerSubKey prsKey;
	private final ARTransactionRefType refType;
	private final FederatedIntegerKey invoiceId;
	private final String text;
	private final SimpleDate dueDate;
	/**
	 * Set to true by settle and never reset within this class, not even when unSettle restores the
	 * amount.
	 */
	private boolean matchUpdated;
	private final String prsRef;
	
	private final InstallmentPlanKey installmentPlanKey;
	private final ArTransactionCollectionState collectionState;
	
	private final AccountReceivableType arType;
	/** The number of days after due date, before we are going to collect it. */
	private final int cashCollectionDelayDays;

	private final Optional<String> matchInfo;

	private final BigDecimal mainAmount;

	/**
	 * Mutable; all changes go through settle and unSettle via the private setter.
	 */
	private BigDecimal unsettledAmount;

	/**
	 * Snapshot taken at construction, so getInitialState can report the state from before any
	 * settle or unSettle call.
	 */
	private final BigDecimal initialUnsettledAmount;
	
	public ARTransactionSettleDTO(final FederatedIntegerSubKey artId, final String text, 
			final FederatedIntegerSubKey prsKey, final String prsReference, final BigDecimal amount, 
			final BigDecimal unsettledAmount, final long transTime, final long entryTime, final ARTransactionRefType refType, 
			final FederatedIntegerKey invoiceId, final SimpleDate dueDate, int cashCollectionDelayDays, ArTransactionCollectionState collectionState, @Nullable InstallmentPlanKey installmentPlanKey,
			AccountReceivableType arType, Optional<String> matchInfo) {
		this.id = artId;
		this.matchInfo=matchInfo;
		// Account key derived from the transaction sub-key; getAccountId returns this value.
		this.arKey = new FederatedIntegerKey(artId);
		this.text = text;
		this.prsKey = prsKey;
		this.mainAmount = amount;
		this.initialUnsettledAmount = unsettledAmount;
		this.unsettledAmount = unsettledAmount;
		this.transTime = transTime;
		this.entryTime = entryTime;
		this.refType = refType;
		this.invoiceId = invoiceId;
		this.dueDate = dueDate;
		this.cashCollectionDelayDays=cashCollectionDelayDays;
		this.prsRef=prsReference;
		this.collectionState=collectionState;
		this.installmentPlanKey=installmentPlanKey;
		this.arType=arType;
	}
	
	public long getEntryTime() {
		return this.entryTime;
	}

	public SimpleDate getDueDate() {
		return this.dueDate;
	}

	/**
	 * Returns null when there is no due date; otherwise adds cashCollectionDelayDays days to it,
	 * so a delay of 5 yields the due date plus 5 days.
	 */
	public SimpleDate getDelayedDueDate() {
		if (dueDate == null) {
			return null;
		} else {
			return dueDate.add(TimeUnit.DAY, this.cashCollectionDelayDays);
		}
	}

	public String getText() {
		return text;
	}

	public String getPaymentRequestSpecReference() {
		return prsRef;
	}

	/**
	 * Get the settled amount.
	 * 
	 * @return the settled
	 */
	public BigDecimal getSettledAmount() {
		// Derived on each call: with main 100 and unsettled 40, the settled amount is 60.
		return this.getMainAmount().subtract(this.getUnsettledAmount());
	}

	/**
	 * Get the initial unsettled amount.
	 * 
	 * @return the initial open amount
	 */
	public BigDecimal getInitialUnsettledAmount() {
		return initialUnsettledAmount;
	}

	/**
	 * Get the unsettled amount.
	 * 
	 * @return the open
	 */
	public BigDecimal getUnsettledAmount() {
		return unsettledAmount;
	}

	/**
	 * Set the unsettled amount.
	 * 
	 * @param open
	 *            the unsettled amount
	 */
	private void setUnsettledAmount(final BigDecimal open) {
		this.unsettledAmount = open;
	}

	/**
	 * Get the amount.
	 * 
	 * @return the amount
	 */
	public BigDecimal getMainAmount() {
		return mainAmount;
	}

	/**
	 * Get the account id.
	 * 
	 * @return the account id
	 */
	public FederatedIntegerKey getAccountId() {
		return this.arKey;
	}

	/**
	 * Get the Transaction id.
	 * 
	 * @return the Transaction id
	 */
	public FederatedIntegerSubKey getTransactionId() {
		return this.id;
	}

	/**
	 * Get the PaymentRequestSpec key id.
	 * 
	 * @return the prsKey id
	 */
	public FederatedIntegerSubKey getPaymentRequestSpecKey() {
		return this.prsKey;
	}

	/**
	 * Get the transaction time.
	 * 
	 * @return the transaction time
	 */
	public long getTransTime() {
		return this.transTime;
	}

	/**
	 * Get the reference type - i.e. invoice and the likes.
	 * 
	 * @return the reference type
	 */
	public ARTransactionRefType getRefType() {
		return refType;
	}

	public FederatedIntegerKey getInvoiceId() {
		return this.invoiceId;
	}

	/**
	 * Uses compareTo, so 100 and 100.00 count as equal. The NEW check comes first, so a zero main
	 * amount with zero unsettled reports NEW rather than CLOSED. Main 100 gives NEW at 100
	 * unsettled, CLOSED at 0 and OPEN at 40 or at any other non-zero value, negative ones
	 * included.
	 */
	public ArTransactionSettlementState getState() {
		if (this.getMainAmount().compareTo(this.getUnsettledAmount()) == 0) {
			return ArTransactionSettlementState.NEW;
		} else {
			if (this.getUnsettledAmount().signum() == 0) {
				return ArTransactionSettlementState.CLOSED;
			} else {
				return ArTransactionSettlementState.OPEN;
			}
		}
	}

	/**
	 * Same rules as getState, but applied to the unsettled amount captured at construction.
	 */
	public ArTransactionSettlementState getInitialState() {
		if (this.getMainAmount().compareTo(this.getInitialUnsettledAmount()) == 0) {
			return ArTransactionSettlementState.NEW;
		} else {
			if (this.getInitialUnsettledAmount().signum() == 0) {
				return ArTransactionSettlementState.CLOSED;
			} else {
				return ArTransactionSettlementState.OPEN;
			}
		}
	}

	public boolean isPositive() {
		return this.getMainAmount().signum() > 0;
	}

	/**
	 * Finds out if the transaction is not positive.
	 * 
	 * @return <code>true</code> if the transaction amount is zero or negative otherwise <code>false</code>
	 */
	public boolean isNegative() {
		// A zero amount counts as negative here, because isPositive requires a sign greater than
		// zero.
		return !this.isPositive();
	}

	public boolean isSuggestion() {
		return matchUpdated;
	}
	
	public Optional<InstallmentPlanKey> getInstallmentPlanKey() {
		// The constructor accepts a null plan key, so callers receive it wrapped as absent
		// instead.
		return Optional.fromNullable(installmentPlanKey);
	}
	
	@Override
	public String toString() {
		// Reflection includes every field, including the mutable unsettled amount and the match
		// flag.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}

	/**
	 * Subtracts the given amount and returns the new state: with unsettled 100, settling 30 leaves
	 * 70, which is OPEN, and settling the remaining 70 gives CLOSED.
	 */
	public ArTransactionSettlementState settle(final BigDecimal settle) {
		// The message text is built by concatenation before the call, so it is assembled even when
		// debug logging is off.
		log.debug(this.getAccountId().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE) + ": " + this.getUnsettledAmount() + ", " + settle + "="
				+ this.getUnsettledAmount().subtract(settle));
		this.setUnsettledAmount(this.getUnsettledAmount().subtract(settle));
		this.matchUpdated = true;
		return this.getState();

	}

	/**
	 * Adds the amount back to the unsettled amount: unsettled 70 plus 30 returns to 100, which is
	 * NEW when main is 100.
	 */
	public ArTransactionSettlementState unSettle(final BigDecimal unSettle) {
		this.setUnsettledAmount(this.getUnsettledAmount().add(unSettle));
		return this.getState();
	}

	public ArTransactionCollectionState getCollectionState() {
		return collectionState;
	}

	public AccountReceivableType getArType() {
		return arType;
	}
	
	public Optional<String> getMatchInfo(){
		return this.matchInfo;
	}
}
