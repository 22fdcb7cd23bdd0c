/*
 * Adapts an AbstractCreditCardTerminalAction to the ClubLeadAction type, forwarding run and
 * getText to the wrapped action so that it can be used wherever a ClubLeadAction is expected.
 */
package com.dorviren.clublead.client.gl.payment.ccterm;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.gl.payment.ccterm.AbstractCreditCardTerminalAction;

public class CreditCardTerminalWrapperAction extends ClubLeadAction {

	private AbstractCreditCardTerminalAction action;
	
	public CreditCardTerminalWrapperAction(AbstractCreditCardTerminalAction action) {
		this.action = action;
	}
	
	@Override
	public void run() {
		action.run(); 
	}
	
	@Override
	public String getText() {
		return action.getText();
	}
}
