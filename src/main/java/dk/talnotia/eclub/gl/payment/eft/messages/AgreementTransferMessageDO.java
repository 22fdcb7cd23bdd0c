/*
 * Immutable carrier for the customer's first and last name, e-mail and customer number as the
 * clearing house holds them for one agreement. The constructor stores each value as given, without
 * checks, so any field may be null and the getters return it unchanged.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import java.io.Serializable;

/**
 * The customer details a clearing house holds for an agreement, read before the agreement is moved
 * to another merchant account there.
 */
public class AgreementTransferMessageDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String firstName;

	private final String lastName;

	private final String email;

	private final String customerNumber;

	public AgreementTransferMessageDO(String firstName, String lastName, String email, String customerNumber) {
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.customerNumber = customerNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	public String getCustomerNumber() {
		return customerNumber;
	}
}
