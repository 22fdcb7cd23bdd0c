/*
 * Holds the data behind an attendance-ticket template: the attend key, customer, start time,
 * resource and privilege usage. toTemplateData resolves the center from the key and formats the
 * start time for that center. Static factories supply a default instance for template testing.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.base.usage.AccessResultTemplateData;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;

public class AttendTemplateData implements Serializable, Formattable, AccessResultTemplateData {
    private final FederatedIntegerKey key;
    private final SimplePersonDTO customer;
    private final long startTime;
    private final ResourceDTO resource;
    /**
     * Also serves as the privilege usage that AccessResultTemplateData exposes.
     */
    private final PrivilegeUsageDTO privilegeUsage;

    public AttendTemplateData(FederatedIntegerKey key, SimplePersonDTO customer, long startTime, ResourceDTO resource,
            PrivilegeUsageDTO privilegeUsage) {
        this.key = key;
        this.customer = customer;
        this.startTime = startTime;
        this.resource = resource;
        this.privilegeUsage = privilegeUsage;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public SimplePersonDTO getCustomer() {
        return customer;
    }

    public long getStartTime() {
        return startTime;
    }

    public ResourceDTO getResource() {
        return resource;
    }

    @Override
    public PrivilegeUsageDTO getPrivilegeUsage() {
        return privilegeUsage;
    }

    @Override
    public TemplateType getTemplateType() {
        // Ties this data to the attendance-ticket template type.
        return TemplateType.ATTENDANCE_TICKET;
    }

    @Override
    public Data toTemplateData() {
        // A new Data is built on each call, so repeated calls share no nodes.
        Data d = new Data();
        // The center is looked up from the attend key, so only the key is needed to place the
        // ticket.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(key);
        d.addNode("center", CenterAttributesProvider.expand(center));
        d.addNode("customer", customer);
        d.addNode("resource", resource);
        // The start time is wrapped with the key's center so that it is formatted for that center.
        SimpleDateTime time = new SimpleDateTime(startTime, key.getCenter());
        d.addNode("time", time);
        d.addNode("privilegeUsage", privilegeUsage);
        return d;
    }

    public static AttendTemplateData getDefaultTestInstance() {
        // The default test instance uses the participation-id constant as its attend key.
        return new AttendTemplateData(TestDataConstants.PARTICIPATION_ID, SimplePersonDTO.getDefaultTestInstance(),
                TestDataConstants.START_TIME.getTime(), ResourceDTO.getDefaultTestInstance(),
                PrivilegeUsageDTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        // Supplies a single default test case for template previews.
        return new TestData[] {new TestData(getDefaultTestInstance(), "Default test instance", "")};
    }

}
