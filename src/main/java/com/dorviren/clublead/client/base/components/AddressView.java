package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.NameTypeUtil;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldSystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.main.LookupAddressAction;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddressView extends BaseView<AddressModel, AddressController> {
	private static final Logger log = LoggerFactory.getLogger(AddressView.class);

	/**
	 * Built once in the constructor from model fields, so each condition follows its field for the
	 * life of the view.
	 */
	private final ICondition condNotViewing;
	private final ICondition condAddress3Enabled;
	private final ICondition condAddress1Entered;
	private final ICondition condCountrySelected;
	private final ICondition condZipEntered;
	
	private final VisibilityLayoutChangeHandler layoutChangeHandler;
	
	private ClubLeadMaskableNameText txCoName;
	private ClubLeadMaskableNameText txAddress1;
	private ClubLeadMaskableNameText txAddress2;
	private ClubLeadMaskableNameText txAddress3;
	private ComboViewer cvCountry;
	private ZipCityComposite zipCityComposite;
	
	private ClubLeadLabel lbAddress1;
	private ClubLeadLabel lbAddress2;
	private ClubLeadLabel lbAddress3;
	private ClubLeadLabel lbCountry;
	private ClubLeadLabel lbZipcode;
	
	public AddressView(final Composite parent, final AddressController controller, final VisibilityLayoutChangeHandler layoutChangeHandler) {
		super(parent, controller);
		// Built on the model's viewModeNew field with the modes CREATE and EDIT. bindConditions
		// uses it to gate every input of the form.
		condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.CREATE, ViewMode.EDIT);
		// Reads the ENABLE_ADDRESS_3 system property for the model's center and compares it with
		// TRUE. It decides whether the third address line and its label are visible.
		condAddress3Enabled = new ScopeFieldSystemPropertyValueCondition(getModel().center, getCustomText("condAddress3NotEnabled"), SystemPropertyKey.ENABLE_ADDRESS_3, Boolean.TRUE);
		// The three not-null conditions serve as field decorations and as the building blocks of
		// the validation and save condition lists.
		condAddress1Entered = new FieldNotNullCondition(getModel().address1, getCustomText("condAddress1NotEntered"));
		condCountrySelected = new FieldNotNullCondition(getModel().country, getCustomText("condCountryNotSelected"));
		condZipEntered = new FieldNotNullCondition(getModel().zip, getCustomText("condZipNotEntered"));
		
		this.layoutChangeHandler = layoutChangeHandler;		
	}

	@Override
	protected void create() {
		// Three columns let each label sit in column one while its input spans columns two and
		// three, with no outer margin.
		setLayout(GridLayoutFactory.swtDefaults().numColumns(3).margins(0, 0).spacing(15, 5).create());
		
		// The plugin condition is checked once, here. Grid cells fill in creation order, so it
		// decides whether country and zip come first or last; exactly one of the two
		// createZipComposite calls runs.
		final boolean addressCompletionAvailable =  LookupAddressAction.getAddressCompletionPluginCondition().validate().isOK();
		if (addressCompletionAvailable) {
			createZipComposite();	
		}
		
		// The address masking level for the current center is looked up once and passed to every
		// address text below.
		MaskingLevel addressMaskingLevel = SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()).get(MaskedField.ADDRESS);
		// The care-of name gets ALL_UPPER only when NameTypeUtil allows autocorrect for the
		// center. The center listener in initListeners recomputes this when the center changes.
		final NameType addressNameType = NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey()); 
		
		new ClubLeadLabel(this, getGeneralText("_eClub_CO_NAME"));
		// Each text here overrides getMaskedText so that masked display goes through
		// FieldMasker.maskAddress.
		txCoName = new ClubLeadMaskableNameText(this, 70, addressNameType, addressMaskingLevel) {
			@Override
			public String getMaskedText(String originalText) {
				return FieldMasker.maskAddress(originalText);
			}
		};
		txCoName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		
		lbAddress1 = new ClubLeadLabel(this, getGeneralText("_eClub_ADDRESS_1"));
		// The address lines use a fixed FIRST_UPPER_REST_FREE name type, unlike the care-of name,
		// whose type depends on the center.
		txAddress1 = new ClubLeadMaskableNameText(this, 70, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
			@Override
			public String getMaskedText(String originalText) {
				return FieldMasker.maskAddress(originalText);
			}
		};
		txAddress1.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		TestAutomationIDs.setAutomationID(() -> txAddress1, "Address1");
		
		lbAddress2 = new ClubLeadLabel(this, getGeneralText("_eClub_ADDRESS_2"));
		txAddress2 = new ClubLeadMaskableNameText(this, 70, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
			@Override
			public String getMaskedText(String originalText) {
				return FieldMasker.maskAddress(originalText);
			}
		};
		txAddress2.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		
		lbAddress3 = new ClubLeadLabel(this, getGeneralText("_eClub_ADDRESS_3"));
		txAddress3 = new ClubLeadMaskableNameText(this, 70, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel){
			@Override
			public String getMaskedText(String originalText) {
				return FieldMasker.maskAddress(originalText);
			}
		};
		txAddress3.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());

		if(!addressCompletionAvailable){
			createZipComposite();
		}
	}
	
	/**
	 * Adds the country combo and the zip/city composite as two label/input rows, placed wherever
	 * in the grid this call is made.
	 */
	private void createZipComposite(){
		lbCountry = new ClubLeadLabel(this, getGeneralText("_eClub_COUNTRY"));
		cvCountry = ComponentFactory.getCountryCombo(this);
		cvCountry.getControl().setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		
		lbZipcode = new ClubLeadLabel(this, getGeneralText("_eClub_ZIPCODE"));
		zipCityComposite = new ZipCityComposite(this, (CountryProvider) getModel(), true, result -> {
			getModel().address1.set(result.getAddress1());
			getModel().address2.set(result.getAddress2());
			getModel().address3.set(result.getAddress3());
			getModel().coName.set(result.getCoName());
			getModel().region.setOptional(result.getRegion());
		});
		zipCityComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).span(2, 1).create());
		TestAutomationIDs.setAutomationID(() -> zipCityComposite.getZipControl(), "Zip");
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// On a center change, the zip composite receives the new center info and the care-of name
		// type is recomputed from the model's center key.
		getModel().center.addListener((oldValue, newValue) -> {
			zipCityComposite.setCenterInfo(newValue);
			txCoName.setNameType(NameTypeUtil.getNameTypeIfAutocorrectAllowed(NameType.ALL_UPPER, getModel().center.getCenterKey()));
		});
		
		// A country change makes the zip control recompute its text limit.
		getModel().country.addListener((oldValue, newValue) -> {
			zipCityComposite.getZipControl().updateTextLimit();
		});
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		// Every input, including the lookup button, the city combo and text, and the state
		// control, is enabled only while condNotViewing holds.
		binder.bindEnablementAndTooltip(condNotViewing, 
			new Control[] { txAddress1.getControl(), txAddress2.getControl(), txAddress3.getControl(), cvCountry.getControl(), 
				zipCityComposite.getZipControl().getControl(), zipCityComposite.getCityControl().getCombo(), zipCityComposite.getCityTextControl().getTextControl(),
				zipCityComposite.getBtLookupByZip().getControl(), zipCityComposite.getStateControl().getControl(), 
				txCoName.getControl()
			});

		binder.bindDecoration(txAddress1, condAddress1Entered);
		binder.bindDecoration(cvCountry.getControl(), condCountrySelected);
		binder.bindDecoration(zipCityComposite.getZipControl(), condZipEntered);
		// Hides or shows the third address line together with its label.
		binder.bindVisibility(condAddress3Enabled, layoutChangeHandler, lbAddress3.getControl(), txAddress3.getControl());
	}

	/**
	 * Returns address 1, country and zip conditions, in that order.
	 */
	public Collection<ICondition> getValidationConditions() {
		return Arrays.asList(new ICondition[] { condAddress1Entered, condCountrySelected, condZipEntered });
	}
	
	/**
	 * A passing validationCondition drops the address 1 requirement. If it validates OK, only
	 * country and zip are required; otherwise the full list from getValidationConditions applies.
	 */
	public Collection<ICondition> getSaveConditions(final ICondition validationCondition) {
		if (validationCondition.validate().isOK()) {
			return Arrays.asList(new ICondition[] { condCountrySelected, condZipEntered });
		} else {
			return getValidationConditions();
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// The care-of name and country use the plain binder, while the address lines and the
		// zip/city/region group go through the ExtendedModelBinder wrapper.
		ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
		binder.bindText(txCoName, getModel().coName);
		exBinder.bindText(txAddress1, getModel().address1);
		exBinder.bindText(txAddress2, getModel().address2);
		exBinder.bindText(txAddress3, getModel().address3);
		
		binder.bindSingleSelection(cvCountry, getModel().country);
		exBinder.bindZipCity(zipCityComposite, getModel().zip, getModel().city, getModel().region);
	}

	/**
	 * Only the id of newCountry reaches the zip composite; null means no country.
	 */
	public void updateForCountryChange(final CountryInfo newCountry) {
		zipCityComposite.updateForCountryChange(newCountry == null ? null : newCountry.getId());
	}
}
