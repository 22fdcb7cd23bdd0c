/*
 * An immutable row of the reprint list. The constructor sets every field once, and getters only
 * read them back. Identity rests only on the key and the type, so two rows for the same document
 * are equal even when their amounts or numbers differ. A filter entry that has only a type and a
 * null key equals any other such entry of the same type.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * One document a customer was invoiced with, as listed for reprinting: a payment request
 * specification or a sales receipt (invoice), with its number, customer, amount and the employee
 * who made it. Entries with only a type stand for the filter choices of the list.
 */
public class CustomerInvoiceDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerSubKey key;
	private final String invoiceReference;
	private final Long entryTime;
	private final CustomerInvoiceType type;
	private final FederatedIntegerKey customerKey;
	private final String customerId;
	private final String customerName;
	private final BigDecimal totalAmount;
	private final FederatedIntegerKey employeeId;
	private final String employeeName;
	private final String fiscalReference;
	private final ClearanceStatus clearanceStatus;

	public CustomerInvoiceDTO(final FederatedIntegerSubKey key,
							  final String invoiceReference,
							  final Long entryTime,
							  final CustomerInvoiceType type,
							  final FederatedIntegerKey customerKey,
							  final String customerId,
							  final String customerName,
							  final BigDecimal totalAmount,
							  final FederatedIntegerKey employeeId,
							  final String employeeName,
							  final String fiscalReference,
							  final ClearanceStatus clearanceStatus) {
		this.key = key;
		this.invoiceReference = invoiceReference;
		this.entryTime = entryTime;
		this.type = type;
		this.customerKey = customerKey;
		this.customerId = customerId;
		this.customerName = customerName;
		this.totalAmount = totalAmount;
		this.employeeId = employeeId;
		this.employeeName = employeeName;
		this.fiscalReference = fiscalReference;
		this.clearanceStatus = clearanceStatus;
	}

	/**
	 * The key of the payment request specification, or of the invoice (sub-id 0 not used).
	 */
	public FederatedIntegerSubKey getKey() {
		return key;
	}

	/**
	 * The document's number; blank until it was printed.
	 */
	public String getInvoiceReference() {
		return invoiceReference;
	}

	public Long getEntryTime() {
		return entryTime;
	}

	public CustomerInvoiceType getType() {
		return type;
	}

	public FederatedIntegerKey getCustomerKey() {
		return customerKey;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public FederatedIntegerKey getEmployeeId() {
		return employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public String getFiscalReference() {
		return fiscalReference;
	}

	public ClearanceStatus getClearanceStatus() {
		return clearanceStatus;
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal rows always hash alike.
		// Objects.hash accepts the null key of a filter entry.
		return Objects.hash(key, type);
	}

	@Override
	public boolean equals(final Object obj) {
		// instanceof is also false for null, so equals(null) returns false and never throws.
		if (!(obj instanceof CustomerInvoiceDTO)) {
			return false;
		}
		final CustomerInvoiceDTO other = (CustomerInvoiceDTO) obj;
		// The types are compared with ==, so two rows are equal only when they hold the very same
		// CustomerInvoiceType instance.
		return Objects.equals(key, other.key) && type == other.type;
	}

	@Override
	public String toString() {
		// Shows only the type, the key and the number; the number part is blank for a document
		// that has not been printed.
		return "CustomerInvoiceDTO[" + type + " " + key + " " + invoiceReference + "]";
	}
}
