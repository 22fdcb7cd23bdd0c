/*
 * Adapts the controller's bank account to the data binding framework. Reads and writes go straight
 * to the controller, and any account field change the controller reports fires a value change.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.bind.SimpleObservableValue;

import dk.talnotia.eclub.localization.BankAccount;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ObservableValue implementation for BankAccount
 */
public class BankAccountObservableValue extends SimpleObservableValue {

	private final static Logger log = LoggerFactory.getLogger(BankAccountObservableValue.class);
	
	private final BankAccountController controller;
	
	/**
	 * Create new BankAccountObservableValue
	 * @param controller
	 */
	public BankAccountObservableValue(BankAccountController controller) {
		// The initial value is the account as built at construction. Later reads call
		// getBankAccount again, so each read rebuilds the account.
		super(controller.getBankAccount());
		
		this.controller = controller;
		controller.addListener(new BankAccountListener() {
			
			@Override
			public void bankAccountChanged(BankAccount bankAccount) {
				fireSimpleChange();
			}
		});
	}
	
	@Override
	protected Object doGetValue() {
		return controller.getBankAccount();
	}
	
	@Override
	public Object getValueType() {
		return BankAccount.class;
	}

	@Override
	protected void doSetValue(Object value) {
		// Casts the incoming value, so anything other than a BankAccount or null throws
		// ClassCastException.
		controller.setBankAccount((BankAccount) value);
	}
}
