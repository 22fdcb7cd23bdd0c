package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.NameTypeUtil;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.zip.ZipCondition;
import com.dorviren.clublead.client.main.LookupAddressAction;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;

import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddressFieldsView extends BaseView<AddressFieldsModel, AddressFieldsController> implements CountryProvider {

    private static final Logger log = LoggerFactory.getLogger(AddressFieldsView.class);

    /**
     * True when the cached center has DORVIREN_IS_NOT_PERSON_DATA_MASTER set to true. It is OR-ed
     * into the address, zip and city checks so those fields stop being required.
     */
    private final Condition condDorvirenIsNotDataMaster = Conditions.condition(new SystemPropertyValueCondition<Boolean>(SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER,
            DataCache.getCenter(),
            "",
            new Boolean[] {true}));

    private ClubLeadLabel lbCOName;
    private ClubLeadMaskableNameText txCOName;
    
    private ClubLeadLabel lbAddress1;
    private ClubLeadLabel lbAddress2;
    private ClubLeadMaskableNameText txAddress1;
    private ClubLeadMaskableNameText txAddress2;
    private ClubLeadMaskableNameText txAddress3;
    private ClubLeadLabel lbZIPCode;
    private ZipCityComposite zipCityComposite;
    private ComboViewer cvCountry;

    private ClubLeadLabel lbBlank;
    
    private Composite addressComposite;

    /**
     * Address line 1 is required only while Dorviren is the person data master.
     */
    private ICondition condAddress1EnteredOrNotRequired   = Conditions.fieldNotNull(getModel().address1, getCustomText("condAddress1Entered")).or(condDorvirenIsNotDataMaster);
    private ICondition condAddress3Enabled    = new SystemPropertyValueCondition<Boolean>(SystemPropertyKey.ENABLE_ADDRESS_3, getModel().center, getCustomText("condAddress3NotEnabled"), new Boolean[] { Boolean.TRUE });

    /**
     * Also used on its own, together with the format check, to enable the lookup-by-zip button.
     */
    private ICondition condZipCodeEntered = Conditions.fieldNotNull(getModel().zipCode, getCustomText("condZipCodeEntered"));
    /**
     * Checks the zip format against the country currently selected. getCountries is called on each
     * check, so a later country change is picked up without rebuilding the condition.
     */
    private ICondition condZipCodeValid   = new ZipCondition(getModel().zipCode, new CountriesProvider() {
        @Override
        public CountriesData getCountries() {
            // Wraps whatever country the model holds at this moment, which may be null if none is
            // chosen yet.
            return new CountriesData(getModel().country.get());
        }
    }, new ZipCondition.MessageProvider() {
        @Override
        public String getMessage(String zipCode, String validFor) {
            // The message is filled with the entered zip and the text describing what it would be
            // valid for.
            return getCustomText("condZipCodeValid", zipCode, validFor);
        }
    });
    /**
     * The entered check is listed before the format check. When Dorviren is not the data master, the
     * whole zip rule passes.
     */
    private ICondition condZipCodeEnteredAndValidOrNotRequired = Conditions.condition(
            new FirstInvalidCondition(condZipCodeEntered, condZipCodeValid)).or(condDorvirenIsNotDataMaster);

    private ICondition condCitySelectedOrNotRequired = Conditions.fieldNotNull(getModel().city, getCustomText("condCitySelected")).or(condDorvirenIsNotDataMaster);

    /**
     * Not OR-ed with the data-master condition, so a country is required even when the address
     * lines, zip and city are not.
     */
    private ICondition condCountrySelected   = new FieldNotNullCondition(getModel().country, getCustomText("condCountrySelected"));

    /**
     * Starts empty and is given its target through setVisibleCondition. Every widget's visibility
     * binding goes through this one delegate object.
     */
    private DelegateCondition condVisible = new DelegateCondition();

    private ClubLeadLabel lbAddress3;

    public AddressFieldsView(Composite parent, AddressFieldsController controller) {
        super(parent, controller);
    }

    /**
     * Lays out a three-column grid. The zip/city row comes first when the address completion
     * plugin is available, so a lookup by zip can fill the address lines below it. Otherwise it
     * follows the address lines. The tab order is set to match either layout.
     */
    protected void create() {
        addressComposite = new Composite(getParent(), SWT.NONE);
        addressComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(3).equalWidth(false).create());
        addressComposite.setLayoutData(GridDataFactory.swtDefaults().span(3,1).create());

        // Evaluated once here, so a later change in the plugin condition does not reorder the
        // widgets.
        boolean addressCompletionAvailable = LookupAddressAction.getAddressCompletionPluginCondition().validate().isOK();

        if (addressCompletionAvailable) {
            createZipComposite(addressComposite);
        }

        // One masking level, the ADDRESS entry of the center's masking map, is applied to the c/o
        // name and all three address lines.
        Map<MaskedField, MaskingLevel> masking = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter());
        MaskingLevel addressMaskingLevel = masking.get(MaskedField.ADDRESS);

        // The c/o name uses ALL_UPPER only if the center allows autocorrect. The same call is
        // repeated in the center listener so the rule follows a center change.
        NameType addressNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey());

		lbCOName = new ClubLeadLabel(addressComposite, getGeneralText("_eClub_CO_NAME"));
		txCOName = new ClubLeadMaskableNameText(addressComposite, 70, addressNameType, addressMaskingLevel) {
			@Override
			public String getMaskedText(String text) {
				return FieldMasker.maskAddress(text);
			}
		};
		txCOName.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
		
		// Fills the third column of the c/o row: label (1) + c/o text (1) + blank (1) = 3 columns,
		// so the address rows below start on a fresh row.
		lbBlank = new ClubLeadLabel(addressComposite, SWT.NONE);
        GridData gridData = UITools.getGridData(true, HorizontalAlignment.FILL);
		gridData.horizontalSpan = 2;
        // Address texts span 2 columns, so label (1) + text (2) fill the 3-column row. Each
        // create() call returns a new GridData, so no two controls share layout data.
        GridDataFactory gridDataFactory = GridDataFactory.createFrom(gridData);

        lbAddress1 = new ClubLeadLabel(addressComposite, getCustomText("lbAddress1"));
        txAddress1 = new ClubLeadMaskableNameText(addressComposite, 70, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskAddress(text);
            }
        };
        txAddress1.setLayoutData(gridDataFactory.create());

        lbAddress2 = new ClubLeadLabel(addressComposite, getCustomText("lbAddress2"));
        txAddress2 = new ClubLeadMaskableNameText(addressComposite, 70, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskAddress(text);
            }
        };
        txAddress2.setLayoutData(gridDataFactory.create());
        
        lbAddress3 = new ClubLeadLabel(addressComposite, getCustomText("lbAddress3"));
        txAddress3 = new ClubLeadMaskableNameText(addressComposite, 70, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
            @Override
            public String getMaskedText(String text) {
                return FieldMasker.maskAddress(text);
            }
        };
        txAddress3.setLayoutData(gridDataFactory.create());

        // Without the plugin, the zip row and country combo are placed after the address lines.
        if (!addressCompletionAvailable) {
            createZipComposite(addressComposite);
        }
        
        // The plugin case starts tabbing at the zip/city composite, matching its position at the
        // top. Both lists end with the country combo.
        Control[] tabControls = null;
        if (addressCompletionAvailable) {
            tabControls = Lists.newArrayList(zipCityComposite, txCOName.getControl(), txAddress1.getControl(), txAddress2.getControl(), cvCountry.getControl()).toArray(new Control[]{});
        } else {
            tabControls = Lists.newArrayList(txCOName.getControl(), txAddress1.getControl(), txAddress2.getControl(), zipCityComposite, cvCountry.getControl()).toArray(new Control[]{});
        }
        addressComposite.setTabList(tabControls);
    }

    @Override
    protected void initListeners() {
        getModel().country.addListener(new IFieldListener<CountryInfo>() {
            @Override
            public void valueChanged(CountryInfo oldValue, CountryInfo newValue) {
                // Zip and city are country-specific, so both are cleared before the composite
                // switches to the new country.
                getModel().zipCode.set(null);
                getModel().city.set(null);

                // A cleared country passes null instead of an id.
                zipCityComposite.updateForCountryChange(newValue == null ? null : newValue.getId());
                // The layout is redone recursively from the parent, so any change the composite
                // makes to its own controls is resized and placed.
                getParent().layout(true, true);
            }
        });

        getModel().center.addListener((oldValue, newValue) -> {
            this.txCOName.setNameType(NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey()));
        });
    }

    /**
     * The composite is created without its own validation because zip and city are checked by the
     * conditions bound in bindConditions. This view is passed as the CountryProvider. The country
     * combo is created here as well, so it always directly follows the zip row.
     */
    private void createZipComposite(Composite parent) {
        lbZIPCode = new ClubLeadLabel(addressComposite, getGeneralText("_eClub_ZIPCODE"));
        zipCityComposite = ZipCityComposite.createWithoutValidation(addressComposite, this, true, new LookupAddressAction.OnAddressSelection() {
            @Override
            public void processResult(AddressRecordDTO result) {
                // A chosen lookup result overwrites the address lines and c/o name in the model,
                // and the model bindings carry the values to the text widgets.
                getModel().address1.set(result.getAddress1());
                getModel().address2.set(result.getAddress2());
                getModel().address3.set(result.getAddress3());
				// An empty region in the result clears the model's region.
				getModel().region.set(result.getRegion().orElse(null));
                getModel().coName.set(result.getCoName());
            }
        });
        zipCityComposite.setLayoutData(UITools.getGridData(true, HorizontalAlignment.FILL));
        zipCityComposite.getZipControl().setLayoutData(UITools.getGridData(50));

        // Applies a country already in the model when the widgets are built, because the country
        // listener only fires on later changes.
        if (!getModel().country.isNull()) {
            zipCityComposite.updateForCountryChange(getModel().country.get().getId());
        }

        cvCountry = ComponentFactory.getCountryCombo(addressComposite);
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        // Decorations show each field's problem next to it. These four conditions are the same
        // ones getValidCondition merges.
        binder.bindDecoration(txAddress1, condAddress1EnteredOrNotRequired);
        binder.bindDecoration(zipCityComposite.getZipControl(), condZipCodeEnteredAndValidOrNotRequired);
        binder.bindDecoration(zipCityComposite.getCityTextControl(), condCitySelectedOrNotRequired);
        binder.bindDecoration(cvCountry.getCombo(), condCountrySelected);
        // The lookup button is enabled only when a zip is entered and matches the selected
        // country's format. This holds even when zip is not required.
        binder.bindEnablement(zipCityComposite.getBtLookupByZip(), condZipCodeEntered, condZipCodeValid);

        
        binder.bindVisibility(new MergeCondition(condVisible, condAddress3Enabled), new VisibilityLayoutChangeHandler() {

            @Override
            public void layoutChanged(Control control) {
                lbAddress3.getControl().getParent().layout(true, true);
            }
        }, lbAddress3.getControl());
        binder.bindVisibility(new MergeCondition(condVisible, condAddress3Enabled), new VisibilityLayoutChangeHandler() {

            @Override
            public void layoutChanged(Control control) {
                txAddress3.getControl().getParent().layout(true, true);
            }
        }, txAddress3.getControl());
        
        
        binder.bindVisibility(condVisible, getController().getParentView(), txAddress1.getControl(), txAddress2.getControl(),
                lbAddress1.getControl(), lbAddress2.getControl(),
                lbCOName.getControl(), txCOName.getControl(),lbZIPCode.getControl(),
                zipCityComposite,cvCountry.getControl(),lbBlank.getControl());
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The extended binder handles the maskable text widgets and the zip/city composite. The
        // plain binder still handles the country combo's selection.
        ExtendedModelBinder extendedBinder = new ExtendedModelBinder(binder);

        extendedBinder.bindText(txCOName, getModel().coName);
        extendedBinder.bindText(txAddress1, getModel().address1);
        extendedBinder.bindText(txAddress2, getModel().address2);
        extendedBinder.bindText(txAddress3, getModel().address3);
        // Zip, city and region are bound as one unit through the composite.
        extendedBinder.bindZipCity(zipCityComposite, getModel().zipCode, getModel().city, getModel().region);
        binder.bindSingleSelection(cvCountry, getModel().country);
    }

    /**
     * Serves the zip/city composite, which receives this view as its CountryProvider. Returns null
     * while no country is selected.
     */
    @Override
    public CountryInfo getCountry() {
        return getModel().country.get();
    }

    public ICondition getValidCondition() {
        return new MergeCondition(condAddress1EnteredOrNotRequired, condZipCodeEnteredAndValidOrNotRequired,condCitySelectedOrNotRequired,condCountrySelected);
    }

    
    /**
     * The bindings hold the delegate object, not the condition passed here, so a new target takes
     * effect through the same bindings.
     */
    public void setVisibleCondition(ICondition condition) {
        condVisible.setCondition(condition);
    }

    public Composite getAddressComposite() {
        return addressComposite;
    }

}
