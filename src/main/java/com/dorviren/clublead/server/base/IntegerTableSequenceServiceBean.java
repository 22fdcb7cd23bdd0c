/*
 * getSingle and getBlock take keys through IntegerSequenceServiceBean.allocate, one key or the
 * sequence's block size at a time. create and update compare the sequence's next key with one past
 * the table's highest key, from firstFreeKey, and then insert or raise the row in
 * integersequences. REQUIRES_NEW on the class gives every call its own transaction, so a lock
 * taken in it is held only for that call, and keys stay taken even if the caller rolls back.
 */
package com.dorviren.clublead.server.base;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INTEGERSEQUENCES;
import static dk.talnotia.eclub.base.IntegerSequenceServiceBean.allocate;
import static dk.talnotia.eclub.base.IntegerSequenceServiceBean.readNext;

import com.dorviren.clublead.base.props.IntegerTableSequenceType;

import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.person.EntityLocker;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

import java.util.List;

import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * Hands out the keys of the integer sequences that number the single integer primary key of a
 * table, kept in the table integersequences as the next key of each sequence name. A sequence starts
 * after the highest key its table holds, and {@link #update} moves it past keys stored since. Each
 * call runs in a transaction of its own with the sequence row locked.
 */
@Stateless
@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
public class IntegerTableSequenceServiceBean implements IntegerTableSequenceService
{
    /**
     * Alias of the MAX column in the query of firstFreeKey, by which the extractor reads it back.
     */
    private static final String MAX_KEY = "maxkey";

    /**
     * @return the next key, null when the sequence does not exist
     */
    @Override
    public Integer getSingle( IntegerTableSequenceType sequence )
    {
        Integer[] keys = allocate( sequence.getName(), 1 );
        return keys == null ? null : keys[0];
    }

    /**
     * @return the next block of keys, null when the sequence does not exist
     */
    @Override
    public Integer[] getBlock( IntegerTableSequenceType sequence )
    {
        return allocate( sequence.getName(), sequence.getBlockSize() );
    }

    /**
     * Moves the sequence past the highest key its table holds.
     *
     * @return whether the sequence was moved (false when it does not exist or was already past it)
     */
    @Override
    public boolean update( IntegerTableSequenceType sequence )
    {
        // Locked before reading, so two updates of one sequence run one after the other and
        // neither writes over the other's value.
        EntityLocker.lockIntegerSequence( sequence.getName() );
        Integer next = readNext( sequence.getName() );
        if ( next == null )
        {
            return false;
        }
        int first = firstFreeKey( sequence );
        // Only ever raises the next key. Example: a highest stored key of 41 gives 42; a next key
        // of 40 is moved to 42, while 42 or 50 stays and false is returned.
        if ( first <= next )
        {
            return false;
        }
        SQLUpdate update = new SQLUpdate( INTEGERSEQUENCES );
        update.add( INTEGERSEQUENCES.NEXTSEQ, first );
        update.where( INTEGERSEQUENCES.NAME, sequence.getName() );
        update.execute();
        return true;
    }

    /**
     * Creates the sequence, starting after the highest key its table holds (at 1 when it has no
     * table or the table is empty).
     *
     * @return whether it was created (false when it existed already)
     */
    @Override
    public boolean create( IntegerTableSequenceType sequence )
    {
        if ( readNext( sequence.getName() ) != null )
        {
            return false;
        }
        SQLInsert insert = new SQLInsert( INTEGERSEQUENCES );
        insert.add( INTEGERSEQUENCES.NAME, sequence.getName() );
        insert.add( INTEGERSEQUENCES.NEXTSEQ, firstFreeKey( sequence ) );
        // The block size is stored as the allocation increment of the new row.
        insert.add( INTEGERSEQUENCES.ALLOCINCREMENT, sequence.getBlockSize() );
        insert.execute();
        return true;
    }

    /**
     * @return one more than the highest key of the sequence's table; 1 when it has no table or no rows
     */
    private static int firstFreeKey( IntegerTableSequenceType sequence )
    {
        ClubLeadTable table = sequence.getTable();
        if ( table == null )
        {
            return 1;
        }
        SQLQuery query = new SQLQuery();
        // Takes the first primary key column, cast to an integer column, so the table's key must
        // be an integer column.
        query.max( (IntegerColumn) table.getPrimaryKey()[0], MAX_KEY );
        query.from( table );
        List<Integer> max = query.executeList( new AliasedIntegerExtractor( MAX_KEY ) );
        // MAX over no rows gives one row holding null, or no row at all; both start the sequence
        // at 1.
        return max.isEmpty() || max.get( 0 ) == null ? 1 : max.get( 0 ) + 1;
    }
}
