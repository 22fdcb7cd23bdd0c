/*
 * Lists the sales and payments filter choices, each with its resource key. isEmpty returns false,
 * so a constant can serve directly as a selection.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.base.Localizable;

import org.eclipse.jface.viewers.ISelection;

public enum TransactionFilterType  implements Localizable, ISelection
{
	SALES( "_eClub_SALES" ),
	PAYMENTS( "_eClub_PAYMENTS" );

	private String localizable;
	private TransactionFilterType( String local )
	{
		this.localizable = local;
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
}
