package dk.talnotia.eclub.gl.ar;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.gl.payment.CreditCardAgreementController;
import com.dorviren.clublead.client.gl.payment.EFTAgreementController;
import com.dorviren.clublead.client.gl.payment.InvoiceAgreementController;
import com.dorviren.clublead.client.gl.payment.PaymentViewRefresherDelegate;
import com.dorviren.clublead.server.FacadeFactory;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

/**
 * Opens an existing payment agreement for editing or viewing.
 * 
 */
public final class EditViewPaymentAgreementAction extends ClubLeadAction
{
	private final Shell parentShell;
	private final ViewMode viewMode;
	private final PersonBasedDTO payer;
	private final PaymentAgreementDTO paymentAgreement;
	/**
	 * Set by run() or setUpdated(). wasUpdated() reports it only in EDIT mode.
	 */
	private boolean updated;
	private PaymentViewRefresherDelegate refresherDelegate;
	
	/**
	 * Constructor for editing or viewing an agreement.
	 * 
	 * @param parentShell
	 * @param viewMode
	 *            the mode the agreement is opened in
	 * @param payer
	 *            payer of the agreement.
	 * @param paymentAgreement
	 *            the agreement to edit or view.
	 * @param refresherDelegate
	 *            Instance that handles refresh of view.
	 */
	public EditViewPaymentAgreementAction(Shell parentShell, ViewMode viewMode, PersonBasedDTO payer,
			PaymentAgreementDTO paymentAgreement, PaymentViewRefresherDelegate refresherDelegate)
	{
		super();
		this.parentShell = parentShell;
		this.viewMode = viewMode;
		this.payer = payer;
		this.paymentAgreement = paymentAgreement;
		this.refresherDelegate = refresherDelegate;
		
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void run()
	{
		// True unless the user cancelled the opened agreement controller.
		updated = edit();
	};
	
	/**
	 * Did the user complete editing the agreement.
	 * 
	 * @return <code>true</code> if in edit mode and the user did *not* cancel
	 */
	public boolean wasUpdated()
	{
		// In any mode other than EDIT this is false, even if the controller was not cancelled.
		return viewMode == ViewMode.EDIT && updated;
	}
	
	public void setUpdated(boolean updated)
	{
		this.updated = updated;
	}
	
	/**
	 * Opens the agreement controller matching the clearing house type.
	 * 
	 * @return <code>true</code> if user completed agreement; <code>false</code> otherwise
	 */
	private boolean edit()
	{
		// Null if the facade threw an EJBException. It is then passed to the controller unchanged.
		PaymentAgreementCreationInfoDTO creationInfo = getAgreementCreationInfoForEdit(payer,
				paymentAgreement.getClearingHouseType());
		// Dispatch on clearing house type. EFT and CREDIT_CARD get their own controllers. Every
		// other type, including null, opens the invoice controller.
		if (paymentAgreement.getClearingHouseType() == ClearingHouseType.EFT)
		{
			EFTAgreementController controller = new EFTAgreementController(parentShell, viewMode, payer, creationInfo,
					Optional.<PaymentAgreementDTO> absent(), refresherDelegate);
			controller.initialise(paymentAgreement);
			controller.open();
			return !controller.wasCancelled();
		} else if (paymentAgreement.getClearingHouseType() == ClearingHouseType.CREDIT_CARD)
		{
			CreditCardAgreementController controller = new CreditCardAgreementController(parentShell, viewMode, payer,
					creationInfo, Optional.<PaymentAgreementDTO> absent(), refresherDelegate);
			controller.init(paymentAgreement);
			controller.open();
			return !controller.wasCancelled();
		} else
		{
			// This controller takes no refresher delegate, unlike the EFT and credit card ones.
			InvoiceAgreementController controller = new InvoiceAgreementController(parentShell, viewMode, payer,
					creationInfo, Optional.<PaymentAgreementDTO> absent());
			controller.initialise(paymentAgreement);
			controller.open();
			return !controller.wasCancelled();
		}
	}
	
	/**
	 * Gets the agreement creation info.
	 * <p>
	 * The call to <code>getPaymentAgreementCreationInfoWithInactiveCreditorsDTO</code> should only be used when editing an agreement where the current
	 * {@link dk.talnotia.eclub.creditor.Creditor} in use is inactive or the credience is expired. The edit agreement panel will handle/notify user.
	 * 
	 * @param customer
	 *            the customer to get key and/or creation info in whom is turn exposes the payers {@link PaymentMatrix}
	 * @param type
	 *            the clearing house type of the agreement
	 * @return the agreement creation info with creditors
	 */
	private PaymentAgreementCreationInfoDTO getAgreementCreationInfoForEdit(PersonBasedDTO customer,
			ClearingHouseType type)
	{
		
		// The facade must be released on every path, so the release sits in finally and also runs
		// after an exception.
		final AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try
		{
			PersonNotCreated personNotCreated = new PersonNotCreated(customer, UserInterfaceType.CLIENT);
			// Edit agreement: Even though inactive creditors are found they will be created on the server and added to the availlable list of creditors
			return facade.getPaymentAgreementCreationInfoWithInactiveCreditorsDTO(personNotCreated, type);
		} catch (EJBException re)
		{
			// The error is reported and null returned. Other runtime exceptions still propagate,
			// after the facade is released.
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		} finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}
}
