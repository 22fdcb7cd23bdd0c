package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.hardware.device.Device;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.person.EntityIdentifierDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the member card.
 * 
 */
public final class MemberCardModel extends BaseModel {

	/**
	 * Holds the member card view state. Fields are package-private and final: the dialog and
	 * controller in this package change only their values. cardId, cardType, subCardType and
	 * stopDate are the same kinds of values that MemberCardItemCaller takes.
	 * selectedEntityIdentifier holds either an RFID tag or a magnetic card from entityIdentifiers.
	 */
	private static final Logger log = LoggerFactory.getLogger(MemberCardModel.class);
	
	/**
	 * The entity identifiers.
	 */
	@SecondaryState
	final ListField<EntityIdentifierDTO> entityIdentifiers = new ListField<EntityIdentifierDTO>(EntityIdentifierDTO.class);

	/**
	 * The person key.
	 */
	@SecondaryState
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();

	/**
	 * Should blocked cards be shown.
	 */
	@SecondaryState
	final BooleanField showBlocked = new BooleanField();

	/**
	 * The identifier for the member card.
	 */
	@SecondaryState
	final StringField cardId = new StringField();

	/**
	 * The type of card identifier.
	 */
	@SecondaryState
	final Field<IdentityMethod> cardType = new Field<IdentityMethod>(IdentityMethod.class);

	/**
	 * The sub type of card identifier.
	 */
	@SecondaryState
	final Field<SubIdentityMethod> subCardType = new Field<SubIdentityMethod>(SubIdentityMethod.class);

	/**
	 * The device for reading magnetic card.
	 */
	@SecondaryState
	final Field<Device> device = new Field<Device>(Device.class);

	/**
	 * The selected identifier - RFID tag or Magnetic card.
	 */
	@SecondaryState
	final Field<EntityIdentifierDTO> selectedEntityIdentifier = new Field<EntityIdentifierDTO>(EntityIdentifierDTO.class);

	/**
	 * Supported card types.
	 */
	@SecondaryState
	final ListField<IdentityMethod> cardTypes = new ListField<IdentityMethod>(IdentityMethod.class);

	/**
	 * The stop date.
	 */
	@SecondaryState
	final DateField stopDate = new DateField();
}
