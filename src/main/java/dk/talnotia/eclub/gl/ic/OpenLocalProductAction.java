/*
 * Opens a local product dialog for a federated key. The product is loaded through the product
 * facade. When one comes back, a local product controller in the given mode is created on the main
 * window's shell with the product's type, filled with the product and opened. A failed or empty
 * load ends run without a dialog.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

/**
 * Opens a local product dialog for viewing/editing.
 */
public class OpenLocalProductAction extends ClubLeadAction {

	private final UIMode uiMode;
	private final FederatedIntegerKey productKey;

	/**
	 * Kontruktør.
	 *
	 * @param uiMode The UI mode
	 * @param productKey Product key
	 */
	public OpenLocalProductAction(UIMode uiMode, FederatedIntegerKey productKey) {
		this.uiMode = uiMode;
		this.productKey = productKey;
	}

	@Override
	public void run() {
		LocalProductInterface product = loadProduct();
		if (product == null) {
			return;
		}
		
		LocalProductCTR control = new LocalProductCTR(uiMode);
		control.create(Main.getInstance().getMainWindow().getShell(), product.getProductType());
		control.initData(product);
		control.open();
	}

	/**
	 * Loads product.
	 */
	private LocalProductInterface loadProduct() {
		ProductFacade facade = FacadeFactory.getFacade(ProductFacade.class);
		try{
			// Errors surface as an EJBException, which the shared handler reports before null is
			// returned; the finally block releases the facade whether the call succeeded or not.
			return facade.getProduct(productKey);
		}catch(EJBException e){
			SystemExceptionHandler.getSingleton().handle(e);
		}finally{
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}
	
}
