package dk.talnotia.eclub.base;

/**
 * A {@link Localizable} whose localized text has placeholders that are filled with the parameters
 * it gives.
 */
public interface AdditionalParametersProvidingLocalizable extends Localizable
{
    /**
     * @return the values for the placeholders of the localized text, in order
     */
    Object[] getResourceKeyAdditionalParameters();
}
