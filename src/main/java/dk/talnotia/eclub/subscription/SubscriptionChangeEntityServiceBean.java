package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link SubscriptionChangeEntityService}. A member the tree calls whose rules or entities are not written yet
 * refuses with an {@link EJBException} naming it; the others give the plain answer.
 */
@Stateless
public class SubscriptionChangeEntityServiceBean implements SubscriptionChangeEntityService {

	@Override
	public @NonNull SubscriptionChange create(@NonNull SubscriptionKey oldSubscriptionKey, @Nullable SubscriptionKey newSubscriptionKey, FederatedIntegerKey federatedIntegerKey, FederatedIntegerKey federatedIntegerKey1, @NonNull SubscriptionChangeLogType subscriptionChangeLogType, SimpleDate date) {
		throw new EJBException("SubscriptionChangeEntityService.create is not written yet");
	}

	@Override
	public @NonNull List<SubscriptionChange> findActive(@NonNull SubscriptionKey oldSubscriptionKey, @NonNull SubscriptionChangeLogType subscriptionChangeLogType) {
		throw new EJBException("SubscriptionChangeEntityService.findActive is not written yet");
	}

	@Override
	public @NonNull SubscriptionChange findByNewSubscription(@NonNull SubscriptionKey newSubscriptionKey) throws ObjectNotFoundException {
		return null;
	}

	@Override
	public @NonNull List<SubscriptionChange> findForOldSubscriptionAndType(@NonNull SubscriptionKey oldSubscriptionKey, @NonNull SubscriptionChangeLogType type) {
		throw new EJBException("SubscriptionChangeEntityService.findForOldSubscriptionAndType is not written yet");
	}

	@Override
	public void updateChangeTimeForDataConversion(@NonNull SubscriptionKey oldSubscriptionKey, @NonNull SubscriptionChangeLogType type, long noticeTime) {
	}

}
