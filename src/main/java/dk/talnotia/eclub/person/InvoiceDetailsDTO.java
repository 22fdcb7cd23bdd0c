/*
 * Immutable carrier of a person's one-man-company invoice fields and invoice address, any of which
 * may be null. get reads all four from a person and update writes all four into a person. A get on
 * one person followed by update on another therefore copies the details across as a block.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.util.AddressRecordDTO;

/**
 * The invoice details of a person: the company the invoices go to (id, name, billing number) and a separate
 * invoice address, null when invoices go to the person's own address.
 */
public final class InvoiceDetailsDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final @Nullable CompanyId companyId;
	private final @Nullable String companyName;
	private final @Nullable String billingNumber;
	private final @Nullable AddressRecordDTO address;

	public InvoiceDetailsDTO(@Nullable final CompanyId companyId, @Nullable final String companyName,
			@Nullable final String billingNumber, @Nullable final AddressRecordDTO address) {
		this.companyId = companyId;
		this.companyName = companyName;
		this.billingNumber = billingNumber;
		this.address = address;
	}

	/**
	 * @return the invoice details the person holds
	 */
	public static InvoiceDetailsDTO get(final PersonDTO person) {
		// Reads the person's one-man-company id, name and billing number, and the invoice address,
		// in the constructor's order.
		return new InvoiceDetailsDTO(person.getOneManCompanyId(), person.getOneManCompanyName(),
				person.getOneManCompanyBillingNumber(), person.getInvoiceAddress());
	}

	/**
	 * Writes the details into the person.
	 */
	public void update(final PersonDTO person) {
		// All four setters are called every time, so a null held here is passed to the person as
		// well and nothing is merged with the person's current values.
		person.setOneManCompanyId(companyId);
		person.setOneManCompanyName(companyName);
		person.setOneManCompanyBillingNumber(billingNumber);
		person.setInvoiceAddress(address);
	}

	public @Nullable CompanyId getCompanyId() {
		return companyId;
	}

	public @Nullable String getCompanyName() {
		return companyName;
	}

	public @Nullable String getBillingNumber() {
		return billingNumber;
	}

	public @Nullable AddressRecordDTO getAddress() {
		return address;
	}
}
