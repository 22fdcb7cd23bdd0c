/*
 * Immutable, serializable record of a new price for a subscription type from a given date, exposed
 * to templates through toTemplateData. Static helpers build a default instance from
 * TestDataConstants and wrap it as the single TestData sample.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

public class SubscriptionPriceChangeDTO implements Serializable, Formattable{

	private static final long serialVersionUID = 8814680863498035809L;
	private final String subscriptionTypeName;
	private final SimpleDate date;
	private final BigDecimal newPrice;
	
	public SubscriptionPriceChangeDTO (String subscriptionTypeName, SimpleDate date, BigDecimal newPrice) {
		this.subscriptionTypeName = subscriptionTypeName;
		this.date = date;
		this.newPrice = newPrice;
	}

	public final String getSubscriptionTypeName(){
		return subscriptionTypeName;
	}

	public SimpleDate getDate(){
		return date;
	}

	public final BigDecimal getNewPrice(){
		return newPrice;
	}
	
	@Override
	public Data toTemplateData() {
		// Templates refer to these node names; the date is published under "logDate", not "date".
		return new Data().addNode("subscriptionTypeName", getSubscriptionTypeName()).addNode("logDate", getDate()).addNode("newPrice", getNewPrice());
	}
	
	public static SubscriptionPriceChangeDTO getDefaultTestInstance(){
		// The type name is the fixed text "Test Subscription"; the date and amount come from
		// TestDataConstants.
		SubscriptionPriceChangeDTO dto = new SubscriptionPriceChangeDTO("Test Subscription", TestDataConstants.START_DATE,  TestDataConstants.AMOUNT);
			return dto; 
	}
	
	public static TestData[] getTestDataInstances(){
		// Returns exactly one TestData, labelled as the default instance, with an empty third
		// argument.
		return new TestData[]{ new TestData(getDefaultTestInstance(), "Default test instance", "")};
	}
	
	@Override
	public String toString() {
		return "SubscriptionPriceChangeDTO [subscriptionTypeName=" + subscriptionTypeName + ", date=" + date + ", newPrice=" + newPrice + "]";
	}
}
