/*
 * Wraps a simple product as an action whose label is taken from the product's name, passed to the
 * base action's constructor.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;

public class PurchaseProductAction extends ClubLeadAction
{
	private final SimpleProductDTO simpleProductDTO;
	
	public PurchaseProductAction(final SimpleProductDTO simpleProductDTO)
	{
		super(simpleProductDTO.getName());
		this.simpleProductDTO = simpleProductDTO;
	}
	
	@Override
	public void run()
	{
	}
}
