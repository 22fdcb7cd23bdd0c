/*
 * Holds the values the add-on assignment dialog reads and binds: the subscription and person keys,
 * subscription type, payment agreement to use, the subscription's start, end and billed-until
 * dates, and the subscription product global id. It also holds the add-on start date and campaign
 * code. The fields are package-private and final, so the dialog reads them directly.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AddonAssignmentModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(AddonAssignmentModel.class);

	final FederatedIntegerKeyField subscriptionKey = new FederatedIntegerKeyField();
	final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
	final Field<SubscriptionTypeType> subscriptionType = new Field<SubscriptionTypeType>(SubscriptionTypeType.class);
    final Field<FederatedIntegerSubKey> subscriptionPaymentAgreementKeyToUse = new Field<FederatedIntegerSubKey>(FederatedIntegerSubKey.class);
    final DateField subscriptionStartDate= new DateField();
	/**
	 * The add-on start date; the dialog binds it to its date box and its listener reloads the
	 * selection list.
	 */
	final DateField startDate= new DateField();
	final DateField subscriptionEndDate= new DateField();
    final DateField subscriptionBilledUntilDate= new DateField();
    final StringField subscriptionProductGlobalId= new StringField();

	final StringField campaignCode = new StringField();

}
