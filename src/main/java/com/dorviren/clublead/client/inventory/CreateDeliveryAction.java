/*
 * Opens the delivery dialog in create mode over the main window's shell. Unlike the list
 * controller's create, it neither checks for cancellation nor reloads any list.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

/**
 * Action opening the delivery dialog in create mode.
 * 
 */
public class CreateDeliveryAction extends ClubLeadAction 
{
	@Override
	public void run() 
	{
		DeliveryController deliveryController = new DeliveryController(
				Main.getInstance().getMainWindow().getShell(), ViewMode.CREATE);
		deliveryController.open();
	}

}
