/*
 * Configures JAX-WS client proxies (ports) after they are created: each setter casts the port to
 * BindingProvider and writes into its request context or handler chain, so the setting applies to
 * later calls through that same port object. Ports that are not BindingProviders are left
 * unchanged and only produce a warning. A private handler appended to the binding's chain writes
 * each request and response envelope to a caller-chosen logger at a chosen level. After a call
 * fails, getHTTPResponseCode recovers the HTTP status first from the port's response context and
 * then from the text of the exception chain.
 */
package com.dorviren.clublead.util.soap;

import com.dorviren.clublead.util.logging.LogLevel;
import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SOAPClients {
   /**
    * The same timeout is stored under several keys because each JAX-WS runtime reads only the key
    * it knows. Values are given in seconds and stored in milliseconds.
    */
   private static final String BINDING_PROVIDER_PROPERTIES_CONNECT_TIMEOUT_PROPERTY = "com.sun.xml.ws.connect.timeout";
   private static final String BINDING_PROVIDER_PROPERTIES_CLIENT_CONNECT_TIMEOUT_PROPERTY = "javax.xml.ws.client.connectionTimeout";
   private static final String BINDING_PROVIDER_PROPERTIES_CLIENT_RESPONSE_TIMEOUT_PROPERTY = "javax.xml.ws.client.receiveTimeout";
   private static final String JAXWS_PROPERTIES_CONNECT_TIMEOUT_PROPERTY = "com.sun.xml.internal.ws.connect.timeout";
   private static final String JAXWS_PROPERTIES_READ_TIMEOUT_PROPERTY = "com.sun.xml.internal.ws.request.timeout";
   /**
    * Used with matches(), so the whole message must fit: "Invalid HTTP server response [503]
    * Service Unavailable" gives group 1 = "503". Since . does not match line breaks here, a
    * message with a newline after the bracket does not match.
    */
   @SuppressWarnings("all")
   private static final Pattern JBOSS_JAXWS_HTTP_RESPONSE_CODE_FROM_ERROR = Pattern.compile("Invalid HTTP server response \\[([0-9]+)\\].*");
   
   private static final Logger log = LoggerFactory.getLogger(SOAPClients.class);
   
   /**
    * The credentials go into the request context under the standard JAX-WS keys and are sent as
    * HTTP Basic authentication on later calls through this port; nothing is checked or encoded
    * here.
    */
   public static void setHTTPBasicCredentials(Object port, String username, String password) {
      if (port instanceof BindingProvider) {
         final BindingProvider bindingProvider = (BindingProvider) port;
         final Map<String, Object> requestContext = bindingProvider.getRequestContext();
         requestContext.put(BindingProvider.USERNAME_PROPERTY,username);
         requestContext.put(BindingProvider.PASSWORD_PROPERTY,password);
      } else {
         log.warn("Cannot set HTTP Basic Authentication credentials. SOAP web service does not implement BindingProvider.");
      }
   }
   
   public static void setEndpointURL(Object port, String endpointURL) {
      if (port instanceof BindingProvider) {
         final BindingProvider bindingProvider = (BindingProvider) port;
         final Map<String, Object> requestContext = bindingProvider.getRequestContext();
         requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY,endpointURL);
      } else {
         log.warn("Cannot override endpoint URL. SOAP web service does not implement BindingProvider.");
      }
   }
   
   /**
    * Sets the connection timeout for SOAP client in seconds.
    */
   public static void setConnectTimeout(Object port, int timeoutSeconds) {
      if (port instanceof BindingProvider) {
         final BindingProvider bindingProvider = (BindingProvider) port;
         final Map<String, Object> requestContext = bindingProvider.getRequestContext();
         // For example, 30 seconds is stored as the Integer 30000 under each of the three connect
         // keys.
         requestContext.put(BINDING_PROVIDER_PROPERTIES_CONNECT_TIMEOUT_PROPERTY, timeoutSeconds * 1000);
         requestContext.put(JAXWS_PROPERTIES_CONNECT_TIMEOUT_PROPERTY, timeoutSeconds * 1000);
         requestContext.put(BINDING_PROVIDER_PROPERTIES_CLIENT_CONNECT_TIMEOUT_PROPERTY, timeoutSeconds * 1000);
      } else {
         log.warn("Cannot set connect timeout. SOAP web service does not implement BindingProvider.");
      }
   }
   
   /**
    * Sets the response read timeout for SOAP client in seconds.
    */
   public static void setReadTimeout(Object port, int timeoutSeconds) {
      if (port instanceof BindingProvider) {
         final BindingProvider bindingProvider = (BindingProvider) port;
         final Map<String, Object> requestContext = bindingProvider.getRequestContext();
         // The read timeout is written under only two keys; 20 seconds becomes 20000 under each.
         requestContext.put(JAXWS_PROPERTIES_READ_TIMEOUT_PROPERTY, timeoutSeconds * 1000);
         requestContext.put(BINDING_PROVIDER_PROPERTIES_CLIENT_RESPONSE_TIMEOUT_PROPERTY, timeoutSeconds * 1000);
      } else {
         log.warn("Cannot set read timeout. SOAP web service does not implement BindingProvider.");
      }
   }
   
   /**
    * Enables logging of SOAP request and response for this client.
    * 
    * Caveat: Assumes it's safe to log SOAP requests and responses.
    */
   public static void setSOAPMessageLogging(Object port, Logger logger, LogLevel level) {
      if (port instanceof BindingProvider) {
         final BindingProvider bindingProvider = (BindingProvider) port;
         @SuppressWarnings("rawtypes")
         final List<Handler> handlerChain = Lists.newArrayList(bindingProvider.getBinding().getHandlerChain());
         handlerChain.add(new LoggingSOAPHandler(logger, level));
         bindingProvider.getBinding().setHandlerChain(handlerChain);
      } else {
         log.warn("Cannot set read timeout. SOAP web service does not implement BindingProvider.");
      }
   }
   
   public static Integer getHTTPResponseCode(Object port, WebServiceException e) {
      if (port instanceof BindingProvider) {
         final Map<String, Object> responseContext = ((BindingProvider) port).getResponseContext();
         // Holds the status of the last HTTP exchange on this port; when it is absent the code
         // falls back to scanning exception messages.
         final Integer responseCode = (Integer) responseContext.get(MessageContext.HTTP_RESPONSE_CODE);
         if (responseCode != null) {
            return responseCode;
         }
      }
      // Walks from e down its causes, stopping at null or at a throwable that reports itself as
      // its cause. The first matching message wins, so an outer wrapper's code takes precedence
      // over an inner one; a null e or no match returns null.
      for (Throwable t = e; t != null && t != t.getCause(); t = t.getCause()) {
         //Try another approach getting response code from error message
         if (t.getMessage() != null) {
            final Matcher m = JBOSS_JAXWS_HTTP_RESPONSE_CODE_FROM_ERROR.matcher(t.getMessage());
            if (m.matches()) {
               final String responseCodeString = m.group(1);
               final Integer responseCode = Integer.parseInt(responseCodeString);
               return responseCode;
            }
         }
      }
      return null;
   }
   
   private SOAPClients() {
      super();
   }
   
   /**
    * Only reads messages and returns true from both handle methods, so processing continues in
    * both directions.
    */
   private static class LoggingSOAPHandler implements SOAPHandler<SOAPMessageContext> {
      private final Logger logger;
      private final LogLevel level;
      
      public LoggingSOAPHandler(Logger logger, LogLevel level) {
         super();
         this.logger = logger;
         this.level = level;
      }
      
      @Override
      public boolean handleFault(SOAPMessageContext context) {
         // Faults pass along the chain without being logged here.
         return true;
      }
      
      @Override
      public boolean handleMessage(SOAPMessageContext context) {
         // Checked first so the envelope is not serialized when the level is off.
         if (level.isEnabled(logger)) {
            final Boolean outbound = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
            final StringBuilder sb = new StringBuilder();
            if (outbound != null) {
               if (outbound) {
                  sb.append("Request SOAP message:\n");
               } else {
                  sb.append("Response SOAP message:\n");
               }
            } else {
               sb.append("SOAP message:\n");
            }
            try {
               final ByteArrayOutputStream buf = new ByteArrayOutputStream();
               final SOAPMessage message = context.getMessage();
               // Serializes the whole envelope into memory and decodes it as UTF-8 whatever
               // encoding the message declares.
               message.writeTo(buf);
               sb.append(buf.toString(Charsets.UTF_8.toString()));
               level.log(logger, sb.toString());
            } catch (IOException e) {
               // A failure is reported on the class logger, not the caller's, and the message
               // still proceeds because true is returned below.
               log.warn("Unable to log SOAP message", e);
            } catch (SOAPException e) {
               log.warn("Unable to log SOAP message", e);
            }
         }
         return true;
      }
      
      @Override
      public Set<QName> getHeaders() {
         return null;
      }
      
      @Override
      public void close(MessageContext context) {
      }
   }
}
