/*
 * Runs a tabbed SWT product dialog: a product tab handled by ProductCTR and an extended-attributes
 * tab handled by ExtendedAttributesCTR, both fed from one master product DTO. The three-argument
 * create must run before any init or save method, because those use the two sub-controllers it
 * builds. One of the init methods then loads a DTO and sets dataMode. saveProduct uses that mode
 * to choose between building a fresh DTO and sending it to
 * MasterProductFacade.createMasterProduct, or cloning the loaded DTO and sending old and new to
 * updateMasterProduct. Validation runs against a control built from the products.xml descriptor,
 * extended by both sub-controllers.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.util.Barcode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterSubscriptionProductInterface;
import dk.talnotia.eclub.main.ExtractWizardAction;
import dk.talnotia.eclub.person.ValidationDialog;
import dk.talnotia.eclub.subscription.ActiveSubscriptionExitsException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.general.validators.ErrorHolder;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;
import dk.talnotia.eclub.validation.BuildDTODescriptor;
import dk.talnotia.eclub.validation.DTODescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MasterProductCTR extends UIControl {

	private static final Logger log = LoggerFactory.getLogger(MasterProductCTR.class);
	private MasterProductUI masterProductUI = null;
	private ProductCTR productCTR = null;
	private ExtendedAttributesCTR attributesCTR = null;
	/**
	 * The DTO loaded for editing; the tab listener also reads it, and saveProduct clones it so the
	 * facade receives both the unchanged old state and the edited copy.
	 */
	private MasterProductInterface oldMasterProduct;
	private ProductType productType;
	private ValidationControl validationControl;
	/**
	 * Definition key taken from the source DTO in initDataForCreateOverride; saveProduct writes it
	 * into the new product only in CREATE_OVERRIDE mode.
	 */
	private Integer masterKey;
	private Scope scope;

	public MasterProductCTR(UIMode mode) {
		super(mode);
	}

	/**
	 * Does nothing; the three-argument overload is the one that builds the dialog and the
	 * sub-controllers.
	 */
	@Override
	public void create(Composite shell) {
	}

	public void create(Composite shell, ProductType productType, Scope scope) {
		this.productType = productType;
		this.scope = scope;
		// The cast fails with a ClassCastException if the given Composite is not a Shell.
		masterProductUI = new MasterProductUI((Shell) shell, this);
		Composite productComp = new Composite(masterProductUI.getTabFolder(), SWT.NONE);
		productCTR = new ProductCTR(this);
		productCTR.create(productComp, productType);
		masterProductUI.setProductUIOnTab(productComp, productType);
		// initTabFolder creates attributesCTR, so the validation control built here and at the
		// next line includes the attribute controls.
		initTabFolder(productType);
		initValidationControl();
	}

	public void initValidationControl() {
		BuildDTODescriptor buildDTODescriptor = new BuildDTODescriptor("products.xml");
		DTODescriptor descriptor = null;

		// If the descriptor cannot be built, the error is only logged and the ValidationControl
		// below is constructed with a null descriptor.
		try {
			descriptor = buildDTODescriptor.createDTODescriptor();
		} catch (Exception e) {
			log.error("Error While Trying too parse XML file 'products.xml', Error : " + e.getMessage());
		}

		validationControl = new ValidationControl(descriptor);
		// Each sub-controller receives the control and returns the one to keep, so the result is
		// reassigned each time.
		validationControl = productCTR.initValidationControl(validationControl);
		// attributesCTR stays null until createAttributeCTR has run.
		if (null != attributesCTR) {
			validationControl = attributesCTR.initValidationControl(validationControl);
		}

		// Controls are initialised and then validated at once, so the dialog starts with its
		// current validation state shown.
		validationControl.initControls();
		validationControl.validateAllControls();
	}

	public boolean openWithMustReloadStatus() {
		return masterProductUI.open();
	}

	public void close() {
		masterProductUI.close();
	}

	public Scope getScope() {
		return scope;
	}

	private Control createAttributeCTR(ProductType productType) {
		attributesCTR = new ExtendedAttributesCTR(this, scope);
		Composite extendedAttributesComp = new Composite(masterProductUI.getTabFolder(), SWT.NONE);
		attributesCTR.create(extendedAttributesComp, productType);
		// Mode 3 matches neither branch of the listener, so selecting a tab here reloads nothing.
		initTabItemListeners(3);
		return extendedAttributesComp;
	}

	// mode 1 reloads the attributes as a copy, mode 2 as the existing product; other modes do nothing
	private void initTabItemListeners(final int mode) {
		TabFolder folder = masterProductUI.getTabFolder();
		// The listener fires on every tab selection and reads oldMasterProduct at that moment, not
		// at registration.
		folder.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (mode == 1) {
					attributesCTR.initDataForCopy(oldMasterProduct);
				} else if (mode == 2) {
					attributesCTR.initData(oldMasterProduct);
				}
			}
		});
	}

	public void initData(MasterProductInterface masterProductInterface) {
		// Only a null DTO switches to CREATE_DEFINITION; otherwise dataMode keeps whatever an
		// earlier call set, and oldMasterProduct is not set here.
		if (masterProductInterface == null) {
			dataMode = DataMode.CREATE_DEFINITION;
		}
		productCTR.initData(masterProductInterface);
		attributesCTR.initData(masterProductInterface, getDataMode());
	}

	public void initDataForEdit(MasterProductInterface dto) {
		initDataForEdit(dto, DataMode.EDIT);
	}

	public void initDataForEditOverride(MasterProductInterface dto) {
		initDataForEdit(dto, DataMode.EDIT_OVERRIDE);
	}

	private void initDataForEdit(MasterProductInterface dto, DataMode dataMode) {
		// The mode is stored before the sub-controllers load, so getDataMode already returns it to
		// attributesCTR.
		this.dataMode = dataMode;
		this.oldMasterProduct = dto;
		productCTR.initData(dto, dataMode);
		attributesCTR.initData(oldMasterProduct, getDataMode());
	}

	public void initDataForCopyAndCreate(MasterProductInterface dto, Scope scope) {
		dataMode = DataMode.COPY_AND_CREATE_OVERRIDE;
		// The passed DTO is changed in place to carry the target scope.
		dto.setScope(scope);
		productCTR.initData(dto, dataMode);

		// Prices are cleared first; if none of the source prices is already in effect, the list
		// stays empty and validatePrice later rejects the save.
		productCTR.getProductUI().priceList.clear();

		Collection<ProductPriceDTO> masterPrices = dto.getProductPrices();
		if (masterPrices != null && !masterPrices.isEmpty()) {
			// "Today" is taken in the scope's latest time zone.
			SimpleDate today = SimpleDate.getToday(scope.getLatestTimeZone());
			// the most recent price that is already in effect today
			 ProductPriceDTO priceDTOToUse = masterPrices.stream()
					 .filter(p -> p.startDate.compareTo(today) <= 0)
					 .sorted(Comparator.comparing(ProductPriceDTO::getStartDate).reversed())
					 .findFirst().orElse(null);

			// Example: with prices starting ten days ago, three days ago and next week, the
			// three-days-ago price is picked and copied as a single price starting today with the
			// same price, minimum price and cost price.
			if (priceDTOToUse != null) {
				productCTR.getProductUI().priceList = new ArrayList<>();
				productCTR.getProductUI().priceList.add(new ProductPriceDTO(today, priceDTOToUse.price, priceDTOToUse.minPrice, priceDTOToUse.costPrice));
			}

		}
		productCTR.getProductUI().updatePriceTable();
		// Barcodes are not carried over to the copy.
		productCTR.getProductUI().productBarcodes = new ArrayList<>();
		attributesCTR.initDataForCopy(dto, getDataMode());
	}

	public void initDataForCreateOverride(MasterProductInterface dto, Scope scope) {
		dataMode = DataMode.CREATE_OVERRIDE;
		// The source's definition key is kept before the DTO is reused, so the override can be
		// linked to it on save.
		masterKey = dto.getDefinitionKey();
		dto.setScope(scope);
		// The override starts with no barcodes; the source DTO's list is replaced.
		dto.setBarcodes(new ArrayList<>());
		productCTR.initData(dto, dataMode);
		attributesCTR.initDataForCopy(dto, getDataMode());
	}

	/**
	 * The product tab writes into the DTO first, then the attributes tab writes into that result
	 * when it exists.
	 */
	public MasterProductInterface buildDTO(@NonNull MasterProductInterface dto) {
		dto = productCTR.buildMasterProduct(dto);
		if (attributesCTR != null) {
			dto = attributesCTR.buildMasterProduct(dto);
		}

		// For subscriptions, web and mobile API visibility, selling outside the home center, sales
		// commission and sales units move onto the creation product. The subscription itself ends
		// with shownOnWeb false and absent commission and units. The period commission is copied
		// to the freeze and prorata products only when they exist.
		if (dto instanceof MasterSubscriptionProductInterface) {
			MasterSubscriptionProductInterface subscriptionDTO = (MasterSubscriptionProductInterface) dto;
			subscriptionDTO.getCreationProduct().setShownOnWeb(dto.isShownOnWeb());
			subscriptionDTO.getCreationProduct().setShownOnMobileAPI(dto.isShownOnMobileAPI());
			subscriptionDTO.getCreationProduct().setSoldOutsideHomeCenter(dto.getSoldOutsideHomeCenter());
			subscriptionDTO.setShownOnWeb(false);
			subscriptionDTO.getCreationProduct().setSalesCommission(dto.getSalesCommission());
			subscriptionDTO.getCreationProduct().setSalesUnits(dto.getSalesUnits());
			subscriptionDTO.setSalesCommission(Optional.absent());
			subscriptionDTO.setSalesUnits(Optional.absent());
			if (subscriptionDTO.getFreezePeriodProduct() != null) {
				subscriptionDTO.getFreezePeriodProduct().setPeriodCommission(dto.getPeriodCommission());
			}
			subscriptionDTO.setUnrestrictedFreezeAllowed(subscriptionDTO.isUnrestrictedFreezeAllowed());
			subscriptionDTO.setFreezePricePercentage(subscriptionDTO.getFreezePricePercentage());

			if (subscriptionDTO.getProrataProduct() != null) {
				subscriptionDTO.getProrataProduct().setPeriodCommission(dto.getPeriodCommission());
			}
		}
		return dto;
	}

	/**
	 * Null until one of the init methods sets it; saveProduct throws IllegalArgumentException for
	 * null or any mode it does not list, but only after validation has passed.
	 */
	private DataMode dataMode;

	/**
	 * checks data not mode if mode is create than creates a new object if mode
	 * is edit than clones a existing one and overrides new values
	 *
	 * @return true is product is save otherweise false
	 */
	public boolean saveProduct() {
		// validate shows its own dialogs, so a failure here just returns false.
		if (validate()) {
			log.debug("Product Validation successful {}", dataMode);
			// Product should be save
			// Create Mode
			if (dataMode == DataMode.CREATE_DEFINITION || dataMode == DataMode.CREATE_OVERRIDE || dataMode == DataMode.COPY_AND_CREATE_OVERRIDE) {
				log.debug("Saving Product : ");
				// A new DTO of the current productType is filled by buildDTO rather than starting
				// from oldMasterProduct.
				MasterProductInterface newProductDTO = createMasterProduct();

				newProductDTO = buildDTO(newProductDTO);

				log.debug("Saving Product: {}", newProductDTO);

				// New definitions and copies get no definition key; CREATE_OVERRIDE gets
				// masterKey.
				if (dataMode == DataMode.CREATE_DEFINITION || dataMode == DataMode.COPY_AND_CREATE_OVERRIDE ) {
					newProductDTO.setDefinitionKey(null);
				}
				else {
					newProductDTO.setDefinitionKey(masterKey);
				}
				log.debug("saveProduct: getProductType = {}", newProductDTO.getProductType());
				newProductDTO.setScope(scope);
				// A null result means the facade call failed and the failure was already shown to
				// the user.
				newProductDTO = createMasterProduct(newProductDTO, scope);
				if (newProductDTO != null) {
					return true;
				} else {
					return false;
				}
			}
			// Edit Mode
			else if (dataMode == DataMode.EDIT || dataMode == DataMode.EDIT_OVERRIDE) {
				log.debug("Updating Product...");
				try {
					MasterProductInterface updatedProductDTO;
					// The clone is cast according to productType; any type other than
					// SUBSCRIPTION_PERIOD or CLIPCARD is cast to ProductDTO, and a mismatch throws
					// ClassCastException.
					if (productType == ProductType.SUBSCRIPTION_PERIOD) {
						updatedProductDTO = (SubscriptionProductDTO) oldMasterProduct.clone();
					} else if (productType == ProductType.CLIPCARD) {
						updatedProductDTO = (ClipcardProductDTO) oldMasterProduct.clone();
					} else {
						updatedProductDTO = (ProductDTO) oldMasterProduct.clone();
					}
					// Edits go into the clone, leaving oldMasterProduct as the old state for the
					// update call.
					updatedProductDTO = buildDTO(updatedProductDTO);
					log.debug("saveProduct: getProductType = {}", oldMasterProduct.getProductType());
					log.debug("saveProduct: getProductType = {}", updatedProductDTO.getProductType());
					updatedProductDTO.setScope(scope);

					// The barcodes are only logged here, nothing is changed.
					List<Barcode> barcodes = updatedProductDTO.getBarcodes();

					for (Barcode barcode : barcodes) {
						log.debug("new barcodes before save = {}", barcode);
					}

					updatedProductDTO = updateMasterProduct(oldMasterProduct, updatedProductDTO, scope);

					if (updatedProductDTO != null) {
						return true;
					} else {
						return false;
					}
				} catch (CloneNotSupportedException e) {
					log.error(e.getMessage());
					log.error(e.toString(), e);
					log.debug("CloneNotSupportedException");
					return false;
				}
			} else {
				throw new IllegalArgumentException("Unknown mode of operation: " + dataMode);
			}

		} else {
			log.debug("Product Validation Failed");
			return false;
		}

	}

	/**
	 * GIFTCARD and FREE_GIFTCARD share GiftCardProductDTO, which receives the type; SERVICE gets a
	 * ProductDTO built with its type.
	 */
	private @NonNull MasterProductInterface createMasterProduct() {
		if (productType == ProductType.SUBSCRIPTION_PERIOD) {
			return new SubscriptionProductDTO();
		} else if (productType == ProductType.CLIPCARD) {
			return new ClipcardProductDTO();
		} else if (productType == ProductType.GOOD) {
			return new ProductDTO();
		} else if (productType == ProductType.SERVICE) {
			return new ProductDTO(ProductType.SERVICE);
		} else if (productType == ProductType.GIFTCARD || productType == ProductType.FREE_GIFTCARD) {
			return new GiftCardProductDTO(productType);
		} else {
			throw new IllegalStateException("Unknown product type: " + productType);
		}
	}

	public boolean validate() {
		ErrorHolder errorHolder = validationControl.validateAllControls();
		// A missing product price is moved in the same table to the joining-fee key, so the dialog
		// lists it under that key. Example: missing {PRODUCT_PRICE→w} becomes {JOINING_FEE→w}.
		if (errorHolder.getMissing().get("_eClub_PRODUCT_PRICE") != null) {
			Hashtable<String, SWTControlWrapper> missing = errorHolder.getMissing();
			missing.put("_eClub_JOINING_FEE", missing.get("_eClub_PRODUCT_PRICE"));
			missing.remove("_eClub_PRODUCT_PRICE");
			errorHolder = new ErrorHolder(missing, errorHolder.getIllegal());
		}
		if (errorHolder.containsErrors()) {

			ValidationDialog validationDialog = new ValidationDialog(Main.getInstance().getMainWindow().getShell(), errorHolder);
			validationDialog.open();

			return false;
		} else if (attributesCTR != null && attributesCTR.validate() == false) {
			return false;
		}
		// All fields okay, then check price field
		return validatePrice();
	}

	/**
	 * Check if price is valid and has a price that is already in effect today, if not return false.
	 * @return If price is valid
	 */
	private boolean validatePrice() {
		// Checks run in order: the price tab's own validation, then a non-empty price list, then
		// at least one price already in effect. Each failure opens its own error dialog.
		if (!productCTR.priceValidation()) {
			DialogFactory.openErrorDialogDeprecated( masterProductUI.getShell(), "TITLE_Price_Failed", "TEXT_Price_Failed");
			return false;
		}
		// Price Must be set on the product
		else if (productCTR.getPriceList().size() == 0) {
			DialogFactory.openErrorDialogDeprecated(
					Main.getInstance().getMainWindow().getShell(),
					"TITLE_Must_Set_Price_On_Product", "TEXT_Must_Set_Price_On_Product");
			return false;
		}
		// At least one price has to start today or earlier
		for (ProductPriceDTO price : productCTR.getPriceList()) {
			// A price starting today or earlier passes. Example: starts of next week and yesterday
			// pass on the second price; starts only in the future fall through to the error.
			if (!price.getStartDate().after(DateTools.today())) {
				return true;
			}
		}
		DialogFactory.openErrorDialogDeprecated(
				Main.getInstance().getMainWindow().getShell(),
				"TITLE_Must_Set_Price_On_Product_Before_This_Date", "TEXT_Must_Set_Price_On_Product_Before_This_Date");
		return false;
	}

	private void initTabFolder(ProductType productType) {
		// create has already stored the same productType before calling this.
		this.productType = productType;
		masterProductUI.initTabFolder(createAttributeCTR(productType), productType);
		initValidationControl();
	}

	/**
	 * Returns null when the global id is blocked or a ClientException or EJBException occurs, which
	 * saveProduct reports as a failed save. The facade is released in every case.
	 */
	private MasterProductInterface createMasterProduct(MasterProductInterface  newProduct, Scope scope) {
		// The facade is obtained before the try and released in the finally, whether the call
		// succeeds or fails.
		MasterProductFacade facade = FacadeFactory.getFacade(MasterProductFacade.class);
		newProduct.setScope(scope);
		try {
			// This is where the MasterProduct is created
			if(log.isDebugEnabled()){
				log.debug(TextTools.printClassVariabelAndValues(newProduct));
			}
			newProduct = facade.createMasterProduct(newProduct);
			if(log.isDebugEnabled()){
				log.debug(TextTools.printClassVariabelAndValues(newProduct));
			}
		} catch (GlobalIdIsBlockedException e) {
			DialogFactory.openExceptionDialogDeprecated(masterProductUI.getShell(), "TITLE_GlobalId_Is_Blocked_Exception",
					"TEXT_GlobalId_Is_Blocked_Exception");
			log.error(e.getMessage());
			newProduct = null;
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			newProduct = null;
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			newProduct = null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return newProduct;
	}

	/**
	 * Returns the facade's result, or null after an EJB or client exception has been handed to the
	 * system exception handler.
	 */
	private MasterProductInterface updateMasterProduct(MasterProductInterface oldProduct, MasterProductInterface newProduct, Scope scope) {
		newProduct.setScope(scope);
		MasterProductFacade facade = FacadeFactory.getFacade(MasterProductFacade.class);
		try {
			return facade.updateMasterProduct(oldProduct, newProduct);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	public ProductCTR getProductCTR() {
		return productCTR;
	}

	public DataMode getDataMode() {
		return dataMode;
	}

	/**
	 * Shows how many active subscriptions block the product and the extract's maximum; choosing
	 * the first button opens the extract wizard for the exception's target type.
	 */
	public static void handle(ActiveSubscriptionExitsException e) {
		BundleHandle handle = ClientBundleHandleFactory.getCustom(MasterProductCTR.class);
		MessageDialog msgDialog = new MessageDialog(Main.getInstance().getMainWindow().getShell(), handle.getText("MasterProductCTR.UnableToBlockSubscriptionProductTitle"), null,
				handle.getText("MasterProductCTR.UnableToBlockSubscriptionProductMsg", e.getActiveSubscriptions().size() + "", e.getMaxNumberOfSubscriptionsInExtract() + ""),
				MessageDialog.QUESTION, new String[] { handle.getText("MasterProductCTR.gotoWizard"), handle.getText("MasterProductCTR.close") }, 0);
		int buttonIndex = msgDialog.open();
		// Index 0 is the "go to wizard" button, which is also the default button.
		if (buttonIndex == 0) {
			new ExtractWizardAction(Display.getDefault().getActiveShell(), true, Arrays.asList(e.getTargetType())).runIfValid();
		}
	}

	/**
	 *
	 * @return sales role needed in order to sell
	 */
	public Integer getRequiredSalesRole() {
		return productCTR.getRequiredSalesRole();
	}

	public boolean isPurchaseRequiresPrivilege() {
		return productCTR.isPurchaseRequiresPrivilege();
	}

	/**
	 * attributesCTR is used without a null check, so this needs create to have run.
	 */
	public boolean contentModified(){
		return productCTR.contentModified() || attributesCTR.contentModified();
	}

}
