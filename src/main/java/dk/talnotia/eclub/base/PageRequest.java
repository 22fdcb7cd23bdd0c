/*
 * Holds a checked page number and size; the constructor is the only check, so every instance has a
 * number of at least 0 and a size of at least 1.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;

/**
 * Which page of a long result is asked for: pages are numbered from 0 and hold a given number of
 * rows.
 */
public final class PageRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final int pageNumber;
    private final int pageSize;

    /**
     * @throws IllegalArgumentException when the number is negative or the size not positive
     */
    public PageRequest( int pageNumber, int pageSize )
    {
        // Page 0 of size 1 is the smallest request allowed; size 0 is refused.
        if ( pageNumber < 0 || pageSize <= 0 )
        {
            throw new IllegalArgumentException( "Bad page request: page " + pageNumber + " of size " + pageSize );
        }
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber()
    {
        return this.pageNumber;
    }

    public int getPageSize()
    {
        return this.pageSize;
    }
}
