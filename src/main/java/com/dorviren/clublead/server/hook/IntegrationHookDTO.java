package com.dorviren.clublead.server.hook;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.io.Serializable;

/**
 * An integration hook is a configuration aspect that defines access to a third
 * party integration.
 */
public class IntegrationHookDTO implements Serializable {
	/**
	 * Changing this value makes instances serialized earlier unreadable on deserialization.
	 */
	private static final long serialVersionUID = 7324125147369L;
	
	/**
	 * The unique identifier for the integration hook instance.
	 */
	private final IntegrationHookId id;

	/**
	 * The identifier for the scope at which this integration hook was defined.
	 */
	private final ScopeKey scopeKey;

	/**
	 * The human-readable name of the integration hook.
	 */
	private final String name;

	/**
	 * The hook type.
	 */
	private final IntegrationHook hook;

	/**
	 * The integration hook configuration.
	 */
	private PropertyConfiguration config;

	/**
	 * Arguments are stored as passed. Only config can change later; id, scope, name and hook type
	 * stay fixed for the life of the object.
	 */
	public IntegrationHookDTO(final IntegrationHookId id, final ScopeKey scopeKey, final String name, final IntegrationHook hook, final PropertyConfiguration config) {
		this.id = id;
		this.scopeKey = scopeKey;
		this.name = name;
		this.hook = hook;
		this.config = config;
	}

	public IntegrationHookId getId() {
		return id;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public String getName() {
		return name;
	}

	public IntegrationHook getHook() {
		return hook;
	}

	public PropertyConfiguration getConfig() {
		return config;
	}

	/**
	 * Replaces the whole configuration on this instance.
	 */
	public void setConfig(PropertyConfiguration config) {
		this.config = config;
	}
}
