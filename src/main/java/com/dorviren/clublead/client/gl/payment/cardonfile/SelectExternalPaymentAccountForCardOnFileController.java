/*
 * Dialog controller that, before building its dialog, finds the payer for a person and loads that
 * payer's external payment accounts for a center into the model. The payer's external id comes
 * from the EFT payer returned by the accounts-receivable facade, or from the person when no such
 * payer exists. The first account is preselected. After the dialog closes,
 * getSelectedExternalPaymentAccount and getPayerExternalId read the outcome from the model.
 */
package com.dorviren.clublead.client.gl.payment.cardonfile;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.ltps.LtpsFacade;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectExternalPaymentAccountForCardOnFileController extends BaseDialogController<SelectExternalPaymentAccountForCardOnFileModel> {

	private static final Logger log = LoggerFactory.getLogger( SelectExternalPaymentAccountForCardOnFileController.class );

	private SelectExternalPaymentAccountForCardOnFileDialog dialog;

	public SelectExternalPaymentAccountForCardOnFileController (Shell parent, CenterInfo center, PersonDTO person) {
		super( new SelectExternalPaymentAccountForCardOnFileModel() );

		Preconditions.checkNotNull(parent);

		getModel().center.set(center);
		getModel().person.set(person);

		// Must run before the dialog is constructed and initController is called, so the account
		// list and preselection are already in the model.
		fetchExternalPaymentAccounts();

		dialog = new SelectExternalPaymentAccountForCardOnFileDialog( parent, this );
		initController();
	}
	
	@Override
	public SelectExternalPaymentAccountForCardOnFileDialog getDialog() {
		return dialog;
	}

	public PaymentAccount getSelectedExternalPaymentAccount() {
		return getModel().externalPaymentAccountSelected.get();
	}

	public String getPayerExternalId() {
		return getModel().payerMemberId.get();
	}

	/**
	 * Fetches external payment accounts from LTPS
	 */
	private void fetchExternalPaymentAccounts() {

		// Stays empty when there is no person, no member id, or an EJBException, so the dialog
		// then shows its not-found state.
		List<PaymentAccount> enableCardOnFileAgreementList= Collections.emptyList();

		try {
			
			if (getModel().person.isPresent()) {

				// A blocking server call made on the constructing thread.
				PersonBasedDTO otherPayerDTO = FacadeClient.blocking(AccountReceivableFacade.class).getEFTPayerDTO(getModel().person.get().getPersonKey());

				String memberId = otherPayerDTO != null ? otherPayerDTO.getExternalId() :  getModel().person.get().getExternalId();

				// With no id, payerMemberId is left unset and no accounts are requested.
				if (memberId != null) {
					getModel().payerMemberId.set(memberId);

					enableCardOnFileAgreementList = FacadeClient.blocking(LtpsFacade.class)
							.getPaymentAccountForMember(getModel().center.get().getKey(), memberId);

					log.debug("External payment agreements fetched for card on file : {}", enableCardOnFileAgreementList.size());
				}
			}

		} catch (EJBException ex) {
			log.error("Exception while getting payment agreements from LTPS: {}", ex.getMessage());
			SystemExceptionHandler.getSingleton().handle( ex );
		}

		getModel().externalPaymentAccounts.set(enableCardOnFileAgreementList);
		
		// Preselects the first account, so Finish without touching the combo returns it.
		if (!enableCardOnFileAgreementList.isEmpty()) {
			getModel().externalPaymentAccountSelected.set(enableCardOnFileAgreementList.get(0));	
		}
	}
}
