package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.monitor.AbstractConditionsMonitor;

import org.eclipse.swt.widgets.Text;

/**
 * Monitor which switches between echo char '*' and
 * no echo char depending on the validity of the assigned conditions.
 */
public class EchoCharConditionsMonitor extends AbstractConditionsMonitor {

	private final Text text;

	public EchoCharConditionsMonitor(Text text, ICondition... conditions) {
		super(text);
		this.text = text;
		// Adding the conditions applies the echo state immediately, so the field is masked or
		// unmasked before any condition change arrives.
		addConditions(conditions);
	}

	@Override
	protected void conditionsChanged() {
		if (getStatus().isOK()) {
			// An echo char of '\0' turns masking off and shows the text as typed.
			text.setEchoChar('\0');
		}
		else {
			text.setEchoChar('*');
		}
	}
}
