/*
 * Keeps the last fetched log text and announces each store through a PropertyChangeSupport, so
 * views bound to the "log" property redraw even when a refetch returns the same text.
 */
package com.dorviren.clublead.client.configure;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The log text of a client, as last fetched. Listeners of the "log" property hear of each new
 * text.
 */
public class ClientLogModel
{
	/**
	 * Built with this model as the source, so listeners receive events whose source is the model.
	 */
	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	private String log;

	public String getLog()
	{
		return log;
	}

	/**
	 * Stores the text and tells the "log" listeners, also when the text is unchanged.
	 */
	public void setLog(String log)
	{
		// The old text is read before it is overwritten so the event can still carry it when the
		// text differs.
		String oldLog = this.log;
		this.log = log;
		// null as the old value makes every set reach the listeners
		changeSupport.firePropertyChange("log", oldLog != null && oldLog.equals(log) ? null : oldLog, log);
	}

	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
	{
		changeSupport.addPropertyChangeListener(propertyName, listener);
	}
}
