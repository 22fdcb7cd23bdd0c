/*
 * Template data for a clip-card sanction message, adding the card and the clip count to the base
 * sanction data.
 */
package dk.talnotia.eclub.gl.ic.priv;

import com.dorviren.clublead.server.person.privilege.BaseSanctionMessageData;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.subscription.ClipcardDTO;
import dk.talnotia.eclub.templates.Data;

public class CardClipMessageData extends BaseSanctionMessageData {
    private final ClipcardDTO cardDTO;
    private final int clips;

    public CardClipMessageData(PersonTO receiver, PrivilegeUsageDTO usage, PrivilegeSanctionDTO sanction, int misuses, ClipcardDTO cardDTO, int clips) {
        super(receiver, usage, sanction, misuses);
        this.cardDTO = cardDTO;
        this.clips = clips;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // The card and clips nodes are added after the base class's nodes.
        data.addNode("card", cardDTO);
        data.addNode("clips", clips);
        return data;
    }

    @Override
    public String getSessionId() {
        // The session id is the card key as text, so all messages about one card share a session.
        return cardDTO.getKey().toString();
    }
}
