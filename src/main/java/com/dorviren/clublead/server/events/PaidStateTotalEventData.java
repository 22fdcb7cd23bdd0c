/*
 * Holds a paid state total result for one receiver: the run mode, the comparison operator, the
 * paid state, and the value computed for that state. toTemplateData exposes these to templates on
 * top of the base receiver data. The static helpers supply a default test instance.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.gl.payment.PaidState;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.math.BigDecimal;

public class PaidStateTotalEventData extends EventData {
	
	private final PaidState paidState;	
	private final BigDecimal value;
	private final PaidStateTotalEventPluginMode mode;
	private final PaidStateTotalEventPluginOperator operator;

	public PaidStateTotalEventData(PersonTO receiver, PaidStateTotalEventPluginMode mode, PaidStateTotalEventPluginOperator operator, PaidState paidState, BigDecimal value) {
		super(receiver);
		this.mode = mode;
		this.operator = operator;
		this.paidState = paidState;
		this.value = value;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		// The template node keys differ from the field names: mode is "runMode" and paidState is
		// "state". Templates must use these keys.
		data.addNode("runMode", mode);
		data.addNode("operator", operator);
		data.addNode("state", paidState);
		data.addNode("value", value);
		return data;
	}
	
	public PaidState getPaidState() {
		return paidState;
	}
	
	public BigDecimal getValue() {
		return value;
	}
	
	public PaidStateTotalEventPluginMode getMode() {
		return mode;
	}

	public PaidStateTotalEventPluginOperator getOperator() {
		return operator;
	}

	public static PaidStateTotalEventData getDefaultTestInstance() {
        // The default instance describes a sum of open amounts in state OPEN, compared with
        // greater than or equal to, and a value of 500.
        return new PaidStateTotalEventData(PersonTO.getDefaultTestInstance(), PaidStateTotalEventPluginMode.SUM_OPEN_AMOUNT_IN_PAID_STATE, PaidStateTotalEventPluginOperator.GREATER_THAN_OR_EQUAL_TO, PaidState.OPEN, new BigDecimal("500"));
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {
            new TestData(getDefaultTestInstance(), "Default")
        };
    }
}
