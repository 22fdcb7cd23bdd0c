/*
 * Runs the dialog where a partner benefit lookup narrows the company agreements a user can select.
 * Whenever the model's lookup changes, and once after initialization, the controller filters the
 * model's agreements into the selectable list and then selects the agreement automatically if
 * exactly one remains. Filtering must run before selection, because selection reads the selectable
 * list that filtering writes.
 */
package com.dorviren.clublead.client.partner;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.collect.Iterables;

import dk.talnotia.eclub.person.CompanyAgreementDTO;

import java.util.Collection;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for performing partner benefit lookup and help select company
 * agreement based on lookup result.
 *
 */
public final class PartnerBenefitLookupAndSelectAgreementController
		extends BaseDialogController<PartnerBenefitLookupAndSelectAgreementModel> {

	private final Shell parent;

	/**
	 * Created on the first call to getDialog and reused afterwards.
	 */
	private PartnerBenefitLookupAndSelectAgreementDialog dialog;

	/**
	 * Create partner benefit lookup controller.
	 *
	 * @param parent
	 *            parent of the partner benefit lookup dialog
	 * @param model
	 *            partner benefit model
	 */
	public PartnerBenefitLookupAndSelectAgreementController(Shell parent,
			PartnerBenefitLookupAndSelectAgreementModel model) {
		super(model);
		this.parent = parent;
		initController();
	}

	@Override
	public BaseDialogView getDialog() {
		if (dialog == null) {
			dialog = new PartnerBenefitLookupAndSelectAgreementDialog(parent, this);
		}
		return dialog;
	}

	/**
	 * Close the dialog.
	 */
	public void ok() {
		close();
	}

	@Override
	protected DialogCancelStatus getCancelStatus() {
		return DialogCancelStatus.ALLOWED;
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// Same two steps, in the same order, as the lookup listener, so the initial state matches
		// what a later lookup change would produce.
		filterAgreements();
		selectOnlyAuthorizedAgreement();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().partnerBenefitLookup.addListener(new IFieldListener<PartnerBenefitLookup>() {
			@Override
			public void valueChanged(PartnerBenefitLookup oldValue, PartnerBenefitLookup newValue) {
				// The refresh is deferred to the display's event loop instead of running inside
				// the field notification.
				Display.getCurrent().asyncExec(new Runnable() {
					@Override
					public void run() {
						filterAgreements();
						selectOnlyAuthorizedAgreement();
					}
				});
			}
		});
	}

	private void filterAgreements() {
		Collection<CompanyAgreementDTO> unfilteredAgreements = getModel().companyAgreements.get();
		PartnerBenefitLookup partnerBenefitLookup = getModel().partnerBenefitLookup.get();
		Collection<CompanyAgreementDTO> filteredAgreements;
		if (partnerBenefitLookup != null && unfilteredAgreements != null) {
			// The lookup returns the agreements unchanged when no partner plugin or override
			// applies, an empty list when no lookup result exists yet, and otherwise only
			// agreements whose external ID matches an offer.
			filteredAgreements = partnerBenefitLookup.getAuthorizedCompanyAgreements(unfilteredAgreements);
		} else {
			filteredAgreements = unfilteredAgreements;
		}
		getModel().selectableCompanyAgreements.set(filteredAgreements);
		// A selection that is no longer selectable is cleared; for example, a new lookup whose
		// offers exclude the chosen agreement leaves nothing selected.
		if (filteredAgreements == null
				|| !filteredAgreements.contains(getModel().selectedCompanyAgreement.get())) {
			getModel().selectedCompanyAgreement.set(null);
		}
	}

	private void selectOnlyAuthorizedAgreement() {
		PartnerBenefitLookup partnerBenefitLookup = getModel().partnerBenefitLookup.get();
		Collection<CompanyAgreementDTO> selectableAgreements = getModel().selectableCompanyAgreements
				.get();
		// With two or more choices the user must pick, and with none nothing is set.
		if (partnerBenefitLookup != null && selectableAgreements != null
				&& selectableAgreements.size() == 1) {
			((Field) getModel().selectedCompanyAgreement)
					.set(Iterables.getOnlyElement(selectableAgreements));
		}
	}

}
