/*
 * Carries the data for a message telling a payer that a participation was moved to another time.
 * It keeps the participation's template data together with the interval the participation had
 * before the move. toTemplateData starts from the base event data, merges in that template data
 * and adds the old start and stop, so a message template can show both the old and the current
 * time. The scope and the session id are both read from the participation inside the template
 * data, so templateData must be non-null before either is asked for.
 */
package com.dorviren.clublead.server.booking.participation;

import com.dorviren.clublead.server.events.EventData;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;

public final class ParticipationMoveMessageData extends EventData {
    private final ParticipationTemplateData templateData;
    private final TimeInterval oldTimeInterval;
    /**
     * Not final and may be null: the three-argument constructor passes null here, and
     * getParticipationKey then returns null.
     */
    private FederatedIntegerKey participationKey;

    public ParticipationMoveMessageData(
            PersonTO payer,
            ParticipationTemplateData templateData,
            TimeInterval oldTimeInterval) {
        this(payer, templateData, oldTimeInterval, null);
    }

    public ParticipationMoveMessageData(
            PersonTO payer,
            ParticipationTemplateData templateData,
            TimeInterval oldTimeInterval,
            FederatedIntegerKey participationKey) {
        super(payer);

        this.templateData = templateData;
        this.oldTimeInterval = oldTimeInterval;
        this.participationKey = participationKey;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();

        data.merge(templateData);
        // Both old times are built with the center taken from the participation id, so they belong
        // to the same center as the participation.
        data.addNode("oldStart", new SimpleDateTime(oldTimeInterval.getStart(), templateData.getParticipation().getParticipationId().getCenter()));
        data.addNode("oldStop", new SimpleDateTime(oldTimeInterval.getStop(), templateData.getParticipation().getParticipationId().getCenter()));

        return data;
    }

    /**
     * The scope is the center that owns the participation's booking, looked up through the global
     * scope provider.
     */
    @Override
    public Scope getScope() {
        return ScopeProvider.getGlobal().getCenter(templateData.getParticipation().getBookingKey());
    }

    public FederatedIntegerKey getParticipationKey() {
        return participationKey;
    }

    public ParticipationTemplateData getTemplateData() {
        return templateData;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("templateData", templateData)
                .add("oldTimeInterval", oldTimeInterval)
                .add("participationKey", participationKey)
                .toString();
    }

    /**
     * Uses the key of the participation inside the template data, not the participationKey field,
     * so it yields a value even when that field is null.
     */
    @Override
    public String getSessionId() {
        return templateData.getParticipation()
                .getParticipationKey()
                .format();
    }

    /**
     * Built with the three-argument constructor, so the test instance's participationKey is null.
     */
    public static ParticipationMoveMessageData getDefaultTestInstance() {
        return new ParticipationMoveMessageData(
                PersonTO.getDefaultTestInstance(),
                ParticipationTemplateData.getDefaultTestInstance(),
                TestDataConstants.TIME_INTERVAL
        );
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default")
        };
    }
}
