/*
 * Holds the state of the send-message dialog as observable fields. Subject and details are bound
 * to the dialog's text inputs; the delivery-detail list and its selection drive the channel combo.
 * The employee email and the staff-address flag decide whether the work-email checkbox is created.
 * The dialog stores the maximum SMS length here when sizing the details text; all fields except
 * subject and details carry @SecondaryState.
 */
package dk.talnotia.eclub.person.messaging;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SendMessageModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(SendMessageModel.class);

	@SecondaryState
	final StringField employeeEmail = new StringField();
	@SecondaryState
	final StringField employeeTitle = new StringField();
	final StringField subject = new StringField();
	final StringField details = new StringField();

	/**
	 * Set by the dialog during layout to record whether the work-email checkbox was created.
	 */
	@SecondaryState
	final BooleanField workEmailEnabled = new BooleanField();
	@SecondaryState
	final BooleanField useWorkEmail = new BooleanField();

	@SecondaryState
	final CollectionField<MessageDeliveryDetails> possibileDeliveryDetails = new CollectionField<MessageDeliveryDetails>();
	@SecondaryState
	final Field<MessageDeliveryDetails> selectedDeliveryDetail = new Field<MessageDeliveryDetails>(MessageDeliveryDetails.class);
	/**
	 * Filled from the system configuration by the dialog; a negative value turns off the SMS cap
	 * and count.
	 */
	@SecondaryState
	final IntegerField maxSmsLength = new IntegerField();
	
	@SecondaryState
	final BooleanField useStaffEmailAddressAsSender = new BooleanField();
}
