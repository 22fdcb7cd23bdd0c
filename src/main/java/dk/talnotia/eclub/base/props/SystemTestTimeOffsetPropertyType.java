/*
 * Uses the long property type's handling unchanged and only gives the offset property its own
 * type.
 */
package dk.talnotia.eclub.base.props;

/**
 * The offset in milliseconds that moves the clock of a system test server; edited as a date and a
 * time, stored as a long. Empty means no offset.
 */
public class SystemTestTimeOffsetPropertyType extends LongPropertyType
{
    private static final long serialVersionUID = 1L;

    public SystemTestTimeOffsetPropertyType()
    {
        super();
    }
}
