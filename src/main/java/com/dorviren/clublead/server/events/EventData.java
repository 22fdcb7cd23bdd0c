/*
 * Base payload for a triggered event, tied to the person who receives it and stamped with the
 * server time at construction. The receiver drives the default scope and session id, so both need
 * a non-null receiver even though the constructor and its log line accept null. toTemplateData
 * builds the node tree that templates read, and subclasses can extend it. The cancel flag, caller
 * key and external correlation data are mutable, but only the correlation data reaches the
 * template output.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.Monitored;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class EventData implements Formattable, Serializable {
	
	private static final Logger log = LoggerFactory.getLogger(EventData.class);
	private static final long serialVersionUID = -4291199354555157843L;

	private final PersonTO receiver;
	private final long eventTime;
	@Deprecated
	private FederatedIntegerKey callerKey;
	private boolean cancelMessage = false;

	private String externalCorrelationData;

	

	public EventData(PersonTO receiver) {
		this.receiver = receiver;
		// The time is taken once here, so it records when the data was built, not when the event
		// is later processed.
		eventTime = ServerTimeSource.getMillis();
		log.debug("[{}] EventData constructor - Created new EventData for receiver: {}", Monitored.CORRELATION_HEADER, (receiver != null ? receiver.getFullName() : "null"));
	}

	public boolean isCancelMessage() {
		return cancelMessage;
	}

	public final void setCancelMessage(boolean cancelMessage) {
		this.cancelMessage = cancelMessage;
	}

	public final PersonTO getReceiver() {
		return receiver;
	}
	
	public long getEventTime() {
		return eventTime;
	}
	
	/**
	 * Method used to fetch which context in which the event occurred
	 * 
	 * @return scope
	 */
	@Override
	public Scope getScope() {
		// Default scope is the center looked up for the receiver's key. Subclasses that already
		// know their center can override this.
		return ScopeProvider.getGlobal().getCenter(receiver.getPk());
	}

	/**
	 * Method used to fetch who sendt the event
	 * 
	 * @return sender key
	 */
	public FederatedIntegerKey getSenderKey() {
		// Base events report no sender. Callers must handle null unless a subclass overrides this.
		return null;
	}

	public final FederatedIntegerKey getCallerKey() {
		return callerKey;
	}
	
	/**
	 * Package-private, so only code in this package can set the caller key.
	 */
	final void setCallerKey(FederatedIntegerKey callerKey) {
		log.debug("[{}] EventData.setCallerKey - Setting callerKey: {}", Monitored.CORRELATION_HEADER, callerKey);
		this.callerKey = callerKey;
	}
	
	
	public String getExternalCorrelationData() {
		log.debug("[{}] EventData.getExternalCorrelationData - Retrieving externalCorrelationData: {}", Monitored.CORRELATION_HEADER, externalCorrelationData);
		return externalCorrelationData;
	}

	public void setExternalCorrelationData(String externalCorrelationData) {
		log.debug("[{}] EventData.setExternalCorrelationData - Setting externalCorrelationData: {}", Monitored.CORRELATION_HEADER, externalCorrelationData);
		this.externalCorrelationData = externalCorrelationData;
	}

	public String getSessionId() {
		return receiver.getPersonKey().getFormatted();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see dk.talnotia.eclub.templates.Formattable#toTemplateData()
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		data.addNode("receiver", receiver);
		data.addNode("eventTime", eventTime);
		
		// Both null and an empty string leave the node out, so templates then see no
		// externalCorrelationData node at all.
		if (externalCorrelationData != null && !externalCorrelationData.isEmpty()) {
			data.addNode("externalCorrelationData", externalCorrelationData);
			log.debug("[{}] EventData.toTemplateData - Added externalCorrelationData to template data", Monitored.CORRELATION_HEADER);
		}
		
		return data;
	}
	
	@Override
	public String toString() {
		return this.getClass().getSimpleName();
	}

	
}
