/*
 * Drives the subscription campaign list: it keeps a SubscriptionCampaignListModel in step with the
 * server by asking SubscriptionCampaignFacade for the campaigns that match the model's filters.
 * Any change to scope, the two include flags or the type filter triggers a reload. Each reload
 * tries to keep the current selection by id. The action methods are called from the view's
 * buttons. They open a SubscriptionCampaignController dialog or call block or unblock on the
 * facade, then reload so that the list shows the result.
 */
package com.dorviren.clublead.client.campaign;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignDTO;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the list of subscription campaigns.
 */
public final class SubscriptionCampaignListController extends BaseController<SubscriptionCampaignListModel> {

	private static final Logger log = LoggerFactory.getLogger(SubscriptionCampaignListController.class);

	private final SubscriptionCampaignListView view;

	/**
	 * Constructor.
	 * 
	 * @param parent the parent composite
	 */
	public SubscriptionCampaignListController(final Composite parent) {
		// Default filters are set before the view is built: scope starts at the center from
		// DataCache, and blocked and expired campaigns are hidden.
		super(new SubscriptionCampaignListModel());

		getModel().scope.set(DataCache.getCenter());
		getModel().includeBlocked.set(false);
		getModel().includeExpired.set(false);

		this.view = new SubscriptionCampaignListView(parent, this);

		// Every SubscriptionCampaignApplyFor value is offered as a choice in the type filter.
		getModel().campaignTypes.set(Arrays.asList(SubscriptionCampaignApplyFor.values()));

		initController();

		// Load the campaigns
		loadCampaigns(null);
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Old and new values are ignored, so each of the four filter fields causes a full reload
		// that carries over the current selection's id.
		final IFieldListener<Object> reloadListener = (o, n) -> {
			fetchCampaigns(o, n);
		};
		getModel().scope.addListener(reloadListener);
		getModel().includeBlocked.addListener(reloadListener);
		getModel().includeExpired.addListener(reloadListener);
		getModel().selectedSubscriptionCampaignApplyFor.addListener(reloadListener);
	}

	private void fetchCampaigns(final Object oldValue, final Object newValue) {
		// With no selection, null is passed and the selection is left as it is after the reload.
		loadCampaigns(getModel().selectedCampaign.get() != null ? getModel().selectedCampaign.get().getId() : null);
	}

	private void loadCampaigns(final Integer selectedId) {
		// With no scope, the facade is not called and the list and selection keep their previous
		// values.
		if (getModel().scope.get() == null) {
			return;
		}

		final Collection<SubscriptionCampaignDTO> campaigns = getCampaignsViaFacade();

		// The field is cleared before the new collection is set, so it takes the new list from an
		// empty state instead of directly over the old one.
		getModel().campaigns.set(null);
		getModel().campaigns.set(campaigns);

		setSelectedCampaign(selectedId, campaigns);
	}

	private Collection<SubscriptionCampaignDTO> getCampaignsViaFacade() {
		return FacadeCaller.callFacade(SubscriptionCampaignFacade.class, "Loading campaigns", getCampaigns());
	}

	private IFacadeCallerProvider<SubscriptionCampaignFacade, Collection<SubscriptionCampaignDTO>> getCampaigns() {
		// The type filter is read when the provider is built. Scope and the two flags are read
		// inside the lambda, when the facade runs it.
		final SubscriptionCampaignApplyFor subscriptionCampaignApplyFor = getModel().selectedSubscriptionCampaignApplyFor
			.get();

		return f -> f.getCampaigns(getModel().scope.get(), getModel().includeBlocked.get(),
			getModel().includeExpired.get(), subscriptionCampaignApplyFor);
	}

	private void setSelectedCampaign(final Integer selectedId, final Collection<SubscriptionCampaignDTO> campaigns) {
		// A null id leaves the selection alone. Otherwise the selection is cleared and then set to
		// the first campaign whose id matches. If a filter has dropped that campaign, the
		// selection stays null.
		if (selectedId != null) {
			getModel().selectedCampaign.set(null);
			for (final SubscriptionCampaignDTO campaign : campaigns) {
				if (campaign.getId() == selectedId) {
					getModel().selectedCampaign.set(campaign);
					return;
				}
			}
		}
	}

	@Override
	public SubscriptionCampaignListView getView() {
		return this.view;
	}

	/**
	 * Called when the add action is performed.
	 */
	public void actionAdd() {
		final SubscriptionCampaignController controller = new SubscriptionCampaignController(this.view.getShell(),
			ViewMode.CREATE, null);
		// In create mode the dialog gets the list's current scope, both as the campaign scope and
		// for plugin configuration.
		controller.init(getModel().scope.get());
		controller.initPluginConfiguration(getModel().scope.get());
		controller.open();

		if (!controller.wasCancelled()) {
			// After a save, the list reloads and selects the new campaign by the id that the
			// dialog reports.
			loadCampaigns(controller.getId());
		}
	}

	/**
	 * Called when the edit action is performed.
	 */
	public void actionEdit() {
		final SubscriptionCampaignController controller = new SubscriptionCampaignController(this.view.getShell(),
			ViewMode.EDIT, getModel().selectedCampaign.get().getName());
		// Edit, copy and view assume a selected campaign, which the view's enablement conditions
		// require. The dialog gets the campaign's own scope, not the list's scope filter.
		controller.init(getModel().selectedCampaign.get().getScope());
		controller.init(getModel().selectedCampaign.get());
		controller.open();

		if (!controller.wasCancelled()) {
			loadCampaigns(getModel().selectedCampaign.get().getId());
		}
	}

	/**
	 * Called when the copy action is performed.
	 */
	public void actionCopy() {
		final SubscriptionCampaignController controller = new SubscriptionCampaignController(this.view.getShell(),
			ViewMode.COPY, null);
		controller.init(getModel().selectedCampaign.get().getScope());
		controller.init(getModel().selectedCampaign.get());
		controller.open();

		// The reload selects the copy by its new id, not the source campaign.
		if (!controller.wasCancelled()) {
			loadCampaigns(controller.getId());
		}
	}

	/**
	 * Called when the view action is performed.
	 */
	public void actionView() {
		final SubscriptionCampaignController controller = new SubscriptionCampaignController(this.view.getShell(),
			ViewMode.VIEW, getModel().selectedCampaign.get().getName());
		controller.init(getModel().selectedCampaign.get().getScope());
		controller.init(getModel().selectedCampaign.get());
		// Viewing changes nothing, so no reload follows.
		controller.open();
	}

	/**
	 * Called when the unblock action is performed.
	 */
	public void actionUnblock() {
		// The id is read before the facade call so that the reload can select the same campaign
		// and show its new state.
		final int id = getModel().selectedCampaign.get().getId();
		FacadeCaller.callFacade(SubscriptionCampaignFacade.class, "Unblocking campaign", f -> {
			f.unblockCampaign(id);
		});
		loadCampaigns(id);
	}

	/**
	 * Called when the block action is performed.
	 */
	public void actionBlock() {
		final int id = getModel().selectedCampaign.get().getId();
		FacadeCaller.callFacade(SubscriptionCampaignFacade.class, "Blocking campaign", f -> {
			f.blockCampaign(id);
		});
		loadCampaigns(id);
	}
}
