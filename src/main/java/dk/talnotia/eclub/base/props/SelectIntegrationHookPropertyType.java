/*
 * Takes all storage, parsing and display unchanged from IntegerPropertyType and declares nothing
 * of its own.
 */
package dk.talnotia.eclub.base.props;

/**
 * The id of an integration hook, chosen among the hooks configured for the scope; stored as a whole
 * number.
 */
public class SelectIntegrationHookPropertyType extends IntegerPropertyType
{
    private static final long serialVersionUID = 1L;

    public SelectIntegrationHookPropertyType()
    {
        super();
    }
}
