/*
 * Registers the client configuration screen as a main menu app with no license requirement and no
 * multiple instances. Instead, it adds an action security condition for the
 * CLIENT_CONFIGURATION_APP right.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.clients.ClientConfigurationController;
import com.dorviren.clublead.client.main.clients.ClientConfigurationModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

/**
 * Configuration preferences for client.
 * 
 */
public class ClientConfigurationApp extends App<ClientConfigurationModel> {
	
	public ClientConfigurationApp() {
		super(AppName.CLIENT_CONFIGURATION, CustomImageDescriptor.ICON_CLIENTS_GREY, CustomImageDescriptor.ICON_CLIENTS_COLOR, false);
	}
	
	@Override
	public Class<ClientConfigurationModel> getPersistedModelClass() {
		return ClientConfigurationModel.class;
	}
	
	
	@Override
	public ClientConfigurationController createController(Composite parent, ClientConfigurationModel model) {
		return new ClientConfigurationController(parent, model);
	}

	@Override
	public Collection<ICondition> getAdditionalVisibilityConditions() {
		// Returned as a separate entry beside the client profile or-condition, not inside it, so
		// SEE_ALL_APPS does not stand in for it there. Unlike App's SEE_ALL_APPS check, it is
		// built without a center.
		return Collections.singletonList(new ActionSecurityCondition(Actions.CLIENT_CONFIGURATION_APP));
	}
}
