/*
 * Runs the screen for reviewing scheduled subscription price changes, which are grouped into
 * aggregated price groups. The user picks one source of subscriptions: a scope, an extract or a
 * company agreement. Listeners on the model keep these three sources mutually exclusive and reload
 * the groups from the subscription facade whenever a new source is set. getParameters combines the
 * active source with the current filter into the request for the load, edit, approve, delete and
 * details calls. Edit, approve and delete act on the checked groups, compare the server's applied
 * count with the expected count, and redraw from the groups the server returns.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.SubscriptionDetailsDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.main.EasyExtractWizardAction;
import dk.talnotia.eclub.main.ExtractWizardAction;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionParamDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceChangeResultDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * @see ScheduledPriceSubscriptionView, ScheduledPriceSubscriptionModel
 */
@SuppressWarnings("squid:MaximumInheritanceDepth")
public final class ScheduledPriceSubscriptionController extends BaseController<ScheduledPriceSubscriptionModel> {

	private final ScheduledPriceSubscriptionView view;

	public ScheduledPriceSubscriptionController(Composite parent, ScheduledPriceSubscriptionModel model, Composite titleComposite) {
		super(model);

		// Resets the per-center cache to an empty map, so a model passed in by the caller starts
		// with no cached answers, as a model from createNewModel does.
		getModel().hasDefaultEventConfiguration.set(Maps.<CenterKey,Boolean> newHashMap());
		this.view = new ScheduledPriceSubscriptionView(parent, this, titleComposite);
		initController();
	}

	@Override
	public ScheduledPriceSubscriptionView getView() {
		return view;
	}

