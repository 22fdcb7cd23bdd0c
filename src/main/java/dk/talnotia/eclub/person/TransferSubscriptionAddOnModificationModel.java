/*
 * Holds the state shared by the add-on modification controller and dialog. The controller sets the
 * subscription transfer and the person, and the radio binding writes the price choice. The fields
 * are package-private so both classes can use them directly.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferSubscriptionAddOnModificationModel extends
	BaseModel
{
	private static final Logger log =
		LoggerFactory.getLogger( TransferSubscriptionAddOnModificationModel.class );

	final Field< SubscriptionTransferDTO > subscriptionTransferDTO =
		new Field< SubscriptionTransferDTO >( SubscriptionTransferDTO.class );
	
	final Field< PersonDTO > personDTO =
		new Field< PersonDTO >( PersonDTO.class );
	
	final Field< ModifySubscriptionAddOnChoice > modificationType =
		new Field< ModifySubscriptionAddOnChoice >( ModifySubscriptionAddOnChoice.class );
}
