package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.props.PropertyHolder;

/**
 * The interface {@link EventConditionTransformerPluginPropertyHolder} is marker interface used to support PropertyHolders for Event Conditions that supports the transformer plugin.
 */
public interface EventConditionTransformerPluginPropertyHolder extends PropertyHolder {
}
