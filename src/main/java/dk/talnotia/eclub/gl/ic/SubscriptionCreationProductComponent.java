/*
 * Builds and fills the form for the creation product that goes with a subscription product:
 * product groups, account configuration, price, external id and two sale flags. The constructor
 * builds the widgets through createUI, and initData copies an existing creation product into them.
 * buildDTO writes the widget values back into a DTO, and layout places the widgets through a
 * RowBuilder. The ExtendedAttributesCTR passed in supplies the scope, whether the product is
 * local, the sales-role and privilege settings, and the purchase restriction controller. Its local
 * flag chooses between the local path and the master-product path.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.components.ProductGroupsComposite;
import com.dorviren.clublead.client.product.account.ProductAccountConfigurationSelectionController;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.SubscriptionProductInterface;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SubscriptionCreationProductComponent extends UIComposer {
	private static final Logger log = LoggerFactory.getLogger(SubscriptionCreationProductComponent.class);

	private static final String sProductGroup = "LB_ProductGroup";
	private static final String sShowSale = "LB_ShowSale";

	private ProductGroupsComposite productGroupsComposite;
	private Label lbProductGroup, lbJoiningFee;
	private ClubLeadCurrencyText price;
	private ClubLeadText txExternalId;
	private Button chShowSale, chBlockNewSaleOfSubscription;
	/**
	 * Read inside createUI, so the constructor assigns it before calling createUI.
	 */
	private ExtendedAttributesCTR control;	
	private ClubLeadLabel lbCreationAccountConfigurations;
	private ProductAccountConfigurationSelectionController creationAccountConfigurations;
	private ClubLeadLabel lbExternalId;
	
	public SubscriptionCreationProductComponent(Composite parent,ExtendedAttributesCTR control) {
		// The widgets go into a new child composite of the parent, not into the parent itself.
		super(new Composite(parent, SWT.NONE));
		this.control=control;
		createUI();
	}


	/**
	 * subscriptionProduct is not read here.
	 */
	public void initData(SubscriptionProductInterface subscriptionProduct,ProductDTO	creationProduct) {
		// The account configuration list is set up for this scope and SUBSCRIPTION_NEW before any
		// saved id is selected in it.
		creationAccountConfigurations.init(control.getScope(), ProductType.SUBSCRIPTION_NEW);
		// A new creation product starts with "show in sale" ticked and the other widgets left as
		// created.
		if (creationProduct==null){
			chShowSale.setSelection(true);
		}else{
			productGroupsComposite.setProductGroupKeys(creationProduct.getProductGroupKeys());
			productGroupsComposite.setPrimaryProductGroupKey(creationProduct.getPrimaryProductGroupKey());
			creationAccountConfigurations.select(creationProduct.getProductAccountConfigurationId());
			// On the master path the price collection must hold at least one entry, since next on
			// an empty iterator throws.
			if (control.isLocalProduct()){
				price.setBigDecimal(creationProduct.getPrice());
			}else{
				// master products keep their price in the first price entry
				MasterProductInterface intf = (MasterProductInterface) creationProduct;
				ProductPriceDTO pricedto=intf.getProductPrices().iterator().next();
				price.setBigDecimal(pricedto.getPrice());
			}
			txExternalId.setText(creationProduct.getExternalId());
			chShowSale.setSelection(creationProduct.isShownInSale());
			chBlockNewSaleOfSubscription.setSelection(creationProduct.isBlocked());
		}
	}

	@Override
	protected void createUI() {
		composite.setLayout(new FormLayout());

		lbProductGroup = new Label(composite, SWT.NONE);
		lbProductGroup.setText(getCustomText(sProductGroup));

		productGroupsComposite = new ProductGroupsComposite(composite, true);
		// Local products take their groups from the center in DataCache, other products from the
		// controller's scope.
		productGroupsComposite.scope.set(control.isLocalProduct() ?DataCache.getCenter(): control.getScope());

		lbCreationAccountConfigurations = new ClubLeadLabel(composite, getGeneralText("_eClub_ACCOUNTS"));
		creationAccountConfigurations = new ProductAccountConfigurationSelectionController(composite, true);

		// Group selection changes are passed on to the account configuration controller.
		productGroupsComposite.addProductGroupSelectionListener(creationAccountConfigurations);

		lbJoiningFee = new Label(composite, SWT.NONE);
		lbJoiningFee.setText(getCustomText("LB_Joining_fee"));

		price = new ClubLeadCurrencyText(composite);
		lbExternalId= new ClubLeadLabel(composite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalId= new ClubLeadText(composite);
		chShowSale = new Button(composite, SWT.CHECK);
		chShowSale.setText(getCustomText(sShowSale));
		chBlockNewSaleOfSubscription = new Button(composite, SWT.CHECK);
		chBlockNewSaleOfSubscription.setText(getCustomText("LB_Block_new_sale_of_subscription"));
	}

	public ProductDTO buildDTO(ProductDTO creationProduct,SubscriptionProductDTO subscriptionProductDTO) {
		// Local products get no global id. A master product keeps an existing id, and a new one
		// gets the SUBSCRIPTION_NEW prefix before the subscription's global id, so a subscription
		// with global id "S1" yields the prefix followed by "S1".
		if (control.isLocalProduct()){
			creationProduct.setGlobalId(null);
		}else if (creationProduct.getGlobalId()==null){
			creationProduct.setGlobalId(ProductType.SUBSCRIPTION_NEW.getPrefix()+subscriptionProductDTO.getGlobalId());
		}
		creationProduct.setProductType(ProductType.SUBSCRIPTION_NEW );
		// An empty price box gives null rather than zero.
		creationProduct.setPrice(price.getBigDecimal().orNull());
		creationProduct.setExternalId(txExternalId.getNulledText());		
		// The name is rebuilt from the prefix and the subscription's current name on every build,
		// so a renamed subscription renames its creation product.
		creationProduct.setName(ProductType.SUBSCRIPTION_NEW.getPrefix()+subscriptionProductDTO.getName());
		creationProduct.setShownInSale(chShowSale.getSelection());
		creationProduct.setBlocked(chBlockNewSaleOfSubscription.getSelection());

		Integer requiredSalesRole = control.getRequiredSalesRole();
		log.debug("Setting creation product required role for EFT subscription: " + requiredSalesRole);
		creationProduct.setRequiredSalesRole(requiredSalesRole);
		
		boolean purchaseRequiresPrivilege = control.isPurchaseRequiresPrivilege();
		log.debug("Setting creation purchaseRequiresPrivilege for subscription: " + purchaseRequiresPrivilege);
		creationProduct.setPurchaseRequiresPrivilege(purchaseRequiresPrivilege);

		// The purchase restriction controller writes its own settings into the same DTO.
		control.getProductUI().getProductPurchaseRestrictionController().setData(creationProduct);

		creationProduct.setProductGroupKeys(productGroupsComposite.getProductGroupKeys());
		creationProduct.setPrimaryProductGroupKey(productGroupsComposite.getPrimaryProductGroupKey());
		// Expects an account configuration to be selected, since getId is called on the result
		// without a null check.
		creationProduct.setProductAccountConfigurationId(creationAccountConfigurations.getProductAccountConfiguration().getId());

		// Master products also get a price list holding one entry, dated today, with the same
		// price; it replaces any list the DTO held before.
		if (!control.isLocalProduct()){
			ArrayList<ProductPriceDTO> prices = new ArrayList<ProductPriceDTO>();
			prices.add(new ProductPriceDTO(DateTools.today(), price.getBigDecimal().orNull(), null,null));	
			creationProduct.setProductPrices(prices);
		}
		return creationProduct;
	}

	public void layout(RowBuilder builder) {
		// Each label is added as a leading control and its input follows; the two checkboxes form
		// a pair of their own.
		builder.addLeadingControl(lbProductGroup, 30);
		builder.addControl(productGroupsComposite, 90);
		builder.addLeadingControl(lbJoiningFee, 30);
		builder.addControl(price.getTextControl(), 90);
		builder.addLeadingControl(lbExternalId.getControl(), 30);
		builder.addControl(txExternalId.getControl(), 90);		
		builder.addLeadingControl(chShowSale);
		builder.addControl(chBlockNewSaleOfSubscription);

		builder.addLeadingControl(lbCreationAccountConfigurations.getControl(), 30);
		builder.addControl(creationAccountConfigurations.getView(), 100);
	}

	/**
	 * The getters expose the price and account widgets so the surrounding editor can work with
	 * them directly.
	 */
	public ClubLeadCurrencyText getPriceText() {
		return price;
	}

	public Label getPriceLabel() {
		return lbJoiningFee;
	}

	public ProductAccountConfigurationSelectionController getProductAccountConfigurations() {
		return creationAccountConfigurations;
	}

	public Control getProductAccountConfigurationLabel() {
		return lbCreationAccountConfigurations.getControl();
	}
}
