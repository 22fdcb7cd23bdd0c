/*
 * Replaces an event's data with a snapshot that holds only the already rendered template data, the
 * scope key, the session id and a receiver cut down to its primary key. marshalEvent builds a new
 * Event with the original type, reference, source and attachments, and swaps in this data while
 * carrying over the caller key and the cancel flag. The scope is looked up again from its key
 * through the global scope provider each time it is read.
 */
package com.dorviren.clublead.server.events;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.EventType;

import java.util.List;

/**
 * Marshalling works until scope level. Deep marshalling of TO's is not supported.
 * 
 */
public final class MarshalledTemplateDataEventData extends EventData 
{

  private static final long serialVersionUID = 1L;
  
  private final ScopeKey scope;
  private final Data templateData;
  private final String sessionId;
  
  public MarshalledTemplateDataEventData(PersonTO receiver, Data templateData, ScopeKey scope, String sessionId)
  {
    // Only the receiver's primary key is kept, and a null receiver stays null.
    super(receiver != null ? new PersonTO(receiver.getPk()) : null);
    this.templateData = templateData;
    this.scope = scope;
    this.sessionId = sessionId;
  }
  
  public static <T> Event<T> marshalEvent(Event<T> originalEvent)
  {
    EventType<T> originalType = originalEvent.getType();
    T originalReference = originalEvent.getReference();
    EventSource originalSource = originalEvent.getSource();
    List<EventAttachment> originalAttachments = originalEvent.getAttachments();        
    EventData originalEventData = originalEvent.getData();
    
    // Template data is rendered once here from the original data, so toTemplateData later returns
    // this stored result.
    Data templateData = originalEventData.toTemplateData();
    
    // The original data must return a non-null scope, because its scope key is read here without a
    // check.
    MarshalledTemplateDataEventData newEventData = new MarshalledTemplateDataEventData(originalEventData.getReceiver(), templateData, originalEventData.getScope().getScopeKey(), originalEventData.getSessionId());
    newEventData.setCallerKey(originalEventData.getCallerKey());
    newEventData.setCancelMessage(originalEventData.isCancelMessage());
    
    Event<T> newEvent = new Event<T>(originalType, newEventData, originalReference, originalSource, originalAttachments);
    return newEvent;
  }
  
  @Override
  public Scope getScope()
  {
    if(scope != null)
      return ScopeProvider.getGlobal().getScope(scope);
    return super.getScope();
  }
  
  @Override
  public Data toTemplateData()
  {
    return templateData;
  }

  @Override
  public String getSessionId()
  {
    return sessionId;
  }

}
