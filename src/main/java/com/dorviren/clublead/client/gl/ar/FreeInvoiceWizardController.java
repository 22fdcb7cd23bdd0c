/*
 * Drives the free-invoice wizard over one shared FreeInvoiceWizardModel. The constructor fills the
 * model with the account key, the person key and a product center taken from the customer's
 * center, and only then calls initController(). createPageControllers adds four pages: installment
 * plan, lines, print and preview. On finish the controller builds a FreeInvoiceDTO from the model
 * and asks AccountReceivableFacade to create the invoice for the shop's cash register. It then
 * prints the created invoice according to the print mode chosen on the print page.
 */
package com.dorviren.clublead.client.gl.ar;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.FreeInvoiceDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class FreeInvoiceWizardController extends BaseWizardController<FreeInvoiceWizardModel>
{
	private final InstallmentPlanKey preselectedInstallmentPlanKey;
	private final AccountReceivableType accountType;
	private final boolean isPerson;

	/**
	 * preselectedInstallmentPlanKey may be null; it is only handed on to the installment-plan
	 * page.
	 */
	public FreeInvoiceWizardController(Shell parentShell, FederatedIntegerKey accountKey, AccountReceivableType accountType, FederatedIntegerKey customerKey, boolean isPerson, @Nullable InstallmentPlanKey preselectedInstallmentPlanKey)
	{
		super(parentShell, new FreeInvoiceWizardModel());

		this.accountType = accountType;
		this.isPerson = isPerson;
		this.preselectedInstallmentPlanKey = preselectedInstallmentPlanKey;

		getModel().accountKey.set(accountKey);
		getModel().personKey.set(customerKey);
		// The product center is resolved from the customer key's center, not from the account
		// key's center.
		getModel().productCenter.set(ScopeProvider.getGlobal().getCenter(customerKey.getCenter()));

		// Called after the model fields are set, because the print page reads accountKey's center
		// while it is being constructed.
		initController();
	}

	@Override
	protected Point getSizeHint()
	{
		return new Point(800, 400);
	}

	@Override
	protected void createPageControllers(Composite parent)
	{
		// Each page controller gets this controller as its parent; only the installment-plan page
		// also gets the preselected plan, account type and person flag.
		new FreeInvoiceInstallmentPlanController(parent, this, preselectedInstallmentPlanKey, accountType, isPerson);
		new FreeInvoiceLinesPageController(parent, this);
		new FreeInvoicePrintPageController(parent, this);
		new FreeInvoicePreviewPageController(parent, this);
	}

	/**
	 * Copies the lines into a new ArrayList so the DTO does not share the model's collection. The
	 * Guava Optional maps a missing installment plan to a null plan key.
	 */
	FreeInvoiceDTO getDTO()
	{
		return new FreeInvoiceDTO(
			getModel().text.get(),
			getModel().accountKey.get(),
			getModel().bookDate.get(),
			new ArrayList<>(getModel().lines.get()),
			getModel().selectedInstallmentPlan.getOptional().transform(presentation -> presentation.getInstallmentPlanKey()).orNull());
	}

	@Override
	protected boolean finish()
	{
		// The DTO is built before the facade call so the anonymous provider can capture it as a
		// final local.
		final FreeInvoiceDTO dto = getDTO();

		// create the free invoice
		final InvoiceDTO invoice = FacadeCaller.callFacade(AccountReceivableFacade.class, "Creating free invoice", new IFacadeCallerProvider<AccountReceivableFacade, InvoiceDTO>()
		{
			@Override
			public InvoiceDTO callFacade(AccountReceivableFacade facade) throws EJBException, ClientException
			{
				return facade.createFreeInvoice(DataCache.getShopConfiguration().getCashRegisterId(), dto);
			}
		});

		// the invoice could not be created
		if (invoice == null)
		{
			// FacadeCaller gave no invoice, so nothing is printed and finish reports failure.
			return false;
		}

		// Printing uses the created invoice's center, not the account's. NO_PRINT, or a null mode,
		// falls through both branches and only returns true.
		final PrintMode printMode = getModel().printMode.get();
		if (printMode == PrintMode.DOCUMENT)
		{
			DocumentUtil.print(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice);
		}
		else if (printMode == PrintMode.RECEIPT)
		{
			ReceiptUtil.print(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice);
		}

		return true;
	}
}
