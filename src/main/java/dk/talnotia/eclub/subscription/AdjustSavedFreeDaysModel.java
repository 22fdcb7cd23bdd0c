package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

/**
 * Model for the {@link AdjustSavedFreeDaysDialog}.
 */
public class AdjustSavedFreeDaysModel extends BaseModel {
	/**
	 * Subscription to adjust freeday for
	 */
	final Field<SubscriptionDTO> subscription = new Field<SubscriptionDTO>(SubscriptionDTO.class);
	
	/**
	 * Subscription change status
	 */
	final BooleanField subscriptionChanged = new BooleanField(false);

	/**
	 * New saved free days 
	 */
	final IntegerField savedFreeDays = new IntegerField();

	/**
	 * New saved free months
	 */
	final IntegerField savedFreeMonths = new IntegerField();

	/**
	 * The edit fields start from the subscription's current saved days and months, so the dialog
	 * opens with them. The subscription must not be null. subscriptionChanged starts false.
	 */
	public AdjustSavedFreeDaysModel(SubscriptionDTO subscription) {
		this.subscription.set(subscription);
		this.savedFreeDays.set(subscription.getSavedFreeDays());
		this.savedFreeMonths.set(subscription.getSavedFreeMonths());
	}

}
