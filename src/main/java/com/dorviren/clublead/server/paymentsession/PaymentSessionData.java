package com.dorviren.clublead.server.paymentsession;

import com.dorviren.clublead.server.util.SerializableByKey;
import com.dorviren.clublead.server.util.SerializableEJBLocals;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.payment.IPayment;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionRequest;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionState;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

/**
 * Holder for all data in a payment session that is to be serialized/de-serialized.
 * 
 * This bean class should be seen as a "transfer object" used for encapsulating data
 * in a payment session.
 */
public final class PaymentSessionData implements Serializable {

	private static final long serialVersionUID = -5273449601817578927L;
	/**
	 * Unlike the lists, this set is null until setPersonKeys is called.
	 */
	private Set<FederatedIntegerKey> payerPersonKeys;
	/**
	 * Both wrappers start empty and are never replaced. The setters change only their content, so
	 * a value cleared with null still leaves a usable wrapper.
	 */
	private SerializableByKey<AccountReceivable, FederatedIntegerKey> targetAccountReceivable = SerializableEJBLocals.create((AccountReceivable) null);
	private EmployeeKey overrideEmployeeKey;
	private SerializableByKey<CashRegister, FederatedIntegerKey> cashRegister = SerializableEJBLocals.create((CashRegister) null);
	/**
	 * A copy of the state that PaymentSession.setState keeps in step; the entity's own state is
	 * loaded from its column instead.
	 */
	private PaymentSessionState state = PaymentSessionState.NEW;
	/**
	 * The lists start empty, so addRequest and addPayment work on a fresh instance.
	 */
	private List<PaymentSessionRequest> requests = Lists.newArrayList();
	private List<IPayment> payments = Lists.newArrayList();
	private int sessionId;
	private long transactionTimeMillis;
	private PersonKey payerKey;

	public Set<FederatedIntegerKey> getPersonKeys() {
		return payerPersonKeys;
	}

	/**
	 * @param payerPersonKeys Persons payer
	 */
	public void setPersonKeys(Set<FederatedIntegerKey> payerPersonKeys) {
		this.payerPersonKeys = payerPersonKeys;
	}

	/**
	 * @return the accountReceivable
	 */
	public AccountReceivable getTargetAccountReceivable() {
		return targetAccountReceivable.get();
	}

	/**
	 * @param targetAccountReceivable the targetAccountReceivable to set
	 */
	public void setTargetAccountReceivable(AccountReceivable targetAccountReceivable) {
		this.targetAccountReceivable.set(targetAccountReceivable);
	}

	/**
	 * @return the overrideEmployee
	 */
	public EmployeeKey getOverrideEmployeeKey() {
		return overrideEmployeeKey;
	}

	/**
	 * @param overrideEmployeeKey the overrideEmployeeKey to set
	 */
	public void setOverrideEmployeeKey(EmployeeKey overrideEmployeeKey) {
		this.overrideEmployeeKey = overrideEmployeeKey;
	}

	/**
	 * @return the cashRegister
	 */
	public CashRegister getCashRegister() {
		return cashRegister.get();
	}

	public FederatedIntegerKey getCashRegisterKey() {
		// Comes from the wrapper, so it reflects whatever cash register was last set.
		return cashRegister.getKey();
	}

	/**
	 * @param cashRegister the cashRegister to set
	 */
	public void setCashRegister(CashRegister cashRegister) {
		this.cashRegister.set(cashRegister);
	}

	/**
	 * @return the state
	 */
	public PaymentSessionState getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(PaymentSessionState state) {
		this.state = state;
	}

	/**
	 * @return the requests
	 */
	public List<PaymentSessionRequest> getRequests() {
		// Returns the live list, so callers that change it change the session data.
		return requests;
	}

	public void addRequest(PaymentSessionRequest paymentRequest) {
		this.requests.add(paymentRequest);
	}

	/**
	 * @return the payments
	 */
	public List<IPayment> getPayments() {
		return payments;
	}

	/**
	 * @param payments the payments to set
	 */
	public void setPayments(List<IPayment> payments) {
		// Stores the given list itself; passing null makes addPayment throw.
		this.payments = payments;
	}

	/**
	 * @return the sessionId
	 */
	public int getSessionId() {
		return sessionId;
	}

	/**
	 * @param sessionId the sessionId to set
	 */
	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	/**
	 * @return the transactionTimeMillis
	 */
	public long getTransactionTimeMillis() {
		return transactionTimeMillis;
	}

	/**
	 * @param transactionTimeMillis the transactionTimeMillis to set
	 */
	public void setTransactionTimeMillis(long transactionTimeMillis) {
		this.transactionTimeMillis = transactionTimeMillis;
	}

	/**
	 * @return the payerKey
	 */
	public PersonKey getPayerKey() {
		return payerKey;
	}

	/**
	 * @param payerKey the payerKey to set
	 */
	public void setPayerKey(PersonKey payerKey) {
		this.payerKey = payerKey;
	}

	public void addPayment(IPayment payment) {
		payments.add(payment);
	}

}
