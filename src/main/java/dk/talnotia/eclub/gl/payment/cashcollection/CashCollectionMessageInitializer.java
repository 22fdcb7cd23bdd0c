/*
 * Fills in message options for every step of a cash collection settings DTO that has a message
 * type. For each such step it builds an event source from the settings type and the value
 * whatDayAfterStart gives for that step. It then fetches event configurations for the settings
 * scope, the message type and that source, and copies the first configuration's options onto the
 * step. With skipCache the configurations are read directly from active event type configurations
 * and filtered by source. Otherwise they come from EventConfigurationCache.
 */
package dk.talnotia.eclub.gl.payment.cashcollection;

import dk.talnotia.eclub.person.messaging.EventConfigurationCache;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.EventTypeConfiguration;
import dk.talnotia.eclub.person.messaging.EventTypeConfigurationUtil;
import dk.talnotia.eclub.person.messaging.EventTypeSetupCacheKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Init message related properties in a cash collection settings DTO.
 */
public final class CashCollectionMessageInitializer {

    private static final Logger log = LoggerFactory.getLogger(CashCollectionMessageInitializer.class);

    /**
     * Not instantiable; all members are static.
     */
    private CashCollectionMessageInitializer() {}

    public static void initialize(CashCollectionSettingsDTO settings, boolean skipCache) {
        for (CashCollectionStepDTO step : settings.getAllSteps()) {
            // Steps without a message type keep their current options.
            if (step.getMessageType() == null) {
                continue;
            }

            log.debug("Detected message type " + step.getMessageType() + " for step " + step);

            CashCollectionProcedureEventSource source = new CashCollectionProcedureEventSource(settings.getType(), settings.whatDayAfterStart(step));

            log.debug("Source is " + source.getRef());

            List<EventConfigurationDTO> configurations = fetchConfigurations(settings, step, source, skipCache);

            log.debug("Configuration from cache: " + configurations);

            // A null or empty result leaves the step's options unchanged. With several matches,
            // only the first one's options are used.
            if ((configurations != null) && (configurations.size() > 0)) {
                step.setMessageOptions(configurations.get(0).getOptions());
            }

        }
    }

    private static List<EventConfigurationDTO> fetchConfigurations(final CashCollectionSettingsDTO settings, final CashCollectionStepDTO step, final CashCollectionProcedureEventSource source, final boolean skipCache) {
        if (skipCache) {
            // The key is built only to supply the type id, scope type id and scope id to the
            // finder, and the source to the filter below.
            EventTypeSetupCacheKey key = new EventTypeSetupCacheKey(settings.getScopeKey(), step.getMessageType(), source);
            Collection<? extends EventTypeConfiguration> confs = EventTypeConfigurationUtil.getLocalHome().findActiveByTypeAndScope(key.getType().getId(), key.getScopeKey().getType().getId(), key.getScopeKey().getId());
            List<EventConfigurationDTO> configurations = new ArrayList<>();
            for (EventTypeConfiguration eventConfiguration : confs) {
                EventConfigurationDTO dto = eventConfiguration.getDTO();
                // Objects.equals also treats two null sources as a match.
                if (Objects.equals(dto.getSource(), key.getSource())) {
                    configurations.add(dto);
                }
            }
            return configurations;
        } else {
            return EventConfigurationCache.getInstance().get(settings.getScopeKey(), step.getMessageType(), source);
        }
    }

}
