package dk.talnotia.eclub.util.control;

import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Abstraction over the recipient of a control message.
 *
 */
public interface ControlRecipient extends Serializable {

    /**
     * Sets the properties for this recipient on a control message.
     *
     * @param message the message to set the properties on.
     * @throws JMSException if setting the properties fails.
     */
    void setProperties(Message message) throws JMSException;

    /**
     * @return the scope of this control recipient
     */
    Scope getScope();
}
