/*
 * Serializable state of one sales session: the basket content, the employee, override employee and
 * optional overridden sales employee, the cash register, the payment session, two sold-on flags
 * and subscription change info. Both employee keys are stored as FederatedIntegerKey and converted
 * to and from EmployeeKey in their accessors. A new session starts with an empty
 * ShoppingBasketContent. readObject sets the optional sales employee back to absent after
 * deserialization.
 */
package com.dorviren.clublead.server.shoppingbasket;

import com.dorviren.clublead.server.subscription.SubscriptionChangeInfoDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.PaymentSessionCreateDTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.util.Keys;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class ShoppingBasketSession implements Serializable {

	private static final long serialVersionUID = -3426980830451692966L;

	/**
	 * Set to a new, empty content by the constructor. setShoppingBasketContent can replace it with
	 * any value, including null.
	 */
	private ShoppingBasketContent shoppingBasketContent;

	/**
	 * Stored in federated form, written through Keys.toFederatedIntegerKey and read back through
	 * EmployeeKey.orNull.
	 */
	private FederatedIntegerKey overrideEmployeeKey;

	private FederatedIntegerKey employeeKey;

	private Optional<EmployeeKey> overridenSalesEmployeeKey = Optional.absent();

	private FederatedIntegerKey cashRegisterKey;

	private PaymentSessionCreateDTO paymentSession;

	private boolean soldOnPaymentAccount;

	private boolean soldOnCashAccount;

	private SubscriptionChangeInfoDTO subscriptionChangeInfo;

	public ShoppingBasketSession() {
		shoppingBasketContent = new ShoppingBasketContent();
	}

	public ShoppingBasketContent getShoppingBasketContent() {
		return shoppingBasketContent;
	}

	public void setShoppingBasketContent(ShoppingBasketContent shoppingBasketContent) {
		this.shoppingBasketContent = shoppingBasketContent;
	}

	public EmployeeKey getOverrideEmployeeKey() {
		return EmployeeKey.orNull(overrideEmployeeKey);
	}

	public void setOverrideEmployeeKey(EmployeeKey overrideEmployeeKey) {
		this.overrideEmployeeKey = Keys.toFederatedIntegerKey(overrideEmployeeKey);
	}

	/**
	 * A null stays null in both directions. Any other value is converted with EmployeeKey.of on
	 * read and toFederatedIntegerKey on write.
	 */
	public EmployeeKey getEmployeeKey() {
		if (employeeKey == null) {
			return null;
		} else {
			return EmployeeKey.of(employeeKey);
		}
	}

	public void setEmployeeKey(EmployeeKey employeeKey) {
		if (employeeKey == null) {
			this.employeeKey = null;
		} else {
			this.employeeKey = employeeKey.toFederatedIntegerKey();
		}
	}

	public Optional<EmployeeKey> getOverridenSalesEmployeeKey() {
		return overridenSalesEmployeeKey;
	}

	/**
	 * Passing null makes the value absent instead of storing null.
	 */
	public void setOverridenSalesEmployeeKey(EmployeeKey overridenSalesPerson) {
		this.overridenSalesEmployeeKey = Optional.fromNullable(overridenSalesPerson);
	}

	public FederatedIntegerKey getCashRegisterKey() {
		return cashRegisterKey;
	}

	public void setCashRegisterKey(FederatedIntegerKey cashRegisterKey) {
		this.cashRegisterKey = cashRegisterKey;
	}

	public PaymentSessionCreateDTO getPaymentSession() {
		return paymentSession;
	}

	public void setPaymentSession(PaymentSessionCreateDTO paymentSession) {
		this.paymentSession = paymentSession;
	}

	public boolean isSoldOnPaymentAccount() {
		return soldOnPaymentAccount;
	}

	public void setSoldOnPaymentAccount(boolean soldOnPaymentAccount) {
		this.soldOnPaymentAccount = soldOnPaymentAccount;
	}

	public boolean isSoldOnCashAccount() {
		return soldOnCashAccount;
	}

	public void setSoldOnCashAccount(boolean soldOnCashAccount) {
		this.soldOnCashAccount = soldOnCashAccount;
	}

	public SubscriptionChangeInfoDTO getSubscriptionChangeInfo() {
		return subscriptionChangeInfo;
	}

	public void setSubscriptionChangeInfo(SubscriptionChangeInfoDTO subscriptionChangeInfo) {
		this.subscriptionChangeInfo = subscriptionChangeInfo;
	}

	@Override
	public String toString() {
		// This field is labelled salesPersonKey in the output.
		return MoreObjects.toStringHelper(this)
				.add("shoppingBasketContent", shoppingBasketContent)
				.add("overrideEmployeeKey", overrideEmployeeKey)
				.add("employeeKey", employeeKey)
				.add("salesPersonKey", overridenSalesEmployeeKey)
				.add("cashRegisterKey", cashRegisterKey)
				.add("paymentSession", paymentSession)
				.add("soldOnPaymentAccount", soldOnPaymentAccount)
				.add("soldOnCashAccount", soldOnCashAccount)
				.add("subscriptionChangeInfo", subscriptionChangeInfo)
				.toString();
	}

	/**
	 * Field initializers don't run during deserialization, so overridenSalesEmployeeKey can be
	 * null when the stream holds no value for it. This sets it back to absent.
	 */
	private void readObject(final ObjectInputStream in) throws IOException, ClassNotFoundException {
		//@formatter:off
		/*
		 * Due to serialization, some fields have null instead of
		 * their default values.
		 */
		//@formatter:on
		in.defaultReadObject();

		if (overridenSalesEmployeeKey == null) {
			overridenSalesEmployeeKey = Optional.absent();
		}
	}
}
