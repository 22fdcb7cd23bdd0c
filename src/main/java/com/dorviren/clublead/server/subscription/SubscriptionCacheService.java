/*
 * Local EJB contract for subscription caches. It can flush them, list subscription products
 * available to a person or a center, and list the types open to simple sale. The person query has
 * two overloads, the longer one adding a set of product keys to exclude. The center query takes
 * the buyer's person type, an optional person or company, the employee, the user interface type
 * and the required subscription type kinds.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;
import java.util.Set;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

@Local
public interface SubscriptionCacheService {

    void flushSubscriptionCaches();

    /**
     * The signup center and start date are Optionals, while the related subscription and campaign
     * id are plain nullable references.
     */
    @NonNull
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForPerson(@NonNull PersonKey personKey,
            @Nullable SubscriptionKey relatedSubscriptionKey, ISecurityChecker securityChecker, boolean checkFamilyAccess, boolean publicSearch,
            boolean includeCampaigns, @Nullable String dorvirenCloudCampaignId, Set<ProductKey> subscriptionProductKeys,
            Optional<CenterKey> signupCenter, Optional<SimpleDate> startDate);

    /**
     * Same as the shorter overload plus excludedSubscriptionProductKeys; every other parameter
     * matches in name and order.
     */
    @NonNull
    List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForPerson(@NonNull PersonKey personKey,
            @Nullable SubscriptionKey relatedSubscriptionKey, ISecurityChecker securityChecker, boolean checkFamilyAccess, boolean publicSearch,
            boolean includeCampaigns, @Nullable String dorvirenCloudCampaignId, Set<ProductKey> subscriptionProductKeys,
            Optional<CenterKey> signupCenter, Optional<SimpleDate> startDate, Set<ProductKey> excludedSubscriptionProductKeys);

    /**
     * productGroupsKey is an Optional, while personKey, companyKey and relatedSubscriptionKey are
     * nullable references; the family membership type is marked non-null.
     */
    @NonNull
    List<AvailableSubscriptionProductDTO> fetchAvailableSubscriptionProductsForCenter(@NonNull CenterKey centerKey, PersonType personType,
            @Nullable PersonKey personKey, @Nullable CompanyKey companyKey, FederatedIntegerSubKey employee,
            @Nullable SubscriptionKey relatedSubscriptionKey, UserInterfaceType userInterfaceType, @Nullable String dorvirenCloudCampaignId,
            List<SubscriptionTypeType> requiredTypeTypes, ISecurityChecker securityChecker, Set<ProductKey> subscriptionProductKeys,
            boolean includeCampaigns, Optional<ProductGroupsKey> productGroupsKey, Set<ProductKey> excludedSubscriptionProductKeys,
            @NonNull SubscriptionFamilyMembershipType legacySubscriptionFamilyMembershipType);

    /**
     * Takes no arguments, so its result cannot depend on a person, a center or a security checker.
     */
    List<SubscriptionTypeType> getAvailableTypesForSimpleSale();
}
