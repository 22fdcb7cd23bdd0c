/*
 * Shows a dialog previewing the preferred frequent products for one scope and client profile. The
 * constructor turns the given scope key into a Scope through the global ScopeProvider and stores
 * it in the model before the dialog is made. After initialisation the items are loaded
 * asynchronously from ProductFacade into the model, and any later change of the selected scope
 * loads them again. OK only closes the dialog.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PreviewPreferenceFrequentProductController extends BaseDialogController<PreviewPreferenceFrequentProductModel> {
	private static final Logger log = LoggerFactory.getLogger(PreviewPreferenceFrequentProductController.class);
	private final PreviewPreferenceFrequentProductDialog dialog;
	
	public PreviewPreferenceFrequentProductController(Shell parent, ScopeKey scopeKey) {
		super(new PreviewPreferenceFrequentProductModel());
		// The scope is resolved and set before the dialog exists and before the listeners are
		// added, so this first set does not trigger a load.
		getModel().selectedScope.set(ScopeProvider.getGlobal().getScope(scopeKey));
		this.dialog = new PreviewPreferenceFrequentProductDialog(parent, this);
		initController();
	}

	@Override
	public PreviewPreferenceFrequentProductDialog getDialog() {
		return dialog;
	}
	
	@Override
	protected void postInitController() {
		super.postInitController();
		// The first load is started here, after initialisation, rather than by the scope listener.
		loadFrequentProducts();
	}
	
	protected Point getSizeHint() {
		// Width 400 and height 500 in pixels.
		return new Point(400, 500);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().selectedScope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				loadFrequentProducts();
			}
		});
	}
	
	private void loadFrequentProducts() {
		FacadeCaller.callFacadeAsync(ProductFacade.class, new IASyncFacadeCallerProvider<ProductFacade, List<FrequentProductsItemDTO>>() {
			@Override
			public void callCompleted(List<FrequentProductsItemDTO> result) {
				getModel().frequentProducts.set(result);
				// The model status is reset right after the loaded items are stored.
				getModel().resetModelStatus();
			}
			
			@Override
			public List<FrequentProductsItemDTO> callFacade(ProductFacade facade) throws EJBException {
				// The profile id comes from the client profile configuration in the cached system
				// configuration, matching the list load on the lists screen.
				return facade.getPreferentFrequentProducts(getModel().selectedScope.get(), DataCache.getConfiguration().getSystemConf().getClientProfileConfiguration().getProfileId());
			}
		});
	}
	
	public void ok() {
		// Nothing is saved, since the dialog only previews data.
		close();
	}
}
