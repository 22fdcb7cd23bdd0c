/*
 * Wraps a privilege usage, its sanction and a misuse count as event data addressed to one person.
 * The message scope is the center of the usage's target, and the template data adds these three
 * values as nodes on top of the base event nodes.
 */
package com.dorviren.clublead.server.person.privilege;

import com.dorviren.clublead.server.events.EventData;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;

public abstract class BaseSanctionMessageData extends EventData {
	private final PrivilegeUsageDTO usage;
    private final PrivilegeSanctionDTO sanction;
    private final int misuses;
    
	public BaseSanctionMessageData(PersonTO receiver, PrivilegeUsageDTO usage,
            PrivilegeSanctionDTO sanction, int misuses) {
        super(receiver);
        this.usage = usage;
        this.sanction = sanction;
        this.misuses = misuses;
    }

    @Override
    public Scope getScope() {
        // Scope comes from the usage, not from the receiver, so a non-null usage with a target is
        // required.
        return usage.getTarget().getCenter();
    }

    @Override
    public Data toTemplateData() {
        // Starts from the base event data so receiver nodes stay present, then adds "usage",
        // "sanction" and "misuses" under those keys.
        Data data = super.toTemplateData();
        data.addNode("usage", usage);
        data.addNode("sanction", sanction);
        data.addNode("misuses", misuses);
        return data;
    }

}
