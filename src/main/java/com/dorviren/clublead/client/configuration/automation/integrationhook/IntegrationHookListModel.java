/*
 * Holds the state shared by the hook list controller and its view: the chosen scope, the
 * include-inactive flag (false at first), the loaded hooks and the single selected hook. The view
 * binds these fields to its widgets, and the controller listens on scope and the flag to reload
 * hooks.
 */
package com.dorviren.clublead.client.configuration.automation.integrationhook;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.hook.IntegrationHookListItemDTO;

import org.apache.log4j.Logger;

/**
 * Model for the list of integration hooks.
 */
public final class IntegrationHookListModel extends BaseModel
{
	/** Logger */
	private static final Logger					LOG				= Logger.getLogger(IntegrationHookListModel.class);

	final BooleanField							includeInactive	= new BooleanField(false);
	final CollectionField<IntegrationHookListItemDTO>	hooks			= new CollectionField<>();
	/**
	 * Null means no selection, which disables the edit, activate, inactivate and delete actions in
	 * the view.
	 */
	final Field<IntegrationHookListItemDTO>				selectedHook	= new Field<>(IntegrationHookListItemDTO.class);
	final ScopeField							scope			= new ScopeField();
}
