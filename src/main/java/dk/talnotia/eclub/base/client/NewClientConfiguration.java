/*
 * Serializable holder for a single cash register id, boxed as Integer so it may be null.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

public class NewClientConfiguration implements Serializable {

	private final Integer cashRegisterId;

	public NewClientConfiguration(Integer cashRegisterId) {
		this.cashRegisterId = cashRegisterId;
	}

	public Integer getCashRegisterId() {
		return cashRegisterId;
	}
}
