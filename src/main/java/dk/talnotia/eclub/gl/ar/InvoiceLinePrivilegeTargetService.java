/*
 * Names the invoice-line privilege target type and rebuilds targets from stored references. A
 * reference is a federated sub-key that selects the invoice, while its sub id selects the line.
 * The invoice's transaction time becomes the target's time, and the line's paying person, if any,
 * becomes the receiver.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.server.base.RefType;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetSQLService;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;

public class InvoiceLinePrivilegeTargetService implements PrivilegeTargetService<FederatedIntegerSubKey,InvoiceLine>
{
	public String getName()
	{
		return "InvoiceLine";
	}

	@Override
	public RefType<FederatedIntegerSubKey> getRefType() {
		return RefType.FISK;
	}

	public InvoiceLinePrivilegeTarget load(FederatedIntegerSubKey referenceId)
	{
		final InvoiceTransactionsService invoiceService = ServiceLookup.byType(InvoiceTransactionsService.class);
		final Invoice invoice = invoiceService.getInvoice(referenceId);
		// The sub id picks the line within the invoice that the key resolved.
		final InvoiceLine invoiceLine = invoice.getLineWithSubId(referenceId.getSubId());

		final PersonKey payingPersonKey = invoiceLine.getPersonKey();

		PersonName payingPersonName = null;

		// The name is looked up from the cache only when the line has a paying person. Otherwise
		// the target gets a null key and name, which makes its receiver anonymous.
		if (payingPersonKey != null)
		{
            payingPersonName = PersonFullNameCache.getInstance().getPersonName(payingPersonKey);
		}

		return new InvoiceLinePrivilegeTarget(invoiceLine, invoice.getTransTime(), PersonKey.orNull(payingPersonKey), payingPersonName);
	}


	public String getResourceKeyName()
	{
		return "PrivilegeTargetService.InvoiceLine";
	}

	/**
	 * Misuse and planning are both reported as unsupported for invoice lines.
	 */
	@Override
	public boolean canBeMisused() {
		return false;
	}

	public PrivilegeTargetSQLService getSQLService()
	{
		return new InvoiceLinePrivilegeTargetSQLService();
	}

	@Override
	public boolean canBePlanned() {
		return false;
	}
}
