/*
 * Holds the sale detail dialog's display state as fields, filled in one pass by setInvoice from an
 * InvoiceDTO. loadingStatus moves from an info status with a localized loading message to OK once
 * setInvoice runs. Commission details start as the invoice's own sales employee. setSoldOnBehalfOf
 * overwrites them whenever it is called, and an empty choice clears them to null.
 */
package com.dorviren.clublead.client.gl.saledetail;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.base.field.TimeField;
import com.dorviren.clublead.server.payment.InstallmentPresentationDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceLineDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFormatter;
import dk.talnotia.eclub.gl.cr.CashRegisterPaymentsTableRowDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class SaleDetailDialogModel extends BaseModel {

	private static final long serialVersionUID = -6836107090187891349L;

	/**
	 * The message text comes from the general resource bundle. The status is shown until
	 * setInvoice switches to LOADED_STATUS.
	 */
	private static final IStatus LOADING_STATUS = new Status(IStatus.INFO, "unknown",
			CommonBundleHandleFactory.getGeneral().getText("loadingStatusMessage"));

	private static final IStatus LOADED_STATUS = Status.OK_STATUS;

	public final Field<IStatus> loadingStatus = new Field<>(IStatus.class, false);

	public final StringField invoiceId = new StringField();

	public final StringField text = new StringField();

	public final BigDecimalField totalAmount = new BigDecimalField();

	public final BigDecimalField totalVATAmount = new BigDecimalField();

	public final DateField date = new DateField();

	public final TimeField time = new TimeField();

	public final CollectionField<InvoiceLineDTO> invoiceLines = new CollectionField<>(true);

	public final StringField employeeName = new StringField();

	public final StringField employeeId = new StringField();

	/**
	 * Tracks the employee credited with commission: the invoice's sales employee after setInvoice,
	 * then the on-behalf-of employee after setSoldOnBehalfOf.
	 */
	public final StringField commissionEmployeeName = new StringField();

	public final StringField commissionEmployeeId = new StringField();

	public final StringField centerId = new StringField();

	public final StringField centerNameWithAddress = new StringField();

	public final StringField centerOrganizationCode = new StringField();

	public final StringField cashRegisterId = new StringField();

	public final StringField cashRegisterControlDeviceId = new StringField();

	public final StringField cashRegisterControlCode = new StringField();

	public final CollectionField<CashRegisterPaymentsTableRowDTO> cashRegisterPayments = new CollectionField<>();

	/**
	 * These three fields are written by setInvoice only when the invoice has a cash register
	 * center; otherwise they keep their earlier values.
	 */
	public StringField cashRegisterCenterId = new StringField();

	public StringField cashRegisterCenterNameWithAddress = new StringField();

	public StringField cashRegisterCenterOrganizationCode = new StringField();
	
	public final CenterField center = new CenterField();
	
	/**
	 * The selected on-behalf-of employee. setSoldOnBehalfOf keeps soldOnBehalfOfId,
	 * soldOnBehalfOfName and the commission fields in step with it.
	 */
	public final OptionalField<SimpleEmployeeDTO> soldOnBehalfOf = OptionalField.createDefaultPersisted();
	
	public final StringField soldOnBehalfOfId = new StringField();
	
	public final StringField soldOnBehalfOfName = new StringField();
	
	public final StringField installmentPlanName = new StringField();
	
	public final CollectionField<InstallmentPresentationDTO> installments = new CollectionField<>(); 
	
	
	public SaleDetailDialogModel() {
		super(ViewMode.VIEW);
	}

	public void setLoading() {
		loadingStatus.set(LOADING_STATUS);
	}

	public void setInvoice(final InvoiceDTO invoice) {

		loadingStatus.set(LOADED_STATUS);

		invoiceId.set(invoice.getFormattedKey());

		text.set(invoice.getText());

		totalAmount.set(invoice.getTotalAmount());

		totalVATAmount.set(invoice.getTotalVAT());

		date.set(invoice.getDate());

		time.set(new SimpleTime(invoice.getTransTime(), invoice.getCenter()));

		invoiceLines.set(Arrays.asList(invoice.getInvoiceLines()));
		// An absent employee id or name becomes null via orNull, which leaves the matching field
		// empty.
		String salesEmployeeId = invoice.getEmployeeId().orNull();
		String salesEmployeeName = invoice.getEmployeeName().orNull();

		employeeName.set(salesEmployeeName);

		employeeId.set(salesEmployeeId);

		// Commission details default to the original sales employee until setSoldOnBehalfOf
		// overrides them.
		setCommissionDetails(salesEmployeeId, salesEmployeeName);

		centerId.set(invoice.getCenter().getExternalId());

		centerNameWithAddress.set(invoice.getCenter().getNameWithAddress());

		centerOrganizationCode.set(invoice.getCenter().getOrgCode());
		
		center.set(invoice.getCenter());

		// The raw cash register key is formatted for display; the controller wraps the same key in
		// CashRegisterKey for its payment lookup.
		String formattedCashRegKey = CashRegisterFormatter.format(invoice.getCashRegisterKey());
		cashRegisterId.set(formattedCashRegKey);

		cashRegisterControlDeviceId.set(invoice.getControlDeviceId());

		cashRegisterControlCode.set(invoice.getControlCode());

		CenterInfo crCenter = invoice.getCashRegisterCenter();

		// Without a cash register center the three cash register center fields are left untouched
		// rather than cleared.
		if (crCenter != null) {
			cashRegisterCenterId.set(crCenter.getExternalId());
			cashRegisterCenterNameWithAddress.set(crCenter.getNameWithAddress());
			cashRegisterCenterOrganizationCode.set(crCenter.getOrgCode());
		}
	}

	/**
	 * Sets the choice and derives the display id and name from it. With Optional.absent(), the id,
	 * the name and both commission fields become null rather than going back to the original
	 * seller.
	 */
	public void setSoldOnBehalfOf(final Optional<SimpleEmployeeDTO> selectedEmployee) {
		soldOnBehalfOf.set(selectedEmployee);
		String employeeId = selectedEmployee.isPresent() ? selectedEmployee.get().getEmployeeKey().toString() : null;
		String employeeName = selectedEmployee.isPresent() ? selectedEmployee.get().getName().getFull() : null;
		
		soldOnBehalfOfId.set(employeeId);
		soldOnBehalfOfName.set(employeeName);
		
		setCommissionDetails(employeeId, employeeName);
	}
	
	private void setCommissionDetails(String employeeId, String employeeName) {
		commissionEmployeeId.set(employeeId);
		commissionEmployeeName.set(employeeName);
	}
	
}
