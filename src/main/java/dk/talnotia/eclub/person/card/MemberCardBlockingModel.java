package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.EntityIdentifierDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for blocking the member card.
 * 
 */
public final class MemberCardBlockingModel extends BaseModel {

	/**
	 * rfCardSelectionRequired starts false, so the RF card row stays hidden and only
	 * selectedOption gates OK until it is set. The fields are final, so only their values change.
	 * The dialog binds to them, the lists as combo inputs and the single fields as selections.
	 */
	private static final Logger log = LoggerFactory.getLogger(MemberCardBlockingModel.class);
	
	/**
	 * List of options for how to block the card/label.
	 */
	@SecondaryState
	final ListField<EntityIdentifierStatus> blockOptions = new ListField<EntityIdentifierStatus>(EntityIdentifierStatus.class);

	/**
	 * The option selected by user.
	 */
	@SecondaryState
	final Field<EntityIdentifierStatus> selectedOption = new Field<EntityIdentifierStatus>(EntityIdentifierStatus.class);

	/**
	 * List of valid RF cards to choose from
	 */
	@SecondaryState
	final ListField<EntityIdentifierDTO> validRFCardList = new ListField<EntityIdentifierDTO>(EntityIdentifierDTO.class);

	/**
	 * Selected RF card
	 */
	@SecondaryState
	final Field<EntityIdentifierDTO> selectedRFCard = new Field<EntityIdentifierDTO>(EntityIdentifierDTO.class);

	/**
	 * Boolean controlling if RFCard selection must be shown
	 */
	@SecondaryState
	final BooleanField rfCardSelectionRequired = new BooleanField(false);
}
