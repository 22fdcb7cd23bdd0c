/*
 * Message data for a clip-card warning. It adds nothing to the clip data and supplies a sample
 * instance for template tests.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.TestData;

public class CardClipWarningMessageData extends CardClipMessageData {

    public CardClipWarningMessageData(PersonTO receiver, PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction, int misuses, ClipcardDTO cardDTO, int clips) {
        super(receiver, usage, sanction, misuses, cardDTO, clips);
    }

    public static CardClipWarningMessageData getDefaultTestInstance() {
        // The sample uses one misuse and one clip, with the default test receiver, usage, sanction
        // and card.
        return new CardClipWarningMessageData(PersonTO.getDefaultTestInstance(), PrivilegeUsageDTO.getDefaultTestInstance(), PrivilegeSanctionDTO.getDefaultTestInstance(), 1, ClipcardDTO.getDefaultTestInstance(), 1);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] {
            new TestData(CardClipWarningMessageData.getDefaultTestInstance(), "Default test instance", ""),
        };
    }
}
