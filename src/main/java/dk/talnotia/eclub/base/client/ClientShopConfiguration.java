/*
 * Immutable, serializable settings for one point-of-sale cash register, covering payments, cash
 * handling, receipt printing, rounding and shop behaviour. The constructor fills every field once,
 * and the getters return the stored values. Two getters instead derive a value from the register
 * id: a CashRegisterKey, and a display string built by CashRegisterFormatter. Collections are kept
 * and returned as the same references that were passed in. Several flags are boxed Booleans, so
 * they can hold null as a third state next to true and false.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.server.gl.cr.CashRegisterState;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterFormatter;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.gl.cr.CreditCardPaymentMethod;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public final class ClientShopConfiguration implements Serializable {

	/**
	 * Fixed serial version: changing it stops instances serialized under the old value from
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey cashRegisterId;
	private final boolean cash;
	private final BigDecimal maxCashBack;
	private final CashRegisterReceiptPrintMode receiptPrintMode;
	private final int maxShopItems;
	private final int returnablePeriod;
	private final RoundingPolicyDTO roundingPolicyDTO;
	private final CreditCardPaymentMethod creditCardPaymentMethod;
	private final BigDecimal smallestMoneyNote;
	private final boolean useReceiptPrinterForCashRegisterSummary;
	private final boolean useReceiptPrinterForCustomerContracts;
	private final Collection<ConfigurablePaymentMethodDTO> configurablePaymentMethods;
	private final boolean logoutAfterSale;
	private final boolean showCheckInListInShop;
	private final List<String> internalUseComments;
	private final CashRegisterState cashRegisterState;
	private final FederatedIntegerKey cashRegisterWebId;
	/**
	 * Boxed, so null is possible; unboxing a null from the getter into a boolean throws
	 * NullPointerException.
	 */
	private final Boolean controlUnitRequired;
	private final Boolean transferOnlyNotesFromCashRegister;
	private final Boolean useSwipedGiftCard;
	private final boolean enablePosAnimations;
	private final BigDecimal receiptPrintSkipThresholdAmount;
	private final boolean creditCardExternalRequireTransNo;
	private final boolean receiptsAreJournaledSomewhereInTheCenter;

	/**
	 * The parameter order differs from the field order: cashRegisterWebId comes second,
	 * cashRegisterState fifth and receiptPrintSkipThresholdAmount seventh. Callers must follow
	 * this signature. Neighbouring arguments of the same type, such as the two FederatedIntegerKey
	 * ids, the BigDecimal amounts or the long run of booleans, still compile when swapped, so a
	 * mix-up shows only at runtime. No argument is checked for null or range.
	 */
	public ClientShopConfiguration(final FederatedIntegerKey cashRegisterId, final FederatedIntegerKey cashRegisterWebId, final boolean cash,
			final BigDecimal maxCashBack, final CashRegisterState cashRegisterState, final CashRegisterReceiptPrintMode receiptPrintMode,
			final BigDecimal receiptPrintSkipThresholdAmount, final int maxShopItems, final int returnablePeriod,
			final RoundingPolicyDTO roundingPolicyDTO, final CreditCardPaymentMethod creditCardPaymentMethod,
			final BigDecimal smallestMoneyNote, final boolean useReceiptPrinterForCashRegisterSummary,
			final boolean useReceiptPrinterForCustomerContracts,
			final Collection<ConfigurablePaymentMethodDTO> configurablePaymentMethods, final boolean logoutAfterSale,
			final boolean showCheckInListInShop, final List<String> internalUseComments, final Boolean controlUnitRequired,
			final Boolean transferOnlyNotesFromCashRegister, final Boolean useSwipedGiftCard, final boolean enablePosAnimations,
			final boolean creditCardExternalRequireTransNo, final boolean receiptsAreJournaledSomewhereInTheCenter) {
		this.cashRegisterId = cashRegisterId;
		this.cashRegisterWebId = cashRegisterWebId;
		this.cash = cash;
		this.maxCashBack = maxCashBack;
		this.cashRegisterState = cashRegisterState;
		this.receiptPrintMode = receiptPrintMode;
		this.receiptPrintSkipThresholdAmount = receiptPrintSkipThresholdAmount;
		this.maxShopItems = maxShopItems;
		this.returnablePeriod = returnablePeriod;
		this.roundingPolicyDTO = roundingPolicyDTO;
		this.creditCardPaymentMethod = creditCardPaymentMethod;
		this.smallestMoneyNote = smallestMoneyNote;
		this.useReceiptPrinterForCashRegisterSummary = useReceiptPrinterForCashRegisterSummary;
		this.configurablePaymentMethods = configurablePaymentMethods;
		this.logoutAfterSale = logoutAfterSale;
		this.showCheckInListInShop = showCheckInListInShop;
		this.internalUseComments = internalUseComments;
		this.controlUnitRequired = controlUnitRequired;
		this.transferOnlyNotesFromCashRegister = transferOnlyNotesFromCashRegister;
		this.useSwipedGiftCard = useSwipedGiftCard;
		this.enablePosAnimations = enablePosAnimations;
		this.useReceiptPrinterForCustomerContracts = useReceiptPrinterForCustomerContracts;
		this.creditCardExternalRequireTransNo = creditCardExternalRequireTransNo;
		this.receiptsAreJournaledSomewhereInTheCenter = receiptsAreJournaledSomewhereInTheCenter;
	}

	public FederatedIntegerKey getCashRegisterId() {
		return cashRegisterId;
	}

	/**
	 * Guards against null so CashRegisterKey.of never sees it; a configuration without a register
	 * id gives a null key.
	 */
	public CashRegisterKey getCashRegisterKey() {
		return cashRegisterId == null ? null : CashRegisterKey.of(cashRegisterId);
	}

	/**
	 * Unlike getCashRegisterKey, this passes cashRegisterId to the formatter without a null check,
	 * so the result for a missing id depends on CashRegisterFormatter.
	 */
	public String getCashRegisterIdentifier() {
		return CashRegisterFormatter.format(cashRegisterId);
	}

	public boolean isCash() {
		return cash;
	}

	public BigDecimal getMaxCashBack() {
		return maxCashBack;
	}

	public CashRegisterReceiptPrintMode getReceiptPrintMode() {
		return receiptPrintMode;
	}

	public int getMaxShopItems() {
		return maxShopItems;
	}

	public int getReturnablePeriod() {
		return returnablePeriod;
	}

	public RoundingPolicyDTO getRoundingPolicyDTO() {
		return roundingPolicyDTO;
	}

	public CreditCardPaymentMethod getCreditCardPaymentMethod() {
		return creditCardPaymentMethod;
	}

	public BigDecimal getSmallestMoneyNote() {
		return smallestMoneyNote;
	}

	public boolean isUseReceiptPrinterForCashRegisterSummary() {
		return useReceiptPrinterForCashRegisterSummary;
	}

	/**
	 * Returns the same collection instance the constructor received, so changes made through it
	 * are seen by every holder of this configuration.
	 */
	public Collection<ConfigurablePaymentMethodDTO> getConfigurablePaymentMethods() {
		return configurablePaymentMethods;
	}

	public boolean getLogoutAfterSale() {
		return logoutAfterSale;
	}

        public boolean isShowCheckInListInShop(){
            return showCheckInListInShop;
        }

	public List<String> getInternalUseComments() {
		return internalUseComments;
	}

	public CashRegisterState getCashRegisterState() {
		return cashRegisterState;
	}

	public FederatedIntegerKey getCashRegisterWebId() {
		return cashRegisterWebId;
	}

	/**
	 * May return null. Callers that need a plain boolean must choose how to read null before
	 * unboxing.
	 */
	public Boolean getControlUnitRequired() {
		return controlUnitRequired;
	}

	/**
	 * Also a boxed Boolean, and may return null.
	 */
	public Boolean getTransferOnlyNotesFromCashRegister() {
		return transferOnlyNotesFromCashRegister;
	}

	/**
	 * Also a boxed Boolean, and may return null.
	 */
	public Boolean getUseSwipedGiftCard() {
		return useSwipedGiftCard;
	}

	public boolean isEnablePosAnimations() {
		return enablePosAnimations;
	}

	public boolean isUseReceiptPrinterForCustomerContracts() {
		return useReceiptPrinterForCustomerContracts;
	}

	public BigDecimal getReceiptPrintSkipThresholdAmount() {
		return receiptPrintSkipThresholdAmount;
	}

	public boolean getCreditCardExternalRequireTransNo() {
		return creditCardExternalRequireTransNo;
	}

	public boolean areReceiptsJournaledSomewhereInTheCenter() {
		return receiptsAreJournaledSomewhereInTheCenter;
	}

}
