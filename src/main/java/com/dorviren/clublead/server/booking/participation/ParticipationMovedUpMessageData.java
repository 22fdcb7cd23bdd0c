/*
 * Message data for telling a payer that a participation moved up a list. The constructor hands the
 * participation from the template data to the base class, so a null templateData fails at
 * construction. The same template data is later merged into the base template data, and it is also
 * used to resolve the scope as the center that owns the participation's booking. The
 * participationKey is optional and is only stored so callers can read it back through
 * getParticipationKey.
 */
package com.dorviren.clublead.server.booking.participation;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

public class ParticipationMovedUpMessageData extends BaseParticipationOrderingMessageData {

    private ParticipationTemplateData templateData;
    private FederatedIntegerKey participationKey;

    public ParticipationMovedUpMessageData(
                                           PersonTO payer,
                                           ParticipationTemplateData templateData) {
        // Delegating with a null key means getParticipationKey returns null for objects made
        // through this constructor.
        this(payer, templateData, null);
    }

    public ParticipationMovedUpMessageData(
                                           PersonTO payer,
                                           ParticipationTemplateData templateData,
                                           FederatedIntegerKey participationKey) {
        super(payer, templateData.getParticipation());

        this.templateData = templateData;
        this.participationKey = participationKey;
    }

    @Override
    public Scope getScope() {
        return ScopeProvider.getGlobal().getCenter(templateData.getParticipation().getBookingKey());
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();

        data.merge(templateData);

        return data;
    }

    public FederatedIntegerKey getParticipationKey() {
        return participationKey;
    }

    public ParticipationTemplateData getTemplateData() {
        return templateData;
    }

    @Override
    public String toString() {
        // The output lists only templateData; participationKey is not included.
        return MoreObjects.toStringHelper(this)
                .add("templateData", templateData)
                .toString();
    }

    public static ParticipationMovedUpMessageData getTestInstance() {
        return new ParticipationMovedUpMessageData(PersonTO.getDefaultTestInstance(),
                ParticipationTemplateData.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getTestInstance(), "Default", "")
        };
    }
}