	@Override
	protected ScheduledPriceSubscriptionModel createNewModel() {
		var model = new ScheduledPriceSubscriptionModel();
		// Obtains the default filter by building a filtering controller with no shell and no
		// starting filter and reading its current filter, without calling open.
		var filter = new ScheduledPriceFilteringController(null, null).getCurrentFilter();
		model.filterApplied.set(filter);
		// Asks the payment facade once, when the model is created, whether any relative payment
		// cycle exists.
		model.relativePaymentCycle.set(relativePaymentCycle());
		model.hasDefaultEventConfiguration.set(Maps.<CenterKey,Boolean> newHashMap());
		return model;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Each source listener acts only on a non-null value, so nulling the other two sources
		// never starts another reload; one selection gives one load.
		getModel().scopeApplied.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				getModel().extractApplied.set(null);
				getModel().companyAgreementApplied.set(null);
				updateGroups();
			}
		});

		getModel().extractApplied.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				getModel().scopeApplied.set(null);
				getModel().companyAgreementApplied.set(null);
				updateGroups();
			}
		});

		getModel().companyAgreementApplied.addListener((oldValue, newValue) -> {
			if (newValue != null) {
				getModel().scopeApplied.set(null);
				getModel().extractApplied.set(null);
				updateGroups();
			}
		});
	}

	private boolean relativePaymentCycle() {
		return FacadeClient.blocking(PaymentRequestFacade.class).anyRelativePaymentCycleAvailable(null);
	}

	/**
	 * The count sums every group's count, while the amount sums variance times count only for
	 * groups that have a price change; e.g. groups (count 3, variance 2.50) and (count 4, no
	 * change) give count "7" and amount "7.50".
	 */
	private void updateAmountInfo() {
		var aggregatedGroups = getModel().aggregatedSubscriptions.get();
		// A null or empty group list shows zero totals instead of being summed.
		if (aggregatedGroups == null || aggregatedGroups.isEmpty()) {
			getModel().amountInfo.set("0.00");
			getModel().countInfo.set("0");
			return;
		}

		long totalCount = 0;
		var totalAmount = BigDecimal.ZERO;
		for (var group : aggregatedGroups) {
			totalCount += group.getCount();
			if (group.getGroupingCriteria().getPriceChange().isPresent()) {
				var variance = group.getGroupingCriteria().getPriceChange().get().getVariance();
				totalAmount = totalAmount.add(variance.multiply(BigDecimal.valueOf(group.getCount())));
			}
		}
		getModel().countInfo.set(String.valueOf(totalCount));
		getModel().amountInfo.set(totalAmount.setScale(2).toPlainString());
	}

	void actionExtractByEasyExtract() {
		var action = new EasyExtractWizardAction(Main.getInstance().getMainWindow().getShell(),
				Arrays.asList(TargetType.TARGET_TYPE_SUBSCRIPTION));
		// The extract is applied only when the wizard reports a valid run and actually produced a
		// specification.
		if (action.runIfValid()) {
			updateExtractSpecificationHolder(action);
		}
	}

	void actionExtractByExtract() {
		var action = new ExtractWizardAction(view.getShell(), false, Arrays.asList(TargetType.TARGET_TYPE_SUBSCRIPTION));
		if (action.runIfValid()) {
			updateExtractSpecificationHolder(action);
		}
	}

	void actionExtractByScope() {
		// The scope dialog preselects the applied scope, or the cached center when none is
		// applied; a null result (no choice made) leaves the applied scope unchanged.
		Scope selectedScope = getModel().scopeApplied.isNull() ? DataCache.getCenter() : getModel().scopeApplied.get();
		selectedScope = DialogFactory.openSelectScopeDialog(view.getShell(), TreeType.SUBSCRIPTIONS, selectedScope);
		if (selectedScope != null) {
			getModel().scopeApplied.set(selectedScope);
		}
	}

	void actionExtractByCompanyAgreement() {
		var controller = new SelectCompanyAgreementController(getView().getShell());
		controller.open();

		if (!controller.wasCancelled()) {
			var selectedAgreement = controller.getSelectedAgreement();
			// Setting the agreement fires its listener, which clears the other sources and reloads
			// the groups.
			getModel().companyAgreementApplied.set(selectedAgreement);
		}
	}

	void checkNone() {
		getModel().checkedAggregatedSubscriptions.set(Collections.emptyList());
	}

	void checkAll(List<AggregatedSubscriptionPriceGroupDTO> dtos) {
		// Clearing first means the next set always goes from null to the given list, even when
		// that list equals the current value.
		getModel().checkedAggregatedSubscriptions.set(null);
		getModel().checkedAggregatedSubscriptions.set(dtos);
	}

	/**
	 * Both extract wizard actions are passed in here; a null specification is ignored so the
	 * current source stays in place.
	 */
	private void updateExtractSpecificationHolder(ExtractSpecificationHolder holder) {
		if (holder.getExtractSpecification() != null) {
			getModel().extractApplied.set(holder.getExtractSpecification());
		}
	}

	private void updateGroups() {
		List<AggregatedSubscriptionPriceGroupDTO> aggregatedSubscriptionGroups = null;
		try {
			var parameters = getParameters();
			aggregatedSubscriptionGroups = FacadeClient.blocking(SubscriptionFacade.class, "Loading aggregated subscription price groups")
					.getAggregatedSubscriptionPriceGroups(parameters);
		} catch (ClientException e) {
			// After a reported ClientException the groups are still null, so updateGroupsWithData
			// below clears the checks and refreshes the label but keeps the previous list and
			// totals.
			SystemExceptionHandler.getSingleton().handle(e);
		}
		updateGroupsWithData(aggregatedSubscriptionGroups);
	}

	private void updateGroupsWithData(final List<AggregatedSubscriptionPriceGroupDTO> aggregatedSubscriptionGroups) {
		// Checks point into the previous group list, so they are cleared before new data is shown.
		if (getModel().checkedAggregatedSubscriptions.get() != null
				&& !getModel().checkedAggregatedSubscriptions.get().isEmpty()) {
			checkNone();
		}

		// The label reflects the active source in the order extract, scope, agreement, and stays
		// empty when none is set.
		var lastSearchInfo = "";
		if (!getModel().extractApplied.isNull()) {
			lastSearchInfo = ClientBundleHandleFactory.getGeneral().getText("_eClub_EXTRACT");
		} else if (!getModel().scopeApplied.isNull()) {
			lastSearchInfo = getModel().scopeApplied.get().getName();
		} else if (!getModel().companyAgreementApplied.isNull()) {
			lastSearchInfo = getModel().companyAgreementApplied.get().getName();
		}

		// A null result keeps the previous groups and totals on screen.
		if (aggregatedSubscriptionGroups != null) {
			getModel().aggregatedSubscriptions.set(Lists.newArrayList(aggregatedSubscriptionGroups));
			updateAmountInfo();
		}

		getModel().lastSearchAppliedInfo.set(lastSearchInfo);
	}

	void edit() {
		// The update dialog receives the common scope of the checked groups and the checked groups
		// themselves; on confirm, the dialog's price change is sent together with the current
		// parameters.
		var controller = new ScheduledPriceUpdateController(getView().getShell(), getGroupSelectionScope(), getModel().checkedAggregatedSubscriptions.get());
		controller.open();
		if (!controller.wasCancelled()) {
			var resultDTO = FacadeCaller.callFacade(SubscriptionFacade.class, "Updating price changes and refreshing the view",
					new IFacadeCallerProvider<SubscriptionFacade, AggregatedSubscriptionPriceChangeResultDTO>() {
						@Override
						public AggregatedSubscriptionPriceChangeResultDTO callFacade(SubscriptionFacade facade) throws EJBException, ClientException {
							return facade.updateAggregatedSubscriptionPriceChange(getParameters(),
									getModel().checkedAggregatedSubscriptions.get(),
									controller.assembleAggregatedPriceChangeDTO());
						}
					});
			// The count check must run before updateGroupsWithData, because that call clears the
			// checked groups it reads.
			warnIfCountOfUpdatesIsUnexpected(getModel().checkedAggregatedSubscriptions.get(), resultDTO.getCountOfAppliedChanges());
			updateGroupsWithData(resultDTO.getUpdatedGroups());
		}
	}

	void approve() {
		try {
			var resultDTO = FacadeClient.blocking(SubscriptionFacade.class).approveAggregatedSubscriptionPriceChange(
					getParameters(),
					getModel().checkedAggregatedSubscriptions.get());
			warnIfCountOfUpdatesIsUnexpected(getModel().checkedAggregatedSubscriptions.get(), resultDTO.getCountOfAppliedChanges());
			updateGroupsWithData(resultDTO.getUpdatedGroups());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	void delete() {
		try {
			var resultDTO = FacadeClient.blocking(SubscriptionFacade.class).deleteAggregatedSubscriptionPriceChange(
					getParameters(),
					getModel().checkedAggregatedSubscriptions.get());
			warnIfCountOfUpdatesIsUnexpected(getModel().checkedAggregatedSubscriptions.get(), resultDTO.getCountOfAppliedChanges());
			updateGroupsWithData(resultDTO.getUpdatedGroups());
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	/**
	 * Sums the counts of the selected groups and shows an information dialog when the server
	 * applied a different number; e.g. checked counts 5 and 3 expect 8, so a reported 6 gives a
	 * message with 6 and 8.
	 */
	private void warnIfCountOfUpdatesIsUnexpected(
			final Collection<AggregatedSubscriptionPriceGroupDTO> selectedGroups,
			final long countOfAppliedChanges) {
		var expectedCountOfChanges = 0L;
		for (var selectedGroup : selectedGroups) {
			expectedCountOfChanges += selectedGroup.getCount();
		}

		if (expectedCountOfChanges != countOfAppliedChanges) {
			var bundleHandle = fetchBundle();
			MessageDialog.openInformation(Display.getDefault().getActiveShell(),
					bundleHandle.getText("unexpectedCount.title"),
					bundleHandle.getText("unexpectedCount.text",
							countOfAppliedChanges, expectedCountOfChanges));
		}
	}

	private BundleHandle fetchBundle() {
		return FrontControl.getApplicationResources().getCustomBundleHandle(getClass());
	}

	/**
	 * Adds the club of each checked group to a ScopeList and returns its common scope in the
	 * subscription tree.
	 */
	private Scope getGroupSelectionScope() {
		var scopeList = new ScopeList();
		for (var group : getModel().checkedAggregatedSubscriptions.get()) {
			scopeList.add(group.getClub());
		}
		return scopeList.getUpCommonScope(TreeType.SUBSCRIPTIONS);
	}

	void filterSelection() {
		var filterController = new ScheduledPriceFilteringController(getView().getShell(), getModel().filterApplied.get());
		filterController.open();
		if (!filterController.wasCancelled()) {
			var filter = filterController.getCurrentFilter();
			getModel().filterApplied.set(filter);
			// Without any applied source the new filter is only stored and is used at the next
			// load.
			if (getModel().extractApplied.isPresent() || getModel().scopeApplied.isPresent() || getModel().companyAgreementApplied.isPresent()) {
				updateGroups();
			}
		}
	}

	/**
	 * Details are loaded for the single selected group, not for the checked ones.
	 */
	void membershipDetails() {
		var details = FacadeCaller.callFacade(SubscriptionFacade.class, "Loading subscription details",
				new IFacadeCallerProvider<SubscriptionFacade, Collection<SubscriptionDetailsDTO>>() {
					@Override
					public Collection<SubscriptionDetailsDTO> callFacade(SubscriptionFacade facade) throws EJBException, ClientException {
						return facade.getSubscriptionsDetails(getModel().selectedAggregatedSubscription.get(), getParameters());
					}
				});

		new MembershipDetailsController(getView().getShell(), details, getModel().selectedAggregatedSubscription.get()).open();
	}

	/**
	 * Caches, per center key, whether any subscription price-change message configuration exists;
	 * only a cache miss calls the message facade, and a null or empty result caches false.
	 */
	boolean hasDefaultEventConfig(CenterInfo center) {
		var hasDefaultEventConfigurationMap = getModel().hasDefaultEventConfiguration.get();
		if (hasDefaultEventConfigurationMap.containsKey(center.getKey())) {
			return hasDefaultEventConfigurationMap.get(center.getKey());
		}

		List<EventConfigurationDTO> eventConfigs = FacadeClient.blocking(MessageFacade.class).getAvailableMessageConfigurations(
				center,
				EventType.SUBSCRIPTION_PRICE_CHANGE);

		var hasDefaultEventConfig = eventConfigs != null && !eventConfigs.isEmpty();

		// The cache is replaced with an updated copy rather than changed in place, so the model
		// field receives a new map through set.
		var copy = Maps.newHashMap(hasDefaultEventConfigurationMap);
		copy.put(center.getKey(), hasDefaultEventConfig);
		getModel().hasDefaultEventConfiguration.set(copy);

		return hasDefaultEventConfig;
	}

	/**
	 * Compile parameters object based on current settings
	 * <p>
	 * Scope, filter and main extract can change.
	 *
	 * @return A parameters object for calling the facade
	 */
	private AggregatedSubscriptionParamDTO getParameters() {
		// Sources are tried in the order scope, company agreement key, then extract; the extract
		// branch is taken even when no extract is set.
		if (getModel().scopeApplied.isPresent()) {
			return new AggregatedSubscriptionParamDTO(
					getModel().scopeApplied.get(),
					getModel().filterApplied.get());
		}

		if (getModel().companyAgreementApplied.isPresent()) {
			var companyAgreementKey = getModel().companyAgreementApplied.get().getKey();
			return new AggregatedSubscriptionParamDTO(
					companyAgreementKey,
					getModel().filterApplied.get());
		}

		return new AggregatedSubscriptionParamDTO(
				getModel().extractApplied.get(),
				getModel().filterApplied.get());
	}

	public void forCompanyAgreement(CompanyAgreementDTO agreement) {
		// Resets the filter to its default before setting the agreement, so that the reload
		// triggered by the agreement listener uses the default filter.
		var filter = new ScheduledPriceFilteringController(null, null).getCurrentFilter();
		getModel().filterApplied.set(filter);
		getModel().companyAgreementApplied.set(agreement);
	}

}
