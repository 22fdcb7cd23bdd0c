/*
 * Describes a privilege whose type is always PrivilegeType.BOOKING and which refers to a group by
 * name. toTemplateData emits two nodes: "type", holding that type's external name, and "ref",
 * holding the group name.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.privilege.PrivilegeType;

import dk.talnotia.eclub.templates.Data;

public class AccessPrivilegeDescriptor implements PrivilegeDescriptor {

    private final String groupName;

    public AccessPrivilegeDescriptor(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public PrivilegeType getType() {
        return PrivilegeType.BOOKING;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("type", getType().getExternalName());
        data.addNode("ref", groupName);
        return data;
    }

    /**
     * Builds a fixed sample instance using the group name "access privilege".
     */
    public static AccessPrivilegeDescriptor getDefaultTestInstance() {
        return new AccessPrivilegeDescriptor("access privilege");
    }

}
