/*
 * Holds the transfer dialog's state: the person, the chosen center, the fetched add-on transfer
 * data with its derived flag and name list, and three checkboxes that start false. The controller
 * refreshes the add-on fields on each center change. The dialog binds its widgets and conditions
 * to these fields.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class holding data model for the {@link TransferPersonDialog}.
 */
public final class TransferPersonModel extends BaseModel {
	
	private static final Logger log = LoggerFactory.getLogger(TransferPersonModel.class);
	
	final Field<PersonDTO> person = new Field<PersonDTO>(PersonDTO.class);
	final Field<SubscriptionAddOnTransferDTO> subscriptionAddOnTransferDTO = new Field<SubscriptionAddOnTransferDTO>(
			SubscriptionAddOnTransferDTO.class);
	/**
	 * Null until the user picks a center or the dialog preselects the only selectable one; OK is
	 * disabled while it is null.
	 */
	final ScopeField selectedCenter = new ScopeField();
	final BooleanField transferChildren = new BooleanField(false);
	
	/**
	 * Reset to false by the controller after every add-on lookup.
	 */
	final BooleanField stopAddons = new BooleanField(false);
	final StringField notAvailableAddonNames = new StringField();
	/**
	 * Reflects only the most recent lookup and controls the add-on section's visibility.
	 */
	final BooleanField notAvailableAddons = new BooleanField(false);
	
	final CollectionField<AddOnProductDTO> AvailableAddons = new CollectionField<AddOnProductDTO>();
	
	/**
	 * Passed as the second argument to PersonTransferUtil.transferPerson, right after
	 * transferChildren.
	 */
	final BooleanField transferSecondaryMembers = new BooleanField(false);
	
}
