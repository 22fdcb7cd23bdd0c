/*
 * Collects missing-condition messages in the order they are added. The result counts as valid
 * exactly while none have been added, and it is serializable so it can be sent on with its
 * messages.
 */
package com.dorviren.clublead.server.actions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The result of validating the configuration of an action or event: valid unless a condition is missing.
 */
public class ConfigurationValidationResult implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;


	public ConfigurationValidationResult()
	{
	}

	private final List<String> errors = new ArrayList<>();

	/**
	 * Records a condition the configuration misses, as a text to show.
	 */
	public void addMissingCondition(String message)
	{
		errors.add(message);
	}

	public List<String> getErrors()
	{
		// A read-only view: callers cannot add through it, yet it shows messages added later.
		return Collections.unmodifiableList(errors);
	}

	public boolean isValid()
	{
		return errors.isEmpty();
	}
}
