/*
 * Mutable bean holding the editable settings of a cash register. These are its name and cash flag,
 * the keys of its ledger accounts, the default amount to leave, card configuration, inventory ID,
 * closing days and fiscalization plugin configuration. Accounts are referenced by federated key,
 * not held as Account objects. Every field stays null or false until its setter runs.
 * CashRegisterCreateDTO extends it with the center and register type needed at creation.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;

public class CashRegisterBaseDTO implements Serializable {

	private String name;
	private boolean cash;
	/**
	 * Keys of the ledger accounts the register posts to, matching the Account getters on
	 * CashRegister; any of them may be null if never set.
	 */
	private FederatedIntegerKey assetAccountKey;
	private FederatedIntegerKey reconciliationAccountKey;
	private FederatedIntegerKey roundingAccountKey;
	private FederatedIntegerKey errorAccountKey;
	private FederatedIntegerKey bankAccountKey;
	private FederatedIntegerKey payoutAccountKey;

	/**
	 * Null until set; no default amount is filled in here.
	 */
	private BigDecimal defaultAmountToLeave;
	private CashRegisterCreditCardConfiguration creditCardConfiguration;
	private FederatedIntegerKey ccAssetAccountKey;
	/**
	 * Boxed, so an unset inventory is null rather than zero.
	 */
	private Integer inventoryId;
	private boolean creditCardExternalRequireTransNo;
	/**
	 * Null until set; no all-days default is applied here.
	 */
	private CashRegisterClosingDays cashRegisterClosingDays;
	private FiscalizationPluginConfigurationDTO fiscalizationPluginConfiguration;

	public CashRegisterBaseDTO() {
		super();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isCash() {
		return cash;
	}

	public void setCash(boolean cash) {
		this.cash = cash;
	}

	public FederatedIntegerKey getAssetAccountKey() {
		return assetAccountKey;
	}

	public void setAssetAccountKey(FederatedIntegerKey assetAccountKey) {
		this.assetAccountKey = assetAccountKey;
	}

	public FederatedIntegerKey getReconciliationAccountKey() {
		return reconciliationAccountKey;
	}

	public void setReconciliationAccountKey(FederatedIntegerKey reconciliationAccountKey) {
		this.reconciliationAccountKey = reconciliationAccountKey;
	}

	public FederatedIntegerKey getRoundingAccountKey() {
		return roundingAccountKey;
	}

	public void setRoundingAccountKey(FederatedIntegerKey roundingAccountKey) {
		this.roundingAccountKey = roundingAccountKey;
	}

	public FederatedIntegerKey getErrorAccountKey() {
		return errorAccountKey;
	}

	public void setErrorAccountKey(FederatedIntegerKey errorAccountKey) {
		this.errorAccountKey = errorAccountKey;
	}

	public FederatedIntegerKey getBankAccountKey() {
		return bankAccountKey;
	}

	public void setBankAccountKey(FederatedIntegerKey bankAccountKey) {
		this.bankAccountKey = bankAccountKey;
	}

	public BigDecimal getDefaultAmountToLeave() {
		return defaultAmountToLeave;
	}

	public void setDefaultAmountToLeave(BigDecimal defaultAmountToLeave) {
		this.defaultAmountToLeave = defaultAmountToLeave;
	}

	public CashRegisterCreditCardConfiguration getCreditCardConfiguration() {
		return creditCardConfiguration;
	}

	public void setCreditCardConfiguration(CashRegisterCreditCardConfiguration creditCardConfiguration) {
		this.creditCardConfiguration = creditCardConfiguration;
	}

	public FederatedIntegerKey getPayoutAccountKey() {
		return payoutAccountKey;
	}

	public void setPayoutAccountKey(FederatedIntegerKey payoutAccountKey) {
		this.payoutAccountKey = payoutAccountKey;
	}

	public FederatedIntegerKey getCcAssetAccountKey() {
		return ccAssetAccountKey;
	}

	public void setCcAssetAccountKey(FederatedIntegerKey ccAssetAccountKey) {
		this.ccAssetAccountKey = ccAssetAccountKey;
	}

	public Integer getInventoryId() {
		return inventoryId;
	}

	public void setInventoryId(Integer inventoryId) {
		this.inventoryId = inventoryId;
	}

	public void setCreditCardExternalRequireTransNo(boolean creditCardExternalRequireTransNo) {
		this.creditCardExternalRequireTransNo = creditCardExternalRequireTransNo;
	}

	/**
	 * Uses the get prefix for a boolean, matching the same-named getter on CashRegister.
	 */
	public boolean getCreditCardExternalRequireTransNo() {
		return creditCardExternalRequireTransNo;
	}

	public CashRegisterClosingDays getCashRegisterClosingDays() {
		return cashRegisterClosingDays;
	}

	/**
	 * Sets the value returned by getCashRegisterClosingDays. The setter's name does not follow the
	 * getter's, so anything that pairs accessors by property name will not link the two.
	 */
	public void setAutomaticClosing(CashRegisterClosingDays cashRegisterClosingDays) {
		this.cashRegisterClosingDays = cashRegisterClosingDays;
	}

	public FiscalizationPluginConfigurationDTO getFiscalizationPluginConfiguration() {
		return fiscalizationPluginConfiguration;
	}

	public void setFiscalizationPluginConfiguration(FiscalizationPluginConfigurationDTO fiscalizationPluginConfiguration) {
		this.fiscalizationPluginConfiguration = fiscalizationPluginConfiguration;
	}
}
