/*
 * Signals that a person could not be restored and holds the person key it was raised for. The
 * key's login name is the only argument for the localized resource text, and it also ends the
 * fixed English message.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Cannot restore person that is not limited.
 */
public final class RestorePersonException extends ClientException
{
  private static final long serialVersionUID = 5855752971403275053L;

  private final PersonKey personKey;

  /**
   * Constructor.
   * 
   * @param personKey the person key
   */
  public RestorePersonException(PersonKey personKey)
  {
    this.personKey = personKey;
  }

  @Override
  public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
  {
    return new Object[] { personKey.toLoginName() };
  }

  @Override
  public String getMessage()
  {
    return "Cannot restore person that is not limited: " + personKey.toLoginName();
  }

}
