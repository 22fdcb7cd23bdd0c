/*
 * Carries the template data for an attend that failed, adding the failure reason on top of what
 * AttendEventData supplies for the receiver, center and resource.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.base.usage.AttendFailureReason;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;

public class FailedAttendEventData extends AttendEventData {

    private final AttendFailureReason attendFailureReason;

    public FailedAttendEventData(PersonTO receiver, CenterInfo center, ResourceDTO resource,
                                 AttendFailureReason attendFailureReason) {
        super(receiver, center, resource);
        // A null reason is rejected here with a NullPointerException, so toTemplateData can use it
        // without checking.
        Preconditions.checkNotNull(attendFailureReason);
        this.attendFailureReason = attendFailureReason;
    }

    @Override
    public Data toTemplateData() {
        Data data = super.toTemplateData();
        // Adds the reason twice: once as localized text and once, under a separate node, as its
        // external id code.
        data.addLocalizable("FailedAttendReason", attendFailureReason);
        data.addNode("FailedAttendReasonCode", attendFailureReason.externalID());
        return data;
    }

    /**
     * Builds a sample for template tests using fixed test person, center and resource values and
     * the NO_PRIVILEGES_WITH_MEMBERSHIP reason.
     */
    public static FailedAttendEventData getDefaultTestInstance() {
        return new FailedAttendEventData(
                PersonTO.getDefaultTestInstance(), TestDataConstants.CENTER, ResourceDTO.getDefaultTestInstance(),
                AttendFailureReason.NO_PRIVILEGES_WITH_MEMBERSHIP);
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[]{
                new TestData(getDefaultTestInstance(), "Default")
        };
    }

    public AttendFailureReason getAttendFailureReason() {
        return attendFailureReason;
    }
}
