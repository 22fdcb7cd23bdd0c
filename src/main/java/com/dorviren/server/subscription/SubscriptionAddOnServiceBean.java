package com.dorviren.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonTerminationResultDTO;

import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.subscription.SubscriptionAddOnKey;
import dk.talnotia.eclub.subscription.policy.TerminationDate;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionAddOnService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionAddOnServiceBean implements SubscriptionAddOnService {

	@Override
	public void changeSubscriptionAddonCenter(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull CenterKey centerKey) throws ClientException {
		throw new EJBException("SubscriptionAddOnService.changeSubscriptionAddonCenter is not written yet");
	}

	@Override
	public List<TerminationDate> getPossibleSubscriptionAddOnStopDates(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, boolean includeBindingPeriod, boolean fromMainSubscriptionBindingEndDate) {
		throw new EJBException("SubscriptionAddOnService.getPossibleSubscriptionAddOnStopDates is not written yet");
	}

	@Override
	public SubscriptionAddonTerminationResultDTO stopSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @NonNull SimpleDate stopDate, @Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		throw new EJBException("SubscriptionAddOnService.stopSubscriptionAddOn is not written yet");
	}

	@Override
	public SubscriptionAddonTerminationResultDTO cancelSubscriptionAddOn(@NonNull SubscriptionAddOnKey subscriptionAddOnKey, @Nullable CashRegisterKey cashRegisterKey) throws ClientException {
		throw new EJBException("SubscriptionAddOnService.cancelSubscriptionAddOn is not written yet");
	}

}
