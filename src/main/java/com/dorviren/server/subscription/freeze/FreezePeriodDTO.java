/*
 * Serializable value holding the earliest date a freeze period can start, together with a unit
 * string and an amount.
 */
package com.dorviren.server.subscription.freeze;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public class FreezePeriodDTO implements Serializable {

	private static final long serialVersionUID = 6774741281456736908L;

	/**
	 * Only the start date is final, but unit and amount have no setters either, so all three are
	 * fixed by the constructor.
	 */
	private final SimpleDate firstPossibleStartDate;
	private String unit;
	private Integer amount;
	
	
	public FreezePeriodDTO(SimpleDate date, String unit, Integer amount) {
		firstPossibleStartDate = date;
		this.unit = unit;
		this.amount = amount;
	}

	public SimpleDate getFirstPossibleStartDate() {
		return firstPossibleStartDate;
	}

	public String getUnit() {
		return unit;
	}

	public Integer getAmount() {
		return amount;
	}
}
