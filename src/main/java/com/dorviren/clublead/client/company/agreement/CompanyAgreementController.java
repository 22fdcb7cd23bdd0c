/*
 * Drives the dialog that creates or edits a company agreement and changes its state. The
 * constructor fills a CompanyAgreementModel with defaults, and init copies a loaded agreement over
 * them. actionOk reads the model back into a create or update DTO for CompanyFacade. The view mode
 * in the model decides which of the two is built. getNextState picks the transition that
 * actionChangeState asks the facade for, and the returned agreement is loaded back into the model.
 * Listeners keep dependent fields in line when the stop date or the allowed relation types change.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.partner.PartnerSelection;
import com.dorviren.clublead.client.person.service.ScheduledPriceAdministrationAction;
import com.dorviren.clublead.client.privilege.group.ScopeTreeSelectController;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.person.CorporateRelationTypesAllowed;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.person.CompanyAgreementCreateDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementState;
import dk.talnotia.eclub.person.CompanyAgreementUpdateDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.UpdatedCompanyAgreementInfoDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CompanyAgreementController extends BaseDialogController<CompanyAgreementModel>
{
    private static final Logger log = LoggerFactory.getLogger(CompanyAgreementController.class);

    /**
     * Built in the constructor after the model holds its defaults and before initController runs.
     */
    private final CompanyAgreementDialog dialog;



    /**
     * Sets the defaults for a new agreement: documentation is required every year, no employee
     * number is required, only employees are allowed, and there are no privilege grants. For an
     * existing agreement, init overwrites these afterwards.
     */
    public CompanyAgreementController(final Shell parent, final ViewMode viewMode, final FederatedIntegerKey companyKey, final FederatedIntegerKey keyAccountManagerKey, final String companyName)
    {
        super(new CompanyAgreementModel());

        getModel().viewModeNew.set(viewMode);
        getModel().companyKey.set(companyKey);
        getModel().nameForPrivilegeCreation.set(companyName);

        getModel().keyAccountManagerKey.set(keyAccountManagerKey);

        getModel().documentationRequired.set(true);
        getModel().employeeNumberRequired.set(false);

        getModel().documentationInterval.set(new TimeSpan(1, TimeUnit.YEAR));

        // The root scope is the highest scope in the members tree that shares a country with the
        // company's center. It becomes both the limit for scope selection and the first selection.
        final Scope rootScope = ScopeUtil.getHighestScopeWithSameCountry(ScopeProvider.getGlobal().getCenter(companyKey.getCenter()), TreeType.MEMBERS);

        getModel().availabilityRootScopes.set(Collections.singleton(rootScope));
        getModel().availabilitySelectedScopes.set(Collections.singleton(rootScope));
        getModel().privileges.set(Collections.emptyList());
        getModel().corporateRelationTypesAllowed.set(CorporateRelationTypesAllowed.EMPLOYEES);

        this.dialog = new CompanyAgreementDialog(parent, this);

        initController();
    }



    /**
     * Entry point for loading an agreement. Both the static open method and actionChangeState call
     * it, the second after a transition, so that the model shows the server's state.
     */
    public void init(final CompanyAgreementDTO agreement)
    {
        initCommon(agreement);
    }

    @Override
    protected void initListeners()
    {
        super.initListeners();
        // Clearing the stop-new-joins date also clears the cash subscription stop flag. The flag
        // therefore cannot stay true once there is no date.
        getModel().stopNewJoinsDate.addListener((oldValue, newValue) ->
        {
            if (newValue == null)
            {
                getModel().cashSubscriptionStopDate.set(false);
            }

        });
        // Changing the allowed relation types resets the fields that no longer apply. Dropping
        // EMPLOYEE clears the family limit. Dropping CORPORATE_FAMILY turns off the other-payer
        // requirement.
        getModel().corporateRelationTypesAllowed.addListener((oldValue, newValue) ->
        {
            if (!newValue.allows(CorporateRelationType.EMPLOYEE))
            {
                getModel().maxFamilyAllowed.set(null);
            }
            if (!newValue.allows(CorporateRelationType.CORPORATE_FAMILY))
            {
                getModel().requireOtherPayer.set(false);
            }
        });
    }

    /**
     * Copies every agreement property into the model. resetModelStatus runs last, after every
     * field has been set.
     */
    private void initCommon(final CompanyAgreementDTO agreement)
    {
        getModel().key.set(agreement.getKey());
        getModel().name.set(agreement.getName());
        getModel().state.set(agreement.getState());
        getModel().stopNewJoinsDate.set(agreement.getStopNewDate());
        getModel().cashSubscriptionStopDate.set(agreement.hasCashSubscriptionStopDate());
        getModel().ref.set(agreement.getRef());
        // The readable agreement id comes from the key, rendered as a login name of type
        // PERSON_COMPANYAGREEMENT.
        getModel().agreementId.set(agreement.getKey().toLoginName(SubLoginNameType.PERSON_COMPANYAGREEMENT));
        getModel().requiredRole.set(agreement.getRequiredRole());

        // The contact person is looked up in PersonDataCache only when the agreement names one.
        if (agreement.getContactPersonKey() != null)
        {
            getModel().contactPerson.set(PersonDataCache.getInstance().getPersonDTO(agreement.getContactPersonKey()));
        }
        getModel().documentationRequired.set(agreement.getDocumentationInterval().isRequired());
        getModel().documentationInterval.set(agreement.getDocumentationInterval().getInterval());
        getModel().creationDate.set(agreement.getCreationDate());
        getModel().startDate.set(agreement.getStartDate());
        // Keeps the start date as it was loaded, separate from startDate, which the user can edit.
        getModel().originalStartDate.set(agreement.getStartDate());
        getModel().activationDate.set(agreement.getActivationDate());
        getModel().targetCount.set(agreement.getTargetCount());
        getModel().targetDate.set(agreement.getTargetDate());
        getModel().terms.set(agreement.getTerms());
        // Replaces the default selection with a copy of the agreement's availability scopes. The
        // root scopes keep the country root set by the constructor.
        getModel().availabilitySelectedScopes.set(new ArrayList<>(agreement.getAvailability().getAll()));
        getModel().privileges.set(agreement.getPrivilegeGrants());
        getModel().employeeNumberRequired.set(agreement.getEmployeeNumberRequired());
        getModel().externalId.set(agreement.getExternalId());
        getModel().webText.set(agreement.getWebText());
        getModel().requireOtherPayer.set(agreement.isRequireOtherPayer());
        getModel().maxFamilyAllowed.set(agreement.getMaxFamilyCorporate());
        getModel().corporateRelationTypesAllowed.set(agreement.getCorporateRelationTypesAllowed());


        resetModelStatus();
    }



    @Override
    public CompanyAgreementDialog getDialog()
    {
        return this.dialog;
    }



    /**
     * Combines the required flag and the interval into the one DTO that the create path and the
     * edit path both send.
     */
    private DocumentationIntervalDTO getDocumentationInterval()
    {
        return new DocumentationIntervalDTO(getModel().documentationRequired.get(), getModel().documentationInterval.get());
    }



    /**
     * Only one case needs the user's confirmation: a start date with no activation date. For
     * example, a start date set and activation left empty opens the question, and a "no" answer
     * makes actionOk return without saving.
     */
    private boolean validForCreation()
    {
        final SimpleDate startDate = getModel().startDate.get();
        final SimpleDate activationDate = getModel().activationDate.get();

        if (startDate != null && activationDate == null)
        {
            return DialogFactory.openQuestionDialog("dialogAgreementCreateWithoutActivationDate");
        }
        return true;
    }



    /**
     * In CREATE mode this builds a CompanyAgreementCreateDTO, and in EDIT mode a
     * CompanyAgreementUpdateDTO. Any other view mode does nothing. The dialog closes only when the
     * facade returns a non-null result, so a null result leaves the user's input on screen.
     */
    void actionOk()
    {
        if (this.getModel().viewModeNew.get() == ViewMode.CREATE)
        {
            if (!validForCreation())
            {
                return;
            }

            final CompanyAgreementCreateDTO dto = new CompanyAgreementCreateDTO();
            dto.setCompanyKey(this.getModel().companyKey.get());
            dto.setName(this.getModel().name.get());
            dto.setExternalId(this.getModel().externalId.get());
            dto.setDocumentationInterval(getDocumentationInterval());

            // The role and the contact person are copied only when one has been chosen. Otherwise
            // their DTO fields are left as the DTO sets them.
            if (this.getModel().requiredRole.get() != null)
            {
                dto.setRequiredRoleId((this.getModel().requiredRole.get()).getKey());
            }
            dto.setTerms(this.getModel().terms.get());

            if (this.getModel().contactPerson.get() != null)
            {
                dto.setContactPersonKey((this.getModel().contactPerson.get()).getFederatedIntegerKey());
            }
            dto.setStartDate(this.getModel().startDate.get());
            dto.setActivationDate(this.getModel().activationDate.get());
            dto.setStopNewDate(this.getModel().stopNewJoinsDate.get());
            dto.setHasCashSubscriptionStopDate(this.getModel().cashSubscriptionStopDate.get());
            dto.setTargetCount(this.getModel().targetCount.get());
            dto.setTargetDate(this.getModel().targetDate.get());
            dto.setAvailability(new ScopeList(this.getModel().availabilitySelectedScopes.get()));
            dto.setPrivilegeGrants(this.getModel().privileges.get());
            dto.setEmployeeNumberRequired(this.getModel().employeeNumberRequired.get());
            dto.setWebText(this.getModel().webText.get());

            // On create, the three corporate fields are copied only when they are non-null. The
            // edit path passes them through unconditionally.
            if (this.getModel().corporateRelationTypesAllowed.get() != null)
            {
                dto.setCorporateRelationTypesAllowed(this.getModel().corporateRelationTypesAllowed.get());
            }

            if (this.getModel().requireOtherPayer.get() != null)
            {
                dto.setRequireOtherPayer(this.getModel().requireOtherPayer.get());
            }
            if (this.getModel().maxFamilyAllowed.get() != null)
            {
                dto.setMaxFamilyCorporate(this.getModel().maxFamilyAllowed.get());
            }

            // Partner plugins are set only on create. The plugin configuration is sent only when
            // the selected partner declares properties.
            final PartnerSelection partnerSelection = this.getModel().partner.get();
            if (partnerSelection != null)
            {
                dto.setPartnerPluginId(partnerSelection.getId());
                if (!partnerSelection.getProperties().isEmpty())
                {
                    dto.setPartnerPluginConfiguration(this.getModel().partnerProperties.get());
                }
            }

            final CompanyAgreementDTO agreement = FacadeClient.blocking(CompanyFacade.class, "Creating company agreement").createCompanyAgreement(dto);


            // A new agreement may get the activation question before the dialog closes.
            if (agreement != null)
            {
                checkAgreementActivation(agreement);

                close();
            }
        }
        else if (this.getModel().viewModeNew.get() == ViewMode.EDIT)
        {
            // The update DTO is keyed by the loaded agreement key. The other fields mirror the
            // create path, without company key or partner.
            final CompanyAgreementUpdateDTO dto = new CompanyAgreementUpdateDTO(this.getModel().key.get());
            dto.setName(this.getModel().name.get());
            dto.setExternalId(this.getModel().externalId.get());
            dto.setDocumentationInterval(getDocumentationInterval());

            if (this.getModel().requiredRole.get() != null)
            {
                dto.setRequiredRoleId((this.getModel().requiredRole.get()).getKey());
            }
            dto.setTerms(this.getModel().terms.get());

            if (this.getModel().contactPerson.get() != null)
            {
                dto.setContactPersonKey((this.getModel().contactPerson.get()).getFederatedIntegerKey());
            }
            dto.setStartDate(this.getModel().startDate.get());
            dto.setActivationDate(this.getModel().activationDate.get());
            dto.setStopNewDate(this.getModel().stopNewJoinsDate.get());
            dto.setHasCashSubscriptionStopDate(this.getModel().cashSubscriptionStopDate.get());
            dto.setTargetCount(this.getModel().targetCount.get());
            dto.setTargetDate(this.getModel().targetDate.get());
            dto.setAvailability(new ScopeList(this.getModel().availabilitySelectedScopes.get()));
            dto.setPrivilegeGrants(this.getModel().privileges.get());
            dto.setEmployeeNumberRequired(this.getModel().employeeNumberRequired.get());
            dto.setWebText(this.getModel().webText.get());
            dto.setCorporateRelationTypesAllowed(this.getModel().corporateRelationTypesAllowed.get());
            dto.setRequireOtherPayer(this.getModel().requireOtherPayer.get());
            dto.setMaxFamilyCorporate(this.getModel().maxFamilyAllowed.get());

            final UpdatedCompanyAgreementInfoDTO updated = FacadeClient.blocking(CompanyFacade.class, "Updating company agreement").updateCompanyAgreement(dto);

            if (updated != null)
            {
                // Each server warning is shown in its own information dialog, one after another,
                // before the dialog closes.
                if (!updated.getWarnings().isEmpty())
                {
                    for (final String message : updated.getWarnings())
                    {
                        MessageDialog.openInformation(getDialog().getShell(), CommonBundleHandleFactory.getGeneral().getText("_eClub_INFO"), message);
                    }
                }
                close();
            }
        }
    }



    /**
     * Offers activation only for an agreement still in CREATED with neither an activation date nor
     * a start date. A scheduled start is left to those dates. The agreement returned by the
     * activation call is not used.
     */
    private void checkAgreementActivation(final CompanyAgreementDTO agreement)
    {
        if ((agreement.getState() == CompanyAgreementState.CREATED) && (agreement.getActivationDate() == null) && (agreement.getStartDate() == null))
        {
            final boolean wantToActivateAgreement = DialogFactory.openQuestionDialog("dialogAgreementNotActive");

            if (wantToActivateAgreement)
            {
                FacadeClient.blocking(CompanyFacade.class, "Activating company agreement").activateCompanyAgreement(agreement.getKey());
            }
        }
    }



    void actionChangeState()
    {
        // The next state is computed before the facade call, so the provider works with a fixed
        // target.
        final CompanyAgreementState nextState = getNextState();

        final CompanyAgreementDTO updated = FacadeCaller.callFacade(CompanyFacade.class, "Changing state", new IFacadeCallerProvider<CompanyFacade, CompanyAgreementDTO>()
        {
            @Override
            public CompanyAgreementDTO callFacade(final CompanyFacade facade) throws EJBException
            {
                // Maps the target state to one facade call. A null target, which getNextState
                // returns for states with no transition, ends in IllegalStateException.
                if (nextState == CompanyAgreementState.ACTIVE)
                {
                    return facade.activateCompanyAgreement(CompanyAgreementController.this.getModel().key.get());
                }
                else if (nextState == CompanyAgreementState.STOP_NEW)
                {
                    return facade.stopNewCompanyAgreement(CompanyAgreementController.this.getModel().key.get());
                }
                else if (nextState == CompanyAgreementState.DELETED)
                {
                    return facade.deleteCompanyAgreement(CompanyAgreementController.this.getModel().key.get());
                }
                else
                {
                    throw new IllegalStateException("Unknown next state");
                }
            }

        });

        // A non-null result reloads the whole model through init, which also resets the model
        // status.
        if (updated != null)
        {
            init(updated);
        }
    }



    /**
     * Transitions: CREATED goes to ACTIVE, UNDERTARGET and ACTIVE go to STOP_NEW, and OLD goes to
     * DELETED. Any other state, including STOP_NEW, DELETED and null, gives null.
     */
    CompanyAgreementState getNextState()
    {
        final CompanyAgreementState state = this.getModel().state.get();

        if (state == CompanyAgreementState.CREATED)
        {
            return CompanyAgreementState.ACTIVE;
        }
        else if ((state == CompanyAgreementState.UNDERTARGET) || (state == CompanyAgreementState.ACTIVE))
        {
            return CompanyAgreementState.STOP_NEW;
        }
        else if (state == CompanyAgreementState.OLD)
        {
            return CompanyAgreementState.DELETED;
        }

        return null;
    }



    /**
     * Opens the subscription price view for the agreement's key and name, over this dialog's
     * shell.
     */
    void actionViewSubscriptionPrices()
    {
        final CompanyAgreementSubscriptionPricesController controller = new CompanyAgreementSubscriptionPricesController(getDialog().getShell());

        controller.init(this.getModel().key.get(), this.getModel().name.get());
        controller.open();
    }

    /**
     * Opens an existing agreement. The company comes from the cache and the agreement from the
     * facade. Returns false when the agreement could not be loaded or the user cancelled the dialog.
     */
    public static boolean open(final Shell parent, final ViewMode viewMode, final FederatedIntegerSubKey key)
    {
        // The company is read from the cache with the agreement key. Its key-account manager and
        // name become the constructor arguments.
        final CompanyDTO company = PersonDataCache.getInstance().getCompanyDTO(key);
        final CompanyAgreementDTO agreement = FacadeCaller.callFacade(CompanyFacade.class, "Loading agreement", new IFacadeCallerProvider<CompanyFacade, CompanyAgreementDTO>()
        {
            @Override
            public CompanyAgreementDTO callFacade(final CompanyFacade facade) throws EJBException
            {
                return facade.getCompanyAgreement(key);
            }
        });

        if (agreement == null)
        {
            return false;
        }

        final CompanyAgreementController controller = new CompanyAgreementController(parent, viewMode, key, company.getKeyAccountManagerKey(), company.getName());

        controller.init(agreement);
        controller.open();

        // True when the user did not cancel the dialog.
        return !controller.wasCancelled();
    }



    /**
     * Fetches a fresh agreement from the facade rather than using the model, closes this dialog,
     * then runs the price administration action on that DTO.
     */
    void actionViewPriceAdministration()
    {
        final CompanyAgreementDTO agreementDTO = FacadeClient.blocking(CompanyFacade.class).getCompanyAgreement(this.getModel().key.get());
        close();
        new ScheduledPriceAdministrationAction(agreementDTO).run();
    }

    /**
     * Shows the members tree rooted at the scope that spans the root scopes, with the current
     * selection preselected. The selection is replaced only if the user confirms.
     */
    protected void actionSelectScopes()
    {
        final Tree scopeTree = ScopeProvider.getGlobal().getTree(TreeType.MEMBERS);
        final Collection<Scope> selectedScopes = this.getModel().availabilitySelectedScopes.get();
        final Scope rootScope = ScopeList.getSpanning(this.getModel().availabilityRootScopes.get(), scopeTree);

        final ScopeTreeSelectController controller = new ScopeTreeSelectController(getView().getShell(), scopeTree, rootScope, selectedScopes);

        controller.open();

        if (!controller.wasCancelled())
        {
            this.getModel().availabilitySelectedScopes.set(controller.getSelectedScopes());
        }
    }

}
