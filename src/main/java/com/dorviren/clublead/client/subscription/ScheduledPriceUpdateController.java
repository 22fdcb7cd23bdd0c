/*
 * Collects the settings for a scheduled price change on a set of aggregated subscription price
 * groups and turns them into one change request. The constructor seeds the shared model with the
 * groups, the four offered change types, today's date and the scope. When exactly one group
 * already carries a price change, it also prefills that change. It then builds the dialog and
 * calls initController. preInitController fills in the remaining model fields through blocking
 * facade calls, and assembleAggregatedPriceChangeDTO reads the finished model back out.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceChangeDTO;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupCriteria;
import dk.talnotia.eclub.subscription.AggregatedSubscriptionPriceGroupDTO;
import dk.talnotia.eclub.subscription.PriceChangeGroupCriteria;
import dk.talnotia.eclub.subscription.PriceChangeType;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

public class ScheduledPriceUpdateController extends BaseDialogController<ScheduledPriceUpdateModel> {

	private ScheduledPriceUpdateDialog	dialog;

	public ScheduledPriceUpdateController(Shell parent, Scope scope, Collection<AggregatedSubscriptionPriceGroupDTO> groups) {
		super(new ScheduledPriceUpdateModel());
		getModel().groups.set(groups);
		getModel().changeTypes.set(
				Lists.newArrayList(PriceChangeType.CHANGE_BY_AMOUNT, PriceChangeType.SET_AMOUNT, PriceChangeType.CHANGE_BY_PERCENTAGE,
						PriceChangeType.SET_TO_STANDARD_REBATED_PRICE));
		getModel().date.set(SimpleDate.getToday(DataCache.getCenter()));
		getModel().scope.set(scope);
		// The prefill runs only for exactly one group. With several groups changeType stays unset,
		// so the dialog's not-null check keeps OK disabled until the user picks a type, unless the
		// rebated-price type is chosen.
		if (groups.size() == 1) {
			AggregatedSubscriptionPriceGroupDTO group = groups.iterator().next();
			getModel().changeType.set(PriceChangeType.CHANGE_BY_AMOUNT);
			AggregatedSubscriptionPriceGroupCriteria criteria = group.getGroupingCriteria();
			if (criteria.getPriceChange().isPresent()) {
				PriceChangeGroupCriteria priceChange = criteria.getPriceChange().get();
				getModel().value.set(priceChange.getVariance());
				getModel().date.set(priceChange.getChangeDate());
				if (priceChange.getEventConfig().isPresent()) {
					getModel().eventConfiguration.set(priceChange.getEventConfig().get());
				}
				getModel().individualDeductionDate.set(priceChange.isIndividualDeductionDate());
				getModel().bindingPriceChange.set(priceChange.isBindingPriceChange());
			}
		}

		dialog = new ScheduledPriceUpdateDialog(parent, this);
		initController();
	}

	@Override
	protected void preInitController() {
		// Order matters here: selectDefaultConfig walks eventConfigurations, so
		// loadEventConfigurations must fill that list first or the loop sees an empty or unset
		// collection.
		super.preInitController();
		loadEventConfigurations();
		selectDefaultConfig();
		hasRelativePaymentCycle();
		hasDefaultEventConfig();
	}

	private void hasRelativePaymentCycle() {
		// When any relative payment cycle exists in the scope, individualDeductionDate is forced
		// to true, overriding a false value prefilled from an existing price change.
		if (FacadeClient.blocking(PaymentRequestFacade.class).anyRelativePaymentCycleAvailable(getModel().scope.get())) {
			getModel().relativePaymentCycle.set(true);
			getModel().individualDeductionDate.set(true);
		}
	}

	private void hasDefaultEventConfig() {
		// This queries the standard SUBSCRIPTION_PRICE_CHANGE event type, while
		// loadEventConfigurations queries the _CUSTOM type; the result only decides whether the
		// dialog labels its default combo entry as none.
		List<EventConfigurationDTO> eventConfigs = FacadeClient.blocking(MessageFacade.class).getAvailableMessageConfigurations(
				getModel().scope.get(), EventType.SUBSCRIPTION_PRICE_CHANGE);
		// A null or empty result both give false; the model's default is true until this runs.
		getModel().hasDefaultEventConfig.set(eventConfigs != null && !eventConfigs.isEmpty());
	}

	private void loadEventConfigurations() {
		List<EventConfigurationDTO> eventConfigs = FacadeClient.blocking(MessageFacade.class, "Loading event configurations")
				.getAvailableMessageConfigurations(getModel().scope.get(), EventType.SUBSCRIPTION_PRICE_CHANGE_CUSTOM);
		getModel().eventConfigurations.set(eventConfigs);
	}

	public void selectDefaultConfig() {
		// Only center scopes get an automatic choice, and only a configuration whose scope equals
		// that center is taken; the first match wins. A match replaces any event configuration
		// already in the model, including one prefilled from a single group.
		if (getModel().scope.get().getScopeType() == ScopeType.CENTER) {
			for (EventConfigurationDTO eventConfig : getModel().eventConfigurations.get()) {
				if (eventConfig.getScope().equals(getModel().scope.get())) {
					getModel().eventConfiguration.set(eventConfig);
					break;
				}
			}
		}
	}

	@Override
	public ScheduledPriceUpdateDialog getDialog() {
		return this.dialog;
	}

	public void ok() {
		close();
	}

	public AggregatedSubscriptionPriceChangeDTO assembleAggregatedPriceChangeDTO() {
		// No selected configuration is sent as a null id rather than failing on getId.
		Integer eventConfigId = getModel().eventConfiguration.isNull() ? null : getModel().eventConfiguration.get().getId();
		return new AggregatedSubscriptionPriceChangeDTO(getModel().groups.get(), getModel().changeType.get(), getModel().value.get(), getModel().maxIncrease.get(),
				getModel().limitToCurrentProductPrice.get(), getModel().date.get(), eventConfigId, getModel().individualDeductionDate.get(), getModel().bindingPriceChange.get());
	}

}
