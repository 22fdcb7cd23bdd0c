/*
 * Message data for telling a payer that a participation moved down a list. It takes the template
 * data built by the base class and adds the participation DTO that the base class holds, under the
 * node "participation".
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class ParticipationMovedDownMessageData extends BaseParticipationOrderingMessageData {
    public ParticipationMovedDownMessageData(
            final PersonTO payer,
            final ParticipationDTO participationDTO) {
        super(payer, participationDTO);
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();

        data.addNode("participation", getParticipationDTO());

        return data;
    }

    public static ParticipationMovedDownMessageData getTestInstance() {
        return new ParticipationMovedDownMessageData(PersonTO.getDefaultTestInstance(),
                ParticipationDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getTestInstance(), "Default", "")
        };
    }
}
