/*
 * Shared base for the card-line builders of the show-up dialog: it builds the picture, camp-info
 * and show-up button columns for one wrapped person. The button hands the wrapper to the consumer
 * stored by showupActionDelegate, so that setter must run before the button is used. Whether the
 * button is enabled depends on two conditions. Both read booking infos through the subclass's
 * getCampInfoDTOs supplier each time they are checked, so they follow whatever the subclass's
 * supplier returns at that moment.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.CardColumn;
import com.dorviren.clublead.client.base.CardCompositeConsumerDelegation;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.person.PersonPicture;
import com.dorviren.clublead.server.booking.camp.ShowUpCampBookingInfoDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpPersonDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public abstract class MultiShowupCommonUI<T> implements CardCompositeConsumerDelegation {
  /**
   * Side length of the square picture box, scaled for the display. The frame width of 5 is not
   * scaled.
   */
  private static final int PICTURE_WIDTH = ScalingTools.scalePixel(100);
  private static final int PICTURE_FRAME_WIDTH = 5;

  private final ShowUpPersonWrapper<T> value;
  /**
   * Custom texts are looked up against MultiShowupCardComposite's bundle, not this class's.
   */
  final BundleAdaptor bundleDelegate = new BundleAdaptor(MultiShowupCardComposite.class);
  private Consumer<ShowUpPersonWrapper<?>> consumerForShowupAction;

  /**
   * True when at least one booking info has an OK state. An empty collection gives false.
   */
  private final ICondition condHasAnyPossibleParticipation = new SimpleCondition(bundleDelegate.getCustomText("condHasAnyPossibleParticipation")) {
    @Override
    protected boolean isValid() {
      return getCampInfoDTOs().get().stream().anyMatch(b -> b.getState().isOk());
    }
  };

  /**
   * True when no booking info is too early. An empty collection gives true.
   */
  private final ICondition condHasNoTooEarlyParticipation = new SimpleCondition(bundleDelegate.getCustomText("condHasNoTooEarlyParticipation")) {
    @Override
    protected boolean isValid() {
      return getCampInfoDTOs().get().stream().noneMatch(b -> b.getState().isTooEarly());
    }
  };


  public MultiShowupCommonUI(final ShowUpPersonWrapper<T> wrapperValue) {
    this.value = wrapperValue;
  }

  /**
   * Builds a column holding one show-up button that fills the width and is centred vertically.
   */
  protected CardColumn cmCheckOut(final Composite parent) {
    final CardColumn cnShowupButton = new CardColumn(parent);
    Layouts.applyGridLayout(cnShowupButton).fillDefaults();
    final ClubLeadButton btShowup =
        new ClubLeadButton(cnShowupButton,
            new ClubLeadAction(bundleDelegate.getGeneralText("_eClub_SHOW_UP"), ShockIconsImageDescriptor.ARROWHEAD_RIGHT_24) {

              @Override
              public void run() {
                // Passes this card's wrapper on. The consumer is null until showupActionDelegate
                // has been called.
                consumerForShowupAction.accept(value);
              }

              @Override
              public Collection<ICondition> getEnablementConditions() {
                // Both conditions are listed as the action's enablement conditions.
                return Arrays.asList(condHasAnyPossibleParticipation, condHasNoTooEarlyParticipation);
              }
            }, SWT.NO_FOCUS);
    btShowup.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.CENTER).grab(true, true).create());
    return cnShowupButton;
  }

  protected CardColumn cmCampsInfo(final Composite composite, final ShowUpPersonDTO personDTO) {
    final CardColumn cmCampsInfo = new CardColumn(composite);
    // Each booking info becomes "camp, line break, booking(start - end) [resource]", and the infos
    // are joined with line separators. Example: camp A, booking B, 10:00 to 12:00 in Hall gives
    // "A", then "B(10:00 - 12:00) [Hall]".
    final ClubLeadLabel lbCampInfo = cmCampsInfo.addCollection(personDTO.getShowUpCampBookingInfoDTOs(), info -> String.format("%s%s%s(%s - %s) [%s]", info.getCampName(), System.lineSeparator(), info.getBookingName(), info.getStartTime(), info.getEndTime(), info.getResourceName()), System.lineSeparator());
    lbCampInfo.setFont(Fonts.label());
    Layouts.applyGridData(lbCampInfo).grabExcessHorizontalSpace().fill();
    return cmCampsInfo;
  }

  CardColumn cmPicture(final Composite parent, final PersonKey personKey, final PersonPicture personPic) {
    final CardColumn cnRelativePicture = new CardColumn(parent);
    cnRelativePicture.setBackground(Colors.defaultBackground());
    cnRelativePicture.setLayoutData(GridDataFactory.swtDefaults().hint(PICTURE_WIDTH, PICTURE_WIDTH).create());
    cnRelativePicture.setLayout(UITools.getGridLayout(1, PICTURE_FRAME_WIDTH));
    // The frame is taken off both sides. If the scaled width is 100, the canvas is 100 - 2*5 = 90
    // pixels square.
    final int photoCanvasWidth = PICTURE_WIDTH - 2 * PICTURE_FRAME_WIDTH;
    final int photoCanvasHeight = PICTURE_WIDTH - 2 * PICTURE_FRAME_WIDTH;
    final ClubLeadPhotoCanvas photoCanvas = new ClubLeadPhotoCanvas(cnRelativePicture, SWT.BORDER, photoCanvasWidth, photoCanvasHeight);
    // The photo is display-only; clicking it does nothing.
    photoCanvas.setDisableClick(true);
    photoCanvas.setLayoutData(GridDataFactory.swtDefaults().grab(true, true).hint(photoCanvasWidth, photoCanvasHeight).create());
    // Without a picture the canvas stays empty, but the column keeps its size.
    if (personPic != null) {
      photoCanvas.setPhotoAndName(personPic.getPicture(), null, personKey.toFederatedIntegerKey());
    }
    return cnRelativePicture;
  }

  @Override
  public void showupActionDelegate(final Consumer<ShowUpPersonWrapper<?>> consumerForShowupAction) {
    this.consumerForShowupAction = consumerForShowupAction;
  }

  ShowUpPersonWrapper<T> getWrapperValue() {
    return value;
  }

  /**
   * Supplies the booking infos that the two enablement conditions test.
   */
  abstract Supplier<Collection<ShowUpCampBookingInfoDTO>> getCampInfoDTOs();

}
