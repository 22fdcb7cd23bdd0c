/*
 * Builds an SWT form for editing one center's details and saving them through the controller.
 * create() lays out two columns of labelled groups above a right-aligned save button. bindModel
 * ties each control to a field of the shared model. bindConditions attaches conditions, computed
 * from those same fields, to control enablement, required-field decorations and the visibility of
 * the third address line. Both binding methods read the control fields assigned in create(), so
 * they depend on it having run first. Save stays disabled until every condition in its list holds,
 * and its run() hands the actual save to the controller.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.person.BasePersonSearchOpenHandler;
import com.dorviren.common.translation.TranslationSourceType;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.PhoneControl;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;
import dk.talnotia.eclub.util.swt.widget.translation.ClubLeadTranslation;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

/**
 * Center details view
 */
public final class CenterDetailsComponentView extends BaseView<CenterDetailsComponentModel, CenterDetailsComponentController> {

    /**
     * Typed reference to the controller passed to the constructor. The save action and the phone
     * and zip/city controls use it.
     */
    private final CenterDetailsComponentController controller;

    /**
     * Controls
     */
    private ClubLeadText txName;
    private ClubLeadText txShortName;
    private ClubLeadTranslation txWebName;
    private PhoneControl txPhone;
    private PhoneControl txFax;
    private ClubLeadText txEmail;
    private ClubLeadNameText txAddress1;
    private ClubLeadNameText txAddress2;
    /**
     * Kept as a field, unlike the other labels, because bindConditions shows and hides it together
     * with txAddress3.
     */
    private ClubLeadLabel lbAddress3;
    private ClubLeadNameText txAddress3;
    private ZipCityComposite zipCityComposite;
    private ClubLeadNumberText txLatitude;
    private ClubLeadNumberText txLongitude;
    private ComboViewer cvType;
    private ClubLeadText txOrganisationCode;
    private ClubLeadText txOrganisationCode2;
    private DateComboBox dcbStartupDate;
    private SearchComponent<PersonDTO> scGeneralManager;
    private SearchComponent<PersonDTO> scAssistantManager;

