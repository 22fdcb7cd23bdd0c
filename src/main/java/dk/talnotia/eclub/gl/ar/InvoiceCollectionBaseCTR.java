/*
 * Runs the invoice collection tab of an account view, listing a customer's payment requests and
 * performing actions on them through PaymentRequestFacade. The customer, its key and the mode all
 * come from the parent MainAccountCTR. create must run before initData, tab switches and the
 * resend or revoke dialogs, since those use the InvoiceCollectionsUI it builds. Most facade calls
 * catch EJBException, report it to SystemExceptionHandler and return null or nothing, so callers
 * must cope with null. revertPaymentRequest, getApplyResendPaymentRequest and
 * hasNewPaymentRequests let exceptions reach the caller.
 */
package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.hardware.HardwareUtil;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.control.TabCTR;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.NewPaymentRequestAlreadyExistsException;
import dk.talnotia.eclub.gl.payment.NoTransactionsToCollectException;
import dk.talnotia.eclub.gl.payment.PaymentRequestCreateDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationItemDTO;
import dk.talnotia.eclub.gl.payment.RequiringApprovalPaymentRequestAlreadyExistsException;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Function;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class InvoiceCollectionBaseCTR extends UIControl implements TabCTR
{
	/**
	 * Source of customer identity; every call that needs the customer key or type goes through it.
	 */
	private MainAccountCTR parent;
	/**
	 * Set only by create; null before that.
	 */
	private InvoiceCollectionsUI ui;
	
	/**
	 * Instantiates a new invoice collections ctr.
	 * 
	 * @param parent
	 *            the parent
	 */
	public InvoiceCollectionBaseCTR(MainAccountCTR parent)
	{
		super(parent.getMode());
		this.parent = parent;
	}
	
	@Override
	public void create(Composite composite)
	{
		ui = new InvoiceCollectionsUI(composite, this);
		ui.createUI();
	}
	
	public void initData()
	{
		ui.initData();
		
	}
	
	public boolean isCompany()
	{
		return parent.isCompany();
	}
	
	public CompanyDTO getCompanyDTO()
	{
		return parent.getCompanyDTO();
	}
	
	public PersonDTO getPersonDTO()
	{
		return parent.getPersonDTO();
	}
	
	/**
	 * Gets the customer key.
	 * 
	 * @return the customer key
	 */
	public FederatedIntegerKey getCustomerKey()
	{
		return parent.getCustomerKey();
	}
	
	public MainAccountCTR getParent()
	{
		return parent;
	}
	
	/** {@inheritDoc} */
	@Override
	public String getTabKey()
	{
		return "TAB_Invoice_Collection";
	}
	
	/** {@inheritDoc} */
	@Override
	public String getTabText()
	{
		// Resolves the fixed key through the custom text bundle, so the label follows the resource
		// entry for "TAB_Invoice_Collection".
		return getCustomText(getTabKey());
	}
	
	/** {@inheritDoc} */
	@Override
	public void initTab()
	{
		initData();
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean selectingTab()
	{
		// Keyboard shortcuts go to the UI only while this tab is shown; leavingTab removes the
		// listener again. Both methods return true unconditionally.
		HardwareUtil.addShortcutListener(ui);
		return true;
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean leavingTab()
	{
		HardwareUtil.removeShortcutListener(ui);
		return true;
	}
	
	public TableDataDTO getPaymentRequests(SimpleDateInterval timeInterval)
	{
		try
		{
			// The interval is passed unchanged to the server, which picks the requests; on
			// EJBException the method returns null instead of an empty table.
			List<PaymentRequestSpecificationItemDTO> paymentRequests = FacadeClient.blocking(
					PaymentRequestFacade.class)
					.getPaymentRequestSpecificationList(getCustomerKey(), timeInterval);
			return getPaymentRequestsTable(paymentRequests);
			
		} catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		return null;
	}
	
	public TableDataDTO getPaymentRequestsTable(List<PaymentRequestSpecificationItemDTO> requests)
	{
		// Column types and headers come from shared constants, so the array built below must keep
		// the same length and order.
		TableDataDTO table = new TableDataDTO(
				AccountReceivableFacadeInterface.INVOICE_COLLECTION_LIST_TYPES,
				AccountReceivableFacadeInterface.INVOICE_COLLECTION_LIST_HEADER);
		// Builds 17 cells per request. Enum-like values become resource key names, and amounts and
		// dates stay as objects for the table to format.
		Function<PaymentRequestSpecificationItemDTO, Object[]> map = i -> {
			return new Object[] { i.getDeductionDateText(),
					 (i.getRequestType()).getResourceKeyName(),
					i.getPaymentRequestState().getResourceKeyName(), i.getRequestedAmount(),
					i.getTotalInvoiceAmount(), i.getDueDate(), i.getOpenAmount(),
					(i.getPaidState()).getResourceKeyName(), i.getClearingHouseType(), i.getRef(),
					i.getRequestCollectionFee(), i.getRequestRejectionFee(),
					i.getRejectedReasonCode(),
					i.getReceivedInfo(), i.getLogDate(), i.getClearingOut(), i.getClearingIn() };
		};
		requests.forEach(i -> {
			// Each row keeps its source item, so a selected row can be traced back to its request.
			// An empty list gives a table with headers and no rows.
			table.addTableRow(i, map.apply(i));
		});
		return table;
	}
	
	public TableDataDTO getTransactions(FederatedIntegerSubKey request)
	{
		try
		{
			return FacadeClient.blocking(PaymentRequestFacade.class)
					.getPaymentRequestTransactionList(request);
		} catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		return null;
	}
	
	public void revertPaymentRequest(FederatedIntegerSubKey request)
	{
		// No catch here: any server failure goes straight to the caller.
		FacadeClient.blocking(PaymentRequestFacade.class).reversePaymentRequest(request);
	}
	
	/**
	 * Gets the payment request spec.
	 * 
	 * @param request
	 *            the request
	 * @return the payment request spec
	 */
	public PaymentRequestSpecificationDTO getPaymentRequestSpecification(FederatedIntegerSubKey request)
	{
		try
		{
			// Fetches the specification without its document, keeping the transfer small.
			return FacadeClient.blocking(PaymentRequestFacade.class)
					.getPaymentRequestSpecificationWithoutDocument(request);
		} catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		return null;
	}
	
	/**
	 * Gets the simple payment request spec using a special light weight payment request specification dto.
	 * 
	 * @param request
	 *            the request
	 * @return the payment request specification
	 */
	public SimplePaymentRequestSpecificationDTO getSimplePaymentRequestSpecification(FederatedIntegerSubKey request)
	{
		try
		{
			return FacadeClient.blocking(PaymentRequestFacade.class)
					.getSimplePaymentRequestSpecification(request);
		} catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		return null;
		
	}
	
	/**
	 * Registers a manual payment of the payment request.
	 */
	public void registerManualPaymentOfRequest(FederatedIntegerSubKey request, SimpleDate bookDate,
			FederatedIntegerKey depositAccount, String additionalText, BigDecimal amount)
	{
		try
		{
			// Failures are reported here and the method returns normally, so the caller cannot
			// tell success from failure.
			FacadeClient.blocking(PaymentRequestFacade.class).registerManualPaymentOfRequest(request,
					bookDate, depositAccount, additionalText, amount);
		} catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
	}
	
	/**
	 * Gets payment request DTO
	 */
	public PaymentRequestCreateDTO getPaymentRequestCreationDTO()
			throws NoTransactionsToCollectException,
			NewPaymentRequestAlreadyExistsException,
			RequiringApprovalPaymentRequestAlreadyExistsException
	{
		try
		{
			// A ClientException or EJBException is reported and yields null; the caller must check
			// for null before using the result.
			return FacadeClient.blocking(PaymentRequestFacade.class)
					.getPaymentRequestCreationDTO(getCustomerKey());
		} catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		return null;
	}
	
	/**
	 * Registers a manual payment of the payment request without a transaction.
	 */
	public void registerManualPaymentOfRequest(FederatedIntegerSubKey request)
	{
		try
		{
			// Registers the payment without creating a transaction, unlike the overload that takes
			// a book date, account and amount.
			FacadeClient.blocking(PaymentRequestFacade.class)
					.registerManualPaymentOfRequestWithoutTransaction(request);
		} catch (EJBException rx)
		{
			SystemExceptionHandler.getSingleton().handle(rx);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public IHelpContext getHelpContext()
	{
		return ClubLeadHelpPage.PERSON_PAYMENT_REQUEST_PAGE;
	}
	
	/**
	 * Opens the dialog for resending the payment request specification.
	 * 
	 * @param paymentRequestSpecification
	 *            the specification to resend
	 */
	void actionResendSpecification(SimplePaymentRequestSpecificationDTO paymentRequestSpecification)
	{
		// The dialog is parented to the tab's shell, so ui must exist.
		ResendPaymentRequestController resendPaymentRequestController = new ResendPaymentRequestController(
				ui.getComposite().getShell(), paymentRequestSpecification);
		resendPaymentRequestController.open();
	}
	
	PluginDescriptor getApplyResendPaymentRequest()
	{
		return FacadeClient.blocking(PaymentRequestFacade.class, "getting resend request plugin")
				.getResendPaymentRequestPlugin();
		
	}
	
	/**
	 * Checks whether the customer has new payment requests.
	 * 
	 * @return <code>true</code> if new payment requests exist
	 */
	boolean hasNewPaymentRequests()
	{
		// Asks the server per call; no result is cached.
		return FacadeClient.blocking(PaymentRequestFacade.class, "getting resend request plugin")
				.hasNewPaymentRequests(getCustomerKey());
	}
	
	/**
	 * Revoke payment.
	 */
	public boolean actionRevokePayment(SimplePaymentRequestSpecificationDTO selectedPaymentRequest)
	{
		RevokePaymentController revokePaymentController = new RevokePaymentController(
				ui.getComposite().getShell(), selectedPaymentRequest);
		revokePaymentController.open();
		// True unless the user cancelled the revoke dialog.
		return !revokePaymentController.wasCancelled();
	}
}
