package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.TextTools;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the dialog placing unplaced payments.
 *
 */
public class ViewUnplacedPaymentCTR extends UIControl {

	private static final Logger log = LoggerFactory.getLogger(ViewUnplacedPaymentCTR.class);

	private ViewUnplacedPaymentsUI viewUnplacedPaymentsUI;
		
	public ViewUnplacedPaymentCTR() {	
	}
	
	@Override
	public void create(Composite parent) {
		// The UI is only built when the parent is a Shell. For any other parent,
		// viewUnplacedPaymentsUI stays null, and openDialog and initData then throw a
		// NullPointerException.
		if (parent instanceof Shell) {
			viewUnplacedPaymentsUI = new ViewUnplacedPaymentsUI((Shell) parent, this);
		}		
	}
	
	/**
	 * Requires create to have been called with a Shell first.
	 */
	public void openDialog() {
		viewUnplacedPaymentsUI.open();
	}
	
	public void initData(PaymentServiceType deliveryArea, ClearingHouseDTO clearingHouse, UnplacedAutomatedPaymentDTO unplacedAutomatedPaymentDTO ) {
			viewUnplacedPaymentsUI.initData(deliveryArea, clearingHouse, unplacedAutomatedPaymentDTO);
	}
	
	/** Get payment request list matching creditor id and request status.
	 * 
	 * @param creditor - Creditor identifier
	 * @param status - Requested status for payment requests
	 * @param center - Center identifier
	 * @param interval - Due date interval
	 * @param personOrCompany
	 * @return List of payment requests and their details.
	 */
	public TableDataDTO getPaymentRequestList(ClearingHouseCreditorPK creditor, PaymentRequestState status,
			 CenterInfo center, SimpleDateInterval interval, PersonBasedDTO personOrCompany) {
			
		PaymentRequestFacade paymentRequestFacade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		try {
			// The flag tells the filter whether a person or company is given. It must agree with
			// the person key, which is set below only in that case.
			PaymentRequestFilterDTO filter = new PaymentRequestFilterDTO(personOrCompany != null);
			
			// A null center leaves the center filter unset.
			if (center != null) {
				filter.setCenter(center.getId());
			}
			filter.setInterval(interval);
			// creditor is dereferenced without a check, so it must not be null.
			filter.setClearingHouseId(creditor.getClearingHouseId());
			filter.setCreditorId(creditor.getCreditorId());

			if (personOrCompany != null) {
				filter.setPersonKey(personOrCompany.getFederatedIntegerKey());
			}
			return paymentRequestFacade.getPaymentRequestList(status, filter);
		} 
		catch (EJBException e) {
			// On failure the handler reports the error and the method falls through to return
			// null. Callers must cope with a null table.
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			// The facade is released on every path, including after the successful return.
			FacadeFactory.releaseFacade(paymentRequestFacade);
		}
		return null;
	}
	
	/** Place the unplace payment on the given payment request.
	 * 
	 * @param unplacedPaymentKey - Primary key to the unplace automated paymenr dto
	 * @param paymentRequestKey - Primary key to the payment request.
	 * @return True if placement was successful otherwise false.
	 */
	public boolean placePaymentRequest(Integer unplacedPaymentKey, FederatedIntegerSubKey paymentRequestKey) {
		
		PaymentRequestFacade paymentRequestFacade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		try {
			// Returns true only if the call completes. An EJB failure or a DebitMaxException is
			// reported and gives false.
			paymentRequestFacade.placeUnplacedPayment(unplacedPaymentKey, paymentRequestKey );
			return true;
		} 
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		catch (DebitMaxException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		finally {
			FacadeFactory.releaseFacade(paymentRequestFacade);
		}
	}
	
	/** Extract the person being owner of the given payment request.
	 * 
	 * @param paymentRequestKey - Payment request to lookup.
	 * @return Person being owner of the given payment request.
	 */
	public PersonDTO getPerson(FederatedIntegerSubKey paymentRequestKey) {
		
		PaymentRequestFacade requestFacade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		PersonDTO person = null;
		PaymentRequestDTO requestDTO = null;
		try {
			// On failure requestDTO stays null, and so does the returned person.
			requestDTO = requestFacade.getPaymentRequest(paymentRequestKey);			
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			FacadeFactory.releaseFacade(requestFacade);
		}
		
		log.debug(TextTools.printClassVariabelAndValues(requestDTO));
		
		if (requestDTO != null) {
			person = PersonDataCache.getInstance().getPersonDTO(requestDTO.getPersonKey());
		}
		
		log.debug(TextTools.printClassVariabelAndValues(person));
		
		return person;
	}
	
	/** Retrieve the not blocked accounts related to the given customer.
	 * 
	 * @param customerId - Primary key to the customer.
	 * @return Table of the customer's not blocked accounts.
	 */
	public TableDataDTO getNotBlockedAccount(FederatedIntegerKey customerId) {
	
		AccountReceivableFacade facade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		
		// The column types and names must stay in step with the order of rowData below: login
		// name, account name, default payment agreement reference.
		ColumnType tableHeaderT[] = { ColumnType.STRING, ColumnType.STRING, ColumnType.STRING };
		String tableHeaderN[] = { "_eClub_ACCOUNT", "_eClub_NAME", "_eClub_REF" };
		TableDataDTO tableDataDTO = new TableDataDTO(tableHeaderT, tableHeaderN);
					
		try {			
			AccountReceivableDTO[] arr = facade.getPersonAccounts(customerId);
					
			for (int i=0; i<arr.length; i++) {
				// Each row is keyed by the account key, not by its position.
				FederatedIntegerKey rowK = arr[i].getAccountKey();
										
				Object rowData[] = {
					arr[i].getAccountKey().toLoginName(LoginNameType.ACCOUNT_RECEIVABLE),
					arr[i].getAccountName(),
					arr[i].getDefaultPaymentAgreementRef()
				};
						
				// Blocked accounts are left out of the table.
				if (!arr[i].isBlocked()) {
					tableDataDTO.addTableRow(rowK, rowData);
				}
			}
		}
		catch (EJBException e) {
			// On failure the headers are still returned. The table then holds no rows, or only the
			// rows added before the failure.
			SystemExceptionHandler.getSingleton().handle(e);
			return tableDataDTO;
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return tableDataDTO;
	}
	
	/** Place the given payment on an account given by the second parameter.
	 * @param unplacedPaymentId - Id of the unplaced payment to place.
	 * @param accountKey - Primary key to the account receiving the payment.
	 * @return True if placement was successful otherwise false.
	 */
	public boolean placeOnAccount(Integer unplacedPaymentId, FederatedIntegerKey accountKey) {
		
		PaymentRequestFacade facade = FacadeFactory.getFacade(PaymentRequestFacade.class);
		
		try {
			// Same placement as placePaymentRequest, but onto an account key instead of a payment
			// request key. DebitMaxException is also reported and gives false.
			facade.placeUnplacedPayment(unplacedPaymentId, accountKey);
		}
		catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		
		catch (DebitMaxException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
		finally {
			FacadeFactory.releaseFacade(facade);				
		}
		return true;
	}
}
