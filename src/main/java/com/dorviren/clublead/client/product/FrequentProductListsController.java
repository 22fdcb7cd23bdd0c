/*
 * Drives the screen that lists frequent-product lists for one scope and launches create, edit,
 * view, delete and preview for them. Lists and the set of used scopes are fetched asynchronously
 * from ProductFacade, and the results are written into FrequentProductListsModel fields that the
 * view is bound to. A change of the model's scope triggers a reload, and each reload tries to
 * reselect the previously selected list by id. The view's actions call the public action methods
 * here, which open dialog controllers or call the facade and then refresh the model.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class FrequentProductListsController extends BaseController<FrequentProductListsModel> {
	private final FrequentProductListsView view;
	
	public FrequentProductListsController(Composite parent, FrequentProductListsModel model) {
		super(model);
		// With no model supplied, the scope starts at the highest scope sharing the country of the
		// cached center in the system tree.
		if (model == null) {
			getModel().scope.set(ScopeUtil.getHighestScopeWithSameCountry(DataCache.getCenter(), TreeType.SYSTEM));
		}
		view = new FrequentProductListsView(parent, this);
		initController();
	}

    @Override
    public FrequentProductListsView getView() {
        return view;
    }

    @Override
    protected FrequentProductListsModel createNewModel() {
        return new FrequentProductListsModel();
    }

	@Override
	protected void initListeners() {
		super.initListeners();
		
		getModel().scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// The selected list's id is kept so the same list can be reselected once the lists
				// for the new scope arrive.
				FrequentProductsListDTO selectedList = getModel().selectedFrequentProductList.get();
				loadFrequentProductLists(selectedList != null ? selectedList.getId() : null);
			}
		});
	}

	@Override
	protected void preInitController() {
		super.preInitController();
		
		loadFrequentProductLists(getModel().selectedFrequentProductList.get() == null ? null : getModel().selectedFrequentProductList.get().getId());
		loadUsedScopes();
	}

	private void loadFrequentProductLists(final Integer listToSelect) {
		// Without a scope nothing is requested, and the model keeps its current lists.
		Scope scope = getModel().scope.get();
		if (scope != null) {
			FacadeCaller.callFacadeAsync(ProductFacade.class, new IASyncFacadeCallerProvider<ProductFacade, List<FrequentProductsListDTO>>() {
				@Override
				public void callCompleted(List<FrequentProductsListDTO> result) {
					getModel().frequentProductList.set(result);
					
					// With a null id the selection is left as it is; otherwise the matching entry
					// from the fresh result replaces the stale object.
					if (listToSelect != null) {
						for (FrequentProductsListDTO list : result) {
							if (list.getId() == listToSelect) {
								// Clearing first means the following set is always a change from
								// null, even when an equal list was already selected.
								getModel().selectedFrequentProductList.set(null);
								getModel().selectedFrequentProductList.set(list);
							}
						}
					}
				}
				
				@Override
				public List<FrequentProductsListDTO> callFacade(ProductFacade facade) throws EJBException {
					// The scope is read again here, when the call runs, rather than when the load
					// was requested.
					return facade.getExpandedFrequentProductsList(getModel().scope.get(), DataCache.getConfiguration().getSystemConf().getClientProfileConfiguration().getProfileId());
				}
			});
		}
	}
	
	private void loadUsedScopes() {
		FacadeCaller.callFacadeAsync(ProductFacade.class, new IASyncFacadeCallerProvider<ProductFacade, ScopeList>() {

			@Override
			public ScopeList callFacade(ProductFacade facade) throws EJBException {
				return facade.getUsedScopes();
			}

			@Override
			public void callCompleted(ScopeList result) {
				getModel().usedScopes.set(result);
			}
		});
	}
	
	public void actionCreate() {
		// Needs a non-null scope in the model, because its key seeds the new list.
		final FrequentProductListController frequentProductListController = FrequentProductListController.create(getView().getShell(), getModel().scope.get().getScopeKey());
		frequentProductListController.open();
		if (!frequentProductListController.wasCancelled()) {
			// A new list can add a scope, so used scopes are refreshed along with the lists;
			// nothing is reselected.
			loadFrequentProductLists(null);
			loadUsedScopes();
		}
	}
	
	public void actionEdit() {
		// Relies on a selected list; the view enables this action only when the selection is
		// non-null and of type MANUAL.
		final FrequentProductsListDTO productList = getModel().selectedFrequentProductList.get();
		FrequentProductListController frequentProductListController = FrequentProductListController.edit(getView().getShell(), productList);
		frequentProductListController.open();
		if (!frequentProductListController.wasCancelled()) {
			// The edited list is reselected by id after the reload.
			loadFrequentProductLists(productList.getId());
		}
	}
	
	public void actionDelete() {
		// The id is read before the asynchronous call, so the delete targets the list selected at
		// click time even if the selection changes meanwhile.
		final int frequentProductListId = getModel().selectedFrequentProductList.get().getId();
		FacadeCaller.callFacadeAsync(ProductFacade.class, new IASyncFacadeCallerProvider<ProductFacade, Void>() {
			@Override
			public void callCompleted(Void result) {
				loadFrequentProductLists(null);
				loadUsedScopes();
			}

			@Override
			public Void callFacade(ProductFacade facade) throws EJBException {
				facade.deleteFrequentProductList(frequentProductListId);
				return null;
			}
		});
		
	}

	public void actionView() {
		FrequentProductsListDTO productList = getModel().selectedFrequentProductList.get();
		// Nothing is reloaded afterwards, unlike create and edit.
		FrequentProductListController frequentProductListController = FrequentProductListController.view(getView().getShell(), productList);
		frequentProductListController.open();
		
	}
	
	public void actionDisplayPreview() {
		 // The preview opens for the selected list's scope key; the view enables this only when
		 // that scope is of type CENTER.
		 PreviewPreferenceFrequentProductController previewer = new PreviewPreferenceFrequentProductController(getView().getShell(),  getModel().selectedFrequentProductList.get().getScopeKey());
		 previewer.open();
	}
}
