/*
 * JPA entity linking an invoice, given by id and center, to a sales employee. It also records the
 * employee who made the change, a start time and an optional stop time. Its one named query
 * returns the rows for an invoice whose stop time is null, which are the currently active
 * assignments. The rest is plain accessors with no logic.
 */
package com.dorviren.clublead.server.core.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity(name = "InvoiceSalesEmployee")
@Table(name = "INVOICE_SALES_EMPLOYEE")
@TableGenerator(name = "INVOICE_SALES_EMPLOYEE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "InvoiceSalesEmployeeEntityId", allocationSize = 200)
@NamedQueries({
	// Positional parameters: ?1 binds invoiceId and ?2 binds invoiceCenter, the reverse of the
	// column order in the table.
	@NamedQuery(name = InvoiceSalesEmployeeEntity.FIND_ACTIVE_BY_INVOICE_KEY,
	query = "SELECT Object(invsalemp) FROM InvoiceSalesEmployee AS invsalemp WHERE invsalemp.invoiceId = ?1 and invsalemp.invoiceCenter = ?2 and invsalemp.stopTime is null")
})
public class InvoiceSalesEmployeeEntity {

	public static final String FIND_ACTIVE_BY_INVOICE_KEY = "InvoiceSalesEmployee.findActiveByInvoiceKey";
	
	// Ids come from the InvoiceSalesEmployeeEntityId row of TABLE_SEQUENCES, in blocks of 200. As
	// a primitive, the id reads 0 until one is assigned.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "INVOICE_SALES_EMPLOYEE_SEQ")
	private int id;

	@Column(name = "INVOICE_ID")
	private int invoiceId;

	@Column(name = "INVOICE_CENTER")
	private int invoiceCenter;

	@Column(name = "SALES_EMPLOYEE_ID")
	private int salesEmployeeId;

	@Column(name = "SALES_EMPLOYEE_CENTER")
	private int salesEmployeeCenter;

	@Column(name = "CHANGE_EMPLOYEE_ID")
	private int changeEmployeeId;

	@Column(name = "CHANGE_EMPLOYEE_CENTER")
	private int changeEmployeeCenter;

	// A primitive, so the start time always has a value. The stop time below is boxed so that null
	// can mark an open assignment.
	@Column(name = "START_TIME")
	private long startTime;

	// Null here is what FIND_ACTIVE_BY_INVOICE_KEY tests for.
	@Column(name = "STOP_TIME", nullable = true)
	private Long stopTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getInvoiceId() {
		return invoiceId;
	}

	public void setInvoiceId(int invoiceId) {
		this.invoiceId = invoiceId;
	}

	public int getInvoiceCenter() {
		return invoiceCenter;
	}

	public void setInvoiceCenter(int invoiceCenter) {
		this.invoiceCenter = invoiceCenter;
	}

	public int getSalesEmployeeId() {
		return salesEmployeeId;
	}

	public void setSalesEmployeeId(int salesEmployeeId) {
		this.salesEmployeeId = salesEmployeeId;
	}

	public int getSalesEmployeeCenter() {
		return salesEmployeeCenter;
	}

	public void setSalesEmployeeCenter(int salesEmployeeCenter) {
		this.salesEmployeeCenter = salesEmployeeCenter;
	}

	public int getChangeEmployeeId() {
		return changeEmployeeId;
	}

	public void setChangeEmployeeId(int changeEmployeeId) {
		this.changeEmployeeId = changeEmployeeId;
	}

	public int getChangeEmployeeCenter() {
		return changeEmployeeCenter;
	}

	public void setChangeEmployeeCenter(int changeEmployeeCenter) {
		this.changeEmployeeCenter = changeEmployeeCenter;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public Long getStopTime() {
		return stopTime;
	}

	// Setting any non-null value removes the row from the active-by-invoice query results, and
	// setting null puts it back.
	public void setStopTime(Long stopTime) {
		this.stopTime = stopTime;
	}	
}
