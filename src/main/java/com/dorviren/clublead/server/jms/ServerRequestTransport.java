/*
 * Sends server requests and responses over JMS through one JMSMessageTransport. A request whose
 * recipient has a scope and whose type needs no response goes as an object message to the control
 * response queue over XA connections. Every other request is marshalled onto the control request
 * topic over non-XA connections. When internal JMS is disabled or the recipient is null, a send
 * only logs and returns an empty string, and a JMSException is routed through handleSendFailure.
 */
package com.dorviren.clublead.server.jms;

import com.dorviren.clublead.server.messaging.MessagingSystems;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.control.ControlRecipient;
import dk.talnotia.eclub.util.control.ControlRecipientFactory;
import dk.talnotia.eclub.util.control.server.ServerRequest;
import dk.talnotia.eclub.util.control.server.ServerRequestType;
import dk.talnotia.eclub.util.control.server.ServerResponse;

import java.util.Objects;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Transport layer to send ServerRequests to client or server-side listeners
 */
public class ServerRequestTransport implements IServerTransport<ServerRequest>
{
  private static final Logger log = LoggerFactory.getLogger(ServerRequestTransport.class);

  /**
   * These collaborators are fetched once per instance; ServerTransportFactory creates a new
   * instance on every call, so the lookups repeat each time.
   */
  private final JMSMessageMarshaller messageMarshaller = MessagingSystems.get().getMarshaller();
  private final JMSServerConnectionProvider nonXaConnectionProvider = JMSNonXAConnectionProvider.getInstance();
  private final JMSServerConnectionProvider xaConnectionProvider = JMSXAConnectionProvider.getInstance();
  private final JMSMessageTransport transport = new JMSMessageTransport();

  /**
   * {@inheritDoc}
   */
  @Override
  public String send(final ServerRequest request)
  {
    // A null request fails at once with NullPointerException, while the later checks only log.
    Objects.requireNonNull(request, "Missing server request");

    if (!this.transport.isJmsInternalEnabled())
    {
      log.warn("JMS disabled - message not sent");
      return "";
    }

    if(request.getRecipient() == null)
    {
      // The new RuntimeException is never thrown; logging it records the stack trace of this call.
      log.warn("Null recepient - message not sent", new RuntimeException());
      return "";
    }

    try
    {
      // Example: scope set and no response required gives the queue path. A null scope, or a type
      // that needs a response, gives the topic path even when a scope is set.
      if (shouldSendAsynchronous(request) && !request.getType().isResponseRequired())
      {
        return sendAsynchronous(request);
      }
      else
      {
        return sendDirectInternal(request, this.nonXaConnectionProvider);
      }
    }
    catch (final JMSException jmsEx)
    {
      // Only JMSException is caught, so runtime exceptions raised during marshalling reach the
      // caller unchanged.
      return handleSendFailure(request.getType(), jmsEx);
    }
  }

  /**
   * A {@link JmsSendWatchdogAbortException} is handed to
   * {@link ServerRequestSendFailurePolicy#handle}; any other {@link JMSException}
   * is logged at WARN and an empty string is returned.
   */
  static String handleSendFailure(final ServerRequestType requestType, final JMSException jmsEx)
  {
    // Subclasses of JmsSendWatchdogAbortException also match this check and go to the policy.
    if (jmsEx instanceof JmsSendWatchdogAbortException)
    {
      return ServerRequestSendFailurePolicy.handle(requestType, (JmsSendWatchdogAbortException) jmsEx);
    }
    log.warn("Message not sent, client caches might be a little out of sync.", jmsEx);
    return "";
  }

  private boolean shouldSendAsynchronous(final ServerRequest request)
  {
    final Scope scope = request.getRecipient().getScope();
    // Only whether a scope is present matters here, not its value.
    return scope != null;
  }

  private String sendAsynchronous(final ServerRequest request) throws JMSException
  {
    // The request object is sent as it is, without the marshaller, the type property or the
    // recipient properties that the topic path adds.
    return this.transport.sendDirect(new JMSMessageTransport.MessageFactory()
    {
      @Override
      public ObjectMessage createMessage(Session session) throws JMSException
      {
        ObjectMessage message = session.createObjectMessage();
        message.setObject(request);
        return message;
      }
    }, this.transport.getDestination("queue/controlResponseQueue"), this.xaConnectionProvider, false, 900000L);
  }

  /**
   * This public variant takes a connection provider chosen by the caller. It applies the same
   * disabled and null-recipient checks but never uses the queue path, discards the result, and
   * lets JMSException reach the caller instead of handleSendFailure.
   */
  public void sendDirect(final ServerRequest request, final JMSServerConnectionProvider connectionProvider) throws JMSException
  {
    if (!this.transport.isJmsInternalEnabled())
      log.warn("JMS disabled - message not sent");
    else if(request.getRecipient() == null)
      log.warn("Null recepient - message not sent", new RuntimeException());
    else
      sendDirectInternal(request, connectionProvider);
  }

  private String sendDirectInternal(final ServerRequest request, final JMSServerConnectionProvider connectionProvider) throws JMSException
  {
    // The factory runs when JMSMessageTransport calls it with its session, so marshalling happens
    // at send time, not here.
    final JMSMessageTransport.MessageFactory messageFactory = new JMSMessageTransport.MessageFactory() {
      @Override
      public Message createMessage(final Session session) throws JMSException
      {
        Message message = messageMarshaller.marshall(session, request);
        // The request type name becomes the "type" string property, and the recipient then adds
        // its own properties to the same message.
        message.setStringProperty("type", request.getType().name());
        request.getRecipient().setProperties(message);
        return message;
      }
    };
    return this.transport.sendDirect(messageFactory, this.transport.getDestination("topic/controlRequestTopic"), connectionProvider, false, 900000L);
  }

  /**
   * Responses get no null-recipient check. ControlRecipientFactory turns response.getRecipient()
   * into the client recipient that sets the addressing properties. This path calls transport.send
   * rather than sendDirect and declares no JMSException.
   */
  public String send(final ServerResponse response, final JMSServerConnectionProvider connectionProvider)
  {
    if (!this.transport.isJmsInternalEnabled())
    {
      log.warn("Jms is not internally enabled, returning");
      return "";
    }

    JMSMessageTransport.MessageFactory messageFactory = session ->
    {
      Message message = this.messageMarshaller.marshall(session, response);
      ControlRecipient recipient = ControlRecipientFactory.getClientInstance(response.getRecipient());
      recipient.setProperties(message);
      return message;
    };

    return this.transport.send(messageFactory, this.transport.getDestination("topic/controlRequestTopic"), connectionProvider, false, 900000L);
  }
}
