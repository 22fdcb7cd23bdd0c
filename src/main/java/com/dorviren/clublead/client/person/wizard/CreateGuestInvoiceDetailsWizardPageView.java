/*
 * Builds the invoice-details page of the guest-creation wizard as a two-column SWT grid of labels
 * and inputs, and binds each input to a field of the shared CreateGuestWizardModel. create()
 * builds the controls, initListeners() passes invoice-country changes on to the zip component,
 * bindConditions() ties enablement and visibility to conditions read from the model, and
 * bindModel() connects widgets to model fields. initListeners() and bindConditions() dereference
 * controls made in create(), so create() must run before them. The country and zip controls go
 * either before or after the C/O and address rows, depending on whether the address-completion
 * plugin condition validates.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.monitor.VisibilityLayoutChangeHandler;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.main.LookupAddressAction;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.person.CompanyIdValidationListener;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.validators.controls.CountryProvider;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ZipCityComposite;

import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * View part of NEW PERSON wizards, invoice information page.
 */
public class CreateGuestInvoiceDetailsWizardPageView extends BaseWizardPageView<CreateGuestWizardModel, CreateGuestInvoiceDetailsWizardPageController> {

    /**
     * Holds only while the model's invoiceSeparate field is true, which is the value of the
     * "separate invoice" radio button; bindConditions uses it to enable the invoice address,
     * country and zip inputs, with the given custom text as its message.
     */
    private final ICondition condInvoiceSeparate = new FieldEqualsCondition<Boolean>(getModel().invoiceSeparate, getCustomText("condInvoiceSameAsNormal"), //$NON-NLS-1$
	    new Boolean[] { true });
    /**
     * Holds when the system property ENABLE_ADDRESS_3 for the model's center equals true; it
     * drives the visibility of the third address row.
     */
    private final ICondition condAddress3Enabled = new SystemPropertyValueCondition<>(SystemPropertyKey.ENABLE_ADDRESS_3, getModel().center, "Address 3 not enabled", //$NON-NLS-1$
	    new Boolean[] { true });
    /**
     * Holds once invoiceZipCode is non-null, so a lookup by zip cannot be started on an empty zip.
     */
    private final ICondition condZipEntered = new FieldNotNullCondition<>(getModel().invoiceZipCode, ""); //$NON-NLS-1$


    /** The tx company id. */
    private ClubLeadText txCompanyID;

    /** The tx company billing number. */
    private ClubLeadText txCompanyBillingNumber;

    /** The tx company name. */
    private ClubLeadMaskableNameText txCompanyName;

    /** The tx invoice address1. */
    private ClubLeadMaskableNameText txInvoiceAddress1;

    /** The tx invoice address2. */
    private ClubLeadMaskableNameText txInvoiceAddress2;

    /** The (Label) for invoice address 3 */
    private ClubLeadLabel lbInvoiceAddress3;

    /** The tx invoice address3. */
    private ClubLeadMaskableNameText txInvoiceAddress3;

    /** The tx invoice coName. */
    private ClubLeadMaskableNameText txInvoiceCoName;

    /** The cv country combo. */
    private ComboViewer cvCountryCombo;

    /** The zip code component. */
    private ZipCityComposite zipCodeComponent;

    /** The rg invoice separate. */
    private ClubLeadRadioGroup rgInvoiceSeparate;


    public CreateGuestInvoiceDetailsWizardPageView(Composite parent, CreateGuestInvoiceDetailsWizardPageController controller) {
	super(parent, controller);
    }

    @Override
    protected void create() {
	// Two columns hold a label on the left and its input on the right, so each label/control pair
	// below fills one row; the radio buttons span both columns.
	setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(50, 30).create());


	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_ID"));
	txCompanyID = new ClubLeadText(this, 100);
	// The model is cast to ICenterProvider for the company-ID validation, so
	// CreateGuestWizardModel must implement that interface or this throws ClassCastException.
	txCompanyID.addValidationListener(new CompanyIdValidationListener(txCompanyID, true, (ICenterProvider) getModel()));
	txCompanyID.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_BILLING_NUMBER"));
	txCompanyBillingNumber = new ClubLeadText(this, 100);
	txCompanyBillingNumber.setLayoutData(GridDataFactory.swtDefaults().hint(100, SWT.DEFAULT).create());

