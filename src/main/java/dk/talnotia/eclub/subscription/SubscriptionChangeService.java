/*
 * Declares the local EJB contract for changing one subscription into another and for keeping the
 * change-fee definitions that price such changes. Change records are created through two createNew
 * overloads, keyed either by a target subscription or by a pair of federated keys. Fee definitions
 * go through persist, update, delete, undelete and move-up calls, and are looked up by scope, from
 * and to subscription types and a fee type. The pricing methods combine a fee definition with a
 * privilege receiver, center and optional date to give a product price.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.base.scope.ScopeNotSetException;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonCreateDTO;
import com.dorviren.clublead.server.subscription.StartDateAfterEndDateException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeDTO;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeFromToNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeProductNotSetException;
import com.dorviren.clublead.server.subscription.SubscriptionChangeFeeType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableIsBlockedException;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.sale.SaleRecurringServiceProductDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateList;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Service which can change the subscription and update the PriceLevel
 */
@Local
public interface SubscriptionChangeService {

    /**
     * Overload keyed by a target subscription, which may be null; the change date carries no null
     * annotation.
     */
    public @NonNull
    SubscriptionChange createNew(@NonNull SubscriptionKey subscriptionKey, @Nullable SubscriptionKey targetSubscriptionKey, @NonNull SubscriptionChangeLogType changeLogType, SimpleDate changeDate);

    /**
     * Overload that records the change between two federated keys instead of a target
     * subscription.
     */
    public @NonNull
    SubscriptionChange createNew(@NonNull SubscriptionKey subscriptionKey, FederatedIntegerKey fromKey, FederatedIntegerKey toKey, @NonNull SubscriptionChangeLogType changeLogType, SimpleDate changeDate);

    /**
     * Acts on the last change of the given log type for the subscription and returns nothing.
     */
    public void cancelLast(@NonNull SubscriptionKey subscriptionKey, @NonNull SubscriptionChangeLogType changeLogType);

    boolean isChangedSubscription(Subscription subscription);

    /**
     * A save can fail on a duplicate under the unique constraint, an unset scope, an unset product
     * or unset from/to values; update declares the same four exceptions.
     */
    public SubscriptionChangeFee persistSubscriptionChangeFee(SubscriptionChangeFeeDTO feeDto) throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException;

    public SubscriptionChangeFee getSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey);

    /**
     * With includeInactive true, the result also holds inactive fee definitions of the scope.
     */
    public Collection<SubscriptionChangeFee> getSubscriptionChangeFees(final ScopeKey scopeKey, final boolean includeInactive);

    public SubscriptionChangeFee updateSubscriptionChangeFee(final SubscriptionChangeFeeDTO feeDto) throws SubscriptionChangeFeeUniqueConstraintException, ScopeNotSetException, SubscriptionChangeFeeProductNotSetException, SubscriptionChangeFeeFromToNotSetException;

    public void moveUpSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey);

    public void deleteSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey);

    /**
     * Unlike delete, undelete declares the unique-constraint exception, so restoring a definition
     * can fail on a duplicate.
     */
    public void undeleteSubscriptionChangeFee(final SubscriptionChangeFeeKey feeKey) throws SubscriptionChangeFeeUniqueConstraintException;

    /**
     * Takes raw Integer ids and returns the entity directly, while the lookups below take
     * federated keys and wrap the result in a Guava Optional.
     */
    public SubscriptionChangeFee getMatchingChangeFeeProduct(Scope scope, Integer fromId, Integer toId, SubscriptionChangeFeeType feeType);

    /**
     * Builds the priced basket for moving a person from an existing subscription to a new type.
     * Discount and recurringServiceProduct may be null, and includeSubscriptionChangeFee decides
     * whether the change fee is part of it. Fails on a blocked receivable account or on a start
     * date after the end date.
     */
    public CreateSubscriptionPriceDTO getSubscriptionChangeBasketItems(@NonNull PersonKey personKey, @NonNull SubscriptionKey fromSubscriptionKey, @NonNull SubscriptionTypeKey toSubscriptionTypeKey, SimpleDate startDate, @Nullable BigDecimal discount, BigDecimal priceLevelAmount, boolean useAmount, Collection<SubscriptionAddonCreateDTO> addons, SimpleDate endDate, boolean ignoreBindingPeriod, String note, @Nullable SaleRecurringServiceProductDTO recurringServiceProduct, boolean includeSubscriptionChangeFee) throws AccountReceivableIsBlockedException, StartDateAfterEndDateException;

    public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey srcSubscriptionKey);

    /**
     * Same query as the overload above, with dateDue as an extra input.
     */
    public SimpleDateList getAllowedSubscriptionChangeStartDate(SubscriptionKey srcSubscriptionKey, SimpleDate dateDue);

    /**
     * The two mappers convert between the fee DTO and its entity in opposite directions.
     */
    public SubscriptionChangeFee mapDtoToEntity(SubscriptionChangeFeeDTO feeDto);

    public SubscriptionChangeFeeDTO mapEntityToDto(SubscriptionChangeFee feeEntity);

    /**
     * customCalculateDate is a Guava Optional; when it is absent, the date used is left to the
     * implementation.
     */
    public ProductPrice calculateChangeFeePrice(PrivilegeReceiver privilegeReceiver, Subscription subscription, long quantity, BigDecimal amount, CenterInfo centerInfo, SubscriptionChangeFee changeFeeDefinition, Optional<SimpleDate> customCalculateDate);

    public Optional<SubscriptionChangeFee> getChangeFeeDefinitionBySubscription(Scope scope, FederatedIntegerKey fromSubscriptionType, FederatedIntegerKey toSubscriptionType, SubscriptionChangeFeeType feeType);

    public Optional<Product> getChangeFeeProductBySubscription(Scope scope, FederatedIntegerKey fromSubscriptionType, FederatedIntegerKey toSubscriptionType, SubscriptionChangeFeeType changeFeeType);

    /**
     * Takes the member's age as an extra input when picking the product from a definition; an
     * absent Optional means no product is returned.
     */
    public Optional<Product> getChangeFeeProductFromDefinition(Scope scope, final SubscriptionChangeFee changeFee, final Integer memberAge);

}
