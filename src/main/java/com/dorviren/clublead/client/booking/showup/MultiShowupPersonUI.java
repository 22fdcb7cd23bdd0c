/*
 * Builds the card line for a wrapper whose value is a ShowUpPersonDTO. The line always has four
 * columns: picture 20, name 25, camp info 40 and the show-up button 15, which together make 100.
 * The value's own booking infos fill the camp column and also drive the button's enablement
 * conditions.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.camp.ShowUpCampBookingInfoDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpPersonDTO;

import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.function.Supplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class MultiShowupPersonUI extends MultiShowupCommonUI<ShowUpPersonDTO> implements MultiShowupMainCardLineBuilder {

  public MultiShowupPersonUI(final ShowUpPersonWrapper<ShowUpPersonDTO> value) {
    super(value);
  }

  @Override
  public CardComposite.CardLineProportions buildMainCardLineProportions(final Composite mainComposite) {
    final CardComposite.CardLineProportions line = new CardComposite.CardLineProportions();
    line.add(cmPicture(mainComposite), 20); // Picture
    line.add(cmName(mainComposite), 25); // Name
    line.add(cmCampsInfo(mainComposite), 40); // Booking & participation info
    line.add(cmCheckOut(mainComposite), 15); // Show up button
    return line;
  }


  private CardColumn cmPicture(final Composite parent) {
    return super.cmPicture(parent, getWrapperValue().getValue().getPersonKey(), getWrapperValue().getValue().getPicture());
  }

  private CardColumn cmName(final Composite composite) {
    final String name = getWrapperValue().getValue().getName();
    final CardColumn cmName = new CardColumn(composite);
    ClubLeadLabel lbName = cmName.add(name);
    Layouts.applyGridData(lbName).grab(true, true).align(SWT.LEFT, SWT.TOP);
    lbName.setFont(Fonts.campCardTitle());
    return cmName;
  }

  private CardColumn cmCampsInfo(final Composite composite) {
    // The value is itself the ShowUpPersonDTO, so no reference lookup is needed here.
    return super.cmCampsInfo(composite, getWrapperValue().getValue());
  }

  @Override
  Supplier<Collection<ShowUpCampBookingInfoDTO>> getCampInfoDTOs() {
    // Reads the wrapper's current value on each call.
    return () -> getWrapperValue().getValue().getShowUpCampBookingInfoDTOs();
  }

}