	// Reads the center's masking-level map from system properties and takes the entry for NAME;
	// only the company-name field uses this level.
	MaskingLevel nameMaskingLevel = (MaskingLevel) ((Map<?, ?>) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()))
		.get(MaskedField.NAME);

	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_COMPANY_NAME"));
	// The anonymous subclass supplies the masking function, here maskPersonFullName, that the
	// widget uses for its masked text.
	txCompanyName = new ClubLeadMaskableNameText(this, 100, NameType.ALL_UPPER, nameMaskingLevel) {
	    public String getMaskedText(String orgTxt) {
		return FieldMasker.maskPersonFullName(orgTxt);
	    }
	};
	txCompanyName.setLayoutData(GridDataFactory.swtDefaults().hint(200, SWT.DEFAULT).create());

	// The boolean passed to each add call is the value that button stands for: false for "same as
	// normal" and true for "separate", which is the value condInvoiceSeparate checks for.
	rgInvoiceSeparate = new ClubLeadRadioGroup();
	ClubLeadButton rdInvoiceSameAsNormal = rgInvoiceSeparate.add(this, getCustomText("rdInvoiceSameAsNormal"), false);
	// The vertical indent of 20 separates the radio buttons from the company rows above them.
	rdInvoiceSameAsNormal.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).indent(0, 20).create());
	ClubLeadButton rdInvoiceSeparate = rgInvoiceSeparate.add(this, getCustomText("rdInvoiceSeparate"), true);
	rdInvoiceSeparate.setLayoutData(GridDataFactory.swtDefaults().span(2, 1).create());

	// draw zip look up comp early if it will be used
	boolean addressCompletionAvailable = LookupAddressAction.getAddressCompletionPluginCondition().validate().isOK();
	// The plugin condition is checked only once, so the position is fixed for the life of the
	// page: with address completion, country and zip come before the C/O and address rows so a
	// lookup result can fill those rows below.
	if (addressCompletionAvailable) {
	    createZipComposite(this);
	}

	// Same map lookup as for names, but for the ADDRESS entry; the C/O field and all three address
	// fields share this level and maskAddress.
	MaskingLevel addressMaskingLevel = (MaskingLevel) ((Map<?, ?>) SystemPropertyProviderUtil.getValue(SystemPropertyKey.MASKING_LEVELS, DataCache.getCenter()))
		.get(MaskedField.ADDRESS);

	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_CO_NAME"));
	txInvoiceCoName = new ClubLeadMaskableNameText(this, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
	    public String getMaskedText(String orgTxt) {
		return FieldMasker.maskAddress(orgTxt);
	    }
	};
	txInvoiceCoName.setLayoutData(GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).create());

	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_INVOICE_ADDRESS_1"));
	txInvoiceAddress1 = new ClubLeadMaskableNameText(this, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
	    public String getMaskedText(String orgTxt) {
		return FieldMasker.maskAddress(orgTxt);
	    }
	};
	txInvoiceAddress1.setLayoutData(GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).create());

	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_INVOICE_ADDRESS_2"));
	txInvoiceAddress2 = new ClubLeadMaskableNameText(this, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
	    public String getMaskedText(String orgTxt) {
		return FieldMasker.maskAddress(orgTxt);
	    }
	};
	txInvoiceAddress2.setLayoutData(GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).create());

	// The label is kept in a field so bindConditions can hide it together with the address-3 text.
	lbInvoiceAddress3 = new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_INVOICE_ADDRESS_3"));
	txInvoiceAddress3 = new ClubLeadMaskableNameText(this, 100, NameType.FIRST_UPPER_REST_FREE, addressMaskingLevel) {
	    public String getMaskedText(String orgTxt) {
		return FieldMasker.maskAddress(orgTxt);
	    }
	};
	txInvoiceAddress3.setLayoutData(GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).create());

	// opt to draw the zip code component at a different location if the address look up plugin is unavailable
	if (!addressCompletionAvailable) {
	    // Without the lookup plugin, country and zip come after address 3 instead.
	    createZipComposite(this);
	}
    }

    /**
     * 
     * Creates the zip code components
     * 
     * @param parent
     * 
     * 
     */
    private void createZipComposite(final Composite parent) {
	// country
	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_INVOICE_COUNTRY"));

	// This combo is bound to invoiceCountry in bindModel and is also disabled by
	// condInvoiceSeparate.
	cvCountryCombo = ComponentFactory.getCountryCombo(this);

	// zip code composite

	new ClubLeadLabel(this, ClientBundleHandleFactory.getGeneral().getText("_eClub_INVOICE_ZIPCODE"));

	// The CountryProvider reads invoiceCountry from the model on each call, so the composite
	// always sees the country currently selected rather than a copy taken at creation.
	zipCodeComponent = new ZipCityComposite(this, new CountryProvider() {
	    public CountryInfo getCountry() {
		return getModel().invoiceCountry.get();
	    }
	}, false, new LookupAddressAction.OnAddressSelection() {
	    // A selected address writes address 1, 2, 3 and C/O into the model; because those fields
	    // are bound in bindModel, the text inputs show the new values through the binding.
	    public void processResult(AddressRecordDTO result) {
		// pre-fill address fields on page
		getModel().invoiceAddresss1.set(result.getAddress1());
		getModel().invoiceAddresss2.set(result.getAddress2());
		getModel().invoiceAddress3.set(result.getAddress3());
		getModel().invoiceCoName.set(result.getCoName());
	    }
	});
	GridDataFactory.swtDefaults().hint(300, SWT.DEFAULT).applyTo(zipCodeComponent);
    }

    @Override
    protected void initListeners() {
	super.initListeners();
	// On each invoice-country change the zip composite gets the new country's ID, or null when the
	// country is cleared.
	getModel().invoiceCountry.addListener(new IFieldListener<CountryInfo>() {
	    // update zipcode form on country change
	    public void valueChanged(CountryInfo oldValue, CountryInfo newValue) {
		zipCodeComponent.updateForCountryChange(newValue == null ? null : newValue.getId());
	    }

	});
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
	// Only the C/O, address 1 and 2, zip, city, lookup and country controls depend on the radio
	// choice; the company fields stay enabled, and address 3 is handled only by the visibility
	// binding below.
	binder.bindEnablementAndTooltip(condInvoiceSeparate, txInvoiceAddress1.getControl(), txInvoiceAddress2.getControl(), zipCodeComponent.getZipControl().getControl(), zipCodeComponent
		.getCityControl().getControl(), zipCodeComponent.getCityTextControl().getControl(),
		zipCodeComponent.getBtLookupByZip().getControl(), cvCountryCombo.getControl(), txInvoiceCoName.getControl());

	// The lookup button is bound to both this condition and condInvoiceSeparate, so it needs a
	// separate invoice and an entered zip.
	binder.bindEnablement(condZipEntered, zipCodeComponent.getBtLookupByZip().getControl());
	
	// When the visibility changes, layout(true, true) re-lays out all children so the grid takes
	// back or gives up the row's space; if the row becomes hidden, invoiceAddress3 is set to null
	// so a value typed earlier is not kept in the model.
	binder.bindVisibility(condAddress3Enabled, new VisibilityLayoutChangeHandler() {
	    @Override
	    public void layoutChanged(Control control) {
		layout(true, true);
		if (!control.isVisible()) {
		    // Address 3 makes no sense if invisible
		    getModel().invoiceAddress3.set(null);
		}
	    }

	}, lbInvoiceAddress3.getControl(), txInvoiceAddress3.getControl());
	
    }
    @Override
    protected void bindModel(ModelBinder binder) {
	// The extended binder wraps the plain one and is used for the maskable text fields and the zip
	// composite; plain text, the radio group and the combo use the plain binder.
	ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

	binder.bindText(txCompanyID, getModel().companyId);
	binder.bindText(txCompanyBillingNumber, getModel().billingNo);
	exBinder.bindText(txCompanyName, getModel().companyName);
	binder.bindRadio(rgInvoiceSeparate, getModel().invoiceSeparate);
	exBinder.bindText(txInvoiceCoName, getModel().invoiceCoName);
	exBinder.bindText(txInvoiceAddress1, getModel().invoiceAddresss1);
	exBinder.bindText(txInvoiceAddress2, getModel().invoiceAddresss2);
	exBinder.bindText(txInvoiceAddress3, getModel().invoiceAddress3);
	binder.bindSingleSelection(cvCountryCombo, getModel().invoiceCountry);
	// One zip composite feeds three model fields: zip code, city and region.
	exBinder.bindZipCity(zipCodeComponent, getModel().invoiceZipCode, getModel().invoiceCity, getModel().invoiceRegion);
    }

    @Override
    protected void setDefaultFocus() {
	txCompanyID.setFocus();
    }

}
