/*
 * Contract for a cash register entity identified by a federated integer key. It exposes the
 * general-ledger accounts the register posts to, its state and blocking status, its card payment
 * settings, its fiscalization plugin and its inventory. It also converts to and from DTOs.
 * Transactions are reported to it through notifyTransaction, and cash amounts are checked through
 * checkCashAmount.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.inventory.Inventory;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPlugin;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.gl.Account;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

public interface CashRegister extends KeyedEntity<FederatedIntegerKey> {

	CashRegisterClosingDays getCashRegisterClosingDays();

	FederatedIntegerKey getCashRegisterKey();

	CashRegisterState getState();

	void setState(CashRegisterState state);

	BigDecimal getLatestReportCashEnd();

	String getName();

	String getCreditCardAccoutId();

	String getCreditCardAccoutPw();

	BigDecimal getDefaultAmountToLeave();

	int nextPaySessionId();

	Account getAssetAccount();

	Account getReconciliationAccount();

	Account getRoundingAccount();

	Account getErrorAccount();

	Account getPayoutAccount();

	Account getCCAssetAccount();

	Account getBankAccount();

	/**
	 * Throws BadCashAmountException when the amount is rejected; the exception carries both the
	 * given amount and a rounded amount. The flag marks the withdrawal case.
	 */
	void checkCashAmount(BigDecimal amount, boolean forWithdrawal) throws BadCashAmountException;

	boolean isCash();

	CreditCardPaymentMethod getCreditCardPaymentMethod();

	void notifyTransaction(CashRegisterTransactionType type, BigDecimal amount, AccountTransaction accTrans);

	/**
	 * Returns the balance in the cash register,
	 * the total amount of cash in the cash register
	 *
	 * @return the cash balance
	 */
	BigDecimal getCashBalance();

	void setCreditCardPaymentMethod(CreditCardPaymentMethod paymentMethod);

	CashRegisterDTO getDTO();

	/**
	 * Returns a CashRegisterDTO, the same type that getDTO returns.
	 */
	CashRegisterDTO update(CashRegisterUpdateDTO dto);

	/**
	 * Blocks the cash register
	 */
	void block();

	void unblock();

	boolean isBlocked();

	CashRegisterType getType();

	boolean isValidForPOS();

	Inventory getInventory();

	String getControlDeviceId();

	void setControlDeviceId(String controlDeviceId);

	void setCreditCardExternalRequireTransNo(boolean creditCardExternalRequireTransNo);

	boolean getCreditCardExternalRequireTransNo();

	/**
	 * Declared to throw PropertyParseException, so callers must handle a configuration parse
	 * error.
	 */
	CashRegisterFiscalizationPlugin getFiscalizationPlugin() throws PropertyParseException;

	/**
	 * May return null, so callers must check the result.
	 */
	@Nullable
	CashRegisterFiscalizationPluginDescriptor getFiscalizationPluginDescriptor();

	boolean isFiscalized();
}
