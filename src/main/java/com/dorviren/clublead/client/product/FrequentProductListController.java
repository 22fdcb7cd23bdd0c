/*
 * Drives the dialog for creating, editing or viewing a frequent-products list for a scope. The
 * static factories choose the view mode. The constructor fills the model with the scope, the list,
 * the client profiles and the matching selected profile, and then initializes. preInitController
 * loads the used scopes (create mode only) and the list's items sorted by rank. Add, remove and
 * reorder rewrite rank values and re-set the model's list. ok sends the list to ProductFacade and
 * closes the dialog.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.gl.ic.FrequentProductDTO;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.ClientProfileDTO;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.BaseFacade;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the frequent product list dialog
 * 
 */
public class FrequentProductListController extends BaseDialogController<FrequentProductListModel> {

	private static final Logger log = LoggerFactory.getLogger(FrequentProductListController.class);
	
	/**
	 * Create mode has no list DTO, so the scope key is passed in; edit and view take it from the
	 * DTO.
	 */
	public static FrequentProductListController create(Shell parent, ScopeKey scopeKey) {
		return new FrequentProductListController(parent, null, scopeKey, ViewMode.CREATE);
	}

	public static FrequentProductListController edit(Shell parent, FrequentProductsListDTO listDTO) {
		return new FrequentProductListController(parent, listDTO, listDTO.getScopeKey(), ViewMode.EDIT);
	}

	public static FrequentProductListController view(Shell parent, FrequentProductsListDTO listDTO) {
		return new FrequentProductListController(parent, listDTO, listDTO.getScopeKey(), ViewMode.VIEW);
	}

	private final FrequentProductListDialog dialog;
	private Collection<ClientProfileDTO> clientProfiles;

	private FrequentProductListController(Shell parent, FrequentProductsListDTO listDTO, ScopeKey scopeKey, ViewMode viewMode) {

		super(new FrequentProductListModel());

		// The scope must be set before getClientProfiles runs, because its facade call reads
		// selectedScope.
		getModel().selectedScope.set(ScopeProvider.getGlobal().getScope(scopeKey));
		getModel().frequentProductList.set(listDTO);
		
		getModel().setViewMode(viewMode);

		dialog = new FrequentProductListDialog(parent, this);
		
		// The profiles are kept in a field and in the model; the selected profile is then matched
		// against them by id.
		clientProfiles = getClientProfiles();
		getModel().clientProfiles.set(clientProfiles);
		
		initSelectedClientProfile(listDTO, clientProfiles);

		initController();
	}

	@Override
	protected void postInitController() {
		super.postInitController();

		getModel().resetModelStatus();

	}

	private void loadScopes() {
		// Only create mode loads the scopes already in use.
		if (getModel().viewModeNew.get() == ViewMode.CREATE) {
			
			ScopeList result = FacadeCaller.callFacade(ProductFacade.class, "Loading scopes", new IFacadeCallerProvider<ProductFacade, ScopeList>() {

				@Override
				public ScopeList callFacade(ProductFacade facade) throws EJBException {		
					return facade.getUsedScopes();
				}

			});
			
			getModel().usedScopes.set(result);		
				
		}
	}

	private void loadFrequentProductItems() {
		// Only an existing list has items to load; its id picks them.
		if (getModel().frequentProductList.get() != null) {

			List<FrequentProductDTO> result = FacadeCaller.callFacade(ProductFacade.class, "Loading frequent products", new IFacadeCallerProvider<ProductFacade, List<FrequentProductDTO>>() {

				@Override
				public List<FrequentProductDTO> callFacade(ProductFacade facade) throws EJBException {
					return facade.getFrequentProducts(getModel().frequentProductList.get().getId());
				}

			});
			
			setFrequentProductItems(result);
		}
	}

	private void setFrequentProductItems(List<FrequentProductDTO> items) {
		if (items != null) {
			// Sorts the passed list in place by ascending rank; for example, ranks 3, 1, 2 become
			// 1, 2, 3.
			Collections.sort(items, new Comparator<FrequentProductDTO>() {
				@Override
				public int compare(FrequentProductDTO o1, FrequentProductDTO o2) {
					return o1.getRank() - o2.getRank();
				}
			});
		}

		// Clearing first makes the next set a change from null, even when the same list instance
		// is passed again, as removeFrequentProduct and swapRanking do.
		getModel().frequentProducts.set(null);
		getModel().frequentProducts.set(items);
	}

	protected Point getSizeHint() {
		return new Point(500, 600);
	}

	/**
	 * Appends the chosen master product with rank one above the last entry, or 1 if the list is
	 * empty; for example, ranks 1, 2, 5 give 6, since the list is kept sorted.
	 */
	void addFrequentProduct() {
		if (getModel().masterProduct.get() == null) {
			return;
		}

		String globalId = getModel().masterProduct.get().getGlobalId();
		
		int rank = 1;
		
		List<FrequentProductDTO> listProducts = getModel().frequentProducts.get();
		if (listProducts == null) {
			listProducts = new ArrayList<FrequentProductDTO>();
		}
		
		int last = listProducts.size() - 1;
		if (last >= 0) {
			rank += listProducts.get(last).getRank();
		}

		listProducts = new ArrayList<FrequentProductDTO>(listProducts); // work on a copy of the list
		listProducts.add(new FrequentProductDTO(globalId, 0, rank));
		
		setFrequentProductItems(listProducts);
		
		// Clears the chosen master product so the same pick is not added twice by accident.
		getModel().masterProduct.set(null);
	}

