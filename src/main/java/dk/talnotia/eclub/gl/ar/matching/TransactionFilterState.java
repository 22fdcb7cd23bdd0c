/*
 * Lists the choices for which settlement states to request. Each constant carries a resource key
 * and the state array that the controller sends to the facade: OPEN and CLOSED use the state sets
 * defined by ArTransactionSettlementState, and LATEST uses every value. isEmpty returns false, so
 * a constant can serve as a non-empty selection.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;

import org.eclipse.jface.viewers.ISelection;

public enum TransactionFilterState implements Localizable, ISelection
{
	OPEN( "_eClub_OPEN", ArTransactionSettlementState.getOpenStates() ),
	LATEST( "_eClub_LATEST", ArTransactionSettlementState.values() ),
	CLOSED( "_eClub_CLOSED", ArTransactionSettlementState.getClosedStates() );

	private String localizable;
	private ArTransactionSettlementState[] states;
	private TransactionFilterState( String local, ArTransactionSettlementState[] states )
	{
		this.localizable = local;
		this.states = states;
	}
	@Override
	public String getResourceKeyName()
	{
		return localizable;
	}
	@Override
	public boolean isEmpty()
	{
		return false;
	}
	/**
	 * Returns the constant's own array, so a change made by a caller is seen by every later user.
	 */
	public ArTransactionSettlementState[] getStates()
	{
		return states;
	}
}
