/*
 * Drives a modal dialog in which the user picks a company and then one of that company's
 * agreements, which getSelectedAgreement reads once the dialog has closed. The constructor builds
 * the model, then the dialog, then calls initController. A listener on selectedCompany copies the
 * company's center into the model and then reloads the agreement list through CompanyFacade. If
 * the previously chosen agreement is not in the new list, the listener clears it.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;

import java.util.List;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for a company/agreement selection dialog.
 * 
 */
public final class SelectCompanyAgreementController extends BaseDialogController<SelectCompanyAgreementModel>
{

	private static final Logger LOG = Logger.getLogger(SelectCompanyAgreementController.class);

	private final SelectCompanyAgreementDialog dialog;

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            parent shell
	 */
	public SelectCompanyAgreementController(Shell parent)
	{
		super(new SelectCompanyAgreementModel());

		// The dialog is created before initController, because getDialog returns this field and it
		// is still null until this line has run.
		this.dialog = new SelectCompanyAgreementDialog(parent, this);

		initController();
	}

	@Override
	public SelectCompanyAgreementDialog getDialog()
	{
		return dialog;
	}

	/**
	 * Only closes the dialog; the chosen agreement stays in the model for getSelectedAgreement to
	 * read afterwards.
	 */
	public void ok()
	{
		close();
	}

	public CompanyAgreementDTO getSelectedAgreement()
	{
		// Null when no agreement was chosen, or when loadAgreements cleared the choice after a
		// company change.
		return getModel().selectedAgreement.get();
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// react to change of company selection:
		getModel().selectedCompany.addListener(new IFieldListener<CompanyDTO>()
		{

			@Override
			public void valueChanged(CompanyDTO oldValue, CompanyDTO newValue)
			{
				// A cleared company leaves the center as it was, but loadAgreements below still
				// runs and empties the list.
				if (newValue != null)
				{
					// use the center of the selected company
					CenterInfo center = ScopeProvider.getGlobal().getCenter(newValue.getPk());
					getModel().center.set(center);
				}

				loadAgreements();
			}
		});
	}

	/**
	 * Precondition for a non-null company: the model's center must already be set, because its id
	 * is read inside the facade call; the listener sets it just before calling this.
	 */
	private void loadAgreements()
	{
		final CompanyDTO company = getModel().selectedCompany.get();
		if (company == null)
		{
			getModel().agreements.set(null);
			getModel().selectedAgreement.set(null);
		}
		else
		{
			final List<CompanyAgreementDTO> agreements = FacadeCaller.callFacade(CompanyFacade.class,
					"Loading agreements", new IFacadeCallerProvider<CompanyFacade, List<CompanyAgreementDTO>>()
					{

						@Override
						public List<CompanyAgreementDTO> callFacade(CompanyFacade facade) throws EJBException
						{
							return facade.getCompanyAgreementsForCompany(company.getPk(), getModel().center.get().getId(), null).getAgreements();
						}
					});

			getModel().agreements.set(agreements);

			// A previous choice survives only if the new list contains an equal agreement, so
			// switching to another company normally drops it.
			if (agreements == null || !agreements.contains(getModel().selectedAgreement.get()))
			{
				getModel().selectedAgreement.set(null);
			}
		}
	}
}
