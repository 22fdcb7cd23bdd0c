package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.State;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class represents a list of enumeration person status types.
 */
public class PersonStatus extends State< PersonStatus > implements Serializable {

    /**
     * States a lead.
     */
    public static final PersonStatus LEAD = new PersonStatus( 0, "_eClub_LEAD", "lead", true );

    /**
     * States a member.
     */
    public static final PersonStatus ACTIVE = new PersonStatus( 1, "_eClub_ACTIVE", "active", true );

    /**
     * States an inactive member.
     */
    public static final PersonStatus INACTIVE = new PersonStatus( 2, "_eClub_INACTIVE", "inactive", true );

    /**
     * States an temporary inactive member.
     */
    public static final PersonStatus TEMPORARYINACTIVE = new PersonStatus( 3, "_eClub_TEMPORARYINACTIVE", "temporaryInactive", true );

    /**
     * States a transfered member.
     */
    public static final PersonStatus TRANSFERED = new PersonStatus( 4, "_eClub_TRANSFERED", "transfered", false );

    /**
     * States a duplicate member.
     */
    public static final PersonStatus DUPLICATE = new PersonStatus( 5, "_eClub_DUPLICATE", "duplicate", false );

    /**
     * States a prospect.
     */
    public static final PersonStatus PROSPECT = new PersonStatus( 6, "_eClub_PROSPECT", "prospect", true );

    /**
     * States a deleted person.
     */
    public static final PersonStatus DELETED = new PersonStatus( 7, "_eClub_DELETED", "deleted", false );

    /**
     * States an anonymized person.
     */
    public static final PersonStatus ANONYMIZED = new PersonStatus( 8, "_eClub_ANONYMIZED", "anonymized", false );

    /**
     * States a contact person.
     */
    public static final PersonStatus CONTACT = new PersonStatus( 9, "_eClub_CONTACT", "contact", true );
    
    
    /**
     * States a limited person
     */
    public static final PersonStatus LIMITED = new PersonStatus( 10, "_eClub_LIMITED", "limited", true );

    /**
     * Constructor
     */
    private PersonStatus( final int id, final String resourceKeyName, final String externalName, final boolean editable ) {

        // The editable flag is fixed per constant. TRANSFERED, DUPLICATE, DELETED and ANONYMIZED
        // are false, and all other statuses are true.
        super( id, resourceKeyName, externalName );
        this.editable = editable;
    }

    private final boolean editable;

    /**
     * @return true - if person is directly editable, false - if not
     */
    public final boolean isEditable() {

        return editable;
    }

    /**
     * @return true if it is a lead, an inactive member or a prospect
     */
    public final boolean isProspectiveMember() {

        // Compares against the constants by reference. TEMPORARYINACTIVE, ACTIVE, CONTACT and
        // LIMITED are not prospective.
        return ( this == LEAD || this == INACTIVE || this == PROSPECT );
    }

    @Override
    public String toString() {

        // Returns the external name, for example "temporaryInactive", which get(String) accepts.
        return getExternalName();
    }

    /**
     * @param id the ID of the type to return
     * @return the PersonStatus type that corresponds to the given ID, or null if none exists.
     */
    public static PersonStatus get( final int id ) {

        return getById( PersonStatus.class, id );
    }

    /**
     * @param externalName the external name of the type to return
     * @return the PersonStatus type that corresponds to the given external name, or null if none exists.
     */
    public static PersonStatus get( final String externalName ) {

        return getByExternalName( PersonStatus.class, externalName );
    }

    /**
     * @return an array containing all the existing types
     */
    public static PersonStatus[] getAll() {

        // Each call builds a new array, so callers may change it without affecting other callers.
        return getAll( PersonStatus.class ).toArray( new PersonStatus[ 0 ] );
    }

    /**
     * @return an array containing all non-editable types
     */

    public static PersonStatus[] getNonEditable() {
        // With the constants declared here, this holds TRANSFERED, DUPLICATE, DELETED and
        // ANONYMIZED.
        final Collection< PersonStatus > nonEditablePersonStatus = new ArrayList< >();
        for ( PersonStatus personStatus : getAll() ) {
            if ( !personStatus.isEditable() ) {
                nonEditablePersonStatus.add( personStatus );
            }
        }
        return nonEditablePersonStatus.toArray( new PersonStatus[ 0 ] );
    }

    public static PersonStatus[] getEditable() {

        final Collection< PersonStatus > editablePersonStatus = new ArrayList< >();
        for ( PersonStatus personStatus : getAll() ) {
            if ( personStatus.isEditable() ) {
                editablePersonStatus.add( personStatus );
            }
        }
        return editablePersonStatus.toArray( new PersonStatus[ 0 ] );
    }

    public static PersonStatus[] getEditableAndDeleted() {

        final Collection< PersonStatus > editablePersonStatus = new ArrayList< >();
        for ( PersonStatus personStatus : getAll() ) {
            if ( personStatus.isEditable() ) {
                editablePersonStatus.add( personStatus );
            }
        }
        // DELETED is not editable, so the loop never adds it and appending it cannot create a
        // duplicate. With the constants declared here this gives seven editable statuses plus
        // DELETED, eight in all.
        editablePersonStatus.add( DELETED );
        return editablePersonStatus.toArray( new PersonStatus[ 0 ] );
    }

    /**
     * @return true if the person is deleted
     */
    public boolean isDeleted() {

        return this == DELETED;
    }

    /**
     * Fixed so that serialized instances stay readable while the class body changes.
     */
    private static final long serialVersionUID = -6390195648529102622L;
}
