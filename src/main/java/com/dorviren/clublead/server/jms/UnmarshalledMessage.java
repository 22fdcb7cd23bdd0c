/*
 * Holds a message id and a Serializable payload in final fields that the constructor sets once;
 * neither value is checked, so either may be null.
 */
package com.dorviren.clublead.server.jms;

import java.io.Serializable;

public class UnmarshalledMessage
{
  private final String messageId;
  private final Serializable object;

  public UnmarshalledMessage(String messageId, Serializable object)
  {
    this.messageId = messageId;
    this.object = object;
  }

  public String getMessageId()
  {
    return messageId;
  }

  public Serializable getObject()
  {
    return object;
  }
}
