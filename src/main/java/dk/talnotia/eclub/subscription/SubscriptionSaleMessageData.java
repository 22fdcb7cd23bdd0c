/*
 * Event data for a subscription sale, built from SubscriptionSaleEventData, whose person is handed
 * to EventData. toTemplateData starts from the base class's template data and merges the sale data
 * into it. The static helpers provide a default test instance, wrapped in a one-element TestData
 * array.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.events.SubscriptionSaleEventData;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class SubscriptionSaleMessageData extends EventData {

	private static final long serialVersionUID = 5468053282391927123L;
	private final SubscriptionSaleEventData templateData;

	public SubscriptionSaleMessageData(SubscriptionSaleEventData templateData) {
		// templateData must be non-null, since getPerson() is called on it before the field is
		// assigned.
		super(templateData.getPerson());
		this.templateData = templateData;
	}

	@Override
	public Data toTemplateData() {
		Data data = super.toTemplateData();
		// The merge happens after the base data is built, so the sale fields are added to the
		// person data the superclass supplies.
		data.merge(templateData);
		return data;
	}

	public static SubscriptionSaleMessageData getDefaultTestInstance() {
		return new SubscriptionSaleMessageData(SubscriptionSaleEventData.getDefaultTestInstance());
	}

    public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", "") };
    }

}
