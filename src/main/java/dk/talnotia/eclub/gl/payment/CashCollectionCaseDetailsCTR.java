/*
 * Controller behind CashCollectionCaseDetailsDialog. It fetches case details, the debtor's
 * receivable accounts and the debtor's person or company data from server facades, then pushes
 * them into the dialog. create must run before initData or any method that uses the dialog's
 * shell, because the dialog field is null until then. initData stores the case DTO and the debtor
 * key, which addCashCollectionJournalEntry and reload read later. After a journal entry is saved,
 * reload fetches the case again and reruns initData. The status and agency-amount methods return
 * the updated DTO, or null once an EJBException has been handled.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionSettingsDTO;
import dk.talnotia.eclub.person.JournalDocumentController;
import dk.talnotia.eclub.person.JournalDocumentControllerBuilder;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashCollectionCaseDetailsCTR extends UIControl {
	
	private final static Logger log = LoggerFactory.getLogger(CashCollectionCaseDetailsCTR.class);

	private CashCollectionCaseDetailsDialog cashCollectionCasesDetailsUI;
	/**
	 * Holds the case most recently passed to initData. It stays null until then, and
	 * addCashCollectionJournalEntry and reload check for that.
	 */
	private CashCollectionCaseDetailsDTO cashCollectionDetailsDTO;
	/**
	 * Set from the case's debtor id in initData. It is used as the person key when a journal entry
	 * is created.
	 */
	private FederatedIntegerKey customerKey;

	public CashCollectionCaseDetailsCTR() {		
	}
	
	@Override
	public void create(Composite composite){
		cashCollectionCasesDetailsUI = new CashCollectionCaseDetailsDialog(composite.getShell(), this); 
	}
	
	public void openDialog(){
		cashCollectionCasesDetailsUI.open();
	}
	
	public void initData(CashCollectionCaseDetailsDTO cashCollectionDetailsDTO){
		this.cashCollectionDetailsDTO = cashCollectionDetailsDTO;
		FederatedIntegerKey debtorId = cashCollectionDetailsDTO.getDebtorId();
		this.customerKey = debtorId;
		// Accounts are fetched before branching, since both branches need them. A failed fetch
		// passes null on to the dialog.
		AccountReceivableDTO[] accountReceivableDTO = getCashCollectionCaseDetailsAccounts(debtorId);
		// The same debtorId key is looked up in the person cache or the company cache, depending
		// on the case's debtor flag.
		if(cashCollectionDetailsDTO.isDebtorPerson()) {
			cashCollectionCasesDetailsUI.initData(cashCollectionDetailsDTO, PersonDataCache.getInstance().getPersonDTO(debtorId), accountReceivableDTO);
		}
		else {
			cashCollectionCasesDetailsUI.initData(cashCollectionDetailsDTO, PersonDataCache.getInstance().getCompanyDTO(debtorId), accountReceivableDTO);
		}
	}
	
	/**
	 * Returns null when the facade throws an EJBException, after the error is handled and logged.
	 */
	public CashCollectionCaseDetailsDTO getCashCollectionCaseDetails(FederatedIntegerKey cashCollectionCaseKey){
		CashCollectionCaseDetailsDTO collectionCaseDTO = null;
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			collectionCaseDTO =  facade.getCashCollectionCaseDetails(cashCollectionCaseKey);
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
			log.error("CashCollectionCaseDetailsCTR.getCashCollectionCaseDetailsAccounts, Exception : " + re.getMessage(), re);
		}
		FacadeFactory.releaseFacade(facade);
		return collectionCaseDTO;
	}
	
	public void addCashCollectionJournalEntry() {
		// Without initData there is no case key to attach the note to, so the method only logs a
		// warning and returns.
		if(cashCollectionDetailsDTO == null) {
			log.warn("Unable to add journal entry");
			return;
		}
		// The anonymous subclass overrides createJournalEntry so the entry is written to the cash
		// collection case through CashCollectionFacade, using the model's subject, details, file
		// name and document.
		JournalDocumentController controller = new JournalDocumentController(cashCollectionCasesDetailsUI.getShell(), PersonKey.orNull(customerKey)) {
			
			@Override
			protected void createJournalEntry() {
				final FederatedIntegerKey cashCollectionCaseKey = cashCollectionDetailsDTO.getPk();
				final String name = getModel().subject.get();
				final String text = getModel().details.get();
				final String documentName = getModel().filename.get();
				final MIMEDocument document = getModel().document.get();		
				FacadeCaller.callFacade(CashCollectionFacade.class, "Adding note to cash collection case", facade -> {
					// With no document attached, the plain note call is used and the file name is
					// not sent. Otherwise the file name and document go with the note.
					if (document == null) {
						facade.addJournalNote(cashCollectionCaseKey, name, text);
					} else {
						facade.addJournalNoteWithDocument(cashCollectionCaseKey, name, text, documentName, document);
					}
				});
				
			}
		};
		controller.open();
		// The case is reloaded only when the journal controller reports it was not cancelled, so
		// the dialog is refilled from server data after a save.
		if (!controller.wasCancelled()){
			reload();
		}
	}
	
	private void reload() {
		if (cashCollectionDetailsDTO != null){
			// The case is fetched again by the stored case key. If that fetch fails, the data
			// already shown stays in place.
			CashCollectionCaseDetailsDTO dto = getCashCollectionCaseDetails(cashCollectionDetailsDTO.getPk());
			if (dto != null){
				initData(dto);
			}
		}
	}
	
	
	/**
	 * isOnHold is passed straight to holdCashCollectionCase. The updated case DTO is returned, or
	 * null after a handled EJBException.
	 */
	public CashCollectionCaseDetailsDTO setCashCollectionCaseStatus(FederatedIntegerKey caseKey, boolean isOnHold) {
		CashCollectionCaseDetailsDTO cashCollectionCaseDetailsDTO = null;
		CashCollectionFacade cashCollectionFacade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try{
			cashCollectionCaseDetailsDTO = cashCollectionFacade.holdCashCollectionCase(caseKey, isOnHold);
		}catch(EJBException re){
			SystemExceptionHandler.getSingleton().handle(re);
		}
		FacadeFactory.releaseFacade(cashCollectionFacade);
		return cashCollectionCaseDetailsDTO;
	}

	/**
	 * Returns the case as updated with the new agency amount, or null when the facade call fails.
	 */
	public CashCollectionCaseDetailsDTO updateAgencyAmount(FederatedIntegerKey caseKey, BigDecimal agencyAmount) {
		CashCollectionFacade cashCollectionFacade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try{
			return cashCollectionFacade.updateCashCollectionAgencyAmount(caseKey, agencyAmount);
		}catch(EJBException re){
			SystemExceptionHandler.getSingleton().handle(re);
			return null;
		}
		finally {
			FacadeFactory.releaseFacade(cashCollectionFacade);
		}
	}

	/**
	 * The parameter hides the customerKey field, and only the parameter is used. Null is returned
	 * when the facade throws.
	 */
	public  AccountReceivableDTO[] getCashCollectionCaseDetailsAccounts(FederatedIntegerKey customerKey){
		AccountReceivableDTO[] accountReceivableDTO = null;
		AccountReceivableFacade accountFacade = FacadeFactory.getFacade(AccountReceivableFacade.class);
		try {
			accountReceivableDTO = accountFacade.getPersonAccounts(customerKey);
		} catch (EJBException re) {
			SystemExceptionHandler.getSingleton().handle(re);
		}
		FacadeFactory.releaseFacade(accountFacade);
		return accountReceivableDTO;
	}
	
	
	public CashCollectionCaseDetailsDialog getRoleListFrontpageUI() {
		return this.cashCollectionCasesDetailsUI;
	}
	
	public void viewJournalEntryNote(PersonKey personKey, Integer journalEntryId) {
		// Both arguments are required, and the method throws before any builder or controller is
		// created.
		if (journalEntryId == null || personKey == null){
			throw new RuntimeException("Entry view called with null argument");
		}
		JournalDocumentControllerBuilder journalDocumentControllerBuilder = new JournalDocumentControllerBuilder(cashCollectionCasesDetailsUI.getShell(), personKey);
		// Giving the builder the journal entry id makes the controller open that existing entry.
		JournalDocumentController controller = journalDocumentControllerBuilder.withJournalEntryKey(journalEntryId).build();
		controller.open();
	}
	
	public CashCollectionSettingsDTO getCollectionCase(FederatedIntegerKey cashCollectionKey){
		
		CashCollectionFacade facade = FacadeFactory.getFacade(CashCollectionFacade.class);
		try {
			return  facade.getCashCollectionCase(cashCollectionKey);
		} catch (EJBException e) {
			// The exception is logged before it is handed to SystemExceptionHandler, and the
			// caller gets null.
			log.error(e.toString(), e);
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

}
