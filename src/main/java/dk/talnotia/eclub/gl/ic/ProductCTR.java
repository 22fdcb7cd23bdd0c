package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIControl;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.validators.ValidationControl;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

/**
 * Common controller for a LocalProduct and a MasterProduct
 * 
 */
public class ProductCTR extends UIControl {
	private static final int MASTER_PRODUCT_MODE = 0;
	private static final int LOCAL_PRODUCT_MODE = 1;
	
	private final int PRODUCT_MODE;
	/**
	 * Created only by create(Composite, ProductType); every delegating method below needs that
	 * call first.
	 */
	private ProductUI productUI = null;
	private MasterProductCTR masterProductCTR = null;
	
	/**
	 * masterProductCTR stays null here, so getScope can only be used after the master constructor.
	 */
	public ProductCTR(LocalProductCTR mdi) {
		super(mdi.getMode());
		PRODUCT_MODE = LOCAL_PRODUCT_MODE;
	}

	public ProductCTR(MasterProductCTR mdi) {
		super(mdi.getMode());
		masterProductCTR = mdi;
		PRODUCT_MODE = MASTER_PRODUCT_MODE;
	}
	
	/**
	 * Init ValidationControl 
	 */
	public ValidationControl initValidationControl(ValidationControl validationControl) {
		return productUI.initValidationControl(validationControl);
	}
	
	/**
	 * Init value in GUI
	 * 
	 * @param dto LocalProductDTO
	 */
	public void initData(LocalProductInterface dto) {
		productUI.initData(dto);
	}
	
	/**
	 * @return the scope of the master product controller
	 */
	public Scope getScope() {
		return masterProductCTR.getScope();
	}
	
	/**
	 * Init value in GUI
	 * 
	 * @param masterProductInterface MasterProductDTO
	 */
	public void initData(MasterProductInterface masterProductInterface) {		
		productUI.initData(masterProductInterface);
	}
	
	/**
	 * Init with data and a mode
	 * @param dto correct DTO
	 * @param dataMode data mode
	 */
	public void initData(MasterProductInterface dto, DataMode dataMode) {
		productUI.initData(dto);
		// Data is loaded before the data mode is applied.
		productUI.setDataMode(dataMode);
	}
	
	/**
	 * Build a MasterProductDTO with the base scope from the GUI
	 * 
	 * @param productDTO MasterProductDTO
	 * @return MasterProductDTO
	 */
	public MasterProductInterface buildMasterProduct(@NonNull MasterProductInterface productDTO) {
		return productUI.buildMasterProduct(productDTO);
	}

	/**
	 * Build a LocalProductDTO from the GUI
	 * 
	 * @param ldto LocalProductDTO
	 * @return LocalProductDTO
	 */
	public LocalProductInterface buildLocalProduct(LocalProductInterface ldto) {
		return productUI.buildLocalProduct(ldto);
	}

	public void create(Composite parentComposite, ProductType productType) {
		// The last argument is true only for a local product.
		productUI = new ProductUI(parentComposite, this, productType, PRODUCT_MODE == LOCAL_PRODUCT_MODE);
		// init runs before initView.
		productUI.init();
		productUI.initView();
	}
	
	/**
	 * Does nothing; the overload taking a ProductType builds the UI.
	 */
	@Override
	public void create(Composite parentComposite) {
	}

	public List<ProductPriceDTO> getPriceList() {
		return productUI.getPriceList();
	}
	
	public boolean priceValidation() {
		return productUI.priceValidation();
	}

	public ProductUI getProductUI() {
		return productUI;
	}

	public Integer getRequiredSalesRole() {
		return productUI.getRequiredSalesRole();
	}
	
	public boolean isPurchaseRequiresPrivilege() {
		return productUI.isPurchaseRequiresPrivilege();
	}
	
	public boolean contentModified() {
		return productUI.contentModified();
	}
}
