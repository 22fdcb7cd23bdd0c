/*
 * Runs the person-type editor by keeping a PersonTypeModel of observable fields and building a
 * PersonTypeView over it. setValue loads a PersonTypeDTO into the model and getValue builds one
 * from it. Listeners registered in initListeners chain the follow-up work: a company change loads
 * that company's agreements from CompanyFacade, narrows them by the partner benefit lookup and
 * corporate relation type into the selectable list, and picks a default. Choosing an agreement
 * that has terms asks the user to accept them. Edits are passed on to registered
 * IPersonTypeListener instances. init fills the center and person key that the agreement load
 * reads.
 */
package com.dorviren.clublead.client.person.common;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.ValidityConditionsProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyAgreementRef;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.CompanyRef;
import dk.talnotia.eclub.person.CompanyRelationTO;
import dk.talnotia.eclub.person.ICompanyAgreementPrinter;
import dk.talnotia.eclub.person.IPersonTypeListener;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.PersonTypeDTO;
import dk.talnotia.eclub.person.RelationStatus;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.JFaceImageDescriptor;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeController extends BaseController<PersonTypeModel> implements ValidityConditionsProvider {
    private static final Logger log = LoggerFactory.getLogger(PersonTypeController.class);

    private final PersonTypeView view;
    private final List<IPersonTypeListener> listeners = new ArrayList<>();
    /**
     * While false, the shared change listener in initListeners stays silent. setValue lowers it
     * only when asked not to notify, and its finally block sets it back to true even if loading
     * throws.
     */
    private boolean changeListenerActive = true;

    /**
     * Read and written only through getEmployeeNumber and setEmployeeNumber; getValue takes the
     * employee number from model.employeeNumber instead.
     */
    private String employeeNumber; // TODO - Koden der bruger denne bør flyttes til denne klasse

    public PersonTypeController(Composite parent, ViewMode viewMode, ICompanyAgreementPrinter agreementPrinter) {
        super(new PersonTypeModel());

        // Both values are stored in the model before the view is built against this controller.
        model.viewModeNew.set(viewMode);
        model.agreementPrinter.set(agreementPrinter);

        view = new PersonTypeView(parent, this);

        initController();
    }

    /**
     * Setting personKey runs its listener, so the binding status is fetched from
     * SubscriptionFacade here. personName must be non-null because getFull is called on it. The
     * partner benefit lookup is rebuilt for this center and person with empty properties, which
     * notifies listeners and refilters agreements.
     */
    public void init(CenterInfo center, FederatedIntegerKey personKey, PersonStatus personStatus, PersonName personName) {
        model.center.set(center);
        model.personKey.set(personKey);
        model.personStatus.set(personStatus);
        model.personName.set(personName.getFull());
        model.partnerBenefitLookup.set(new PartnerBenefitLookup(center, personKey, null, null, SimplePropertyHolder.EMPTY, new PropertyConfiguration(), null, null, null));
    }

    public void addListener(IPersonTypeListener listener) {
        // The list allows duplicates, so a listener added twice is notified twice, and
        // removeListener drops only one occurrence.
        listeners.add(listener);
    }

    public void removeListener(IPersonTypeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public PersonTypeView getView() {
        return view;
    }

    public void setViewMode(ViewMode viewMode) {
        model.viewModeNew.set(viewMode);
    }

    public void setValue(PersonTypeDTO value, boolean notifyListeners) {
        // This flag gates only the shared change listener. The corporate relation type and partner
        // lookup listeners still notify IPersonTypeListener instances while a value loads.
        changeListenerActive = notifyListeners;

        try {
            // First update value fields and filters
            model.type.set(value.getType());
            model.friend.set(value.getFriend());
            model.family.set(value.getFamily());
            // Setting company runs the company listener, which loads and filters agreements, may
            // force the relation type to EMPLOYEE, and may pick a default agreement, all before
            // the agreement key is matched below.
            model.company.set(value.getCompany());

            model.employeeNumber.set(value.getEmployeeNumber());
            model.linkedEmployee.setFromNullable(value.getLinkedEmployee());
            // Set after company so the loaded relation type replaces any EMPLOYEE value that
            // updateEmployeeType chose.
            model.corporateRelationType.setFromNullable(value.getCorporateRelationType());

            // Then update special fields (dependent on other fields)
            PartnerBenefitLookup partnerBenefitLookup = model.partnerBenefitLookup.get();

            // TODO No good for editing a company partner?
            if (partnerBenefitLookup == null) {
                // Without an existing lookup, one is built from the center alone; the with* calls
                // below return lookups that the local variable is reassigned to.
                partnerBenefitLookup = new PartnerBenefitLookup(model.center.get());
            }
            partnerBenefitLookup = partnerBenefitLookup.withCompany(value.getCompany());

            // We have: key ->? agreements ->? agreement ->? partnerBenefitLookup
            // Måske kan partnerBenefitLookup nu direkte udledes af key?

            Collection<CompanyAgreementDTO> agreements = model.agreements.get();
            if (agreements != null) {
                // Matches the DTO's agreement key against the freshly loaded list. For example,
                // loaded [A(k1), B(k2)] with key k2 selects B and adds it to the lookup. With no
                // match, including a null key, the agreement chosen by the company listener stays.
                // The loop does not break, so the last match wins.
                for (CompanyAgreementDTO agreement : agreements) {
                    if (agreement.getKey().equals(value.getAgreementKey())) {
                        model.agreement.set(agreement);
                        partnerBenefitLookup = partnerBenefitLookup.withCompanyAgreement(agreement);
                    }
                }
            }

            // Setting the lookup notifies listeners with partnerBenefitLookupChanged, refilters
            // the selectable agreements and runs selectOnlyAuthorizedAgreement.
            model.partnerBenefitLookup.set(partnerBenefitLookup);
            // TODO partnerBenefitLookup indeholder ikke props

        } finally {
            changeListenerActive = true;
        }
    }

    /**
     * A company relation is built only for CORPORATE. Every other type gets an absent relation,
     * while friend and family are passed through for all types.
     */
    public PersonTypeDTO getValue() {
        PersonType personType = model.type.get();
        Optional<CompanyRelationTO> companyRelation = Optional.<CompanyRelationTO> absent();
        if (personType == PersonType.CORPORATE) {
            CorporateRelationType type = model.corporateRelationType.getValueOrNull();
            // The relation status is always absent in the built DTO.
            Optional<RelationStatus> status = Optional.absent();

            CompanyDTO company = model.company.get();
            // Without a company the reference is null, and without an agreement the agreement
            // reference is absent.
            CompanyRef companyRef = company != null ? new CompanyRef(CompanyKey.of(company.getPk()), company.getName()) : null;

            CompanyAgreementDTO agreement = model.agreement.get();
            Optional<CompanyAgreementRef> companyAgreementRef = agreement != null ? Optional.of(new CompanyAgreementRef(agreement.getKey(), agreement.getName())) : Optional.<CompanyAgreementRef> absent();

            Optional<String> employeeNumber = Optional.fromNullable(model.employeeNumber.get());
            Optional<CompanyEmployeeDTO> linkedToEmployee = model.linkedEmployee.get();

            companyRelation = Optional.of(new CompanyRelationTO(type, status, companyRef, companyAgreementRef, employeeNumber, linkedToEmployee));
        }

        PersonDTO friend = model.friend.get();
        PersonDTO family = model.family.get();

        return new PersonTypeDTO(personType, friend, family, companyRelation);
    }

    public PartnerBenefitLookup getPartnerBenefitLookup() {
        return model.partnerBenefitLookup.get();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The company listener steps run in this order: reload the full agreement list, narrow it
        // to selectableAgreements, possibly force the EMPLOYEE relation type (which runs the
        // relation type listener as well), then select the first selectable agreement if none is
        // chosen.
        model.company.addListener(new IFieldListener<CompanyDTO>() {
            @Override
            public void valueChanged(CompanyDTO oldValue, CompanyDTO newValue) {
                // TODO These should fire in the correct order
                loadAgreements();
                filterAgreements();   //TODO This should not fire for no good reason
                updateEmployeeType(); // TODO This should not fire for no good reason
                selectDefaultAgreement();
            }
        });
        model.personKey.addListener(new IFieldListener<FederatedIntegerKey>() {

            @Override
            public void valueChanged(FederatedIntegerKey oldValue, FederatedIntegerKey newValue) {
                loadInBindingPeriod();
            }
        });
        model.agreement.addListener(new IFieldListener<CompanyAgreementDTO>() {

            @Override
            public void valueChanged(CompanyAgreementDTO oldValue, CompanyAgreementDTO newValue) {

                // Only a non-null agreement with non-blank terms prompts. The deferred reset to
                // null therefore re-enters this listener without showing the dialog again.
                if (newValue != null && !StringUtils.isBlank(newValue.getTerms())) {
                    BundleHandle bundle = ClientBundleHandleFactory.getCustom(PersonTypeController.class);
                    String title = bundle.getText("AcceptTerms.title");
                    String text = bundle.getText("AcceptTerms.text", newValue.getTerms());
                    String accept = bundle.getText("AcceptTerms.accept");
                    String decline = bundle.getText("AcceptTerms.decline");

                    MessageDialog messageDialog = new MessageDialog(view.getShell(),
                            title,
                            ImageContainer.getInstance().getImage(JFaceImageDescriptor.QUESTION), // Title-Bar-Icon
                            text, // Message
                            MessageDialog.QUESTION,
                            new String[] { accept, decline }, 0);

                    // Buttons are indexed in array order, accept 0 and decline 1, with accept as
                    // the default. Only index 1 clears the agreement; any other result keeps it.
                    int resultIndex = messageDialog.open();
                    // Declined: clear the agreement once the current change has been handled
                    if (resultIndex == 1) {
                        Display.getDefault().asyncExec(new Runnable() {

                            @Override
                            public void run() {
                                model.agreement.set(null);
                            }
                        });
                    }
                }
            }

        });

        // Rebuilds the whole DTO through getValue on every change and hands it to each registered
        // listener, but only while changeListenerActive is true.
        IFieldListener<Object> changeListener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                if (changeListenerActive) {
                    PersonTypeDTO value = getValue();
                    for (IPersonTypeListener listener : listeners) {
                        listener.personTypeChanged(value);
                    }
                }
            }
        };

        model.type.addListener(changeListener);

        // Clear corporate related fields
        model.type.addListener(new IFieldListener<PersonType>() {

            @Override
            public void valueChanged(PersonType oldValue, PersonType newValue) {
                model.company.set(null);
                model.corporateRelationType.set(Optional.<CorporateRelationType> absent());
            }
        });

        model.friend.addListener(changeListener);
        model.family.addListener(changeListener);

        model.company.addListener(changeListener);
        model.agreement.addListener(changeListener);

        model.employeeNumber.addListener(changeListener);
        model.linkedEmployee.addListener(changeListener);

        // The new lookup can authorize a different set of agreements, so the selectable list and
        // the selection are recomputed.
        model.partnerBenefitLookup.addListener(new IFieldListener<PartnerBenefitLookup>() {
            @Override
            public void valueChanged(PartnerBenefitLookup oldValue, PartnerBenefitLookup newValue) {
                for (IPersonTypeListener listener : listeners) {
                    listener.partnerBenefitLookupChanged(newValue);
                }

                filterAgreements();
                selectOnlyAuthorizedAgreement();
            }
        });

        // Notifies listeners directly, without checking changeListenerActive. The selectable
        // agreements depend on the relation type, so they are refiltered and a default is chosen
        // again.
        model.corporateRelationType.addListener(new IFieldListener<Optional<CorporateRelationType>>() {
            @Override
            public void valueChanged(Optional<CorporateRelationType> oldValue, Optional<CorporateRelationType> newValue) {
                for (IPersonTypeListener listener : listeners) {
                    listener.personTypeChanged(getValue());
                }

                filterAgreements();
                selectOnlyAuthorizedAgreement();

                selectDefaultAgreement();
            }
        });
    }

    /**
     * Fills in the first selectable agreement, in iterator order, only when none is selected. For
     * example, selectable [A, B] with no selection gives A. An existing selection, or an empty or
     * null list, is left alone.
     */
    protected void selectDefaultAgreement() {
        Collection<CompanyAgreementDTO> selectableAgreements = model.selectableAgreements.get();
        if (model.agreement.get() == null
                && selectableAgreements != null
                && selectableAgreements.size() > 0) {
            model.agreement.set(selectableAgreements.iterator().next());
        }
    }

    /**
     * A null company clears both the full list and the selection and skips the server call.
     */
    private void loadAgreements() {
        final CompanyDTO company = model.company.get();
        if (company == null) {
            model.agreements.set(null);
            model.agreement.set(null);
            return;
        }

        List<CompanyAgreementDTO> agreements = FacadeCaller.callFacade(CompanyFacade.class, "Loading agreements", new IFacadeCallerProvider<CompanyFacade, List<CompanyAgreementDTO>>() {
            @Override
            public List<CompanyAgreementDTO> callFacade(CompanyFacade facade) throws EJBException {
                return facade.getCompanyAgreementsForCompany(company.getPk(), model.center.get().getId(), model.personKey.get()).getAgreements();
            }
        });

        model.agreements.set(agreements);

        // The current selection survives the reload only if the new list contains an equal
        // agreement.
        if (!agreements.contains(model.agreement.get())) {
            model.agreement.set(null);
        }
    }

    /**
     * Narrows the full list in two steps: first to the agreements the lookup authorizes, when a
     * lookup exists, then by relation type. A null full list yields a null selectable list. The
     * selection is cleared when it is not among the result, which keeps agreement either null or
     * one of selectableAgreements.
     */
    private void filterAgreements() {
        Optional<CorporateRelationType> corporateRelationType = model.corporateRelationType.get();
        PartnerBenefitLookup partnerBenefitLookup = model.partnerBenefitLookup.get();

        Collection<CompanyAgreementDTO> agreements = model.agreements.get();
        if (agreements != null) {
            if (partnerBenefitLookup != null) {
                agreements = partnerBenefitLookup.getAuthorizedCompanyAgreements(agreements);
            }
            agreements = CompanyAgreementDTO.filterByCorporateRelationType(agreements, corporateRelationType);
        }

        model.selectableAgreements.set(agreements);

        if (agreements == null
                || !agreements.contains(model.agreement.get())) {
            model.agreement.set(null);
        }
    }

    /**
     * Does nothing when no agreement is selected. Otherwise, when a lookup exists and exactly one
     * agreement is selectable, that agreement becomes the selection; the size check guarantees
     * getOnlyElement finds a single element.
     */
    private void selectOnlyAuthorizedAgreement() {
        // Easy check
        if (model.agreement.isNull()) {
            return;
        }

        // TODO Special check for employee relations?
        // If center prop is locked use selected agreement, else not!

        PartnerBenefitLookup partnerBenefitLookup = model.partnerBenefitLookup.get();
        Collection<CompanyAgreementDTO> selectableAgreements = model.selectableAgreements.get();

        if (partnerBenefitLookup != null
                && selectableAgreements != null
                && selectableAgreements.size() == 1) {
            model.agreement.set(Iterables.getOnlyElement(selectableAgreements));
        }
    }

    /**
     * Without a company the relation type becomes absent. With a company, EMPLOYEE is forced
     * unless at least one loaded agreement allows family; this includes the case where no
     * agreements are loaded. When an agreement allows family, the current relation type is kept.
     * For example, agreements [X (no family), Y (family)] leave it unchanged, while [X] alone sets
     * EMPLOYEE.
     */
    protected void updateEmployeeType() {
        if (model.company.isNull()) {
            model.corporateRelationType.set(Optional.<CorporateRelationType> absent());
        } else {
            boolean allowsFamily = model.agreements.isPresent()
                    && model.agreements.get().stream()
                            .anyMatch(HasAgreementSupportingFamilyCondition.PREDICATE_COMPANY_AGREEMENT_ALLOWS_FAMILY);

            if (!allowsFamily) {
                model.corporateRelationType.set(Optional.of(CorporateRelationType.EMPLOYEE));
            }
        }
    }

    private void loadInBindingPeriod() {
        final FederatedIntegerKey personKey = model.personKey.get();
        // Without a person key there is nothing to ask the server, so the flag is false.
        if (personKey == null) {
            model.inBindingPeriod.set(false);
        } else {
            Boolean inBindingPeriod = FacadeCaller.callFacade(SubscriptionFacade.class, "Loading binding status", new IFacadeCallerProvider<SubscriptionFacade, Boolean>() {
                @Override
                public Boolean callFacade(SubscriptionFacade facade) throws EJBException {
                    return facade.isInBindingPeriod(personKey);
                }
            });
            model.inBindingPeriod.set(inBindingPeriod);
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Actions
    /////////////////////////////////////////////////////////////////////////////

    void actionPrintAgreement() {
        // Prints the current DTO with the printer given to the constructor.
        model.agreementPrinter.get().printAgreement(getValue());
    }

    public void setDefaultFocus() {
        view.setDefaultFocus();
    }

    public boolean isDocumentationShown() {
        // Requires a non-null type, since equals is called on it. The result is true only for
        // CORPORATE with a selected agreement whose documentation interval exists and is required,
        // and only when the model flag is also true.
        boolean isDocumentationShown = model.type.get().equals(PersonType.CORPORATE) && !model.agreement.isNull()
                && model.agreement.get().getDocumentationInterval() != null
                && model.agreement.get().getDocumentationInterval().isRequired() && model.isDocumentationShown.get();
        return isDocumentationShown;
    }

    public String getEmployeeNumber() {
        return employeeNumber;
    }

    public void setEmployeeNumber(String employeeNumber) {
        this.employeeNumber = employeeNumber;
    }

    @Override
    public Collection<ICondition> getValidityConditions() {
        // Validity is decided by the view's conditions; this controller adds none of its own.
        return view.getValidityConditions();
    }
}
