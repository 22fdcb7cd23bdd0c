/*
 * Static helper that applies a DTOFactory to every element of a collection.
 */
package dk.talnotia.eclub.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns collections of inputs into lists of transfer objects.
 */
public final class DTOConverter
{
    private DTOConverter()
    {
    }

    /**
     * @return a new, modifiable list of the transfer objects of the inputs, in iteration order; empty
     *         for a null collection
     */
    public static <I, O> List<O> convert( Collection<? extends I> inputs, DTOFactory<? super I, ? extends O> factory )
    {
        // Sized to the input, so adding never grows the list; a null collection gives an empty
        // list rather than an exception.
        List<O> result = new ArrayList<>( inputs == null ? 0 : inputs.size() );
        if ( inputs != null )
        {
            for ( I input : inputs )
            {
                // Elements, null ones included, go to the factory one by one, and its results keep
                // their order.
                result.add( factory.get( input ) );
            }
        }
        return result;
    }
}
