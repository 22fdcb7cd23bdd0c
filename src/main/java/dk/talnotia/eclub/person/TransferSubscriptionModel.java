/*
 * Holds the form state for transferring a subscription: the person, the subscription chosen for
 * transfer, its add-on transfer data, the target center scope, and flags and lists that describe
 * which add-ons the target center can take. Each value is a typed field, with no behaviour of its
 * own.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.addon.AddOnProductDTO;

import dk.talnotia.eclub.subscription.SubscriptionAddOnTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransferSubscriptionModel.
 */
public final class TransferSubscriptionModel extends BaseModel {

  private static final Logger log = LoggerFactory.getLogger( TransferSubscriptionModel.class );

  final Field<PersonDTO> person = new Field<PersonDTO>( PersonDTO.class );

  /**
   * The subscription picked for transfer; it starts unset.
   */
  final Field<SubscriptionDTO> selectedSubscription = new Field<SubscriptionDTO>( SubscriptionDTO.class );

  /**
   * Add-on transfer data for the selected subscription, typed to SubscriptionAddOnTransferDTO.
   */
  final Field<SubscriptionAddOnTransferDTO> subscriptionAddOnTransferDTO = new Field<SubscriptionAddOnTransferDTO>(
      SubscriptionAddOnTransferDTO.class );

  /**
   * The selected center.
   */
  final ScopeField selectedCenter = new ScopeField();
  /**
   * Starts false, so add-ons are not stopped unless the flag is turned on.
   */
  final BooleanField stopAddons = new BooleanField( false );

  /**
   * Names of Add-ons that are not available in target center
   */
  final StringField notAvailableAddonNames = new StringField();

  /**
   * Determines if some Add-ons are not available in the target center.
   */
  final BooleanField notAvailableAddons = new BooleanField( false );

  /**
   * Add-on products offered in the target center; this collection starts empty of any set value.
   */
  final CollectionField<AddOnProductDTO> availableAddons = new CollectionField<AddOnProductDTO>();

}
