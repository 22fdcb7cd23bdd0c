/*
 * Wraps a ClubLeadTable, reusing its SQL name and short name but reporting the columns given at
 * construction as its primary key. The delegate is stored, but only its two names are read.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadTable;

public class FederatedIntegerSequenceTableAdapter extends ClubLeadTable
{
    private ClubLeadTable delegate;

    private ClubLeadColumn[] pks;

    public FederatedIntegerSequenceTableAdapter( ClubLeadTable delegate, ClubLeadColumn... clubLeadColumns )
    {
        super( delegate.getSQLName(), delegate.getSQLShortName(), null );
        this.delegate = delegate;
        this.pks = clubLeadColumns;
    }

    @Override
    public ClubLeadColumn[] getPrimaryKey()
    {
        // Returns the array passed to the constructor itself, and with no columns passed it is
        // empty.
        return this.pks;
    }
}
