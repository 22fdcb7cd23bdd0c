/*
 * Drives the multi show-up dialog for one relative's key, with a model that holds the list of
 * person wrappers. applyShowup sends one CampFacade show-up call for the chosen person. Afterwards
 * it swaps that person's wrapper in the model for a copy whose OK bookings are marked
 * ALREADY_SHOWN_UP. The wrapper is rebuilt locally from the data it already holds rather than
 * reloaded.
 */
package com.dorviren.clublead.client.booking.showup;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.server.booking.camp.CampFacade;
import com.dorviren.clublead.server.booking.camp.CampShowUpState;
import com.dorviren.clublead.server.booking.camp.ShowUpCampBookingInfoDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpInfoDTO;
import com.dorviren.clublead.server.booking.camp.ShowUpPersonDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Shell;

public class MultiShowupRelativesController extends BaseDialogController<MultiShowupRelativesModel> {

  private final MultiShowupRelativesDialog dialog;
  private final PersonKey relativeKey;

  public MultiShowupRelativesController(final Shell parent, final List<ShowUpPersonWrapper> showUpWrapperList, final PersonKey relativeKey) {
    super(new MultiShowupRelativesModel(showUpWrapperList));
    // A null key throws here, before the dialog is created.
    this.relativeKey = Preconditions.checkNotNull(relativeKey);
    dialog = new MultiShowupRelativesDialog(parent, this);
    // Runs after the dialog field is set, so getDialog already returns it.
    initController();
  }

  @Override
  public MultiShowupRelativesDialog getDialog() {
    return dialog;
  }

  private ShowUpPersonDTO extractShowUpPerson(final ShowUpPersonWrapper<?> wrapper) {
    ShowUpPersonDTO showUpPersonDTO = null;
    // Uses the value when the wrapper holds a participant, and otherwise its reference. If neither
    // applies, requireNonNull throws a NullPointerException with the message below.
    if (wrapper.getClassG().equals(ShowUpPersonDTO.class)) {
      showUpPersonDTO = (ShowUpPersonDTO) wrapper.getValue();
    } else if (wrapper.getReference().isPresent()) {
      showUpPersonDTO = wrapper.getReference().get();
    }
    return Objects.requireNonNull(showUpPersonDTO, "Expected a reference in the ShowUpPersonWrapper or being a participant");
  }

  void applyShowup(final ShowUpPersonWrapper<?> wrapper) {
    // A null wrapper does nothing: there is no facade call and no model change.
    if (wrapper == null) {
      return;
    }
    final ShowUpPersonDTO extractShowUpPerson = extractShowUpPerson(wrapper);
    FacadeCaller.callFacade(CampFacade.class, "Showing up", facade -> {
      // Shows up exactly one person key, for the current center, on behalf of relativeKey.
      facade.showUpPersonsForCamp(DataCache.getCenter().getKey(), UserInterfaceType.CLIENT, relativeKey, Collections.singleton(extractShowUpPerson.getPersonKey()));
    });
    // The local update runs only after callFacade has returned.
    proceedWithWrapperAfterShowup(wrapper);
  }

  private void proceedWithWrapperAfterShowup(final ShowUpPersonWrapper<?> wrapper) {
    ShowUpPersonDTO showUpPersonDTO = extractShowUpPerson(wrapper);
    showUpPersonDTO = markShowupsAsDone(showUpPersonDTO);
    ShowUpPersonWrapper<?> newWrapper;
    // An info wrapper with a reference keeps its info value and gets the updated reference. Every
    // other case becomes a plain participant wrapper with a null reference.
    if (wrapper.getClassG().equals(ShowUpInfoDTO.class) && wrapper.getReference().isPresent()) {
      newWrapper = new ShowUpPersonWrapper<>((ShowUpInfoDTO) wrapper.getValue(), ShowUpInfoDTO.class, showUpPersonDTO);
    } else {
      newWrapper = new ShowUpPersonWrapper<>(showUpPersonDTO, ShowUpPersonDTO.class, null);
    }
    // The old wrapper is replaced in the model's list by the rebuilt one.
    getModel().potentialShowupPersonList.replace(wrapper, newWrapper);
  }

  private ShowUpPersonDTO markShowupsAsDone(final ShowUpPersonDTO showUpPersonDTO) {
    // Only bookings whose state is OK get marked. Too-early or other states are kept unchanged.
    final List<ShowUpCampBookingInfoDTO> bookingInfoToShowUp = showUpPersonDTO.getShowUpCampBookingInfoDTOs().stream().filter(i -> i.getState().isOk()).collect(Collectors.toList());
    final List<ShowUpCampBookingInfoDTO> bookingInfoAlreadyShownUp = bookingInfoToShowUp.stream().map(i -> new ShowUpCampBookingInfoDTO(i.getCampName(), i.getBookingName(), i.getStartTime(), i.getEndTime(), i.getResourceName(), i.getParticipationKey(), CampShowUpState.ALREADY_SHOWN_UP)).collect(Collectors.toList());
    final List<ShowUpCampBookingInfoDTO> bookingInfoList = Lists.newArrayList(showUpPersonDTO.getShowUpCampBookingInfoDTOs());
    // removeAll matches by equals. The marked copies are appended at the end, so order changes: [A
    // ok, B early, C ok] becomes [B, A shown, C shown].
    bookingInfoList.removeAll(bookingInfoToShowUp);
    bookingInfoList.addAll(bookingInfoAlreadyShownUp);
    // Returns a new DTO; the DTO that was passed in is left as it was.
    return new ShowUpPersonDTO(showUpPersonDTO.getPersonKey(), showUpPersonDTO.getName(), showUpPersonDTO.getPicture(), bookingInfoList);
  }
}
