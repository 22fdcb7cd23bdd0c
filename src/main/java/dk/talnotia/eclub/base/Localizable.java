package dk.talnotia.eclub.base;

/**
 * Something that can be shown to a user in the user's language: the resource key names the text in
 * the resource bundles.
 */
public interface Localizable
{
    /**
     * @return the key under which the localized text is found in the resource bundles
     */
    String getResourceKeyName();
}
