/*
 * Mutable bean that links an invoice key to the employee recorded for the sale and the employee
 * recorded for the change, plus an int id. The setters do no checks, so the keys stay null and the
 * id stays 0 until they are assigned.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.person.EmployeeKey;

import java.util.Objects;

/**
 * Connector between an invoice and the associated employees.
 * The invoice is identified by the invoice key.
 */
public class InvoiceSalesEmployeeData {

	private int id;

	private InvoiceKey invoiceKey;

	private EmployeeKey saleByEmployee;

	private EmployeeKey changeByEmployee;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public InvoiceKey getInvoiceKey() {
		return invoiceKey;
	}

	public void setInvoiceKey(InvoiceKey invoiceKey) {
		this.invoiceKey = invoiceKey;
	}

	public EmployeeKey getSaleByEmployee() {
		return saleByEmployee;
	}

	public void setSaleByEmployee(EmployeeKey saleByEmployee) {
		this.saleByEmployee = saleByEmployee;
	}

	public EmployeeKey getChangeByEmployee() {
		return changeByEmployee;
	}

	public void setChangeByEmployee(EmployeeKey changeByEmployee) {
		this.changeByEmployee = changeByEmployee;
	}

	@Override
	public String toString() {
		MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
		// The labels saleByEmployeeKey and changeByEmployeeKey differ from the field names.
		helper.add("id", id)
			  .add("invoiceKey", invoiceKey)
			  .add("saleByEmployeeKey", saleByEmployee)
			  .add("changeByEmployeeKey", changeByEmployee);
		return helper.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Exact class comparison rather than instanceof means a subclass instance never equals a
		// base instance, which keeps equals symmetric.
		if (obj == null || !getClass().equals(obj.getClass())) {
			return false;
		}
		InvoiceSalesEmployeeData other = (InvoiceSalesEmployeeData) obj;
		// Objects.equals treats two nulls as equal, so two freshly constructed instances compare
		// equal.
		return this.id == other.id &&
				Objects.equals(this.invoiceKey, other.invoiceKey)
				&& Objects.equals(this.saleByEmployee, other.saleByEmployee)
				&& Objects.equals(this.changeByEmployee, other.changeByEmployee);
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, so equal objects share a hash, and any
		// setter call can change it.
		return Objects.hash(id, invoiceKey, saleByEmployee, changeByEmployee);
	}

}
