/*
 * Local EJB contract for integer sequences identified by an IntegerTableSequenceType. It can take
 * one value or a block of values, and update or create a sequence.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.base.props.IntegerTableSequenceType;

import javax.ejb.Local;

@Local
public interface IntegerTableSequenceService
{
    Integer getSingle( IntegerTableSequenceType sequence );

    Integer[] getBlock( IntegerTableSequenceType sequence );

    boolean update( IntegerTableSequenceType sequence );

    boolean create( IntegerTableSequenceType sequence );
}
