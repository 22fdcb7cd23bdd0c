/*
 * Template data for ending a subscription add-on. The add-on and person are fixed at construction,
 * while the centerCopy flag is set afterwards through DualFormattable, so the same instance can be
 * rendered with either flag value.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.person.DualFormattable;

import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.TestData;

import java.io.Serializable;

public class AddonTerminationDTO implements Serializable, DualFormattable {
	private final SubscriptionAddonDTO subscriptionAddon;

	public AddonTerminationDTO(SubscriptionAddonDTO subscriptionAddon, PersonTO person) {
		this.subscriptionAddon = subscriptionAddon;
		this.person = person;
	}
	
	private final PersonTO person;
	/**
	 * Mutable and false by default, so calling setCenterCopy before toTemplateData decides which
	 * value the template sees.
	 */
	private boolean centerCopy;
	
	@Override
	public void setCenterCopy(boolean centerCopy) {
		this.centerCopy = centerCopy;		
	}

	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("addon", subscriptionAddon);
		data.addNode("person", person);
		data.addNode("centerCopy", centerCopy);
		return data;
	}
	
    public static AddonTerminationDTO getDefaultTestInstance() {
    	return new AddonTerminationDTO(SubscriptionAddonDTO.getDefaultTestInstance(), PersonTO.getDefaultTestInstance());
    }

    public static TestData[] getTestDataInstances() {
        return new TestData[] { new TestData(getDefaultTestInstance(), "Default subscription addon termination test data") };
    }
}
