/*
 * Parses the colon-separated text form of a scope selection into the matching rule, choosing the
 * kind by the first part and checking the number of parts.
 */
package dk.talnotia.eclub.base.scope;

/**
 * Reads the full ids of the scope selections.
 */
public final class ScopeSelectionFactory
{
    private ScopeSelectionFactory()
    {
    }

    /**
     * @param fullId "L", "G", "A:&lt;scope full id&gt;" or "R:&lt;tree id&gt;:&lt;expansion&gt;"
     * @throws IllegalArgumentException when the text is none of these
     */
    public static ScopeSelection fromFullId( String fullId )
    {
        if ( fullId == null )
        {
            throw new IllegalArgumentException( "No scope selection given" );
        }
        // The text is trimmed before splitting. String.split drops trailing empty parts, so "L:"
        // reads as "L", while an empty text gives one empty part that falls to the default case.
        String[] parts = fullId.trim().split( ":" );
        try
        {
            // E.g. "R:3:2" splits into R, 3 and 2 and gives a RelativeScopeSelection(3, 2). "R:3"
            // has two parts, breaks out of the switch and ends in the exception at the bottom.
            switch ( parts[0] )
            {
                case LocalScopeSelection.ID:
                    if ( parts.length == 1 )
                    {
                        return new LocalScopeSelection();
                    }
                    break;
                case GlobalScopeSelection.ID:
                    if ( parts.length == 1 )
                    {
                        return new GlobalScopeSelection();
                    }
                    break;
                case AbsoluteScopeSelection.ID:
                    if ( parts.length == 2 )
                    {
                        return new AbsoluteScopeSelection( ScopeKey.fromFullId( parts[1] ) );
                    }
                    break;
                case RelativeScopeSelection.ID:
                    if ( parts.length == 3 )
                    {
                        return new RelativeScopeSelection( Integer.parseInt( parts[1] ), Integer.parseInt( parts[2] ) );
                    }
                    break;
                default:
                    break;
            }
        }
        catch ( NumberFormatException e )
        {
            // A non-numeric tree id or expansion in an R text is reported as the same
            // IllegalArgumentException, with the parse error kept as cause.
            throw new IllegalArgumentException( "Not a scope selection: " + fullId, e );
        }
        // Reached by every unknown first part and every wrong part count.
        throw new IllegalArgumentException( "Not a scope selection: " + fullId );
    }
}
