/*
 * Event payload for one check-in, sent to a receiver person and scoped to the center where it
 * happened. The payload holds the check-in id, result, time, whether a card was used and the
 * identity method, and adds them to the superclass's template data. The center serves as both the
 * event scope and the session id.
 */
package com.dorviren.clublead.server.checkin;

import com.dorviren.clublead.server.events.EventData;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Date;

public class CheckInEventData extends EventData {

    private final CenterInfo       center;
    private final Timestamp        checkinTime;
    private final CheckInResult    result;
    private final Integer          checkInID;
    private final boolean          cardCheckIn;
    private final IdentityMethod   identityMethod;

    public CheckInEventData(Integer checkInID, PersonTO receiver, CheckInResult result, CenterInfo center,
            Timestamp checkinTime, boolean cardCheckIn,
            IdentityMethod identityMethod)
    {
        super(receiver);
        this.checkInID = checkInID;
        this.result = result;
        this.center = center;
        this.checkinTime = checkinTime;
        this.cardCheckIn = cardCheckIn;
        this.identityMethod = identityMethod;
    }

    public CheckInResult getResult() {
        return result;
    }

    @Override
    public Scope getScope() {
        // Returns the center itself as the scope, so events are scoped per center.
        return center;
    }

    public Timestamp getCheckinTime() {
        return checkinTime;
    }

    @Override
    public Data toTemplateData() {
        // Starts from the superclass's nodes and appends check-in fields, so the receiver data
        // stays in the output.
        Data data = super.toTemplateData();
        data.addNode("checkInID", checkInID);
        data.addNode("center", CenterAttributesProvider.expand(center));
        // Uses the result's external name, not its id; result must be non-null here.
        data.addNode("result", result.getExternalName());
        // Written as a millisecond count rather than a formatted date.
        data.addNode("checkinTime", checkinTime.toMillis());
        data.addNode("cardCheckIn", cardCheckIn);
        data.addNode("identityMethod", identityMethod);
        return data;
    }

    @Override
    public String getSessionId() {
        // Center must be non-null here, since its full id is the session id.
        return center.getFullId();
    }

    public static CheckInEventData getDefaultTestInstance() {
        // Takes the current time on each call, so two default instances differ in their check-in
        // time.
        return new CheckInEventData(123456, PersonTO.getDefaultTestInstance(), CheckInResult.ACCESS_GRANTED,
                TestDataConstants.CENTER,
                new Timestamp(new Date().getTime()), true, IdentityMethod.BARCODE);
    }

    /**
     * Holds a single test case labelled "Default".
     */
    public static TestData[] getTestDataInstances() {
        return new TestData[] {
                new TestData(getDefaultTestInstance(), "Default")
        };
    }

}
