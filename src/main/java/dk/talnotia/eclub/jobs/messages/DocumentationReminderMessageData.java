/*
 * Gathers what a documentation reminder message needs: the receiver, the expiry date, the home
 * center and two company agreement strings. toTemplateData exposes them as template nodes, with
 * the company strings nested under "extraData". Unlike the expired-documentation message, it
 * carries no last reminder date and no price changes. A default instance dated relative to today
 * backs the template test.
 */
package dk.talnotia.eclub.jobs.messages;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.TimeZone;

public final class DocumentationReminderMessageData extends EventData {

    private final SimpleDate expireDate;

    private final CenterInfo homeCenter;

    private final String companyName;
    private final String companyAgreementName;

    public DocumentationReminderMessageData(PersonTO receiver, SimpleDate expireDate, CenterInfo homeCenter, String companyName, String companyAgreementName) {
        super(receiver);
        this.expireDate = expireDate;
        this.homeCenter = homeCenter;
        this.companyName = companyName;
        this.companyAgreementName = companyAgreementName;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("person", getReceiver());
        data.addNode("expireDate", expireDate);
        // The home center is expanded into its attributes before it is added, the same way as for
        // the expired-documentation message.
        data.addNode("homeCenter", CenterAttributesProvider.expand(homeCenter));
        // Grouping the company strings in a separate Data node lets templates read them as
        // extraData.companyName and extraData.companyAgreementName.
        Data extraData = new Data();
        extraData.addNode("companyName", companyName);
        extraData.addNode("companyAgreementName", companyAgreementName);
        data.addNode("extraData", extraData);
        return data;
    }

    public static DocumentationReminderMessageData getDefaultTestInstance() {
        // Expiry is set to the day before today in the default time zone, so the sample date moves
        // with each run.
        return new DocumentationReminderMessageData(
                PersonTO.getDefaultTestInstance(),
                SimpleDate.getToday(TimeZone.getDefault()).getPrevious(TimeUnit.DAY),
                TestDataConstants.CENTER,
                "Example Company",
                "Firmaaftale 1");
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }
}
