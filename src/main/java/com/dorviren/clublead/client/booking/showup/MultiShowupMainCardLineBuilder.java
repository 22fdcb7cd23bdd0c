/*
 * Builds the proportioned columns of a show-up card's main line inside the composite it is given.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.CardComposite;

import org.eclipse.swt.widgets.Composite;

public interface MultiShowupMainCardLineBuilder {

  CardComposite.CardLineProportions buildMainCardLineProportions(Composite mainComposite);

}
