/*
 * Builds the card line for a wrapper whose value is a ShowUpInfoDTO. The line always has a picture
 * column and a column with the name plus each known phone number. Camp info and the show-up button
 * are added only when the wrapper carries a ShowUpPersonDTO reference. That reference also
 * supplies the booking infos for the button's conditions; without it an empty list is used.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardComposite;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.camp.ShowUpCampBookingInfoDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpPersonDTO;

import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.function.Supplier;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class MultiShowupInfoUI extends MultiShowupCommonUI<ShowUpInfoDTO> implements MultiShowupMainCardLineBuilder {
  /**
   * Produces "<bundle label>: <number>".
   */
  private static final String PHONE_FORMAT = "%s: %s";

  public MultiShowupInfoUI(final ShowUpPersonWrapper<ShowUpInfoDTO> value) {
    super(value);
  }

  @Override
  public CardComposite.CardLineProportions buildMainCardLineProportions(final Composite mainComposite) {
    final CardComposite.CardLineProportions line = new CardComposite.CardLineProportions();
    line.add(cmPicture(mainComposite), 20); // Picture
    line.add(cmNameAndPhone(mainComposite), 25); // Name & phones
    // Without a reference the line has only two columns, using 20 + 25 = 45 of the proportions.
    // With a reference they add up to 100.
    if (getReferenceInfo().isPresent()) {
      line.add(cmCampsInfo(mainComposite), 40); // Booking & participation info
      line.add(cmCheckOut(mainComposite), 15); // Show up button
    }
    return line;
  }

  private CardColumn cmCampsInfo(final Composite composite) {
    final Optional<ShowUpPersonDTO> personReference = getReferenceInfo();
    // With no reference, returns a column holding a single empty label.
    if (!personReference.isPresent()) {
      final CardColumn cmCampsInfo = new CardColumn(composite);
      new ClubLeadLabel(cmCampsInfo);
      return cmCampsInfo;
    }
    return super.cmCampsInfo(composite, personReference.get());
  }

  private CardColumn cmPicture(final Composite parent) {
    return super.cmPicture(parent, getWrapperValue().getValue().getPersonKey(), getWrapperValue().getValue().getPicture());
  }

  private CardColumn cmNameAndPhone(final Composite composite) {
    final String name = getWrapperValue().getValue().getName();
    final String homePhone = getWrapperValue().getValue().getHomePhone();
    final String workPhone = getWrapperValue().getValue().getWorkPhone();
    final String mobilePhone = getWrapperValue().getValue().getMobilePhone();
    final CardColumn cmNamePhones = new CardColumn(composite);
    // The same variable is reused for each phone label; the name label is styled before it is
    // overwritten.
    ClubLeadLabel lbName = cmNamePhones.add(name);
    Layouts.applyGridData(lbName).grab(true, true).align(SWT.LEFT, SWT.TOP);
    lbName.setFont(Fonts.campCardTitle());
    // Each phone line appears only when its number is non-null. An empty string would still
    // produce a line.
    if (homePhone != null) {
      lbName = cmNamePhones.add(String.format(PHONE_FORMAT, bundleDelegate.getGeneralText("_eClub_HOME_PHONE"), homePhone));
      lbName.setFont(Fonts.label());
    }
    if (workPhone != null) {
      lbName = cmNamePhones.add(String.format(PHONE_FORMAT, bundleDelegate.getGeneralText("_eClub_WORK_PHONE"), workPhone));
      lbName.setFont(Fonts.label());
    }
    if (mobilePhone != null) {
      lbName = cmNamePhones.add(String.format(PHONE_FORMAT, bundleDelegate.getGeneralText("_eClub_MOBILE_PHONE"), mobilePhone));
      lbName.setFont(Fonts.label());
    }
    return cmNamePhones;
  }

  private Optional<ShowUpPersonDTO> getReferenceInfo() {
    return getWrapperValue().getReference();
  }

  @Override
  Supplier<Collection<ShowUpCampBookingInfoDTO>> getCampInfoDTOs() {
    // The reference is read when the supplier is created. The supplier returns that reference's
    // booking list each time it is called.
    final Optional<ShowUpPersonDTO> reference = getWrapperValue().getReference();
    if (reference.isPresent()) {
      return () -> reference.get().getShowUpCampBookingInfoDTOs();
    }
    // An empty list keeps condHasAnyPossibleParticipation false, so the button cannot be enabled.
    return () -> Collections.emptyList();
  }

}
