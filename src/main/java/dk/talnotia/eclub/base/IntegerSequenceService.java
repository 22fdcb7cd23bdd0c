/*
 * Local EJB view that IntegerSequenceCache's DAO calls to take, seed and update integer sequence
 * keys; IntegerSequenceServiceBean implements it.
 */
package dk.talnotia.eclub.base;

import javax.ejb.Local;

/**
 * Takes keys of the system-wide integer sequences from the database.
 */
@Local
public interface IntegerSequenceService
{
    Integer getSingle( IntegerSequenceType sequence );

    Integer[] getBlock( IntegerSequenceType sequence );

    boolean update( IntegerSequenceType sequence );

    boolean create( IntegerSequenceType sequence );
}
