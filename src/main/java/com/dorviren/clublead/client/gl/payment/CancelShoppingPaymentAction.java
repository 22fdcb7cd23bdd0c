package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.gl.cr.PaymentSessionClient;

import java.util.Arrays;
import java.util.Collection;

/**
 * This class is responsible for cancelling pending payment.
 * 
 */
public class CancelShoppingPaymentAction extends ClubLeadAction {
	private PaymentSessionClient paymentClient;
	/**
	 * The delegate lets the enabling condition be replaced after construction through
	 * getCondition.
	 */
	private final DelegateCondition condEnabled = new DelegateCondition();

	/**
	 * Default constructor.
	 * 
	 * @param paymentSessionClient
	 *            session client which manages the payment.
	 */
	public CancelShoppingPaymentAction(PaymentSessionClient paymentSessionClient) {
		// Passes no condition; one can be set later on the delegate.
		this(paymentSessionClient, null);
	}

	/**
	 * Enable/disable the action depending on the condition.
	 * 
	 */
	public CancelShoppingPaymentAction(PaymentSessionClient paymentSessionClient, ICondition condition) {
		super();
		this.paymentClient = paymentSessionClient;

		this.condEnabled.setCondition(condition);
	}

	/** @return the enabled condition which can externally be changed. */
	public DelegateCondition getCondition() {
		return condEnabled;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.dorviren.clublead.client.base.action.ClubLeadAction#run()
	 */
	@Override
	public void run() {
		// Cancels the pending payment on the session client given at construction.
		this.paymentClient.cancel();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.dorviren.clublead.client.base.action.ClubLeadAction#getEnablementConditions ()
	 */
	@Override
	public Collection<ICondition> getEnablementConditions() {
		// Enablement depends only on the delegate condition.
		return Arrays.asList((ICondition) condEnabled);
	}
}
