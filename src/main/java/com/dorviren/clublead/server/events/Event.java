/*
 * Represents one occurrence of a typed event: its type, the data for templates, an optional
 * reference of type T, an optional source and a list of attachments. Each convenience constructor
 * delegates to the five-argument one, which checks the arguments, copies the attachment list and
 * logs the creation. The getters for type, data and session id log at debug level with the
 * correlation header constant and the data's external correlation data.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.Monitored;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.messaging.EventSource;
import dk.talnotia.eclub.templates.EventType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Event<T> implements Serializable {
   private static final Logger log = LoggerFactory.getLogger(Event.class);
   private final EventType<T> type;
   private final EventData data;
   private final T reference;
   private final EventSource source;
   /**
    * The constructors ensure this list is never null and never holds a null entry.
    */
   private final List<EventAttachment> attachments;

   public Event(EventType<T> type, EventData data) {
      this(type, data, null);
   }

   public Event(EventType<T> type, EventData data, T reference) {
      this(type, data, reference, null, Collections.emptyList());
   }

   public Event(EventType<T> type, EventData data, T reference, List<EventAttachment> attachments) {
      this(type, data, reference, null, attachments);
   }

   /**
    * Wraps the single attachment in a one-element list; passing null fails the no-null check with
    * IllegalArgumentException.
    */
   public Event(EventType<T> type, EventData data, T reference, EventAttachment attachments) {
      this(type, data, reference, null, Arrays.asList(attachments));
   }

   public Event(EventType<T> type, EventData data, T reference, EventSource source) {
      this(type, data, reference, source, Collections.emptyList());
   }

   public Event(EventType<T> type, EventData data, T reference, EventSource source, List<EventAttachment> attachments) {
      Preconditions.checkNotNull(type);
      Preconditions.checkNotNull(attachments);
      // The type and the attachment list must be non-null, or NullPointerException is thrown, and
      // no attachment may be null, or IllegalArgumentException is thrown. Data, reference and
      // source may be null.
      Preconditions.checkArgument(!attachments.contains((Object)null));
      this.type = type;
      this.data = data;
      this.reference = reference;
      this.source = source;
      // The list is copied so later changes to the caller's list do not affect the event.
      // getAttachments returns this internal copy itself.
      this.attachments = Lists.newArrayList(attachments);
      
      // Log event creation with correlation and type
      String externalCorrelationData = (data != null) ? data.getExternalCorrelationData() : null;
      log.debug("[{}] Event constructor - Created new event of type: {}, source: {}, with externalCorrelationData: {}", 
               Monitored.CORRELATION_HEADER, type, source, externalCorrelationData);
   }

   public EventType<T> getType() {
      log.debug("[{}] Event.getType - Retrieving event type: {}", 
               Monitored.CORRELATION_HEADER, this.type);
      return this.type;
   }

   public EventData getData() {
      String externalCorrelationData = (this.data != null) ? this.data.getExternalCorrelationData() : null;
      log.debug("[{}] Event.getData - Retrieving event data for type: {}, with externalCorrelationData: {}", 
               Monitored.CORRELATION_HEADER, this.type, externalCorrelationData);
      return this.data;
   }

   public T getReference() {
      return this.reference;
   }

   public EventSource getSource() {
      return this.source;
   }

   public String getSessionId() {
      // Needs non-null data, unlike the logging paths, which guard against null.
      String sessionId = this.getData().getSessionId();
      log.debug("[{}] Event.getSessionId - Retrieving session ID: {} for event type: {}", 
               Monitored.CORRELATION_HEADER, sessionId, this.type);
      return sessionId;
   }

   public List<EventAttachment> getAttachments() {
      return this.attachments;
   }

   public String toString() {
      String externalCorrelationData = (this.data != null) ? this.data.getExternalCorrelationData() : null;
      
      // Correlation data is shown only when it is present and non-empty; otherwise the shorter
      // form without it is returned.
      if (externalCorrelationData != null && !externalCorrelationData.isEmpty()) {
         return "[Event: type=" + this.type + " reference=" + this.reference + " source=" + this.source + " correlationData=" + externalCorrelationData + " attachments=" + this.attachments + "]";
      }
      
      return "[Event: type=" + this.type + " reference=" + this.reference + " source=" + this.source + " attachments=" + this.attachments + "]";
   }
}
