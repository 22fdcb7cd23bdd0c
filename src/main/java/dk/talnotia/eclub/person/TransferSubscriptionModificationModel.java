/*
 * Holds the state shared by the transfer-modification controller and its dialog. The controller's
 * constructor sets the person, the transfer info, the current center key, the current rank, the
 * new center id and the availability flag. availableSubscriptionProducts is filled by the
 * controller's asynchronous load. The controller reads modificationType,
 * selectedSubscriptionProduct and renewBindingPeriod back through its getters.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;

import dk.talnotia.eclub.subscription.ModifySubscriptionChoice;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransferSubscriptionModificationModel.
 */
public final class TransferSubscriptionModificationModel extends BaseModel {

  private static final Logger log = LoggerFactory
      .getLogger( TransferSubscriptionModificationModel.class );

  final Field<PersonDTO> personDTO = new Field<PersonDTO>( PersonDTO.class );
  final Field<SubscriptionTransferDTO> subscriptionTransferDTO = new Field<SubscriptionTransferDTO>(
      SubscriptionTransferDTO.class );

  /**
   * Center key taken from the subscription's own key, that is, the center the subscription leaves.
   */
  final Field<CenterKey> currentSubscriptionCenterKey = new Field<CenterKey>( CenterKey.class );
  final Field<ModifySubscriptionChoice> modificationType = new Field<ModifySubscriptionChoice>(
      ModifySubscriptionChoice.class );

  /**
   * Set to the server result, or to null when no product group is selected.
   */
  final ListField<AvailableSubscriptionProductDTO> availableSubscriptionProducts = new ListField<AvailableSubscriptionProductDTO>(
      AvailableSubscriptionProductDTO.class );

  /**
   * Setting this and calling actionLoadSubscriptions decides which products are fetched.
   */
  final Field<ProductGroupDTO> selectedSubscriptionProductGroups = new Field<ProductGroupDTO>( ProductGroupDTO.class );

  final Field<AvailableSubscriptionProductDTO> selectedSubscriptionProduct = new Field<AvailableSubscriptionProductDTO>(
      AvailableSubscriptionProductDTO.class );

  /**
   * Id of the target center, used both for the product search and for the binding-period settings
   * lookup.
   */
  final IntegerField newCenterId = new IntegerField();

  /**
   * Has no default, unlike the flag below, so it may stay unset until chosen.
   */
  final BooleanField renewBindingPeriod = new BooleanField();

  /**
   * Rank of the current subscription's product, looked up when the controller is built.
   */
  final IntegerField currentRank = new IntegerField();
  /**
   * Defaults to true until the controller copies the value from the transfer info.
   */
  final BooleanField availableInNewCenter = new BooleanField( true );
}
