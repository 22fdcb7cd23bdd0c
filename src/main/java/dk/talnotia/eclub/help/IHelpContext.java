package dk.talnotia.eclub.help;

/**
 * Something that has a page in the online help.
 */
public interface IHelpContext
{
    /**
     * @return the address or key of the help page
     */
    String getHelpContext();
}
