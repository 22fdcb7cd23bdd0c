/*
 * Holds one immutable page of rows with the page number, page size and total row count it was cut
 * from, and derives the page count from them.
 */
package dk.talnotia.eclub.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One page of a long result, with the total number of rows of the whole result.
 *
 * @param <T> the row class
 */
public final class Page<T> implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final int pageNumber;
    private final int pageSize;
    private final int totalCount;
    private final List<T> content;

    public Page( int pageNumber, int pageSize, int totalCount, List<T> content )
    {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
        // Copying keeps later changes to the caller's list out of the page; null content throws
        // NullPointerException.
        this.content = Collections.unmodifiableList( new ArrayList<>( content ) );
    }

    public int getPageNumber()
    {
        return this.pageNumber;
    }

    public int getPageSize()
    {
        return this.pageSize;
    }

    /**
     * @return the number of rows of the whole result
     */
    public int getTotalCount()
    {
        return this.totalCount;
    }

    public int getTotalPages()
    {
        // Rounds up: 45 rows at size 20 give (45 + 19) / 20 = 3 pages, and 0 rows give 0. A size
        // of 0 throws ArithmeticException, since the constructor checks nothing.
        return ( this.totalCount + this.pageSize - 1 ) / this.pageSize;
    }

    public List<T> getContent()
    {
        return this.content;
    }
}
