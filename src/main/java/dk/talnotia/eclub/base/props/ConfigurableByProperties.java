package dk.talnotia.eclub.base.props;

/**
 * A property whose editor follows rules tied to the other properties edited with it.
 */
public interface ConfigurableByProperties
{
    /**
     * @return the rules, or null when there are none
     */
    PropertyBindingConfigurator<?> getPropertyBindingConfigurator();
}
