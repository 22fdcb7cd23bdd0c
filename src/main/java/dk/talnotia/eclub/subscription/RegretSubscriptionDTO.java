/*
 * Captures one logged regret of a subscription, together with the center and time it was logged,
 * and exposes it to templates through toTemplateData. The creation date and customer name are read
 * through the wrapped SubscriptionDTO. Static factories supply a fixed instance for template test
 * data.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Date;

/**
 * Class describing a regret having been logged.
 */
public class RegretSubscriptionDTO implements Serializable, Formattable {

    private static final long serialVersionUID = 725281493068139610L;

    private final SubscriptionDTO subscription;
    
    /**
     * Holds the center passed to the constructor as logCenter.
     */
    private final CenterInfo terminationCenter;
    
    private final Date logDate;

    /**
     * RegretSubscriptionDTO constructor.
     * 
     * @param subscription
     *            SubscriptionDTO
     * @param logCenter
     *            the center where the regret was logged
     * @param logDate
     *            time when the regret was logged
     */
    public RegretSubscriptionDTO(final SubscriptionDTO subscription,
    		final CenterInfo logCenter, final Date logDate) {

        this.subscription = subscription;
        this.terminationCenter = logCenter;
        this.logDate = logDate;
    }

    public SubscriptionDTO getSubscriptionDTO() {
    	return subscription;
    }

    public SimpleDate getCreationDate() {
    	return subscription.getCreationDate();
    }

    public String getCustomerName() {
    	return subscription.getOwnerFullName();
    }

    public String getSummaryMessage() {
		// Builds two lines separated by a newline: the end date first, then the billed-until date.
		// String concatenation prints a null date as the text null.
		StringBuffer buf = new StringBuffer("Last training day: " + subscription.getEndDate());
		buf.append("\nLast payment: " + subscription.getBilledUntilDate());

		return buf.toString();
	}

	@Override
	public Data toTemplateData() {
		Data term = new Data();

		term.addNode("subscription", this.subscription);
		// The center is expanded into its attribute form before being added, while the
		// subscription and the log date are added as the objects themselves.
		term.addNode("center", CenterAttributesProvider.expand(terminationCenter));
		term.addNode("logDate", this.logDate);

		return term;
	}

	public static RegretSubscriptionDTO getDefaultTestInstance() {
		// Uses the fixed test center as the log center and TestDataConstants.END_TIME as the log
		// time.
		RegretSubscriptionDTO regretSubscriptionDTO = new RegretSubscriptionDTO(SubscriptionDTO
				.getDefaultTestInstance(), TestDataConstants.CENTER, TestDataConstants.END_TIME);

		return regretSubscriptionDTO;
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[] { new TestData(getDefaultTestInstance(), "Default test instance", ""), };
	}

}
