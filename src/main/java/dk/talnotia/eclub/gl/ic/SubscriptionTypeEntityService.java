package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Entity service responsible for searching for instances of subscription type.
 */
@Local
public interface SubscriptionTypeEntityService {

    /**
     * Create a subscription type.
     *
     * @param centerInfo Center for which the subscription type should be created
     * @param productDTO SubscriptionProductDTO with data for the subscription type
     * @param createProducts Whether products should be created
     * @return Created subscription type
     */
	public @NonNull SubscriptionType create(@NonNull CenterInfo centerInfo, @NonNull LocalSubscriptionProductInterface productDTO, boolean createProducts);
	/**
	 * @param product Product new
	 * @return Subscription type
	 * @throws ObjectNotFoundException Subscription type not found
	 */
	public @NonNull SubscriptionType findByProductNew(@NonNull Product product) throws ObjectNotFoundException;
	/**
	 * @param centerKey Center to get main subscription types for
	 * @return Subscription Types
	 */
	public @NonNull List<SubscriptionType> findMainSubscriptions(@NonNull CenterKey centerKey);
	/**
	 * @param centerKey Center key
	 * @param productGlobalID Product global id
	 * @return Subscription Type
	 * @throws ObjectNotFoundException Subscription not found
	 */
	public @NonNull SubscriptionType findByCenterAndProductGlobalId(@NonNull CenterKey centerKey, @NonNull String productGlobalID) throws ObjectNotFoundException;
	/**
	 * @param centerKey Over which center
	 * @return list subscription type
	 */
	public @NonNull List<SubscriptionType> findByCenter(@NonNull CenterKey centerKey);
	/**
	 * @param primaryKey Find by primary key
	 * @return Subscription
	 * @throws ObjectNotFoundException Subscription not found
	 */
	public @NonNull SubscriptionType findByPrimaryKey(@NonNull FederatedIntegerKey primaryKey) throws ObjectNotFoundException;

	/**
	 * Get {@link SubscriptionType} by  {@link SubscriptionTypeKey}.
	 *
	 * @param subscriptionTypeKey Key to get subscription type by.
	 * @return Subscription requested.
	 */
	public @NonNull SubscriptionType get(@NonNull SubscriptionTypeKey subscriptionTypeKey);

	/**
	 * Get {@link SubscriptionType} by  {@link ProductKey}.
	 *
	 * @param productNewKey Key to get subscription type by
	 * @return Subscription requested.
	 */
	public @NonNull SubscriptionType get(@NonNull ProductKey productNewKey);

	/**
	 * Get subscription types by recurring clipcard product.
	 *
	 * @param clipcardProductId clip card Id
	 * @return the subscription type(s). List can be empty.
	 */
	public @NonNull List<SubscriptionType> findActiveByClipcardProduct(@NonNull FederatedIntegerKey clipcardProductId);

}
