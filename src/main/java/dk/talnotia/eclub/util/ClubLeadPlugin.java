package dk.talnotia.eclub.util;

/**
 * A plugin: an exchangeable implementation of a service, made by a {@link ClubLeadPluginDescriptor} from a
 * configuration.
 */
public interface ClubLeadPlugin {
}
