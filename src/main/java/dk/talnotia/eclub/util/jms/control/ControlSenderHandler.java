/*
 * Sends client control traffic to the control response queue as JMS object messages, acting as the
 * client transport both for responses to server requests and for requests that start on the
 * client. Both paths check that the producer is started, wrap the object in an ObjectMessage from
 * the current session and pass it to the inherited send. For requests, the JMS message id assigned
 * during sending is returned to the caller.
 */
package dk.talnotia.eclub.util.jms.control;

import dk.talnotia.eclub.util.control.client.ClientRequest;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.client.ClientTransport;
import dk.talnotia.eclub.util.jms.AbstractJMSListener;
import dk.talnotia.eclub.util.jms.AbstractJMSProducerListener;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ControlSenderHandler extends AbstractJMSProducerListener implements ClientTransport
{

	private static final Logger log = LoggerFactory.getLogger(ControlSenderHandler.class);

	/**
	 * Shared instance returned by getInstance and by ClientTransportFactory; it uses
	 * IgnoreWarnings as its warning handler.
	 */
	private static final ControlSenderHandler INSTANCE = new ControlSenderHandler(new AbstractJMSListener.IgnoreWarnings());

	public ControlSenderHandler(AbstractJMSListener.WarningHandler warningHandler)
	{
		super(warningHandler);
	}

	public ControlSenderHandler()
	{
		this(new AbstractJMSListener.IgnoreWarnings());
	}
	@Override
	protected Logger getLog()
	{
		return log;
	}

	@Override
	protected String getDestinationName()
	{
		return "queue/controlResponseQueue";
	}

	@Override
	protected void warnConnectionGoneBad()
	{
		showWarningDialog("Client control response", "Lost connection to server. The server may believe " +
				"that this PC is down. Will automatically try to reconnect in the background.");
	}

	@Override
	protected void warnConnectionRestored()
	{
		showWarningDialog("Client control response", "Connected to server again.");
	}

	@Override
	public void send(ClientResponse response)
	{
		// If the producer is not started, the response is dropped with a warning.
		if (!isStarted()) {
			getLog().warn("JMS not started. Could not send response message");
			return;
		}
		sendAndReturn(response);
	}

	@Override
	public String send(final ClientRequest request)
	{
		if (!isStarted()) {
			getLog().warn("JMS not started. Could not send request message");
			// Null tells the caller that nothing was sent, the same result as when building the
			// message fails.
			return null;
		}

		try
		{
			ObjectMessage sentMessage = sendAndReturn(request);
			if (sentMessage == null) {
				return null;
			}
			// The id is read after sending, because JMS assigns JMSMessageID when the message is
			// sent.
			return sentMessage.getJMSMessageID();
		} catch(JMSException e)
		{
			log.error("Could not get JMSMessageID for request {}", request);
			return null;
		}
	}

	private ObjectMessage sendAndReturn(Serializable message)
	{
		try {
			// A session failure here is logged and yields null instead of throwing.
			ObjectMessage responseMessage = getSession().createObjectMessage(message);
			send(responseMessage);
			return responseMessage;
		} catch (JMSException e) {
			getLog().error("Unable to construct message", e);
			return null;
		}
	}

	/**
	 * Return the instance of this class
	 */
	public static ControlSenderHandler getInstance()
	{
		return INSTANCE;
	}

}
