/*
 * A keyed entity, identified by MessageTypeConfigurationOptionPk, that exposes itself as a DTO and
 * leads back to its owning EventTypeConfiguration.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.KeyedEntity;

public interface MessageTypeConfigurationOption extends KeyedEntity<MessageTypeConfigurationOptionPk>
{
    MessageTypeConfigurationOptionDTO getDTO();
    EventTypeConfiguration getConfiguration();
    @Override
    MessageTypeConfigurationOptionPk getPrimaryKey_2();
}
