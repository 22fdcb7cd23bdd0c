/*
 * Local EJB service that creates and looks up SubscriptionChange records, mostly by the old
 * subscription key and a SubscriptionChangeLogType. The list finders are declared non-null, while
 * the lookup by new subscription throws ObjectNotFoundException. One method rewrites the notice
 * time during data conversion.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface SubscriptionChangeEntityService {

    /**
     * The two FederatedIntegerKey parameters share a type, so swapping them still compiles. Their
     * order has to match the implementation.
     */
    @NonNull
    SubscriptionChange create(@NonNull SubscriptionKey oldSubscriptionKey,
                                               @Nullable SubscriptionKey newSubscriptionKey,
                                               FederatedIntegerKey federatedIntegerKey,
                                               FederatedIntegerKey federatedIntegerKey1,
                                               @NonNull SubscriptionChangeLogType subscriptionChangeLogType, SimpleDate date);

    @NonNull
    List<SubscriptionChange> findActive(@NonNull SubscriptionKey oldSubscriptionKey,
                                        @NonNull SubscriptionChangeLogType subscriptionChangeLogType);

    /**
     * Unlike the list finders, this single lookup reports absence with a checked
     * ObjectNotFoundException.
     */
    @NonNull
    SubscriptionChange findByNewSubscription(@NonNull SubscriptionKey newSubscriptionKey) throws ObjectNotFoundException;

    @NonNull
    List<SubscriptionChange> findForOldSubscriptionAndType(@NonNull SubscriptionKey oldSubscriptionKey,
                                                           @NonNull SubscriptionChangeLogType type);
    void updateChangeTimeForDataConversion(@NonNull SubscriptionKey oldSubscriptionKey,
                                           @NonNull SubscriptionChangeLogType type,
                                           long noticeTime);

}
