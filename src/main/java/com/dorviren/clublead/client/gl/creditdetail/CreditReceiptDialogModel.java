/*
 * Holds the display state of a view-only credit note receipt dialog as a set of field objects, all
 * filled from one CreditNoteDTO. setLoading marks an informational loading status. setCreditNote
 * switches the status to OK and then copies header, amounts, date and time, credit lines,
 * employee, center and cash register data in one pass. The constructor fixes the model in VIEW
 * mode.
 */
package com.dorviren.clublead.client.gl.creditdetail;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceCreditNoteLineDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFormatter;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionTO;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class CreditReceiptDialogModel extends BaseModel {
	private static final long serialVersionUID = -2707745331780603384L;

	/**
	 * The message text comes from the general bundle's loadingStatusMessage entry.
	 */
	private static final IStatus LOADING_STATUS = new Status(IStatus.INFO, "unknown", CommonBundleHandleFactory.getGeneral().getText("loadingStatusMessage"));
	private static final IStatus LOADED_STATUS = Status.OK_STATUS;
	
	
	public final Field<IStatus> loadingStatus = new Field<IStatus>(IStatus.class, false);
	
	public final StringField creditNoteId = new StringField();
	public final StringField headerText = new StringField();
	public final StringField comment = new StringField();
	public final BigDecimalField totalAmount = new BigDecimalField();
	public final BigDecimalField totalVATAmount = new BigDecimalField();
	public final DateField date = new DateField();
	public final TimeField time = new TimeField();
	public final CollectionField<InvoiceCreditNoteLineDTO> creditLines = new CollectionField<InvoiceCreditNoteLineDTO>(true);
	
	public final StringField employeeName = new StringField();
	public final StringField employeeId = new StringField();
	public final StringField centerId = new StringField();
	public final StringField centerNameWithAddress = new StringField();
	public final StringField centerOrganizationCode = new StringField();
	
	public final StringField cashRegisterId = new StringField();
	public final StringField cashRegisterControlDeviceId = new StringField();
	public final StringField cashRegisterControlCode = new StringField();
	public final CollectionField<CashRegisterTransactionTO> cashRegisterTransactions = new CollectionField<CashRegisterTransactionTO>(true);
	
	public final CenterField center = new CenterField();

	public CreditReceiptDialogModel() {
		super(ViewMode.VIEW);
	}

	public void setLoading() {
		this.loadingStatus.set(LOADING_STATUS);
	}
	
	/**
	 * Expects a non-null credit note with a non-null transaction time, center and credit line
	 * array, since each is dereferenced without a check. Employee key and cash register
	 * transactions may be null and are handled below.
	 */
	public void setCreditNote(final CreditNoteDTO creditNote) {
		this.loadingStatus.set(LOADED_STATUS);
		this.creditNoteId.set(creditNote.getFormattedKey());
		this.headerText.set(creditNote.getHeaderText());
		this.comment.set(creditNote.getComment());
		this.totalAmount.set(creditNote.getTotalAmount());
		this.totalVATAmount.set(creditNote.getVATAmount());
		this.date.set(creditNote.getDate());
		// Combines the raw transaction time with the credit note's center. A null transTime throws
		// when longValue is called.
		this.time.set(new SimpleTime(creditNote.getTransTime().longValue(), creditNote.getCenter()));
		// Arrays.asList wraps the DTO's array as a fixed-size list backed by it.
		this.creditLines.set(Arrays.asList(creditNote.getCreditLines()));
		
		this.employeeName.set(creditNote.getEmployeeName());
		final EmployeeKey creditEmployeeKey = creditNote.getEmployeeKey();
		// A missing employee key leaves employeeId null instead of failing.
		this.employeeId.set(creditEmployeeKey != null ? creditEmployeeKey.getFormatted() : null);
		
		// The same CenterInfo supplies the three text fields and is also stored whole in the
		// center field.
		final CenterInfo creditCenter = creditNote.getCenter();
		this.centerId.set(creditCenter.getExternalId());
		this.centerNameWithAddress.set(creditCenter.getNameWithAddress());
		this.centerOrganizationCode.set(creditCenter.getOrgCode());
		this.center.set(creditCenter);
		
		this.cashRegisterId.set(CashRegisterFormatter.format(creditNote.getCashRegisterKey()));
		this.cashRegisterControlDeviceId.set(creditNote.getControlDeviceId());
		this.cashRegisterControlCode.set(creditNote.getControlCode());
		final Collection<CashRegisterTransactionTO> transactions = creditNote.getCashRegisterTransactions();
		// A null transaction collection becomes an empty list, so this field never holds null.
		this.cashRegisterTransactions.set(transactions != null ? transactions : Collections.<CashRegisterTransactionTO>emptyList());
	}
}