	/**
	 * Decrements the rank of the selected item and of every item after it, then removes the
	 * selected item; for example, removing rank 2 from ranks 1, 2, 3 leaves 1, 2. The selection
	 * must be in the list, because an index of -1 makes subList throw. The model's list is changed
	 * in place.
	 */
	void removeFrequentProduct() {

		FrequentProductDTO frequentProduct = getModel().selectedFrequentProduct.get();
		List<FrequentProductDTO> listProducts = getModel().frequentProducts.get();
		
		int indexFrom = listProducts.indexOf(frequentProduct);
		
		// change rank for all items next items
		List<FrequentProductDTO> subList = getModel().frequentProducts.get().subList(indexFrom, listProducts.size());
		for (FrequentProductDTO dto : subList) {
			dto.setRank(dto.getRank() - 1);
		}
		
		listProducts.remove(indexFrom);
		
		setFrequentProductItems(listProducts);		
	}

	/**
	 * Linear search by global id; it returns false for a missing or empty list.
	 */
	boolean hasProductInList(String globalId) {

		List<FrequentProductDTO> listProducts = getModel().frequentProducts.get();

		if (listProducts == null || listProducts.isEmpty()) {
			return false;
		}
		
		boolean hasProduct = false;
		for (FrequentProductDTO frequentProduct : listProducts) {
			if (frequentProduct.getGlobalId().equals(globalId)) {
				hasProduct = true;
				break;
			}
		}

		return hasProduct;
	}

	/**
	 * Calls the facade directly, passes any EJBException to the system handler, and always
	 * releases the facade in finally. The profile id is null when no profile is selected.
	 */
	private void add() {
		final ProductFacade facade = FacadeFactory.getFacade(ProductFacade.class);
		try {
			Integer clientProfileId = getModel().selectedClientProfile.get() == null ? null : getModel().selectedClientProfile.get().getId();
			facade.addFrequentProducts(getModel().selectedScope.get(), getModel().frequentProducts.get(), clientProfileId);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	protected void preInitController() {
		loadScopes();
		loadFrequentProductItems();
	}

	@Override
	public FrequentProductListDialog getDialog() {
		return dialog;
	}

	public void ok() {
		// add handles its own exceptions, so the dialog closes even if saving failed.
		add();
		
		close();
	}
	
	public void moveUp() {
		swapRanking(getModel().selectedFrequentProduct.get(), false);
	}
	
	public void moveDown() {
		swapRanking(getModel().selectedFrequentProduct.get(), true);
	}

	/**
	 * Swaps the rank values of the item and its neighbour, then re-sorts so the two trade places;
	 * for example, moving rank 1 down with ranks 1, 2, 3 swaps it with rank 2. Moving the first
	 * item up or the last item down indexes outside the list and throws.
	 */
	private void swapRanking(FrequentProductDTO first, boolean next) {
		List<FrequentProductDTO> listProducts = getModel().frequentProducts.get();
		int index = listProducts.indexOf(first);
		
		int nextIndex = next ? 1 : -1;
		FrequentProductDTO second = listProducts.get(index + nextIndex);
		
		int rank = first.getRank();
		first.setRank(second.getRank());
		second.setRank(rank);			
		
		setFrequentProductItems(listProducts);
	}

	/**
	 * Loads the profiles of type CLIENT for the scope currently in the model.
	 */
	private Collection<ClientProfileDTO> getClientProfiles() {
		
		Collection<ClientProfileDTO> toReturn = FacadeCaller.callFacade(BaseFacade.class, "Loading client profiles", new IFacadeCallerProvider<BaseFacade, Collection<ClientProfileDTO>>() {

			@Override
			public Collection<ClientProfileDTO> callFacade(BaseFacade facade) throws EJBException {		
				return facade.getClientProfiles(getModel().selectedScope.get(), ClientType.CLIENT);
			}

		});

		return toReturn;
	}
	
	/**
	 * Selects the profile whose id matches the list's profile id. It leaves the selection unset
	 * when there is no list, the list has no profile id, or no profile matches.
	 */
	private void initSelectedClientProfile(FrequentProductsListDTO listDTO, Collection<ClientProfileDTO> clientProfiles) {
		if (listDTO == null || listDTO.getClientProfileId() == null) {
			return;
		}
		
		for (ClientProfileDTO clientProfileDTO : clientProfiles) {
			
			if (listDTO.getClientProfileId().equals(clientProfileDTO.getId())) {
				getModel().selectedClientProfile.set(clientProfileDTO);
				return;
			} 
		}
	}

}
