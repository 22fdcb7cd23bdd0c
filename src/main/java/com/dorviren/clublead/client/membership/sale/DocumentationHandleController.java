/*
 * Drives the documentation step of a membership sale: it decides whether the member must show
 * documentation and, when the seller confirms it, records that fact. The constructor builds the
 * view and runs checkDocumentation once. After that, changes to the person type, person or company
 * agreement fields run it again. checkDocumentation combines the person type's rule, a system
 * property scoped to the center and the agreement's interval, then asks the person facade
 * asynchronously whether the member's documentation has expired. updateDocumentation, given the
 * member's key, writes a journal entry only when CONFIRM is selected.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.CorporateRelationType;

import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.DocumentationShowDTO;
import dk.talnotia.eclub.person.DocumentationShowResultDTO;
import dk.talnotia.eclub.person.JournalFacade;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonDocumentationInfo;
import dk.talnotia.eclub.person.PersonDocumentationStatus;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.signature.SignExistingReceiptAction;
import dk.talnotia.eclub.subscription.sale.SubscriptionSalesTools;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DocumentationHandleController extends BaseController<DocumentationHandleModel> {

    private static final Logger log = LoggerFactory.getLogger(DocumentationHandleController.class);

    private final DocumentationHandleView view;
    private final VisibilityLayoutChangeHandler visibilityLayoutChangeHandler;

    @Override
    protected DocumentationHandleModel createNewModel() {
        return new DocumentationHandleModel();
    }

    public DocumentationHandleController(Composite parent, VisibilityLayoutChangeHandler visibilityLayoutChangeHandler, final DocumentationHandleModel documentationHandlerModel, //
                    Field<PersonType> personType, //
                    StringField fullName, //
                    Field<PersonDTO> person, //
                    Field<CompanyDTO> company, //
                    Field<CompanyAgreementDTO> companyAgreement, //
                    CenterField center, //
                    OptionalField<CorporateRelationType> employeeRelationType, //
                    OptionalField<CompanyEmployeeDTO> linkedEmployee) {
        super(documentationHandlerModel);
        this.visibilityLayoutChangeHandler = visibilityLayoutChangeHandler;

        // The field arguments are used only when no model is passed in; a supplied model keeps the
        // fields it already holds, and these arguments are then ignored.
        if (documentationHandlerModel == null) {
            super.getModel().init(personType, fullName, person, company, companyAgreement, center, employeeRelationType, linkedEmployee);
        }
        view = new DocumentationHandleView(parent, this);
        initController();
        // The first check runs last, after the view exists, so the initial required flag is
        // computed from whatever the fields already hold.
        checkDocumentation();
    }

    @Override
    protected void initListeners() {
        // Person type, person and company agreement changes each trigger a recheck.
        super.getModel().personType.addListener(getDocumentationCheckListener());
        super.getModel().person.addListener(getDocumentationCheckListener());
        super.getModel().companyAgreement.addListener(getDocumentationCheckListener());
    }

    @Override
    public DocumentationHandleView getView() {
        return view;
    }

    public ICondition getValidCondition() {
        return getView().getValidCondition();
    }

    public ICondition getDocumentationRequiredCondition() {
        return getView().getDocumentationRequiredCondition();
    }

    public VisibilityLayoutChangeHandler getVisibilityLayoutChangeHandler() {
        return visibilityLayoutChangeHandler;
    }

    /**
     * Generic so one factory serves fields of different value types; each call returns a new
     * listener that ignores the old and new values and just recomputes.
     */
    private <T> IFieldListener<T> getDocumentationCheckListener() {
        return new IFieldListener<T>() {
            @Override
            public void valueChanged(T oldValue, T newValue) {
                checkDocumentation();
            }
        };
    }

    /**
     * Computes the required flag locally and, when a person is set and something requires
     * documentation, refines it with the person's actual documentation status from the server.
     */
    private void checkDocumentation() {
        boolean isDocumentationRequired = false;
        if (super.getModel().personType.isNull() == false) {
            final PersonType personType = super.getModel().personType.get();
            // Starting from false, this makes the flag equal to the person type's own rule.
            isDocumentationRequired |= personType.isDocumentationRequired();
            if (isDocumentationRequired) {
                // A type that requires documentation can still be switched off by the system
                // property read for the selected center.
                isDocumentationRequired &= DataCache.<DocumentationIntervalDTO>getSystemPropertyValue(personType.getDocumentationPropertyKey(), (Scope) super.getModel().center.get()).isRequired();
            }
            // An agreement with its own interval can turn the requirement on even when the person
            // type does not need it, but it never turns it off. This only happens when a person
            // type is set.
            if (!super.getModel().companyAgreement.isNull() && super.getModel().companyAgreement.get().getDocumentationInterval() != null) {
                isDocumentationRequired |= super.getModel().companyAgreement.get().getDocumentationInterval().isRequired();
            }
        }
        // Without a person there is nothing to look up, so the locally computed value is published
        // directly and no server call is made.
        if (super.getModel().person.isNull()) {
            super.getModel().isDocumentationRequired.forceSet(isDocumentationRequired);
            return;
        }
        // The local value is written only when the flag currently holds the opposite value; a null
        // flag is left untouched here.
        if (super.getModel().isDocumentationRequired.get() != null && super.getModel().isDocumentationRequired.get() == !isDocumentationRequired) {
            super.getModel().isDocumentationRequired.set(isDocumentationRequired);
        }
        // When nothing requires documentation, no server call is made and the flag keeps the value
        // settled just above.
        if (isDocumentationRequired) {
            FacadeCaller.callFacadeAsync(PersonFacade.class, new IASyncFacadeCallerProvider<PersonFacade, PersonDocumentationInfo>() {

                @Override
                public PersonDocumentationInfo callFacade(final PersonFacade facade) throws EJBException {
                    // The model is read when the call runs, not when it is scheduled, so field
                    // changes in between are picked up; the agreement key stays null without an
                    // agreement.
                    FederatedIntegerSubKey companyAgreementKey = null;
                    if (!DocumentationHandleController.this.getModel().companyAgreement.isNull()) {
                        companyAgreementKey = DocumentationHandleController.this.getModel().companyAgreement.get().getKey();
                    }
                    return facade.getPersonDocumentationInfo(DocumentationHandleController.this.getModel().person.get().getPersonKey(), companyAgreementKey,
                                    DocumentationHandleController.this.getModel().personType.get());
                }

                @Override
                public void callCompleted(PersonDocumentationInfo result) {
                    // Only documentation that is about to expire or has expired keeps the
                    // requirement; any other status clears it. Example: the type requires
                    // documentation, the property says required and a person is set, so the flag
                    // becomes true; then a status other than those two forces it to false.
                    DocumentationHandleController.this.getModel().isDocumentationRequired.forceSet(result.getStatus() == PersonDocumentationStatus.GOING_TO_EXPIRE
                                    || result.getStatus() == PersonDocumentationStatus.EXPIRED);
                }
            });
        }
    }

    /**
     * Returns false and does nothing unless CONFIRM is selected, including when nothing is
     * selected. Otherwise it returns true, even if the journal call produced no result.
     */
    boolean updateDocumentation(final FederatedIntegerKey personKey) {
        if (super.getModel().documentHandling.get() != DocumentationHandle.CONFIRM) {
            return false;
        }
        final DocumentationShowDTO documentationDTO = SubscriptionSalesTools.buildDocumentationJournalEntry(personKey, super.getModel().personType.get());
        DocumentationShowResultDTO createDocumentationEntry = FacadeCaller.callFacade(JournalFacade.class, "updating documentation",
                        new IFacadeCallerProvider<JournalFacade, DocumentationShowResultDTO>() {
                            @Override
                            public DocumentationShowResultDTO callFacade(final JournalFacade facade) throws EJBException, ClientException {
                                return facade.createDocumentationEntry(DataCache.getShopConfiguration().getCashRegisterId(), documentationDTO, false);
                            }
                        });
        // A null result means no entry came back, so no receipt is signed and the required flag is
        // left as it was.
        if (createDocumentationEntry != null) {
            new SignExistingReceiptAction(getView().getShell(), createDocumentationEntry.getReceipt()).runIfValid();
            // Clearing the flag marks the member as documented, and the view's required condition
            // follows that change.
            super.getModel().isDocumentationRequired.set(false);
        }
        return true;
    }
}
