package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Entity service for {@link MessageTypeConfigurationOption}.
 */
@Local
public interface MessageTypeConfigurationOptionEntityService {
    /**
     * Creates a new instance.
     * 
     * @param eventTypeConfiguration
     *            Event type configuration that the option belongs to.
     * @param ranking
     *            Ranking.
     * @param deliveryMethod
     *            Delivery method.
     * @param template
     *            Template.
     * @param schedule
     *            Schedule.
     * @param delayInDays
     *            Delay in days.
     * @param messageCategoryId
     *            ID of the message category.
     */
    MessageTypeConfigurationOption create(final EventTypeConfiguration eventTypeConfiguration, final int ranking, final MessageDeliveryMethod deliveryMethod,
            final Template template, final Schedule schedule, final int delayInDays, final String messageCategoryId,
            final MessageAddressType primaryAddressType, final MessageAddressType fallbackAddressType, final String chargeProduct);

    /**
     * Returns the options whose schedules use the given availability period.
     */
    Collection<? extends MessageTypeConfigurationOption> findByAvailabilityPeriod(int availabilityPeriodId);

    /**
     * Throws ObjectNotFoundException instead of returning null when no option has this key.
     */
    MessageTypeConfigurationOption findByPrimaryKey(final MessageTypeConfigurationOptionPk primaryKey) throws ObjectNotFoundException;

    /**
     * Returns every stored option, regardless of event type configuration.
     */
    Collection<? extends MessageTypeConfigurationOption> findAll();

    /**
     * Takes the loaded entity rather than a key, so the caller must look it up first.
     */
    void remove(MessageTypeConfigurationOption messageTypeConfigurationOption);
}
