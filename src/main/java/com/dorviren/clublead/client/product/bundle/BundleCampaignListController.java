/*
 * Backs a list of bundle campaigns, starting at the DataCache center with blocked and expired
 * campaigns hidden. Any change to the scope or to either filter reloads the list from
 * BundleCampaignFacade and keeps the current selection if that campaign is still listed. Add, edit
 * and view open BundleCampaignController; block and unblock call the facade directly. Afterwards
 * the list reloads with the affected campaign selected; for add and edit this happens only when
 * the dialog was not cancelled, and view does not reload.
 */
package com.dorviren.clublead.client.product.bundle;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.bundle.BundleCampaignDTO;
import com.dorviren.clublead.server.product.bundle.BundleCampaignFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class BundleCampaignListController extends BaseController<BundleCampaignListModel> {

	private final BundleCampaignListView view;
	
	public BundleCampaignListController(Composite parent) {
		super(new BundleCampaignListModel());
		getModel().scope.set(DataCache.getCenter());
		getModel().includeBlocked.set(false);
		getModel().includeExpired.set(false);
		view = new BundleCampaignListView(parent, this);
		initController();
		// The first load has no selection to restore.
		loadCampaigns(null);
	}
	

	@Override
	protected void initListeners() {
		super.initListeners();
		// One listener serves all three fields, and it passes the current selection's id so the
		// reload can select that campaign again.
		final IFieldListener<Object> reloadListener = new IFieldListener<Object>() {
			
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				loadCampaigns(getModel().selectedCampaign.get() != null ? Integer.valueOf(getModel().selectedCampaign.get().getId()) : null);
				
			}
		};
		getModel().scope.addListener(reloadListener);
		getModel().includeBlocked.addListener(reloadListener);
		getModel().includeExpired.addListener(reloadListener);
	}
	
	private void loadCampaigns(Integer selectedId) {
		// Nothing to load without a scope
		if (getModel().scope.get() == null) return;
		
		Collection<BundleCampaignDTO> campaigns = FacadeCaller.callFacade(BundleCampaignFacade.class,
				"Loading campaigns",
				new IFacadeCallerProvider<BundleCampaignFacade, Collection<BundleCampaignDTO>>() {

					@Override
					public Collection<BundleCampaignDTO> callFacade(BundleCampaignFacade facade) throws EJBException {
						return facade.getCampaigns(getModel().scope.get(), getModel().includeBlocked.get(), getModel().includeExpired.get());
					}
				});
		getModel().campaigns.set(null); // Forcefully clear the list
		getModel().campaigns.set(campaigns);
		// Example: if campaign 7 was selected and is still in the new list, it is selected again.
		// If it is gone, for instance blocked while blocked campaigns are hidden, the selection
		// becomes null.
		if (selectedId != null) {
			for (BundleCampaignDTO campaign : campaigns) {
				if (campaign.getId() == selectedId.intValue()) {
					getModel().selectedCampaign.set(null);
					getModel().selectedCampaign.set(campaign);
					return;
				}
			}
			getModel().selectedCampaign.set(null);
		}
	}
	
	@Override
	public BundleCampaignListView getView() {
		return view;
	}

	public void actionAdd() {
		final BundleCampaignController controller = new BundleCampaignController(view.getShell(), ViewMode.CREATE);
		controller.init(getModel().scope.get());
		controller.open();
		if (!controller.wasCancelled()) {
			// getId() returns the id that ok() stored after creating the campaign, so the new
			// campaign ends up selected.
			loadCampaigns(controller.getId());
		}
	}
	
	public void actionEdit() {
		final BundleCampaignController controller = new BundleCampaignController(view.getShell(), ViewMode.EDIT);
		controller.init(getModel().selectedCampaign.get());
		controller.open();
		if (!controller.wasCancelled()) {
			// The selection still holds the edited campaign, so its id is used for the reload.
			loadCampaigns(getModel().selectedCampaign.get().getId());
		}
	}

	public void actionView() {
		final BundleCampaignController controller = new BundleCampaignController(view.getShell(), ViewMode.VIEW);
		controller.init(getModel().selectedCampaign.get());
		controller.open();
	}
	
	public void actionUnblock() {
		// The id is captured in a final local for the anonymous caller and reused to reselect. The
		// reload runs whether or not the facade call succeeded.
		final int id = getModel().selectedCampaign.get().getId();
		FacadeCaller.callFacade(BundleCampaignFacade.class,
				"Unblocking campaign",
				new IFacadeCaller<BundleCampaignFacade>() {

					@Override
					public void callFacade(BundleCampaignFacade facade) throws EJBException {
						facade.unblockCampaign(id);
					}
		});
		loadCampaigns(id);
	}
	
	public void actionBlock() {
		final int id = getModel().selectedCampaign.get().getId();
		FacadeCaller.callFacade(BundleCampaignFacade.class,
				"Blocking campaign",
				new IFacadeCaller<BundleCampaignFacade>() {

					@Override
					public void callFacade(BundleCampaignFacade facade) throws EJBException {
						facade.blockCampaign(id);
					}
		});
		loadCampaigns(id);
	}

}
