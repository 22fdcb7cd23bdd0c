/*
 * Wraps an AbstractCreditCardTerminalAction as a ClubLeadAction that runs the wrapped action but
 * always shows the fixed TEXT label instead of the wrapped action's own text.
 */
package com.dorviren.clublead.client.gl.payment.ccterm;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.gl.payment.ccterm.AbstractCreditCardTerminalAction;

public class EndOfDayCreditCardTerminalWrapperAction extends ClubLeadAction {
	public static final String TEXT = "End of day";

	private AbstractCreditCardTerminalAction action;
	
	public EndOfDayCreditCardTerminalWrapperAction(AbstractCreditCardTerminalAction action) {
		this.action = action;
	}
	
	@Override
	public void run() {
		action.run(); 
	}
	
	@Override
	public String getText() {
		return TEXT;
	}
}
