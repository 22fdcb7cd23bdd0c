/*
 * Opens a consolidated invoice dialog for one payment request, but only when the open amount
 * policy property is TRUE for the request's center. The run method loads a simple specification of
 * the request to learn whether the payer is a company. It then picks an invoice content provider
 * plugin from system properties or from the company itself. It fetches the payment request export
 * through a blocking facade call, telling the facade whether the plugin needs the full
 * specification. Finally it passes the specification, the export, the customer and the plugin to a
 * ConsolidatedInvoiceController and opens it.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.gl.ar.common.PaymentRequestSpecificationClientUtil;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.ci.ConsolidatedInvoiceController;
import dk.talnotia.eclub.gl.payment.IPaymentRequestExport;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import org.eclipse.swt.widgets.Shell;

/**
 * Creates a new instance of an action that can be used to open a CI (consolidated invoice) dialog.
 * 
 */
public class OpenConsolidatedInvoiceAction extends ClubLeadAction
{
	private final PaymentRequestKey paymentRequestKey;
	private final Shell shell;

	/**
	 * Constructor
	 * 
	 * @param shell
	 * @param paymentRequestKey
	 */
	public OpenConsolidatedInvoiceAction(Shell shell, PaymentRequestKey paymentRequestKey)
	{
		this.shell = shell;
		this.paymentRequestKey = paymentRequestKey;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void run()
	{
		// When the property is not TRUE, run returns without loading anything or opening a dialog.
		if (isHandled())
		{
			SimplePaymentRequestSpecificationDTO simplePaymentRequestSpecification = 
				new PaymentRequestSpecificationClientUtil().getSimplePaymentRequestSpecification(paymentRequestKey.toFederatedIntegerSubKey());
			
			ClubLeadPluginFactory<InvoiceContentProviderPlugin> plugin;
			// Companies and private persons read different system properties for their default
			// content provider.
			if (PersonSex.isCompany(simplePaymentRequestSpecification.getPersonSex()))
			{
				plugin = DataCache
						.getSystemPropertyValue(SystemPropertyKey.INVOICE_CONTENT_PROVIDER_COMPANY, ScopeProvider.getGlobal().getCenter(paymentRequestKey.getCenter()));

				CompanyDTO company = PersonDataCache.getInstance().getCompanyDTO(simplePaymentRequestSpecification.getPersonKey());
				// A provider set on the company takes precedence over the center's company
				// default.
				if (company.getInvoiceContentProvider().isPresent())
				{
					plugin = company.getInvoiceContentProvider().get();
				}
			}
			else
			{
				plugin = DataCache.getSystemPropertyValue(SystemPropertyKey.INVOICE_CONTENT_PROVIDER_PRIVATE, ScopeProvider.getGlobal().getCenter(paymentRequestKey.getCenter()));
			}

			openNewDialog(simplePaymentRequestSpecification, loadPaymentRequestExport(plugin.getPlugin()), plugin);
		}
	}

	private IPaymentRequestExport loadPaymentRequestExport(InvoiceContentProviderPlugin plugin)
	{
		// The server call blocks the calling thread until the export arrives. The plugin decides
		// whether the full payment request specification is included.
		return FacadeClient.blocking(PaymentRequestFacade.class).getPaymentRequestExportForDetails(paymentRequestKey, plugin.requiresFullPaymentRequestSpecification());
	}
	
	/**
	 * Creates and opens a new CI dialog
	 * @param dto
	 * @param paymentRequestExport
	 * @param plugin 
	 */
	private void openNewDialog(SimplePaymentRequestSpecificationDTO dto, IPaymentRequestExport paymentRequestExport, ClubLeadPluginFactory<InvoiceContentProviderPlugin> plugin)
	{
		// Fetches the customer, whether person or company, from the person cache. The controller
		// receives both it and the specification.
		PersonBasedDTO personOrCompany = PersonDataCache.getInstance().getCustomer(dto.getPersonKey());
		ConsolidatedInvoiceController ctrl = new ConsolidatedInvoiceController(shell, dto, paymentRequestExport, personOrCompany, plugin);
		ctrl.open();
	}

	/**
	 * Returns true if the correct system property is set
	 * @return
	 */
	public boolean isHandled()
	{
		// Boolean.TRUE.equals treats a null or FALSE property value as not handled.
		return Boolean.TRUE
				.equals(DataCache.getSystemPropertyValue(SystemPropertyKey.USE_OPEN_AMOUNT_POLICY, ScopeProvider.getGlobal().getCenter(paymentRequestKey.getCenter())));
	}
}