    /**
     * Conditions
     */
    private ICondition condAddress3Enabled = new SystemPropertyValueCondition<>(SystemPropertyKey.ENABLE_ADDRESS_3,
            getModel().center, "Address 3 disabled", true);
    /**
     * Field initializers run after BaseView's constructor returns but before this class's
     * constructor body, so getModel() must already return the model by then. Every condition here
     * reads a model field, and this one depends on whether model.center is null.
     */
    private ICondition condCenterSelected = new FieldNotNullCondition(getModel().center, getCustomText("condNoCenterSelected"));
    /**
     * Each required-field check below is wrapped in a GateCondition together with
     * condCenterSelected, pairing the field's own message with the no-center check.
     */
    private ICondition condNameEntered = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().name, getCustomText("condNoNameEntered")));
    private ICondition condShortNameEntered = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().shortName, getCustomText("condNoShortNameEntered")));
    private ICondition condWebNameEntered = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().webName, getCustomText("condNoWebNameEntered")));
    private ICondition condPhoneNumberEntered = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().phone, getCustomText("condNoPhoneNumberEntered")));
    private ICondition condAddress1Entered = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().address1, getCustomText("condNoAddress1Entered")));
    private ICondition condZipCodeEntered = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().zipcode, getCustomText("condNoZipCodeEntered")));
    private ICondition condCitySelected = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().city, getCustomText("condNoCitySelected")));
    private ICondition condOrganizationCodeEntered = new GateCondition(condCenterSelected,
            new FieldNotNullCondition(getModel().organizationCode, getCustomText("condNoOrganizationCodeEntered")));
    /**
     * Unlike the required fields, the manager checks are not gated on a selected center.
     * SelectedPersonIsStaff accepts an empty selection, so only a chosen non-staff person fails.
     */
    private ICondition condGeneralManagerIsStaff = new SelectedPersonIsStaff(getModel().generalManager,
            getCustomText("condSelectedGeneralManagerMustBeStaff"));
    private ICondition condAssistantManagerIsStaff = new SelectedPersonIsStaff(getModel().assistantManager,
            getCustomText("condSelectedAssistantManagerMustBeStaff"));

    /**
     * Actions
     */
    private ClubLeadAction actionSaveCenter = new ClubLeadAction(getGeneralText("_eClub_SAVE"),
            ShockIconsImageDescriptor.DISKETTE_16) {
        // Save is enabled only while all eleven listed conditions hold. For example, a selected
        // center with every required field filled but a non-staff assistant manager keeps the
        // button disabled. condAddress3Enabled is not in this list.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(
                    condCenterSelected,
                    condNameEntered,
                    condShortNameEntered,
                    condWebNameEntered,
                    condPhoneNumberEntered,
                    condAddress1Entered,
                    condZipCodeEntered,
                    condCitySelected,
                    condOrganizationCodeEntered,
                    condGeneralManagerIsStaff,
                    condAssistantManagerIsStaff
            );
        }

        @Override
        public void run() {
            // Reads the controller field at click time. The action object is built during field
            // initialization, but by the time it runs the constructor has assigned the field.
            controller.saveCenter();
        }
    };
    private ClubLeadText txCostCenterExternalId;
    private ClubLeadText txFacilityUrl;
    private ClubLeadText txWebsiteUrl;
    /**
     * Shows the center id as text, through the converter in bindModel.
     */
    private ClubLeadLabel lbId;
    private ComboViewer cvTimeZone;

    protected CenterDetailsComponentView(Composite parent, CenterDetailsComponentController controller) {
        super(parent, controller);
        // Assigned only after super() and the field initializers have run, so code in those
        // initializers must not read this field eagerly.
        this.controller = controller;
    }

    protected void create() {
        // Two columns: the left holds the basic and location groups, the right holds the contact
        // and extra groups.
        setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());

        Composite left = new Composite(this, SWT.NONE);
        Composite right = new Composite(this, SWT.NONE);

        GridLayoutFactory columnLayout = GridLayoutFactory.swtDefaults().numColumns(1);
        columnLayout.applyTo(left);
        columnLayout.applyTo(right);

        // Top alignment keeps both columns starting at the top when their groups differ in height.
        GridDataFactory columnData = GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP);
        columnData.applyTo(left);
        columnData.applyTo(right);

        createBasicSection(left);
        createLocationSection(left);

        createContactSection(right);
        createExtraSection(right);

        ButtonComposite buttonComposite = new ButtonComposite(this);
        // Spanning both grid columns puts the save button on its own row below the two columns,
        // flush right.
        GridDataFactory.swtDefaults().span(2, 1).align(SWT.RIGHT, SWT.CENTER).applyTo(buttonComposite);
        buttonComposite.addRight(actionSaveCenter);
    }

    private void createBasicSection(Composite composite) {

        Group group;
        group = new Group(composite, SWT.NONE);
        group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        group.setText(getCustomText("gpBasic"));
        GridDataFactory.fillDefaults().grab(true, false).applyTo(group);

        new ClubLeadLabel(group, getGeneralText("_eClub_ID"));
        lbId = new ClubLeadLabel(group);

        new ClubLeadLabel(group, getCustomText("lbCenterType"));
        cvType = ComponentFactory.getTypeCombo(group);
        // The combo offers every value from CenterType.getAll(), and the chosen one is bound to
        // model.type in bindModel.
        cvType.setInput(CenterType.getAll());
        cvType.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getGeneralText("_eClub_NAME"));
        txName = new ClubLeadText(group, 80);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbShortName"));
        txShortName = new ClubLeadText(group, 25);
        txShortName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbWebName"));
        // Receives model.webName at construction as well as being bound in bindModel. Its
        // translations are bound separately, together with the center.
        txWebName = ClubLeadTranslation.buildWithTextAndButton(
                group, 99, TranslationSourceType.CENTER_WEB_NAME, getCustomText("lbWebName"), getModel().webName);
        txWebName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    private void createLocationSection(Composite composite) {

        Group group;
        group = new Group(composite, SWT.NONE);
        group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        group.setText(getCustomText("gpLocation"));
        GridDataFactory.fillDefaults().grab(true, false).applyTo(group);

        new ClubLeadLabel(group, getGeneralText("_eClub_ADDRESS_1"));
        txAddress1 = new ClubLeadNameText(group, 200, NameType.ALL_UPPER);
        txAddress1.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getGeneralText("_eClub_ADDRESS_2"));
        txAddress2 = new ClubLeadNameText(group, 200, NameType.ALL_UPPER);
        txAddress2.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        lbAddress3 = new ClubLeadLabel(group, getGeneralText("_eClub_ADDRESS_3"));
        txAddress3 = new ClubLeadNameText(group, 200, NameType.ALL_UPPER);
        txAddress3.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getGeneralText("_eClub_CITY"));
        // The memento reads model.originalZip each time it is asked, so the composite always sees
        // the model's current value rather than one captured here.
        zipCityComposite = new ZipCityComposite(group, controller, false,
                new ZipCityComposite.ZipMemento() {
                    public String getMementoZip() {
                        return getModel().originalZip;
                    }
                }, null);
        zipCityComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbLatitude"));
        txLatitude = new ClubLeadNumberText(group, -180.0, 180.0, 6);
        txLatitude.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbLongitude"));
        txLongitude = new ClubLeadNumberText(group, -180.0, 180.0, 6);
        txLongitude.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    private void createContactSection(Composite composite) {

        Group group;
        group = new Group(composite, SWT.NONE);
        group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        group.setText(getGeneralText("_eClub_CONTACT"));
        GridDataFactory.fillDefaults().grab(true, false).applyTo(group);

        new ClubLeadLabel(group, getGeneralText("_eClub_PHONE"));

        txPhone = new PhoneControl(group, controller, false, controller);
        txPhone.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbFax"));
        txFax = new PhoneControl(group, controller, false, controller);
        txFax.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getGeneralText("_eClub_E_MAIL"));
        txEmail = new ClubLeadText(group, 60);
        txEmail.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbWebsiteUrl"));
        txWebsiteUrl = new ClubLeadText(group, 50);
        txWebsiteUrl.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbGeneralManager"));
        // The cast requires the model to implement IScopeProvider, or creation fails with a
        // ClassCastException. Each manager search gets its own open handler on this view's shell.
        scGeneralManager = ExtendedComponentFactory.getPersonEmployeeSearchComponent(
                group, (IScopeProvider) getModel(), true, true, new BasePersonSearchOpenHandler(getShell()));
        scGeneralManager.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbAssistantManager"));
        scAssistantManager = ExtendedComponentFactory.getPersonEmployeeSearchComponent(
                group, (IScopeProvider) getModel(), true, true, new BasePersonSearchOpenHandler(getShell()));
        scAssistantManager.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    private void createExtraSection(Composite composite) {

        Group group;
        group = new Group(composite, SWT.NONE);
        group.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());
        group.setText(getCustomText("gpExtra"));
        GridDataFactory.fillDefaults().grab(true, false).applyTo(group);

        new ClubLeadLabel(group, getCustomText("lbOrganisationCode"));
        txOrganisationCode = new ClubLeadText(group, 50);
        txOrganisationCode.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // Reuses the first code's label text with a " 2" suffix instead of a separate text key.
        new ClubLeadLabel(group, getCustomText("lbOrganisationCode") + " 2");
        txOrganisationCode2 = new ClubLeadText(group, 50);
        txOrganisationCode2.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbCostCenterExternalId"));
        txCostCenterExternalId = new ClubLeadText(group, 50);
        txCostCenterExternalId.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(group, getCustomText("lbStartupDate"));
        dcbStartupDate = new DateComboBox(group);
        // The height hint of 20 fixes the date combo's height while its width keeps the default.
        dcbStartupDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(SWT.DEFAULT, 20).create());

        new ClubLeadLabel(group, getGeneralText("_eClub_TIME_ZONE"));
        cvTimeZone = ComponentFactory.getCombo(group);

        new ClubLeadLabel(group, getCustomText("lbFacilityUrlId"));
        txFacilityUrl = new ClubLeadText(group, 200);
        txFacilityUrl.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    }

    @Override
    protected void initListeners() {

        // Keeps the zip/city composite in step with the model's country. A cleared country passes
        // null, and any other value passes the country's id.
        getModel().country.addListener(new IFieldListener<CountryInfo>() {
            @Override
            public void valueChanged(CountryInfo oldValue, CountryInfo newValue) {
                zipCityComposite.updateForCountryChange(newValue == null ? null : newValue.getId());
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {

        // While model.center is null all these controls are disabled, so nothing can be entered
        // before a center is selected.
        binder.bindEnablement(condCenterSelected, new Control[] {
                txName.getControl(),
                txShortName.getControl(),
                txWebName,
                txPhone.getControl(),
                txFax.getControl(),
                txEmail.getControl(),
                txAddress1.getControl(),
                txAddress2.getControl(),
                zipCityComposite.getZipControl().getControl(),
                zipCityComposite.getCityControl().getControl(),
                zipCityComposite.getCityTextControl().getControl(),
                zipCityComposite.getStateControl().getControl(),
                txLatitude.getControl(),
                txLongitude.getControl(),
                cvType.getControl(),
                txOrganisationCode.getControl(),
                txOrganisationCode2.getControl(),
                txCostCenterExternalId.getControl(),
                dcbStartupDate.getControl(),
                cvTimeZone.getCombo()
        });
        // Each decoration is tied to the condition that checks that control's value, covering the
        // required fields and the two manager pickers.
        binder.bindDecoration(txName.getControl(), condNameEntered);
        binder.bindDecoration(txShortName.getControl(), condShortNameEntered);
        binder.bindDecoration(txWebName, condWebNameEntered);
        binder.bindDecoration(txPhone.getControl(), condPhoneNumberEntered);
        binder.bindDecoration(txAddress1.getControl(), condAddress1Entered);
        binder.bindDecoration(zipCityComposite.getZipControl().getControl(), condZipCodeEntered);
        // The city decoration sits on the city text control, while the zip decoration sits on the
        // zip control.
        binder.bindDecoration(zipCityComposite.getCityTextControl().getControl(), condCitySelected);
        binder.bindDecoration(txOrganisationCode.getControl(), condOrganizationCodeEntered);
        binder.bindDecoration(scGeneralManager, condGeneralManagerIsStaff);
        binder.bindDecoration(scAssistantManager, condAssistantManagerIsStaff);

        // Hidden address 3 controls clear the stored value
        binder.bindVisibility(condAddress3Enabled,
                new VisibilityLayoutChangeHandler() {
                    @Override
                    public void layoutChanged(Control control) {
                        // Re-lays out the view and all its descendants, so the address 3 row
                        // collapses or reappears when the system property toggles its visibility.
                        layout(true, true);
                        if (!control.isVisible()) {
                            getModel().address3.set(null);
                        }
                    }
                }, (lbAddress3.getControl()), (txAddress3.getControl()));
    }

    @Override
    protected void bindModel(ModelBinder binder) {

        // Wraps the same binder for the composite bindings: the two phone controls and the
        // zip/city trio.
        ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

        binder.bindText(txName, getModel().name);
        binder.bindText(txShortName, getModel().shortName);
        // Only the inner text control is bound here. The web name's translations are bound at the
        // end of this method, together with the center.
        binder.bindText(txWebName.getClubLeadText(), getModel().webName);
        binder.bindText(txWebsiteUrl, getModel().websiteUrl);
        exBinder.bindPhone(txPhone, getModel().phone);
        exBinder.bindPhone(txFax, getModel().fax);
        binder.bindText(txEmail, getModel().email);
        binder.bindText(txAddress1, getModel().address1);
        binder.bindText(txAddress2, getModel().address2);
        binder.bindText(txAddress3, getModel().address3);
        // One call binds zipcode, city and region together, because the composite edits all three.
        exBinder.bindZipCity(zipCityComposite, getModel().zipcode, getModel().city, getModel().region);
        binder.bindBigDecimal(txLatitude, getModel().latitude);
        binder.bindBigDecimal(txLongitude, getModel().longitude);
        binder.bindSingleSelection(cvType, getModel().type);
        binder.bindText(txOrganisationCode, getModel().organizationCode);
        binder.bindText(txOrganisationCode2, getModel().organizationCode2);
        binder.bindText(txCostCenterExternalId, getModel().costCenterExternalId);
        binder.bindDate(dcbStartupDate, getModel().startupDate);
        binder.bindSearchSelection(scGeneralManager, getModel().generalManager);
        binder.bindSearchSelection(scAssistantManager, getModel().assistantManager);
        // The combo's options come from model.timeZoneIds, and its selection goes to
        // model.selectedTimeZoneId.
        binder.bindInputAndSingleSelection(cvTimeZone, getModel().timeZoneIds, getModel().selectedTimeZoneId);
        binder.bindText(txFacilityUrl, getModel().facilityUrl);
        // The converter turns the center's numeric id into text, so an id of 42 shows as "42".
        binder.bindLabel(lbId, getModel().center, new AbstractConverter<CenterInfo, String>(CenterInfo.class, String.class) {
            @Override
            public String convertObject(CenterInfo o) {
                return Integer.toString(o.getId());
            }
        });
        // Passing model.center ties the web name translations to the currently selected center.
        binder.bindTranslation(txWebName, getModel().translationsForWebName, getModel().center);
    }

    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_CENTER_PAGE;
    }

    /**
     * Validates a manager pick. It passes when the field is empty or when the chosen person's type
     * is STAFF.
     */
    private static class SelectedPersonIsStaff extends FieldCondition<PersonDTO> {

        SelectedPersonIsStaff(AbstractField<PersonDTO> field, String message) {
            super(field, message);
        }

        @Override
        protected boolean isValid(PersonDTO value) {
            // Null counts as valid, so leaving a manager unset never disables save. A person whose
            // type is STAFF passes, and any other type fails.
            return value == null || value.getPersonType() == PersonType.STAFF;
        }
    }
}
