/*
 * Gathers what a message about expired documentation needs: the receiver, the expiry and last
 * reminder dates, the home center, a collection of subscription price changes and two company
 * agreement strings. toTemplateData turns these into template nodes and nests the two company
 * strings under "extraData". The static methods build a default instance with dates relative to
 * today, used for template tests.
 */
package dk.talnotia.eclub.jobs.messages;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ChangeSubscriptionPriceDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.Collections;
import java.util.TimeZone;

public final class DocumentationExpiredMessageData extends EventData {

    private final SimpleDate expireDate;

    private final SimpleDate lastReminderDate;

    private final CenterInfo homeCenter;

    /**
     * May hold any number of price changes; each one becomes its own template node.
     */
    private final Collection<ChangeSubscriptionPriceDTO> priceChanges;

    private final String companyName;
    private final String companyAgreementName;

    public DocumentationExpiredMessageData(PersonTO receiver, SimpleDate expireDate, SimpleDate lastReminderDate, CenterInfo homeCenter, Collection<ChangeSubscriptionPriceDTO> priceChanges, String companyName, String companyAgreementName) {
        super(receiver);
        this.expireDate = expireDate;
        this.homeCenter = homeCenter;
        this.lastReminderDate = lastReminderDate;
        this.priceChanges = priceChanges;
        this.companyName = companyName;
        this.companyAgreementName = companyAgreementName;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("person", getReceiver());
        data.addNode("expireDate", expireDate);
        // The center is expanded into its attributes through CenterAttributesProvider before it is
        // added, so templates see the expanded form and not the raw CenterInfo.
        data.addNode("homeCenter", CenterAttributesProvider.expand(homeCenter));
        data.addNode("lastReminderDate", lastReminderDate);
        // addNodes adds each price change as a separate "priceChange" node instead of adding one
        // node for the whole collection; an empty collection adds none.
        data.addNodes("priceChange", priceChanges);

        // The company strings go into their own Data object, which is then added as a single node,
        // so templates reach them as extraData.companyName and extraData.companyAgreementName.
        Data extraData = new Data();
        extraData.addNode("companyName", companyName);
        extraData.addNode("companyAgreementName", companyAgreementName);
        data.addNode("extraData", extraData);

        return data;
    }

    public static DocumentationExpiredMessageData getDefaultTestInstance() {
        // Dates are taken from today in the default time zone. Expiry is yesterday and the last
        // reminder one month earlier, so the sample always reads as recently expired whenever the
        // test runs.
        return new DocumentationExpiredMessageData(
                PersonTO.getDefaultTestInstance(),
                SimpleDate.getToday(TimeZone.getDefault()).getPrevious(TimeUnit.DAY),
                SimpleDate.getToday(TimeZone.getDefault()).getPrevious(TimeUnit.MONTH),
                TestDataConstants.CENTER,
                Collections.singleton(ChangeSubscriptionPriceDTO.getDefaultTestInstance()),
                "Example Company",
                "Firmaaftale 1");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }

}
