/*
 * Lets a controller be told to fetch its data again.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

public interface Reloadable
{
	/**
	 * Reload data
	 */
	void reload();
}
