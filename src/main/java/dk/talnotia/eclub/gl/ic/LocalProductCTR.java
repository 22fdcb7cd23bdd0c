/*
 * Runs the product editor dialog. It builds a LocalProductUI window with a main ProductCTR tab and
 * an ExtendedAttributesCTR tab, merges both controllers' validation rules into one
 * ValidationControl, and on save gathers data from both into a DTO that is sent to ProductFacade
 * to create or update the product. create(Composite, ProductType) must run before initData,
 * validate or saveProduct, because those methods use the UI and sub-controllers it builds. The
 * mode field decides how the attributes tab reloads its data when a tab is selected.
 * oldLocalProduct, set by initData, is the baseline that is cloned and sent alongside the edited
 * copy on update.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.product.ProductFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;
import dk.talnotia.eclub.person.ValidationDialog;
import dk.talnotia.eclub.subscription.ActiveSubscriptionExitsException;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.ErrorHolder;
import dk.talnotia.eclub.util.general.validators.ValidationControl;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;
import dk.talnotia.eclub.validation.BuildDTODescriptor;
import dk.talnotia.eclub.validation.DTODescriptor;

import java.util.Hashtable;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalProductCTR extends UIControl {

    /**
     * Holds one of the INIT_FOR_* values. extendedInitData reloads the attributes tab for COPY and
     * EDIT and does nothing for EMPTY.
     */
    private int mode;
    private static final int INIT_FOR_COPY = 1;
    private static final int INIT_FOR_EDIT = 2;
    private static final int INIT_FOR_EMPTY = 3;
    private static final Logger log = LoggerFactory.getLogger(LocalProductCTR.class);
    private LocalProductUI mainProductUI = null;
    private ProductCTR productCTR = null;
    private ExtendedAttributesCTR attributesCTR = null;
    private LocalProductInterface oldLocalProduct;
    private ProductType productType;
    /**
     * Rebuilt by initValidationControl from the products.xml rules plus the controls that
     * productCTR and attributesCTR register.
     */
    private ValidationControl validationControl;

    public LocalProductCTR(UIMode mode) {
        super(mode);
    }

    @Override
    public void create(Composite shell) {
        // With no type given, the editor is built for a subscription-period product.
        create(shell, ProductType.SUBSCRIPTION_PERIOD);
    }

    public void create(Composite shell, ProductType productType) {
        log.debug("create ");
        this.productType = productType;
        // The cast requires the passed Composite to be a Shell; any other Composite throws
        // ClassCastException here.
        mainProductUI = new LocalProductUI((Shell) shell, this);

        // create tab for main product
        Composite productComposite;
        log.debug("create: new Composite");
        productComposite = new Composite(mainProductUI.getTabFolder(), SWT.NONE);
        log.debug("create: new ProductCTR(this)");
        productCTR = new ProductCTR(this);
        log.debug("create: productCTR.create(productComp, viewMode, productType);");
        productCTR.create(productComposite, productType);
        log.debug("create: mainProductUI.setProductUIOnTab");
        mainProductUI.setProductUIOnTab(productComposite, productType);

        log.debug("create: initTabFolder(productType);");
        // initTabFolder creates attributesCTR and then calls initValidationControl itself, so the
        // call below builds the validation control a second time with both controllers present.
        initTabFolder(productType);
        log.debug("create: initValidationControl();");
        initValidationControl();
    }

    public void initValidationControl() {
        BuildDTODescriptor buildDTODescriptor = new BuildDTODescriptor("products.xml");
        DTODescriptor descriptor = null;
        try {
            descriptor = buildDTODescriptor.createDTODescriptor();
        } catch (Exception e) {
            log.error("Error While Trying too parse XML file 'products.xml', Error : " + e.getMessage());
        }
        validationControl = new ValidationControl(descriptor);
        // Each sub-controller receives the control, adds its own widgets and returns it.
        // attributesCTR is skipped while it is still null, as happens during a call made before
        // initTabFolder.
        validationControl = productCTR.initValidationControl(validationControl);
        if (attributesCTR != null) {
            validationControl = attributesCTR.initValidationControl(validationControl);
        }
        // initControls binds the registered widgets, and validateAllControls runs a first pass so
        // that errors are marked as soon as the dialog opens.
        validationControl.initControls();
        validationControl.validateAllControls();
    }

    public void open() {
        mainProductUI.open();
    }

    public void close() {
        mainProductUI.close();
    }

    private Control createAttributeCTR(ProductType productType) {

        attributesCTR = new ExtendedAttributesCTR(this);
        Composite extendedAttributesComp = new Composite(mainProductUI.getTabFolder(), SWT.NONE);
        attributesCTR.create(extendedAttributesComp, productType);
        // A freshly created attributes tab starts in EMPTY mode, so selecting a tab does not
        // reload it until initData or a caller of setMode changes the mode.
        setMode(INIT_FOR_EMPTY);
        initTabItemListeners();
        return extendedAttributesComp;
    }

    private void initTabItemListeners() {
        // Each call adds another selection listener to the folder; it is called both from
        // createAttributeCTR and from initData.
        TabFolder folder = mainProductUI.getTabFolder();
        folder.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                extendedInitData();
            }
        });
    }

    public void extendedInitData() {
        // oldLocalProduct is only set by initData, so COPY and EDIT modes expect initData to have
        // run first.
        if (mode == INIT_FOR_COPY) {
            attributesCTR.initDataForCopy(oldLocalProduct);
        } else if (mode == INIT_FOR_EDIT) {
            attributesCTR.initData(oldLocalProduct);
        }
    }

    /**
     * Load data from DTO and initialize the local UI
     *
     * @param dto the data object to load
     */
    public void initData(LocalProductInterface dto) {
        // Kept as the update baseline: saveProduct clones it for editing and passes the original
        // to the facade as the old version.
        oldLocalProduct = dto;
        productCTR.initData(dto);
        // attributesCTR is created in create via initTabFolder, so create must precede this call.
        attributesCTR.initData(dto);
        setMode(INIT_FOR_EDIT);
        initTabItemListeners();
    }

    /**
     * Loops through all UI controller and retrieves data for update/create
     *
     * @param dto data object to store data in
     * @return product dto
     */
    private LocalProductInterface buildLocalProduct(LocalProductInterface dto) {
        // productCTR fills the DTO first and attributesCTR second, so any field set by both ends
        // with the attributes value.
        dto = productCTR.buildLocalProduct(dto);
        if (attributesCTR != null) {
            dto = attributesCTR.buildLocalProduct(dto);
        }

        // Sales settings are moved to the creation product
        if (dto instanceof LocalSubscriptionProductInterface) {
            LocalSubscriptionProductInterface subscriptionDTO = (LocalSubscriptionProductInterface) dto;

            subscriptionDTO.getCreationProduct().setShownOnWeb(dto.isShownOnWeb());
            subscriptionDTO.getCreationProduct().setShownOnMobileAPI(dto.isShownOnMobileAPI());
            subscriptionDTO.setShownOnWeb(false);

            subscriptionDTO.getCreationProduct().setSalesCommission(dto.getSalesCommission());
            subscriptionDTO.getCreationProduct().setSalesUnits(dto.getSalesUnits());
            subscriptionDTO.setSalesCommission(Optional.absent());
            subscriptionDTO.setSalesUnits(Optional.absent());

            if (subscriptionDTO.getFreezePeriodProduct() != null) {
                subscriptionDTO.getFreezePeriodProduct().setPeriodCommission(dto.getPeriodCommission());
            }
            if (subscriptionDTO.getProrataProduct() != null) {
                subscriptionDTO.getProrataProduct().setPeriodCommission(dto.getPeriodCommission());
            }
        }

        return dto;
    }

    /**
     * Returns true only when validation passes and the facade returns a non-null product.
     * Validation and facade errors have already been shown to the user by the time false is
     * returned.
     */
    public boolean saveProduct() {
        if (validate()) {
            log.debug("Product Validation succesful");
            LocalProductInterface updatedProduct;
            // Any productCTR mode other than CREATE is handled as an update of oldLocalProduct.
            if (productCTR.getMode() != UIMode.CREATE) {
                log.debug("Updating Product...");
                try {
                    // Editing a clone leaves oldLocalProduct unchanged, so the facade receives
                    // both the original and the edited version.
                    updatedProduct = createLocalProductForUpdate();
                    updatedProduct = buildLocalProduct(updatedProduct);
                    log.debug("saveProduct: building updated dto={}", updatedProduct);
                    updatedProduct = updateLocalProduct(oldLocalProduct, updatedProduct);
                    log.debug("saveProduct: returned updated dto={}", updatedProduct);
                    if (updatedProduct != null) {
                        return true;
                    } else {
                        log.debug("saveProduct: updating failed");
                        return false;
                    }
                } catch (CloneNotSupportedException e) {
                    log.error(e.getMessage(), e);
                    log.debug("CloneNotSupportedException");
                    return false;
                }
            } else {
                log.debug("Saving Product...");
                LocalProductInterface newProduct = createLocalProduct();
                newProduct = buildLocalProduct(newProduct);
                if (newProduct == null) return false;
                // Null here means the facade call failed and its exception was already handled in
                // createLocalProduct(LocalProductInterface).
                newProduct = createLocalProduct(newProduct);
                if (newProduct == null) return false;
                return true;
            }
        } else {
            log.debug("Product Validation Failed");
            return false;
        }
    }

    private LocalProductInterface createLocalProductForUpdate() throws CloneNotSupportedException {
        return (LocalProductInterface) oldLocalProduct.clone();
    }

    private @NonNull LocalProductInterface createLocalProduct() {
        // Maps productType to a new empty DTO; any type not listed here throws
        // IllegalArgumentException.
        if (productType == ProductType.GIFTCARD || productType == ProductType.FREE_GIFTCARD) {
            return new GiftCardProductDTO(productType);
        }

        if (productType == ProductType.SUBSCRIPTION_PERIOD) {
            return new SubscriptionProductDTO();
        }
        if (productType == ProductType.CLIPCARD) {
            return new ClipcardProductDTO();
        }
        if (productType == ProductType.GOOD) {
            return new ProductDTO();
        }

        if (productType == ProductType.SERVICE) {
            return new ProductDTO(ProductType.SERVICE);
        }
        throw new IllegalArgumentException("Unknown product type: " + productType);
    }

    public boolean validate() {
        ErrorHolder errorHolder = validationControl.validateAllControls();
        // A missing product price is reported under the joining fee key instead, so the validation
        // dialog names that field. The ErrorHolder is rebuilt with the edited missing table and
        // the unchanged illegal table.
        if (errorHolder.getMissing().get("_eClub_PRODUCT_PRICE") != null) {
            Hashtable<String, SWTControlWrapper> has = errorHolder.getMissing();
            has.put("_eClub_JOINING_FEE", has.get("_eClub_PRODUCT_PRICE"));
            has.remove("_eClub_PRODUCT_PRICE");
            errorHolder =
                    new ErrorHolder(has, errorHolder.getIllegal());

        }
        // Any missing or illegal entry opens ValidationDialog on the main window's shell and
        // aborts before the price check.
        if (errorHolder.containsErrors()) {
            ValidationDialog validationDialog =
                    new ValidationDialog(Main.getInstance().getMainWindow().getShell(), errorHolder);
            validationDialog.open();
            return false;
        }

        // The price check from productCTR runs only after all field checks pass and has its own
        // error dialog.
        if (!productCTR.priceValidation()) {
            DialogFactory.openErrorDialogDeprecated(
                    mainProductUI.getShell(),
                    "TITLE_Price_Failed", "TEXT_Price_Failed",
                    new Object[]{});
            return false;
        }
        return true;
    }

    private void initTabFolder(ProductType productType) {
        // Repeats the assignment from create so the type stays set when the attributes tab is
        // built.
        this.productType = productType;
        mainProductUI.initTabFolder(createAttributeCTR(productType), productType);

        initValidationControl();
    }

    public int getCount() {
        return attributesCTR.getCount();
    }

    /**
     * Chooses the facade call from productType; the DTO must be of the matching subtype or the
     * cast throws. The product is created for the center held in DataCache. ClientException and
     * EJBException are passed to SystemExceptionHandler and null is returned.
     */
    private LocalProductInterface createLocalProduct(LocalProductInterface productDTO) {
        log.debug("isBlocked : {}", productDTO.isBlocked());
        log.debug("isPurchaseRequiresPrivilege : {}", productDTO.isPurchaseRequiresPrivilege());
        log.debug("isShownInSale: {}", productDTO.isShownInSale());

        try {
            if (productType == ProductType.SUBSCRIPTION_PERIOD) {
                return FacadeClient.blocking(ProductFacade.class)
                        .createSubscriptionProduct(DataCache.getCenter().getId(),
                                (LocalSubscriptionProductInterface) productDTO);
            } else if (productType == ProductType.CLIPCARD) {
                return FacadeClient.blocking(ProductFacade.class)
                        .createClipcardProduct(DataCache.getCenter().getId(), (LocalClipcardProductInterface) productDTO);
            } else {
                return FacadeClient.blocking(ProductFacade.class)
                        .createProduct(DataCache.getCenter().getId(), productDTO);
            }
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);

        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
            log.error(e.toString(), e);
        }
        return null;
    }

    /**
     * The subscription and clipcard calls take the new DTO first and the old one second, while
     * updateProduct takes old then new. The casts require the DTOs to be concrete
     * SubscriptionProductDTO or ClipcardProductDTO and the result to be a ProductDTO.
     */
    private ProductDTO updateLocalProduct(LocalProductInterface oldProduct, LocalProductInterface newProduct) {
        log.debug("isBlocked : {}", newProduct.isBlocked());
        log.debug("isPurchaseRequiresPrivilege : {}", newProduct.isPurchaseRequiresPrivilege());
        log.debug("isShownInSale: {}", newProduct.isShownInSale());

        try {
            if (productType == ProductType.SUBSCRIPTION_PERIOD) {
                log.debug("updating subscription period product");
                try {
                    return (ProductDTO) FacadeClient.blocking(ProductFacade.class).updateSubscriptionProduct(
                            (SubscriptionProductDTO) newProduct, (SubscriptionProductDTO) oldProduct
                    );
                } catch (ActiveSubscriptionExitsException e) {
                    // An active-subscription conflict is handed to MasterProductCTR.handle and the
                    // update returns null, which saveProduct reports as a failure.
                    MasterProductCTR.handle(e);
                }
                return null;
            } else if (productType == ProductType.CLIPCARD) {
                return (ProductDTO) FacadeClient.blocking(ProductFacade.class).updateClipcardProduct(
                        (ClipcardProductDTO) newProduct, (ClipcardProductDTO) oldProduct
                );
            } else {
                return (ProductDTO) FacadeClient.blocking(ProductFacade.class).updateProduct(
                        oldProduct, newProduct
                );
            }
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        return null;
    }

    public void setMode(int newMode) {
        mode = newMode;
    }

    public ProductCTR getProductCTR() {
        return productCTR;
    }

    public Integer getRequiredSalesRole() {
        return productCTR.getRequiredSalesRole();
    }

    public boolean isPurchaseRequiresPrivilege() {
        return productCTR.isPurchaseRequiresPrivilege();
    }

    public boolean contentModified() {
        // True if either tab has unsaved edits; attributesCTR must already exist.
        return productCTR.contentModified() || attributesCTR.contentModified();
    }


}
