/*
 * Builds an SWT form section for an optional pro-rata period product attached to a subscription.
 * The section holds a checkbox, a product-group picker, an account-configuration selector and an
 * external-id text field. initData loads an existing pro-rata product into the widgets.
 * updateEnablements derives which widgets are editable from the checkbox and from the mandatory
 * and external-id-only flags. buildDTO copies the widget values back into a product DTO.
 * initValidationControl must run before the user toggles the checkbox, because the checkbox
 * listener calls the stored validation control.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.components.ProductGroupsComposite;
import com.dorviren.clublead.client.product.account.ProductAccountConfigurationSelectionController;

import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionProRataPeriodComponent extends UIComposer {
	private static final Logger log = LoggerFactory.getLogger(SubscriptionProRataPeriodComponent.class);
	private Button btUseProRataPeriod;

	private ProductGroupsComposite productGroupsComposite;
	private ExtendedAttributesCTR control;

	private ValidationControl validationControl;
	private ClubLeadLabel lbExternalId;
	private ClubLeadText txExternalId;
	private ProductAccountConfigurationSelectionController prorataAccountConfigurations;
	private ClubLeadLabel lbProrataAccountConfigurations;
	private Label lbProductGroup;
	/**
	 * Defaults to false; when true, product groups and accounts are disabled, while the external
	 * id stays editable.
	 */
	private boolean useExternalIdOnly;
	/**
	 * Defaults to false; when true, the period is always in use, the checkbox is hidden and
	 * buildDTO never returns null.
	 */
	private boolean mandatory;

	public SubscriptionProRataPeriodComponent(Composite parent, ExtendedAttributesCTR control) {
		super(new Composite(parent, SWT.NONE));
		this.control = control;
		createUI();
		initListeners();
	}

	/**
	 * With a null product the group, account and external-id widgets keep their current values,
	 * the checkbox is cleared and only the enablement is refreshed.
	 */
	public void initData(SubscriptionProductInterface subscriptionProduct, ProductDTO proRataProduct) {
		prorataAccountConfigurations.init(control.getScope(), ProductType.SUBSCRIPTION_PRO_RATA_PERIOD);

		if (proRataProduct != null) {
			productGroupsComposite.setProductGroupKeys(proRataProduct.getProductGroupKeys());
			productGroupsComposite.setPrimaryProductGroupKey(proRataProduct.getPrimaryProductGroupKey());

			prorataAccountConfigurations.select(proRataProduct.getProductAccountConfigurationId());
			txExternalId.setText(proRataProduct.getExternalId());
		}
		// Example: an existing product with useExternalIdOnly true leaves the checkbox unticked,
		// yet its external id has already been loaded into the text field above.
		btUseProRataPeriod.setSelection(proRataProduct != null && !useExternalIdOnly);

		updateEnablements();
	}

	/**
	 * Fills the passed DTO in place and returns that same object. Returns null when the period is
	 * neither ticked nor mandatory, so the caller must handle both outcomes.
	 */
	public ProductDTO buildDTO(ProductDTO proRataProduct, SubscriptionProductDTO subscriptionProductDTO) {
		if (!btUseProRataPeriod.getSelection() && !mandatory) return null;

		proRataProduct.setProductType(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD);
		// The name is the pro-rata type prefix followed by the subscription name, so it is
		// recomputed from the current subscription name every time a DTO is built.
		proRataProduct.setName(ProductType.SUBSCRIPTION_PRO_RATA_PERIOD.getPrefix() + subscriptionProductDTO.getName());
		proRataProduct.setShownInSale(false);

		// Product groups
		proRataProduct.setProductGroupKeys(productGroupsComposite.getProductGroupKeys());
		proRataProduct.setPrimaryProductGroupKey(productGroupsComposite.getPrimaryProductGroupKey());

		// Account configurations
		if (prorataAccountConfigurations.getProductAccountConfiguration() != null) {
			proRataProduct.setProductAccountConfigurationId(prorataAccountConfigurations.getProductAccountConfiguration().getId());
		}

		proRataProduct.setExternalId(txExternalId.getNulledText());

		log.debug("built: {}", proRataProduct);
		return proRataProduct;
	}

	@Override
	protected void createUI() {
		composite.setLayout(new FormLayout());

		btUseProRataPeriod = new Button(composite, SWT.CHECK);
		btUseProRataPeriod.setText(getCustomText("btUseProRataPeriod.usePeriod"));

		lbProductGroup = new Label(composite, SWT.NONE);
		lbProductGroup.setText(getGeneralText("_eClub_PRODUCT_GROUP"));
		productGroupsComposite = new ProductGroupsComposite(composite, true);
		// Local products look up their groups in the center from DataCache; other products use the
		// scope of the owning controller.
		productGroupsComposite.scope.set(control.isLocalProduct() ? DataCache.getCenter() : control.getScope());

		lbProrataAccountConfigurations = new ClubLeadLabel(composite, getGeneralText("_eClub_ACCOUNTS"));
		prorataAccountConfigurations = new ProductAccountConfigurationSelectionController(composite, true);
		lbExternalId = new ClubLeadLabel(composite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalId = new ClubLeadText(composite);
		// Registering the account selector as a group selection listener lets it react when the
		// chosen product groups change.
		productGroupsComposite.addProductGroupSelectionListener(prorataAccountConfigurations);
	}

	private void initListeners() {
		btUseProRataPeriod.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Revalidation runs before enablements change. validationControl stays null until
				// initValidationControl is called, so that call must come before any toggle.
				validationControl.validateAllControls();
				updateEnablements();
			}
		});

	}

	public void layout(RowBuilder builder) {
		builder.addLeadingControl(btUseProRataPeriod);
		builder.addLeadingControl(lbProductGroup, 30);
		builder.addControl(productGroupsComposite, 90);
		builder.addLeadingControl(lbProrataAccountConfigurations.getControl(), 30);
		builder.addControl(prorataAccountConfigurations.getView(), 100);
		builder.addLeadingControl(lbExternalId.getControl(), 30);
		builder.addControl(txExternalId.getControl(), 90);
	}

	private void updateEnablements() {
		// The period counts as used when the checkbox is ticked or when the section is mandatory.
		// Example: mandatory false, unticked and useExternalIdOnly true give disabled groups and
		// accounts, an optional account selection, and an external id that stays editable.
		boolean useProrataPeriod = btUseProRataPeriod.getSelection() || mandatory;
		btUseProRataPeriod.setVisible(!mandatory);

		// NB prorataAccountConfiguration skal altid v?lges, men ikke hvis!!! externalID er sat!
		boolean extendedConfigurable = useProrataPeriod && !useExternalIdOnly;
		prorataAccountConfigurations.setSelectionMandatory(extendedConfigurable);
		prorataAccountConfigurations.getView().setEnabled(extendedConfigurable);
		productGroupsComposite.setEnabled(extendedConfigurable);
		txExternalId.setEnabled(useProrataPeriod || useExternalIdOnly);
	}

	void setUseExternalIdOnly(boolean useExternalIdOnly) {
		this.useExternalIdOnly = useExternalIdOnly;
		// Clearing the checkbox means that switching into external-id-only mode also drops the
		// pro-rata period, unless the section is mandatory.
		btUseProRataPeriod.setSelection(false);
		updateEnablements();
	}

	void setMandatory(boolean mandatory) {
		this.mandatory = mandatory;
		// The checkbox is ticked for either argument, so setMandatory(false) leaves the period
		// selected until the user unticks it.
		btUseProRataPeriod.setSelection(true);
		updateEnablements();
	}

	public void initValidationControl(ValidationControl validationControl) {
		this.validationControl = validationControl;
		// Registers the checkbox and the account combo with the validation control under their
		// text keys; the combo is registered together with its label.
		validationControl.setControl(new SWTControlWrapper("_eClub_PRO_RATA", btUseProRataPeriod));
		validationControl.setControl(new SWTControlWrapper("_eClub_PRORATA_ACCOUNTS", prorataAccountConfigurations.getComboControl(), lbProrataAccountConfigurations.getLabel()));
	}

}
