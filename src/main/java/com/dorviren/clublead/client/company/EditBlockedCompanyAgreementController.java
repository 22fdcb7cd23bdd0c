/*
 * Loads a company agreement by key, records whether it is currently blocked, and on OK sends the
 * new blocked flag to the company facade when the user picked a status different from the current
 * one.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.PersonBlacklistedStatus;

import org.eclipse.swt.widgets.Shell;

/**
 * Controller responsible for the Edit Blocked status of a {@link CompanyAgreementDTO}
 */
public class EditBlockedCompanyAgreementController extends BaseDialogController<EditBlockedCompanyAgreementModel> {
	private final EditBlockedCompanyAgreementDialog dialog;
	private final CompanyFacade cf;

	public EditBlockedCompanyAgreementController(Shell parent, FederatedIntegerSubKey agreementKey) {
		super(new EditBlockedCompanyAgreementModel());

		getModel().companyAgreementKey.set(agreementKey);
		cf = FacadeClient.blocking(CompanyFacade.class);
		// The blocking facade call and the status mapping run before the dialog is created,
		// because the dialog's label reads the agreement name and the current status from the
		// model.
		getModel().companyDTO = cf.getCompanyAgreement(agreementKey);
		getModel().currentBlockStatus.set(
				getModel().companyDTO.getBlocked() ? PersonBlacklistedStatus.BLOCKED : PersonBlacklistedStatus.NONE);

		dialog = new EditBlockedCompanyAgreementDialog(parent, this);

		initController();
	}

	@Override
	public EditBlockedCompanyAgreementDialog getDialog() {
		return dialog;
	}

	public void ok() {
		PersonBlacklistedStatus oldStatus = getModel().currentBlockStatus.get();
		PersonBlacklistedStatus newStatus = getModel().blockStatusSelected.get();

		if (oldStatus != newStatus) {
			// BLOCKED maps to true and any other status to false. If the selection equals the
			// current status, no facade call is made and the dialog stays open.
			Boolean status = getModel().blockStatusSelected.get().getId() == PersonBlacklistedStatus.BLOCKED.getId();
			cf.setCompanyAgreementBlocked(getModel().companyAgreementKey.get(), status);
			close();
		}
	}
}
