package com.dorviren.clublead.hardware.device.creditcardterm;

import dk.talnotia.eclub.base.props.PropertyHolder;

/**
 * An administration action can be applied to a credit card terminal like for instance test <br>
 * The admin action has a unique name which will make it possible to handle different messages
 * feedback depending on the name?. The name could then be presented to the user when executing the
 * action for confirmation.
 */
public interface CreditCardTerminalAdministrationAction extends PropertyHolder {

    /**
     * The name of the action used for recognizing the action i.e. the id but also to present this
     * name to the user if needed.
     */
    String getName();

    /**
     * Indicates that this specific action needs a clerk password for clearance.
     *
     * @return true if this action has to receive a clerk password in order to be started
     *         successfully
     */
    boolean isPasswordRequired();

}
