/*
 * Plugin descriptor base whose subclasses report whether their hook is event-driven or
 * web-triggered.
 */
package com.dorviren.clublead.server.hook;

import dk.talnotia.eclub.util.ClubLeadPlugin;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;

public abstract class IntegrationHookDescriptor<I extends ClubLeadPlugin> extends ClubLeadPluginDescriptor<I> {

	public abstract IntegrationHookType getType();

}
