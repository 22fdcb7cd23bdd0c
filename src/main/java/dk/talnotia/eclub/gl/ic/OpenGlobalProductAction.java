/*
 * Opens a master product dialog for a key. The product is loaded through the master product
 * facade. If a product comes back, a controller in the given mode is created on the main window's
 * shell with the product's type and scope, filled with the product and opened with its must-reload
 * status.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

public class OpenGlobalProductAction extends ClubLeadAction {

	private final UIMode uiMode;
	private final Integer productKey;

	public OpenGlobalProductAction(UIMode uiMode, Integer productKey) {
		this.uiMode = uiMode;
		this.productKey = productKey;
	}

	@Override
	public void run() {
		MasterProductInterface product = loadProduct();
		if (product == null) {
			return;
		}
		MasterProductCTR control = new MasterProductCTR(uiMode);
		control.create(Main.getInstance().getMainWindow().getShell(), product.getProductType(), product.getScope());
		control.initData(product);
		control.openWithMustReloadStatus();
	}

	private MasterProductInterface loadProduct() {
		MasterProductFacade facade = FacadeFactory.getFacade(MasterProductFacade.class);
		try{
			// On EJBException the shared handler reports the error and null is returned, so run
			// shows no dialog; the facade is released on both paths.
			return facade.getMasterProduct(productKey);
		}catch(EJBException e){
			SystemExceptionHandler.getSingleton().handle(e);
		}finally{
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}
	
}
