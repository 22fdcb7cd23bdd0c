/*
 * Builds a dialog where the user picks a person type from radio buttons, each paired with a
 * description panel that is shown only while its type is selected. For the corporate type, the
 * panel also holds a company search, a relation-type combo, a partner-benefit editor, an agreement
 * combo, a linked-employee picker, an employee-number field and the agreement terms. The listeners
 * in initListeners keep derived model fields in step: a new company or agreement rewrites
 * partnerBenefitLookup, and a new agreement also rewrites termsConditions. bindConditions and
 * bindModel use widgets created in fillMainComposite, so they rely on it having run first. OK and
 * Cancel hand control to the controller, and OK is enabled only while all six of its conditions
 * hold.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.AppStyle;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldLicenseCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotAbsentCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.company.SelectedPersonIsActiveEmployeeAtCompanyCondition;
import com.dorviren.clublead.client.company.SimpleCompanySearchOpenHandler;
import com.dorviren.clublead.client.partner.PartnerBenefitAuthorizedCondition;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.client.partner.PartnerBenefitLookupEditor;
import com.dorviren.clublead.client.person.common.CorporateFamilyRelationsSummaryRequester;
import com.dorviren.clublead.client.person.common.HasAgreementSupportingFamilyCondition;
import com.dorviren.clublead.client.person.common.PersonHasMaxFamilyCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.OptionalCorporateRelationTypeCombo;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.OptionalCompanyEmployeePersonComponent;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonTypeSelectDialog
        extends BaseDialogView<PersonTypeSelectModel, PersonTypeSelectController> {

    private static final Logger log = LoggerFactory.getLogger(PersonTypeSelectDialog.class);


    /**
     * Holds while termsConditions is non-null, which the selectedAgreement listener arranges
     * whenever an agreement is chosen; it controls the visibility of both terms labels.
     */
    private final ICondition condTermsAvailable = new FieldNotNullCondition(getModel().termsConditions, "");

    private final ICondition condCompanySelected = new FieldNotNullCondition(getModel().selectedCompany, "");

    /**
     * Used for the visibility of the employee-number widgets and also as the innermost part of
     * condExistingAgreementSelected, so its message text can surface through the OK enablement.
     */
    private final ICondition condAgreementSelected = new FieldNotNullCondition(getModel().selectedAgreement,
        getCustomText("condExistingAgreementNotSelected"));

    /**
     * Checks the CORPORATE_REBATES license against the center held in the model, mapping the
     * CenterInfo to itself; this is separate from the DataCache check made while the widgets are
     * built.
     */
    private final ICondition condCorporateAgreementFeature =
            new FieldLicenseCondition<CenterInfo>(getModel().center, centerInfo -> centerInfo, LicenseType.CORPORATE_REBATES);

    /**
     * Fails for a null agreement, so the employee-number widgets stay hidden until an agreement
     * that demands the number is selected.
     */
    private final ICondition condAgreementRequiresEmployeeNumber =
        new FieldCondition<CompanyAgreementDTO>(getModel().selectedAgreement, "") {
            @Override
            protected boolean isValid(CompanyAgreementDTO value) {
                return value != null && value.getEmployeeNumberRequired();
            }
        };

    /**
     * Combines the agreement's employee-number requirement with a non-null check on the entered
     * number; it carries the user-facing message and is one of the OK conditions.
     */
    private final ICondition condEmployeeNumberFilledOutIfRequired = new GateCondition(condAgreementRequiresEmployeeNumber,
        new FieldNotNullCondition<String>(getModel().employeeNumber,
            getCustomText("condEmployeeNumberFilledOutIfRequired")));

    /**
     * True only when a company is selected and it names a partner plugin; this decides whether the
     * partner-benefit group is shown.
     */
    private final ICondition condCompanyRequiresPartnerBenefitLookup = new FieldCondition<CompanyDTO>(
            getModel().selectedCompany, null) {
        @Override
        protected boolean isValid(final CompanyDTO value) {
            return value != null && value.getPartnerPluginId() != null;
        }
    };

    /**
     * Nests three checks: the corporate license, the selected person type equal to CORPORATE, and
     * an agreement being selected. The result is one of the OK conditions.
     */
    private final ICondition condExistingAgreementSelected = new GateCondition(condCorporateAgreementFeature,
        new GateCondition(new FieldEqualsCondition<PersonType>(getModel().selectedPersonType,
            getCustomText("condExistingAgreementNotSelected"), 1, PersonType.CORPORATE), condAgreementSelected));

    /**
     * Takes both the selected agreement and the current partner-benefit lookup, plus the custom
     * bundle and a key prefix ending in a dot for its messages.
     */
    private final ICondition condAgreementPartnerBenefitAuthorized =
        new PartnerBenefitAuthorizedCondition(
                getModel().selectedAgreement, getModel().partnerBenefitLookup, getCustomBundle(),
                "condAgreementPartnerBenefitAuthorized.");

    /**
     * Optional.orNull turns an absent relation type into null, so only an explicit
     * CORPORATE_FAMILY choice passes.
     */
    private final ICondition condCorporateFamilySelected = new FieldCondition<Optional<CorporateRelationType>>(
            getModel().employeeRelationType, "") {
        @Override
        protected boolean isValid(final Optional<CorporateRelationType> value) {
            return value.orNull() == CorporateRelationType.CORPORATE_FAMILY;
        }
    };

    /**
     * Reads both the selected company and the linked employee, and has one message for a missing
     * company and another for an employee who does not match it.
     */
    private final ICondition condSelectedFamilyEmployeeIsOfCompany =
            new SelectedPersonIsActiveEmployeeAtCompanyCondition(
            getModel().selectedCompany, getModel().linkedEmployee,
            getCustomText("condSelectedFamilyEmployeeIsOfCompany.selectCompany"),
            getCustomText("condSelectedFamilyEmployeeIsOfCompany.employeeCompanyMismatch"));

    /**
     * Evaluated over the model's agreements list; it decides whether the employee-or-family combo
     * and its label are shown.
     */
    private final ICondition condCompanyHasAgreementSupportingFamily =
            new HasAgreementSupportingFamilyCondition(getModel().agreements, "");

    /**
     * Ties the linked-employee requirement to condCorporateFamilySelected, using the
     * linkedEmployeeNotSelected message.
     */
    private final ICondition condLinkedEmployeeSelected = new GateCondition(condCorporateFamilySelected,
        new FieldNotAbsentCondition(
                getModel().linkedEmployee, getCustomText("linkedEmployeeNotSelected")));

    /**
     * Builds on condLinkedEmployeeSelected. The relations requester is given the dialog's own
     * Display through the overridden getDisplay, and separate texts cover the max-family message
     * and the awaiting message.
     */
    private final ICondition condLinkedEmployeeMaxFamily = new GateCondition(condLinkedEmployeeSelected,
        new PersonHasMaxFamilyCondition(
                getModel().linkedEmployee, new CorporateFamilyRelationsSummaryRequester() {
            @Override
            protected Display getDisplay() {
                return PersonTypeSelectDialog.this.getDisplay();
            }
        },
                getCustomText("condLinkedEmployeeMaxFamily.personMaxFamilyRelations"),
                getCustomText("condLinkedEmployeeMaxFamily.awaitingMaxFamilyRelations")));


    /**
     * run delegates to the controller. getEnablementConditions returns the six conditions that
     * must all be considered before OK is usable; the conditions that only drive visibility are
     * not in this list.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public List<ICondition> getEnablementConditions() {
            return Arrays.asList(
                condEmployeeNumberFilledOutIfRequired, condAgreementPartnerBenefitAuthorized,
                    condExistingAgreementSelected, condSelectedFamilyEmployeeIsOfCompany,
                    condLinkedEmployeeSelected, condLinkedEmployeeMaxFamily);
        }
    };

    /**
     * Does not override getEnablementConditions, so whatever the base action provides applies and
     * the cancel action gets none of the dialog's conditions.
     */
    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

        @Override
        public void run() {
            getController().cancel();
        }
    };


    /**
     * Filled in fillMainComposite and read back in bindConditions to reach each button's stored
     * description and person type.
     */
    private ClubLeadRadioGroup personTypeRadioGroup;

    /**
     * This and the other corporate widget fields below are assigned only inside the CORPORATE
     * branch of fillMainComposite.
     */
    private SearchComponent<CompanyDTO> scCompany;

    private ClubLeadLabel lbEmployeeType;
    private OptionalCorporateRelationTypeCombo cbEmployeeOrFamily;

    private ClubLeadLabel lbEmployee;
    private OptionalCompanyEmployeePersonComponent cbEmployee;

    private ClubLeadLabel lbAgreement;
    private ComboViewer cvAgreement;

    private ClubLeadLabel lbConditions;

    private ClubLeadLabel lbEmployeeNumber;
    private ClubLeadText txEmployeeNumber;

    private PartnerBenefitLookupEditor edPartnerBenefitLookup;
    private Group gpPartnerBenefitLookup;

    private ClubLeadLabel lbTerms;


    /**
     * Passes SWT.NO_FOCUS and AppStyle.WITH_BUTTON to the base dialog; the base class is expected
     * to call fillButtonComposite to add the OK and Cancel actions.
     */
    public PersonTypeSelectDialog(final Shell parent, final PersonTypeSelectController controller) {
        super(parent, controller, SWT.NO_FOCUS, AppStyle.WITH_BUTTON);
    }

    @Override
    protected void initListeners() {
        // Moves focus to the company search when CORPORATE is selected, so the user can type a
        // company name at once.
        getModel().selectedPersonType.addListener((oldValue, newValue) -> {
            if (newValue == PersonType.CORPORATE) scCompany.setFocus();
        });

        // Replaces partnerBenefitLookup with the value returned by withCompany for the new
        // company, and the editor bound to that field receives it.
        getModel().selectedCompany.addListener((oldValue, newValue) -> {
            getModel().partnerBenefitLookup.set(getModel().partnerBenefitLookup.get().withCompany(newValue));
        });

        // A null agreement clears termsConditions, which hides both terms labels through
        // condTermsAvailable. Otherwise the agreement's terms are stored, and then the lookup is
        // updated with the agreement.
        getModel().selectedAgreement.addListener((oldCompanyAgreement, newCompanyAgreement) -> {

            if (newCompanyAgreement == null) {
                getModel().termsConditions.set(null);
            } else {
                getModel().termsConditions.set(newCompanyAgreement.getTerms());
            }

            getModel().partnerBenefitLookup.set(
                    getModel().partnerBenefitLookup.get().withCompanyAgreement(newCompanyAgreement));
        });
    }

    @SuppressWarnings("unchecked")
    protected void fillMainComposite(final Composite mainComposite) {
        // Two columns: radio buttons in the left panel, descriptions in the right one.
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().spacing(20, 15).margins(20, 20).numColumns(2).create());

        personTypeRadioGroup = new ClubLeadRadioGroup();

        Composite buttonPanel = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridData(buttonPanel).fill().grab(true, true);
        Layouts.applyGridLayout(buttonPanel).spacing(0, 15).margins(0, 0);

        Composite descriptionPanel = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridData(descriptionPanel).fill().grab(true, true).widthHint(410);
        Layouts.applyGridLayout(descriptionPanel).spacing(0, 15).margins(0, 0);

        // Iterates personTypes in list order, giving each type one radio button and one
        // description composite at matching positions.
        for (PersonType personType : getModel().personTypes.get()) {
            ClubLeadButton button = new ClubLeadButton(buttonPanel, getGeneralText(personType), SWT.NO_FOCUS | SWT.RADIO);
            personTypeRadioGroup.add(button, personType);

            Composite description = new Composite(descriptionPanel, SWT.NONE);
            // The hint width goes through ScalingTools.scalePixel, while the enclosing panel's
            // widthHint above is the plain 410.
            description.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(410), -1).indent(0, 0).create());
            description.setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

            // The description text key is the type's external name followed by ".description".
            new ClubLeadLabel(description, getGeneralText(personType.getExternalName() + ".description"), SWT.NO_FOCUS | SWT.WRAP)
                    .setLayoutData(GridDataFactory.swtDefaults().grab(true, false).create());

            // read back in bindConditions to bind each description's visibility to its person type
            button.setData("description", description);
            button.setData("personType", personType);


            // Only the corporate type gets extra widgets. They sit in a two-column grid of label
            // and control pairs, with the partner group spanning both columns.
            if (personType == PersonType.CORPORATE) {
                Composite composite = new Composite(description, SWT.NONE);
                composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
                composite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

                new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_RELATION"));

                // Read once from DataCache while building. When the license is off, null is passed
                // as the third argument to the company search factory instead of the model.
                boolean corporateFeatureEnabled = DataCache.getFeatureResolver().isLicenseEnabled(LicenseType.CORPORATE_REBATES, DataCache.getCenter());

                scCompany =
                        ExtendedComponentFactory.getCompanySearchComponent(composite, getModel(), corporateFeatureEnabled ? getModel() : null,
                                new SimpleCompanySearchOpenHandler(getShell()));

                lbEmployeeType = new ClubLeadLabel(composite, getCustomText("lbEmployeeType"));

                cbEmployeeOrFamily = new OptionalCorporateRelationTypeCombo(composite);
                cbEmployeeOrFamily.selectByData(getModel().employeeRelationType.get());
                cbEmployeeOrFamily.setLayoutData(GridDataFactory.fillDefaults().span(1, 1).indent(0, 0).create());

                gpPartnerBenefitLookup = new Group(composite, SWT.NONE);
                gpPartnerBenefitLookup.setText(getGeneralText("_eClub_PARTNER"));

                gpPartnerBenefitLookup.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).indent(0, 0).create());
                gpPartnerBenefitLookup.setLayout(GridLayoutFactory.swtDefaults().margins(7, 7).create());

                // Starts with the model's current lookup; after that, the bindEditor call in
                // bindModel connects the editor to the model field.
                edPartnerBenefitLookup =
                        new PartnerBenefitLookupEditor(gpPartnerBenefitLookup, SWT.NONE, getModel().partnerBenefitLookup.get());

                edPartnerBenefitLookup.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

                lbAgreement = new ClubLeadLabel(composite, getGeneralText("_eClub_AGREEMENT"));

                cvAgreement = ComponentFactory.getCombo(composite);
                // The cast assumes every element supplied through selectableAgreements is a
                // CompanyAgreementDTO.
                cvAgreement.setLabelProvider(new LabelProvider() {
                    @Override
                    public String getText(Object element) {
                        return ((CompanyAgreementDTO) element).getName();
                    }
                });
                cvAgreement.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

                lbEmployee = new ClubLeadLabel(composite, ClientBundleHandleFactory.getGeneral().getText("_eClub_LINKED_EMPLOYEE"));

                cbEmployee = new OptionalCompanyEmployeePersonComponent(composite, getModel());
                cbEmployee.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

                lbEmployeeNumber = new ClubLeadLabel(composite, getGeneralText("_eClub_EMPLOYEE_NUMBER"));

                txEmployeeNumber = new ClubLeadText(composite);

                lbTerms = new ClubLeadLabel(composite, getCustomText("lbTerms"));

                // Starts empty; bindModel binds it to termsConditions, so it shows the selected
                // agreement's terms.
                lbConditions = new ClubLeadLabel(composite, "", SWT.NO_FOCUS | SWT.WRAP);
                lbConditions.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).create());
            }

        }
    }

    /**
     * OK is added before Cancel on the right side.
     */
    protected void fillButtonComposite (final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // The base bindings are applied first, then the per-type and corporate visibility rules.
        super.bindConditions(binder);

        // Reads back the data keys stored on each button in fillMainComposite; the casts rely on
        // those keys holding a Composite and a PersonType.
        for (Control button : personTypeRadioGroup.getButtons()) {
            Composite description = (Composite) button.getData("description");
            PersonType personType = (PersonType) button.getData("personType");

            // Types without an action are always visible. Types with one are shown only when the
            // security check on the model's center passes.
            if (personType.getAction() != null) {
                binder.bindVisibility(button, this,
                        new FieldSecurityCondition<CenterInfo>(getModel().center, personType.getAction()));
            }

            // Each description is visible only while its own type is the selected one. For
            // example, selecting CORPORATE hides every description panel except the corporate one.
            binder.bindVisibility(description, this,
                    new FieldEqualsCondition<PersonType>(getModel().selectedPersonType, "", personType));
        }

        // The agreement widgets need both a selected company and the corporate license.
        binder.bindVisibility(lbAgreement, this, condCompanySelected, condCorporateAgreementFeature);
        binder.bindVisibility(cvAgreement.getControl(), this, condCompanySelected, condCorporateAgreementFeature);

        binder.bindVisibility(lbTerms, this, condTermsAvailable);
        binder.bindVisibility(lbConditions, this, condTermsAvailable);

        // The employee-number label and text share the same four conditions, so they appear only
        // for a selected agreement that requires the number.
        binder.bindVisibility(lbEmployeeNumber, this, condCompanySelected, condCorporateAgreementFeature,
                condAgreementSelected, condAgreementRequiresEmployeeNumber);
        binder.bindVisibility(txEmployeeNumber, this, condCompanySelected, condCorporateAgreementFeature,
                condAgreementSelected, condAgreementRequiresEmployeeNumber);

        // The partner group also needs a company that names a partner plugin.
        binder.bindVisibility(gpPartnerBenefitLookup, this, condCompanySelected,
                condCorporateAgreementFeature, condCompanyRequiresPartnerBenefitLookup);
        // The relation combo and its label appear only when the company has an agreement
        // supporting family.
        binder.bindVisibility(cbEmployeeOrFamily, this, condCompanySelected,
                condCorporateAgreementFeature, condCompanyHasAgreementSupportingFamily);
        binder.bindVisibility(lbEmployeeType, this, condCompanySelected,
                condCorporateAgreementFeature, condCompanyHasAgreementSupportingFamily);

        // The linked-employee widgets show only after the family relation type is chosen.
        binder.bindVisibility(lbEmployee, this, condCompanySelected, condCorporateAgreementFeature, condCorporateFamilySelected);
        binder.bindVisibility(cbEmployee, this, condCompanySelected, condCorporateAgreementFeature, condCorporateFamilySelected);

        // Both the company-match check and the max-family check decorate the employee picker, but
        // only the max-family check also sets its tooltip.
        binder.bindDecoration(condSelectedFamilyEmployeeIsOfCompany, cbEmployee);
        binder.bindDecoration(condLinkedEmployeeMaxFamily, cbEmployee);
        binder.bindTooltip(condLinkedEmployeeMaxFamily, cbEmployee);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The remaining bindings reference corporate widgets that exist only if CORPORATE was
        // among personTypes during fillMainComposite.
        binder.bindRadio(personTypeRadioGroup, getModel().selectedPersonType);

        binder.bindSearchSelection(scCompany, getModel().selectedCompany);

        // The combo's input comes from selectableAgreements and its selection drives
        // selectedAgreement, which in turn triggers the agreement listener in initListeners.
        binder.bindInputAndSingleSelection(cvAgreement, getModel().selectableAgreements, getModel().selectedAgreement);

        binder.bindLabel(lbConditions, getModel().termsConditions);

        binder.bindText(txEmployeeNumber, getModel().employeeNumber);

        binder.bindOptionalComboBox(cbEmployeeOrFamily, getModel().employeeRelationType);

        // ExtendedModelBinder wraps the basic binder to offer bindEditor for the employee picker
        // and the partner-benefit editor.
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);
        extendedBinder.bindEditor(cbEmployee, getModel().linkedEmployee);

        // Binds to the same partnerBenefitLookup field that the company and agreement listeners
        // replace.
        extendedBinder.bindEditor(edPartnerBenefitLookup, getModel().partnerBenefitLookup, PartnerBenefitLookup.class);
    }

}
