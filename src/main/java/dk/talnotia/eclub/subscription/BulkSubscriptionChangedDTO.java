/*
 * Event payload for a bulk subscription change notification. It carries the old and new
 * subscriptions, the change request, customer, payer, employee name and advance notice.
 * toTemplateData maps these to named template nodes. getSessionId keys the event by the old
 * subscription, and the static factories assemble a sample instance from each component's default
 * test instance for template testing.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.ar.AdvanceNoticeDTO;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;

/**
 * Data object to send required data when going to send notification about Bulk
 * subscription change.
 */
public class BulkSubscriptionChangedDTO extends EventData {

	
    private final SubscriptionDTO oldSubscription;
    private final SubscriptionDTO newSubscription;
    private final CreateSubscriptionPriceDTO changeDTO;
    private final PersonTO personTO;
    private final String employeeName;
    private final PersonTO payerTO;
    private final AdvanceNoticeDTO advanceNoticeDTO;

    public BulkSubscriptionChangedDTO(final PersonTO personTO,
            final SubscriptionDTO oldSubscription,
            final CreateSubscriptionPriceDTO changeDTO,
            final String employeeName,
            final PersonTO payer,
            final AdvanceNoticeDTO advanceNoticeDTO,
            final SubscriptionDTO newSubscription) {
        // The person is passed to EventData and also kept here, because toTemplateData reads it.
        super(personTO);
        this.personTO = personTO;
        this.oldSubscription = oldSubscription;
        this.changeDTO = changeDTO;
        this.employeeName = employeeName;
        this.payerTO = payer;
        this.advanceNoticeDTO = advanceNoticeDTO;
        this.newSubscription = newSubscription;
    }

    @Override
    public Data toTemplateData() {
        // A null customer change amount gives a newPrice of zero, and logDate is the server date
        // at the time of rendering, not at the time of the change.
        Data data = new Data();
        data.addNode("empName", employeeName);

        // The center comes from the customer's person key through the global scope provider, not
        // from either subscription.
        CenterInfo ownerHomeCenter = ScopeProvider.getGlobal().getCenter(
                personTO.getPersonKey());
        data.addNode("center",
                CenterAttributesProvider.expand(ownerHomeCenter));

        // set old subscription name:
        data.addNode("oldSubscriptionName",
                oldSubscription.getProductGlobalName());

        // set new subscription name:
        data.addNode("newSubscriptionName", changeDTO.getProductGlobalName());

        // set loggedDate:
        data.addNode("logDate", ServerTimeSource.getDate());

        // set new price:
        data.addNode("newPrice",
				changeDTO.getCustomerChangeAmountToPay() != null ?
					changeDTO.getCustomerChangeAmountToPay().getFullAmount()
					:
					new BigDecimal(0));

        // set new startDate:
        data.addNode("newStartDate", changeDTO.getBestPossibleStartDate());

        // set new bindingEndDate:
        data.addNode("newBindingEndDate", changeDTO.getBindingEndDate());
        
        // The full objects are added next to the derived values above, so templates can read
        // fields that have no node of their own.
        data.addNode("customer", this.personTO);
        data.addNode("payer", this.payerTO);
        data.addNode("subscription", this.oldSubscription);
        data.addNode("advanceNotice", this.advanceNoticeDTO);
        data.addNode("newSubscription", this.newSubscription);

        return data;
    }

    @Override
    public String getSessionId() {
        // Requires a non-null old subscription; its key's login name is the session id.
        return oldSubscription.getSubscriptionKey().toLoginName();
    }

    /**
     * Customer and payer share the same default person, and the old and new subscriptions share
     * the same default subscription, so names and keys match in test output.
     */
    public static BulkSubscriptionChangedDTO getDefaultTestInstance() {
        return new BulkSubscriptionChangedDTO(PersonTO.getDefaultTestInstance(),
				SubscriptionDTO.getDefaultTestInstance(),
				CreateSubscriptionPriceDTO.getDefaultTestInstance(),
				"EmployeeNameForTest",
				PersonTO.getDefaultTestInstance(),
                AdvanceNoticeDTO.getDefaultTestInstance(),
				SubscriptionDTO.getDefaultTestInstance()
        );
    }

    /**
     * Returns one TestData entry wrapping the default instance, with an empty third argument.
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[]{new TestData(getDefaultTestInstance(),
                "Default test instance", "")};
    }

}
