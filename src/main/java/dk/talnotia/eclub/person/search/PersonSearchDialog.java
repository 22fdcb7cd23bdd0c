/*
 * Builds a quick person search dialog on top of PersonBasedSearchDialog, with a criteria form,
 * result table columns and a preview pane for the selected person. initListeners, bindConditions
 * and bindModel all use controls created in fillSearchCriteria, so they depend on it having run
 * first. Each input is bound to a field of PersonSearchModel. The search scope chosen in that
 * model drives the conditions that show or hide the bank registration and account fields. Names,
 * addresses and cities are masked or shown in clear, depending on masking levels read from system
 * properties for the current center.
 */
package dk.talnotia.eclub.person.search;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractToMaskableStringConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.group.DorvirenGroup;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.AbstractMaskableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.DateColumnFormatter;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonSearchResultsDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.BirthDateControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ControlTooltipListener;

import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog that shows a screen where we e.g. can do quick search on a specific
 * person.
 */
public final class PersonSearchDialog extends
        PersonBasedSearchDialog<PersonSearchModel, PersonSearchController> {

    /**
     * Free-text field that shares the row with the help icon, so it spans one grid column instead
     * of two.
     */
    private ClubLeadText txOther;
    private Label lbPersonTypeSelect;
    private ComboViewer cvPersonType;


    private DorvirenGroup gpSearchInner;
    private Label lbName;
    private ClubLeadText txName;
    private Label lbAddress;
    private ClubLeadText txAddress;
    private Label lbZip;
    private ClubLeadText txZip;
    private Label lbBirthDate;
    private BirthDateControl txBirthDate;

    private Label lbRegistrationNumber;
    private ClubLeadNumberText txRegistrationNumber;
    private Label lbAccountNumber;
    private ClubLeadNumberText txAccountNumber;
    private Label lbScope;
    private ScopeComponent cpScope;

    private Composite cpFields;
    private Label lbPersonId;
    private Label lbPersonIdValue;
    private Label lbPersonCenter;
    private Label lbPersonCenterValue;
    private Label lbPersonStatus;
    private Label lbPersonStatusValue;
    private Label lbPersonType;
    private Label lbPersonTypeValue;
    private Label lbPersonAddress;
    private Label lbPersonAddressValue;
    private Label lbPersonCity;
    private Label lbPersonCityValue;

    private Composite cpCompanyDetails;

    private Label lbPersonCompany;
    private Label lbPersonCompanyValue;
    private Label lbPersonAgreement;
    private Label lbPersonAgreementValue;
    private ClubLeadPhotoCanvas photo;
    
    /**
     * Read once, when each dialog is created, from the MASKING_LEVELS property of the current
     * center. Both preview converters below use it, so address and city are always masked at the
     * same level.
     */
    private final MaskingLevel addressMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.ADDRESS);
    /**
     * Produces the preview address line. The inherited converter picks the masked or clear form
     * according to addressMaskingLevel.
     */
    private final AbstractToMaskableStringConverter<PersonPreviewDetail> addressConverter = new AbstractToMaskableStringConverter<PersonPreviewDetail>(PersonPreviewDetail.class, addressMaskingLevel) {
		@Override
		protected String convertToMaskedString(PersonPreviewDetail object) {
			// Masks the clear address string, so a missing address yields whatever
			// FieldMasker.maskAddress returns for null.
			return FieldMasker.maskAddress(convertToClearString(object));
		}
		@Override
		public String convertToClearString(PersonPreviewDetail object) {
			// Returns null when there is no detail or the detail has no address.
			if(object != null && object.getAddress() != null){
				return object.getAddress().getAddress();
			}
			return null;
		}
	};
	/**
	 * Produces the preview city from the zip name, masked at the same level as the address.
	 */
	private final AbstractToMaskableStringConverter<PersonPreviewDetail> cityConverter = new AbstractToMaskableStringConverter<PersonPreviewDetail>(PersonPreviewDetail.class, addressMaskingLevel) {
		@Override
		protected String convertToMaskedString(PersonPreviewDetail object) {
			// Keeps only the first and last letters visible, as the method name of FieldMasker
			// states.
			return FieldMasker.maskShowFirstLastLetter(convertToClearString(object));
		}
		@Override
		public String convertToClearString(PersonPreviewDetail object) {
			if(object != null && object.getAddress() != null){
				return object.getAddress().getZipName();
			}
			return null;
		}
	};

    /**
     * Compares the model flag disablePersonTypeSelectStaff with false. bindConditions uses this
     * condition to enable the person type combo.
     */
    private ICondition condOnlyStaff = new FieldEqualsCondition(getModel().disablePersonTypeSelectStaff,
            getCustomText("condOnlyStaff"), false);

    /**
     * Evaluated against the scope held in the model's searchScope, so the result can change when
     * the user picks another scope in cpScope.
     */
    private ICondition condSearchByAccountNumber = new FieldCondition<Scope>(getModel().searchScope, "") {
        @Override
        protected boolean isValid(Scope value) {
            // note that curretly another condition for search by registration number
            // is implemeneted, that is only valid when encryption is enabled
            return SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(Actions.SEARCH_BY_ACCOUNT_NUMBER, value);
        }
    };


    /**
     * Reads the encrypted bank account search hash property for the selected search scope and
     * compares it with true. Only the registration number controls are bound to it. Like the
     * fields above, this initializer runs after the superclass constructor returns, so getModel()
     * must already give the model at that point.
     */
    private ICondition condSearchByRegEnabled = new SystemPropertyValueCondition<>(SystemPropertyKey.ENCRYPTED_BANK_ACCOUNT_SEARCH_HASH_ENABLED, getModel().searchScope, "", true);
    /**
     * @param parent The shell parent
     * @param controller The controller for the dialog
     */
    public PersonSearchDialog(final Shell parent, final PersonSearchController controller) {
        // All controls are created later in the overridden hooks, not here.
        super(parent, controller);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected DorvirenGroup fillSearchCriteria(final Composite mainComposite) {
        // Three columns: a label, then a control spanning two columns. The "other" row is the
        // exception, with text field and help icon in a column each.
        gpSearchInner = new DorvirenGroup(mainComposite, SWT.NONE);
        GridLayout gridLayout = GridLayoutFactory.fillDefaults().numColumns(3).create();
        gpSearchInner.setLayout(gridLayout);
        gpSearchInner.setText(getCustomText("gpSearchInner"));

        lbName = new Label(gpSearchInner, SWT.NONE);
        lbName.setText(getGeneralText("_eClub_NAME"));

        txName = new ClubLeadText(gpSearchInner);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
        // Focus is also set in setInitialFocus.
        txName.setFocus();
        TestAutomationIDs.setAutomationID(() -> txName, "PersonName");

        lbAddress = new Label(gpSearchInner, SWT.NONE);
        lbAddress.setText(getGeneralText("_eClub_ADDRESS"));

        txAddress = new ClubLeadText(gpSearchInner);
        txAddress.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

        lbZip = new Label(gpSearchInner, SWT.NONE);
        lbZip.setText(getGeneralText("_eClub_ZIPCODE"));

        txZip = new ClubLeadText(gpSearchInner);
        txZip.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

        lbBirthDate = new Label(gpSearchInner, SWT.NONE);
        lbBirthDate.setText(getGeneralText("_eClub_BIRTH_DATE"));

        txBirthDate = new BirthDateControl(gpSearchInner, DataCache.getCenter(), null);
        txBirthDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

        Label lbOther = new Label(gpSearchInner, SWT.NONE);
        lbOther.setText(getGeneralText("_eClub_OTHER"));

        txOther = new ClubLeadText(gpSearchInner);
        txOther.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        // Turns a '+' typed after existing text into a login name type name. The plus sign itself
        // is vetoed.
        txOther.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(final KeyEvent e) {
                // An empty field keeps the '+' as typed.
                if (e.character == '+' && txOther.getText().length() > 0) {
                    e.doit = false;
                    final PersonType personType = getModel().selectedPersonType.get();
                    // Staff gives the employee login name type. Any other type, or no selection,
                    // gives the person type.
                    if (personType != null && personType == PersonType.STAFF) {
                        // insert places the text at the caret, replacing any selected text.
                        txOther.insert(LoginNameType.EMPLOYEE.getName());
                    } else {
                        txOther.insert(LoginNameType.PERSON.getName());
                    }
                }
            }
        });

        Label lbInfo = new Label(gpSearchInner, SWT.NONE);
        lbInfo.setImage(ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.HELP_16));
        String tooltip;
        // The help tooltip depends on whether the controller allows SSN search.
        if (getController().isAllowedToSearchSSN()) {
            tooltip = getCustomText("lbQuickSearchInfo");
        } else {
            tooltip = getCustomText("lbQuickSearchInfoNoSSN");
        }
        // The listener attaches itself to lbInfo, so no reference is kept.
        new ControlTooltipListener(lbInfo, tooltip, true);

        lbRegistrationNumber = new Label(gpSearchInner, SWT.NONE);
        lbRegistrationNumber.setText(getGeneralText("_eClub_BANKREG"));
        lbRegistrationNumber.setLayoutData(GridDataFactory.swtDefaults().indent(0, 0).create());

        txRegistrationNumber = new ClubLeadNumberText(gpSearchInner);
        // Width hint of 200 pixels, scaled for the display. -1 keeps the default height.
        txRegistrationNumber.setLayoutData(GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).span(2, 1).hint(ScalingTools.scalePixel(200), -1).create());

        lbAccountNumber = new Label(gpSearchInner, SWT.NONE);
        lbAccountNumber.setText(getGeneralText("_eClub_ACCOUNT#"));
        lbAccountNumber.setLayoutData(GridDataFactory.swtDefaults().indent(0, 0).create());

        txAccountNumber = new ClubLeadNumberText(gpSearchInner);
        txAccountNumber.setLayoutData(GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).span(2, 1).hint(ScalingTools.scalePixel(200), -1).create());

        lbScope = new Label(gpSearchInner, SWT.NONE);
        lbScope.setText(getGeneralText("_eClub_SCOPE"));
        lbScope.setLayoutData(GridDataFactory.swtDefaults().indent(0, 0).create());

        // The tree type is read from the model once, when the component is built. Later changes to
        // treeType do not rebuild it.
        cpScope = new ScopeComponent(gpSearchInner, getModel().treeType.get());
        cpScope.setLayoutData(GridDataFactory.fillDefaults().indent(0, 0).grab(true, false).span(2, 1).hint(ScalingTools.scalePixel(200), -1).create());

        lbPersonTypeSelect = new Label(gpSearchInner, SWT.NONE);
        lbPersonTypeSelect.setText(getGeneralText("_eClub_PERSON_TYPE"));
        lbPersonTypeSelect.setLayoutData(GridDataFactory.swtDefaults().indent(0, 0).create());

        // The combo gets an extra "all" entry from DummyValueFactory, alongside the person types
        // bound in bindModel.
        cvPersonType = ComponentFactory.getCombo(gpSearchInner, DummyValueFactory.getAll());
        cvPersonType.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(final Object element) {
                // Identity comparison, so getAll() must return the same instance each time. Every
                // other element must be a PersonType, or the cast throws ClassCastException.
                if (element == DummyValueFactory.getAll()) {
                    return getCustomText("allType");
                } else {
                    final PersonType type = (PersonType) element;
                    return type.getExternalName();
                }
            }
        });
        cvPersonType.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

        return gpSearchInner;
    }

    @Override
    protected void initListeners() {
        // The superclass listeners are registered first.
        super.initListeners();
        // Vetoes any keystroke whose character is in ILLEGAL_CHARS. Only name, address and birth
        // date get this filter; zip, bank numbers and "other" do not.
        KeyAdapter inputFilter = new KeyAdapter() {

            @Override
            public void keyPressed(final KeyEvent e) {
                for (char c : ILLEGAL_CHARS) {
                    if (e.character == c) {
                        e.doit = false;
                        return;
                    }
                }
            }
        };
        txAddress.addKeyListener(inputFilter);
        // Pressing Enter in any criteria field runs actionFind.
        txAddress.addKeyListener(new OnEnterKeyAction(actionFind));
        txBirthDate.addKeyListener(new OnEnterKeyAction(actionFind));
        txBirthDate.addKeyListener(inputFilter);
        txName.addKeyListener(new OnEnterKeyAction(actionFind));
        txName.addKeyListener(inputFilter);
        txZip.addKeyListener(new OnEnterKeyAction(actionFind));
        txRegistrationNumber.addKeyListener(new OnEnterKeyAction(actionFind));
        txAccountNumber.addKeyListener(new OnEnterKeyAction(actionFind));
        txOther.addKeyListener(new OnEnterKeyAction(actionFind));
    }

    @Override
    protected void bindConditions(final ConditionBinder cbinder) {
        // Superclass bindings first. condZipOK and condNoOther used below come from the
        // superclass.
        super.bindConditions(cbinder);

        cbinder.bindDecoration(txZip, condZipOK);
        cbinder.bindEnablement(cvPersonType.getControl(), condOnlyStaff);
        // -- visibilities
        cbinder.bindVisibility(condSearchByAccountNumber, visibilityLayoutHandler(), 
        		txAccountNumber.getControl(), lbAccountNumber,
        		txRegistrationNumber.getControl(), lbRegistrationNumber);
        cbinder.bindVisibility(condSearchByRegEnabled, visibilityLayoutHandler(), 
        		txRegistrationNumber.getControl(), lbRegistrationNumber);
        
        // -- enablements with tooltips
        cbinder.bindEnablementAndTooltip(condNoOther, txName.getControl(), txAddress.getControl(),
                txZip.getControl(), txBirthDate.getControl());

    }

	/**
	 * Ignores the new visibility and re-lays out the whole dialog, so that shown or hidden bank
	 * fields take or free their space.
	 */
	private VisibilityLayoutChangeHandler visibilityLayoutHandler() {
		return visible -> layout(true, true);
	}

    @Override
    protected void bindModel(final ModelBinder bindCtx) {
        super.bindModel(bindCtx);
        // The extended binder is only needed for the birth date control.
        ExtendedModelBinder exBindCtx = new ExtendedModelBinder(bindCtx);

        bindCtx.bindText(txOther, getModel().other);
        exBindCtx.bindDate(txBirthDate, getModel().birthDate);
        bindCtx.bindText(txAddress, getModel().address);
        bindCtx.bindText(txName, getModel().name);
        bindCtx.bindText(txZip, getModel().zipCode);
        bindCtx.bindText(txRegistrationNumber, getModel().registrationNumber);
        bindCtx.bindText(txAccountNumber, getModel().accountNumber);

        // The model's personTypes fill the combo, and the selection goes to selectedPersonType.
        // The "all" dummy stands for no specific type.
        bindCtx.bindInputAndSingleSelection(cvPersonType, getModel().personTypes, getModel().selectedPersonType, DummyValueFactory.getAll());

        // Changes to searchScope re-evaluate condSearchByAccountNumber and condSearchByRegEnabled.
        bindCtx.bindScope(cpScope, getModel().searchScope);
    }

    @Override
    protected void createSearchResultTableColumns(final TableViewer tableViewer) {

        // Read each time the columns are built, independent of the address masking level read when
        // the dialog was created.
        MaskingLevel nameMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.NAME);
        

        
        TableViewerColumnFactory.addFieldColumn(tableViewer, getGeneralText("_eClub_NAME"), "name",
                new AbstractMaskableColumnFormatter<PersonName>(nameMaskingLevel) {

                    @Override
                    public String getMaskedText(final PersonName object) {
                        // The "no matches found" placeholder row is shown unmasked, so the message
                        // stays readable. Every real name is masked.
                        if (getClearText(object).equals(getCustomText("noMatchesFound"))) {
                            return getClearText(object);
                        } else {
                            return FieldMasker.maskPersonFullName(getClearText(object));
                        }
                    }

                    @Override
                    public String getClearText(final PersonName object) {
                        return object.getFull();
                    }
                });
        TableViewerColumnFactory.addFieldColumn(tableViewer, getGeneralText("_eClub_BIRTH_DATE"), "birthDate", new DateColumnFormatter(true));
        TableViewerColumnFactory.addFieldColumn(tableViewer, getGeneralText("_eClub_PERSON_TYPE"), "type");
        TableViewerColumnFactory.addFieldColumn(tableViewer, getGeneralText("_eClub_STATUS"), "status");
        // A raw column, because the center name is looked up from the person key, not read from a
        // result field.
        TableViewerColumnFactory.addRawColumn(tableViewer, getGeneralText("_eClub_CENTER"),
                PersonSearchResultsDTO.FoundPerson.class, new AbstractColumnFormatter<PersonSearchResultsDTO.FoundPerson>() {

                    @Override
                    public String getText(final PersonSearchResultsDTO.FoundPerson object) {
                        // A missing row or key shows an empty cell, not an exception.
                        if (object != null && object.getKey() != null) {
                            return ScopeProvider.getGlobal().getCenter(object.getKey().getCenter()).getShortName();
                        }
                        return "";
                    }

                    @Override
                    public Comparable getSortObject(final PersonSearchResultsDTO.FoundPerson object) {
                        // Sorting uses the displayed short name, so centers sort alphabetically,
                        // not by id.
                        return getText(object);
                    }
                });
    }

    @Override
    protected ImageDescriptor getImageForCreateButton() {
        return ShockIconsImageDescriptor.ADD_16;
    }

    @Override
    protected void fillPreviewComposite(final Composite cpPreview) {
        // Two columns: the photo on the left and the field grid on the right.
        cpPreview.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).create());
        // Hidden when first created. This method never makes it visible.
        cpPreview.setVisible(false);

        // Photo area of 180 by 180 pixels, scaled for the display.
        photo = new ClubLeadPhotoCanvas(cpPreview, SWT.NONE, ScalingTools.scalePixel(180), ScalingTools.scalePixel(180));
        photo.setLayoutData(GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).create());

        cpFields = new Composite(cpPreview, SWT.NONE);
        // Each line pairs a caption label with a value label that updatePersonPreview fills in.
        cpFields.setLayout(new GridLayout(2, false));

        // 1. line : Person id
        lbPersonId = new Label(cpFields, SWT.NONE);
        lbPersonId.setText(getCustomText("lbPersonId"));
        lbPersonIdValue = new Label(cpFields, SWT.NONE);
        // 2. line : center
        lbPersonCenter = new Label(cpFields, SWT.NONE);
        lbPersonCenter.setText(getCustomText("lbPersonCenter"));
        lbPersonCenterValue = new Label(cpFields, SWT.NONE);
        // 3. line : status
        lbPersonStatus = new Label(cpFields, SWT.NONE);
        lbPersonStatus.setText(getCustomText("lbPersonStatus"));
        lbPersonStatusValue = new Label(cpFields, SWT.NONE);
        // 4. line : Person type
        lbPersonType = new Label(cpFields, SWT.NONE);
        lbPersonType.setText(getCustomText("lbPersonType"));
        lbPersonTypeValue = new Label(cpFields, SWT.NONE);

        // company and agreement
        cpCompanyDetails = new Composite(cpFields, SWT.NONE);
        // Zero margins keep the nested company labels aligned with the surrounding rows.
        GridLayout companyLayout = new GridLayout(2, false);
        companyLayout.marginWidth = 0;
        companyLayout.marginHeight = 0;
        cpCompanyDetails.setLayout(companyLayout);

        // 5. line : company
        lbPersonCompany = new Label(cpCompanyDetails, SWT.NONE);
        lbPersonCompany.setText(getCustomText("lbPersonCompany"));
        lbPersonCompanyValue = new Label(cpCompanyDetails, SWT.NONE);

        // 6. line : agreement
        lbPersonAgreement = new Label(cpCompanyDetails, SWT.NONE);
        lbPersonAgreement.setText(getCustomText("lbPersonAgreement"));
        lbPersonAgreementValue = new Label(cpCompanyDetails, SWT.NONE);

        // 7. line : Address
        lbPersonAddress = new Label(cpFields, SWT.NONE);
        lbPersonAddress.setText(getCustomText("lbPersonAddress"));
        lbPersonAddressValue = new Label(cpFields, SWT.NONE);
        // 8. line : City
        lbPersonCity = new Label(cpFields, SWT.NONE);
        lbPersonCity.setText(getCustomText("lbPersonCity"));
        lbPersonCityValue = new Label(cpFields, SWT.NONE);

    }

    @Override
    protected void updatePersonPreview(final PersonPreviewDetail detail) {
        // A null detail clears the labels and the photo.
        if (detail != null) {
            lbPersonIdValue.setText(detail.getKey().toLoginName(LoginNameType.PERSON));
            int centerId = detail.getKey().getCenter();
            // Shows the center's full name followed by its id in parentheses, e.g. id 12 gives
            // "Full Name (12)".
            lbPersonCenterValue.setText(ScopeProvider.getGlobal().getCenter(centerId).getFullName() + " (" + centerId + ")");
            lbPersonStatusValue.setText(getGeneralText(detail.getStatus().getResourceKeyName()));
            // A missing type shows an empty value.
            lbPersonTypeValue.setText(detail.getType() != null ? getGeneralText(detail.getType().getResourceKeyName()) : "");
            // Address and city are shown only when the address, its street line and its zip name
            // are all present. Otherwise both are blanked together.
            if (detail.getAddress() != null && detail.getAddress().getAddress() != null && detail.getAddress().getZipName() != null) {
                lbPersonAddressValue.setText((String) addressConverter.convert(detail));
                lbPersonCityValue.setText((String) cityConverter.convert(detail));
            } else {
                lbPersonAddressValue.setText("");
                lbPersonCityValue.setText("");
            }

            // Only corporate persons show the company block, spanning both columns of the field
            // grid.
            if (detail.getType() == PersonType.CORPORATE) {
                cpCompanyDetails.setLayoutData(GridDataFactory.swtDefaults().exclude(false).create());
                cpCompanyDetails.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());
                cpCompanyDetails.setVisible(true);

                lbPersonCompanyValue.setText(detail.getCompany() != null ? detail.getCompany() : "");
                lbPersonAgreementValue.setText(detail.getAgreement() != null ? detail.getAgreement() : "");
            } else {
                // Excluding it from the layout, not just hiding it, stops an empty gap in the
                // field grid for non-corporate persons.
                cpCompanyDetails.setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
                cpCompanyDetails.setVisible(false);
            }

            // The picture, name and key are all passed to the photo canvas.
            photo.setPhotoAndName(detail.getPicture(), detail.getName(), detail.getKey());
        } else {
            lbPersonIdValue.setText("");
            lbPersonCenterValue.setText("");
            lbPersonStatusValue.setText("");
            lbPersonTypeValue.setText("");
            lbPersonAddressValue.setText("");
            lbPersonCityValue.setText("");

            photo.clearPhoto();
        }
    }

    @Override
    protected void setInitialFocus() {
        // Puts the cursor in the name field whenever the dialog asks for its initial focus.
        txName.setFocus();
    }


}
