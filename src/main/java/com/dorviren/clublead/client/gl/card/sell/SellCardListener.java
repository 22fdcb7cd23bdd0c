package com.dorviren.clublead.client.gl.card.sell;

import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.gl.ar.SalesInfoTO;

import java.util.Collection;

public interface SellCardListener
{
	/**
	 * Ready-made listeners that ignore the outcome and show the classes or calendar app whether or
	 * not anything was sold.
	 */
	SellCardListener GOTO_CLASS_APP = (sold, infoTOs) -> Main.getInstance().getMainWindow().getClassesApp().show();
	SellCardListener GOTO_CALENDAR_APP = (sold, infoTOs) -> Main.getInstance().getMainWindow().getCalendarApp().show();

	/**
	 * @param sold         Set to true if the card has eventually been sold, false if not (eg. if shopping
	 *                     basket has been canceled)
	 * @param invoiceLines The invoice lines returned when buying the card. Only set if sold is true.
	 */
	void sellCardFinished(boolean sold, Collection<SalesInfoTO> invoiceLines);
}
