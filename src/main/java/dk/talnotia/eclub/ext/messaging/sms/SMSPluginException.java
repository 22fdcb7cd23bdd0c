/*
 * Checked exception for SMS plugin failures that carries only a message, with no cause.
 */
package dk.talnotia.eclub.ext.messaging.sms;

/**
 * Thrown exception in SMSPlugin
 */
public class SMSPluginException extends Exception
{
	private static final long serialVersionUID = 6615759950442045880L;

	public SMSPluginException(String message)
	{
		super(message);
	}
}
