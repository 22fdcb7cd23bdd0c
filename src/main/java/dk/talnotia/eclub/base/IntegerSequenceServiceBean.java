/*
 * Serves IntegerSequenceCache's DAO: getSingle and getBlock both come down to allocate. allocate
 * takes the lock for the sequence name, reads NEXTSEQ through readNext, and writes NEXTSEQ plus
 * the count back. It then returns the run of consecutive keys that starts at the old value. create
 * seeds a missing row, while update never changes anything.
 */
package dk.talnotia.eclub.base;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INTEGERSEQUENCES;

import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Hands out the keys of the system-wide integer sequences, kept in the table integersequences as the
 * next key of each sequence name. Each call runs in a transaction of its own with the sequence row
 * locked, so keys handed out are never handed out again.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class IntegerSequenceServiceBean implements IntegerSequenceService
{
    /**
     * @return the next key, null when the sequence does not exist
     */
    @Override
    public Integer getSingle( IntegerSequenceType sequence )
    {
        // Always asks for one key, whatever block size the sequence carries.
        Integer[] keys = allocate( sequence.getName(), 1 );
        return keys == null ? null : keys[0];
    }

    /**
     * @return the next block of keys, null when the sequence does not exist
     */
    @Override
    public Integer[] getBlock( IntegerSequenceType sequence )
    {
        // The count is the sequence's block size, which is 20 for every sequence declared in
        // IntegerSequenceType.
        return allocate( sequence.getName(), sequence.getBlockSize() );
    }

    /**
     * The integer sequences number no table of their own, so there is nothing to bring them in line
     * with.
     *
     * @return false
     */
    @Override
    public boolean update( IntegerSequenceType sequence )
    {
        return false;
    }

    /**
     * Creates the sequence, starting at 1.
     *
     * @return whether it was created (false when it existed already)
     */
    @Override
    public boolean create( IntegerSequenceType sequence )
    {
        // An existing row is left alone, so a second create never resets its NEXTSEQ to 1.
        if ( readNext( sequence.getName() ) != null )
        {
            return false;
        }
        SQLInsert insert = new SQLInsert( INTEGERSEQUENCES );
        insert.add( INTEGERSEQUENCES.NAME, sequence.getName() );
        insert.add( INTEGERSEQUENCES.NEXTSEQ, 1 );
        insert.add( INTEGERSEQUENCES.ALLOCINCREMENT, sequence.getBlockSize() );
        insert.execute();
        return true;
    }

    /**
     * Hands out the next count keys of the named sequence (also used for the table sequences).
     *
     * @return the keys, null when the sequence does not exist
     */
    public static Integer[] allocate( String sequenceName, int count )
    {
        // Comes before readNext so that the read and the update below happen under the lock on
        // this name; the lock is taken even when the row then turns out to be missing. Being
        // static, allocate runs in the caller's transaction when other classes call it directly,
        // not under this bean's REQUIRES_NEW setting.
        EntityLocker.lockIntegerSequence( sequenceName );
        Integer next = readNext( sequenceName );
        if ( next == null )
        {
            return null;
        }
        SQLUpdate update = new SQLUpdate( INTEGERSEQUENCES );
        // Worked example: NEXTSEQ 41 with count 20 stores 61, and the loop below returns keys 41
        // to 60. A count of 0 rewrites 41 and returns an empty array.
        update.add( INTEGERSEQUENCES.NEXTSEQ, next + count );
        update.where( INTEGERSEQUENCES.NAME, sequenceName );
        update.execute();

        Integer[] keys = new Integer[count];
        for ( int i = 0; i < count; i++ )
        {
            keys[i] = next + i;
        }
        return keys;
    }

    /**
     * @return the next key of the named sequence, null when it does not exist
     */
    public static Integer readNext( String sequenceName )
    {
        SQLQuery query = new SQLQuery();
        query.select( INTEGERSEQUENCES.NEXTSEQ );
        query.where( INTEGERSEQUENCES.NAME, sequenceName );
        List<Integer> next = query.executeList( row -> row.get( INTEGERSEQUENCES.NEXTSEQ ) );
        // No matching row gives null, which allocate and create treat as a missing sequence; if
        // several rows match, the first one returned is used.
        return next.isEmpty() ? null : next.get( 0 );
    }
}
