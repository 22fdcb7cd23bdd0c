/*
 * Lists the kinds of state change log entries as shared Type constants. Each kind is created once
 * with a numeric id and a name, and get finds a kind again by its id through the Type base class.
 */
package dk.talnotia.eclub.statelog;

import dk.talnotia.eclub.base.Type;

/**
 * The kinds of state change log entries. The id is the entry type stored with each entry.
 */
public final class StateChangeLogType extends Type<StateChangeLogType>
{
    private static final long serialVersionUID = 1L;

    /**
     * The ids are written into every log entry, so changing or reusing one would reclassify rows
     * already stored.
     */
    public static final StateChangeLogType PERSON_STATE_LOG = new StateChangeLogType( 1, "PERSON_STATE_LOG" );
    public static final StateChangeLogType PERSON_TYPE_LOG = new StateChangeLogType( 2, "PERSON_TYPE_LOG" );
    public static final StateChangeLogType SUBSCRIPTION_STATE_LOG = new StateChangeLogType( 3, "SUBSCRIPTION_STATE_LOG" );
    public static final StateChangeLogType MEMBER_STATUS_LOG = new StateChangeLogType( 4, "MEMBER_STATUS_LOG" );
    public static final StateChangeLogType RELATION_STATE_LOG = new StateChangeLogType( 5, "RELATION_STATE_LOG" );
    public static final StateChangeLogType CLIPCARD_STATUS_LOG = new StateChangeLogType( 6, "CLIPCARD_STATUS_LOG" );

    private StateChangeLogType( int id, String name )
    {
        // The second argument is the name prefixed with "StateChangeLogType.", and the plain name
        // is passed as well.
        super( StateChangeLogType.class, id, "StateChangeLogType." + name, name );
    }

    public static StateChangeLogType get( int id )
    {
        // The lookup goes through getById of the Type base class.
        return getById( StateChangeLogType.class, id );
    }
}
