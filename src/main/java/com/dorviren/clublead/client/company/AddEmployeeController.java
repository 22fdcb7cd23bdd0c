/*
 * Drives a dialog that adds a chosen person to a company under a company agreement. The
 * constructor fills the shared model with the agreement, the company and a default start date, and
 * preselects the relation type when only one is allowed. It then builds the dialog, which binds
 * its widgets to the same model. When OK is pressed, ok() picks the agreement, may run a partner
 * benefit lookup that can stop the add, and calls the company facade to add the person. The dialog
 * closes only when that call succeeds.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.StoreActionResultListener;
import com.dorviren.clublead.client.partner.PartnerBenefitAuthorization;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.partner.PartnerBenefitLookupForAgreementAction;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Set;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddEmployeeController
   extends BaseDialogController<AddEmployeeModel>
{
	private static final Logger log = LoggerFactory.getLogger(AddEmployeeController.class);

	private final AddEmployeeDialog dialog;

	public AddEmployeeController(Shell parent, CompanyAgreementDTO selectedAgreement, CompanyDTO companyDTO)
	{
		super(new AddEmployeeModel());

		Preconditions.checkNotNull(selectedAgreement);
		Preconditions.checkNotNull(companyDTO);

		// The default start date is today as seen from the agreement's center.
		getModel().startDate.set(SimpleDate.getToday(selectedAgreement.getKey().getCenter()));
		getModel().companyAgreement.set(selectedAgreement);
		getModel().company.set(companyDTO);

		// This reads companyAgreement, so it must run after the agreement has been set above.
		initializeRelationType();

		// The dialog is built last because its setup reads companyAgreement from the model, which
		// must already be filled.
		this.dialog = new AddEmployeeDialog(parent, this);
		initController();
	}

	private void initializeRelationType()
	{
		final Set<CorporateRelationType> supportedRelationTypes = getModel().companyAgreement.get()
		   .getCorporateRelationTypesAllowed().getTypes();
		// With exactly one allowed type it is preselected. With none or several the field keeps
		// its default, and the dialog enables the combo only when more than one type is allowed.
		if (supportedRelationTypes.size() == 1)
		{
			getModel().corporateRelationType.set(Optional.of(supportedRelationTypes.iterator().next()));
		}
	}

	@Override
	public AddEmployeeDialog getDialog()
	{
		return dialog;
	}

	private CompanyAgreementDTO getCompanyAgreementDTO(final FederatedIntegerSubKey agreementKey)
	{
		// This is a blocking facade call that fetches one agreement by its key and shows "Loading
		// agreement" while it runs.
		CompanyAgreementDTO agreement = FacadeCaller.callFacade(CompanyFacade.class, "Loading agreement",
		   new IFacadeCallerProvider<CompanyFacade, CompanyAgreementDTO>()
		   {
			   @Override
			   public CompanyAgreementDTO callFacade(CompanyFacade facade) throws EJBException
			   {
				   return facade.getCompanyAgreement(agreementKey);
			   }
		   });
		return agreement;
	}

	public void ok()
	{
		// If the selected person already has a company agreement id, that agreement is fetched and
		// used instead of the one the dialog was opened with. The OK action is only enabled once a
		// person is found.
		CompanyAgreementDTO agreement = getModel().person.get().getCompanyAgreementId() != null ? getCompanyAgreementDTO(getModel().person.get()
		   .getCompanyAgreementId()) : getModel().companyAgreement.get();

		// The agreement key serves as the company key for both the cache lookup and the center
		// scope below.
		FederatedIntegerKey companyKey = agreement.getKey();

		CompanyDTO company = PersonDataCache.getInstance().getCompanyDTO(companyKey);
		PersonDTO person = getModel().person.get();
		CenterInfo center = ScopeProvider.getGlobal().getCenter(companyKey.getCenterKey());

		// The company requires a partner benefit authorization before the person can be added
		if (PartnerBenefitAuthorization.isPartnerBenefitAuthorizationRequired(company))
		{
			final Shell parent = dialog.getShell();

			final PartnerBenefitLookupForAgreementAction lookupAction = new PartnerBenefitLookupForAgreementAction(parent, company, agreement, person, center);
			final StoreActionResultListener<PartnerBenefitLookup> resultStore = new StoreActionResultListener<PartnerBenefitLookup>();
			lookupAction.setActionResultListener(resultStore);
			lookupAction.runIfValid();
			// A null result means the lookup produced no result, so the add is abandoned and the
			// dialog stays open.
			if (resultStore.getResult() == null)
			{
				return;
			}
			PartnerBenefitAuthorization authorization = PartnerBenefitAuthorization.getPartnerBenefitAuthorization(agreement, resultStore.getResult());
			// If the person is not authorized, the method returns without adding and the dialog
			// stays open.
			if (!authorization.isAuthorized())
			{
				return;
			}
		}

		boolean success = false;
		CompanyFacade facade = FacadeClient.blocking(CompanyFacade.class);
		try
		{
			// A linked employee key is passed only when one is present. Otherwise null is passed.
			PersonKey linkedEmployeePersonKey = getModel().linkedEmployee.isValuePresent() ? getModel().linkedEmployee.getValue()
			   .getPersonKey() : null;

			// The agreement key may be the person's own agreement, but the company key comes from
			// the model's company rather than the cached one.
			facade.addPersonOnCompany(getModel().person.get().getPersonKey(), DataCache.getShopConfiguration()
			   .getCashRegisterId(), agreement.getKey(), getModel().company.get().getCompanyKey(), getModel().startDate
			   .get(), getModel().employeeNumber.get(), getModel().corporateRelationType
			   .get(), linkedEmployeePersonKey, DataCache.getCenter().getKey());

			success = true;
		}
		catch (ClientException e)
		{
			// A ClientException goes to the global handler and leaves success false, so the dialog
			// stays open for another try. Other exceptions are not caught here.
			SystemExceptionHandler.getSingleton().handle(e);
		}

		if (success)
		{
			close();
		}
	}
}
