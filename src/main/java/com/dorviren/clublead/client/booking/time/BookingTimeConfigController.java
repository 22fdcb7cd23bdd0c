/*
 * Backs the dialog that creates, views or edits one booking time configuration. The constructor
 * builds the model for the given view mode and creates the dialog. It fills the threshold-action
 * choices and loads the selectable misuse services from the server. The caller then calls one init
 * overload: the scope alone for a new config, or a full DTO to view or edit one. Then it opens the
 * dialog. ok() copies the model fields into a create or update DTO, chosen by the view mode, and
 * sends it through TimeConfigFacade. Each server call reports an EJBException to the shared
 * handler and releases the facade in a finally block.
 */
package com.dorviren.clublead.client.booking.time;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.misuse.ParticipationListType;
import com.dorviren.clublead.server.booking.participation.ParticipationThresholdAction;
import com.dorviren.clublead.server.booking.time.ParticipationMisuseServicesDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigCreateDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigFacade;
import com.dorviren.clublead.server.booking.time.TimeConfigUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.BooleanSetting;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BookingTimeConfigController extends
		BaseDialogController<BookingTimeConfigModel>
{
	private static final Logger log = LoggerFactory
			.getLogger(BookingTimeConfigController.class);

	/**
	 * Built once in the constructor with this controller and returned unchanged by getDialog().
	 */
	private final BookingTimeConfigDialog dialog;

	public BookingTimeConfigController(
		final Shell parent,
		final ViewMode viewMode)
	{
		// The view mode is fixed in the model here, and ok() reads it later to pick between create
		// and update.
		super(new BookingTimeConfigModel(viewMode));

		dialog = new BookingTimeConfigDialog(parent, this);

		// Add all participation threshold actions to the model
		getModel().participationThresholdActions.set(Arrays.asList(ParticipationThresholdAction
				.values()));

		// Both misuse-service lists are filled before initController runs, so the choices already
		// exist when the controller finishes setting up.
		initServices();
		initController();
	}

	@Override
	public BookingTimeConfigDialog getDialog()
	{
		return dialog;
	}

	/**
	 * Only delegates to the base class; no listeners are added for this dialog.
	 */
	@Override
	protected void initListeners()
	{
		super.initListeners();
	}

	/**
	 * Makes one facade call and splits the result by list type into the normal and waiting service
	 * lists. If the call throws an EJBException, both lists stay unset and the error goes to the
	 * handler. The facade is released in every case.
	 */
	private void initServices()
	{
		final TimeConfigFacade facade =
				FacadeFactory.getFacade(TimeConfigFacade.class);
		try
		{
			final ParticipationMisuseServicesDTO services =
					facade.getMisuseServices();

			getModel().normalMisuseServices.set(services
					.getServices(ParticipationListType.NORMAL));
			getModel().waitingMisuseServices.set(services
					.getServices(ParticipationListType.WAITING));
		} catch (EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		} finally
		{
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Used for CREATE mode: only the scope is set, so every other field keeps the model's defaults
	 * until the user fills it in.
	 */
	public void init(final Scope scope)
	{
		getModel().scope.set(scope);
	}

	/**
	 * Used for VIEW and EDIT modes. It copies every field from the DTO, including the id, which
	 * ok() later needs to build the update DTO.
	 */
	public void init(final TimeConfigDTO dto)
	{
		getModel().id.set(dto.getId());
		getModel().scope.set(dto.getScope());

		getModel().name.set(dto.getName());
		getModel().bookingStart.set(dto.getBookingStart());
		getModel().bookingStop.set(dto.getBookingStop());
		getModel().bookingCancelStop.set(dto.getBookingCancelStop());
		getModel().waitingListRun.set(dto.getWaitingListRun());
		getModel().participationStart.set(dto.getParticipationStart());
		getModel().participationStopStaff.set(dto.getParticipationStopStaff());
		getModel().participationStopCustomer.set(dto
				.getParticipationStopCustomer());
		getModel().participationCancelSanctionStart
				.set(dto.getParticipationCancelSanctionStart());
		getModel().participationCancelStopStaff.set(dto
				.getParticipationCancelStopStaff());
		getModel().participationCancelStopCustomer.set(dto
				.getParticipationCancelStopCustomer());
		getModel().participationShowupStart.set(dto
				.getParticipationShowupStart());
		getModel().participationShowupStopStaff.set(dto
				.getParticipationShowupStopStaff());
		getModel().participationShowupStopCustomer.set(dto
				.getParticipationShowupStopCustomer());
		getModel().programCancellationStop.set(dto.getProgramCancellationStop());
		getModel().programSignup.set(dto.getProgramSignup());
		getModel().programLatestStart.set(dto.getProgramLatestStart());
		getModel().programEarliestStart.set(dto.getProgramEarliestStart());
		getModel().headCountWindow.set(dto.getHeadCountWindow());
		getModel().showupRequireMemberCard.set(dto
				.getShowupRequiresMemberCard());
		getModel().selectedNormalMisuseService.set(dto
				.getNormalMisuseService());
		getModel().selectedWaitingMisuseService.set(dto
				.getWaitingMisuseService());
		getModel().participationRecurrenceInPast.set(dto
				.getParticipationRecurrenceInPast());
		getModel().participationCommunicationStopTimeIfMovedUp.set(dto
				.getParticipationCommunicationStopTimeIfMovedUp());
		getModel().autoShowup.set(dto.getAutoShowup());
		getModel().participationThresholdPercentage.set(dto
				.getParticipationThresholdPercentage());
		getModel().selectedParticipationThresholdAction.set(dto.getParticipationThresholdAction());
		
		getModel().reviewParticipationStop.set(dto.getReviewParticipationStop());
		
		getModel().availableForSubstitutionStart.set(dto.getAvailableForSubstitutionStart());
		getModel().availableForSubstitutionStop.set(dto.getAvailableForSubstitutionStop());
		
		// The model field is named stopSanctionWindow, but the DTO getter is
		// getStopSanctionWindowTimeSetting; both sides of ok() use the same pairing.
		getModel().stopSanctionWindow.set(dto.getStopSanctionWindowTimeSetting());
		
		// Runs only after every field has been set from the DTO, so it covers the whole loaded
		// state at once.
		resetModelStatus();
	}

	/**
	 * In CREATE mode a new config is sent, and in EDIT mode an existing one is updated by id. In
	 * any other mode, such as VIEW, nothing is sent and the dialog just closes.
	 */
	public void ok()
	{
		if (getModel().getViewMode() == ViewMode.CREATE)
		{
			// The create DTO carries the scope but no id. The model's id field is never set on
			// this path, since init(Scope) leaves it alone.
			final TimeConfigCreateDTO dto = new TimeConfigCreateDTO();

			dto.setScope(getModel().scope.get());
			dto.setName(getModel().name.get());
			dto.setBookingStart(getModel().bookingStart.get());
			dto.setBookingStop(getModel().bookingStop.get());
			dto.setBookingCancelStop(getModel().bookingCancelStop.get());
			dto.setWaitingListRun(getModel().waitingListRun.get());
			dto.setAvailableForSubstitutionStart(getModel().availableForSubstitutionStart.get());
			dto.setAvailableForSubstitutionStop(getModel().availableForSubstitutionStop.get());
			dto.setParticipationStart(getModel().participationStart.get());
			dto.setParticipationStopStaff(getModel().participationStopStaff
					.get());
			dto.setParticipationStopCustomer(getModel().participationStopCustomer
					.get());
			dto.setParticipationCancelSanctionStart(getModel().participationCancelSanctionStart
					.get());
			dto.setParticipationCancelStopStaff(getModel().participationCancelStopStaff
					.get());
			dto.setParticipationCancelStopCustomer(getModel().participationCancelStopCustomer
					.get());
			dto.setParticipationShowupStart(getModel().participationShowupStart
					.get());
			dto.setParticipationShowupStopStaff(getModel().participationShowupStopStaff
					.get());
			dto.setParticipationShowupStopCustomer(getModel().participationShowupStopCustomer
					.get());
			dto
					.setProgramCancellationStop(getModel().programCancellationStop
							.get());
			dto.setProgramSignup(getModel().programSignup.get());
			dto.setProgramLatestStart(getModel().programLatestStart.get());
			dto.setProgramEarliestStart(getModel().programEarliestStart.get());
			dto.setShowupRequiresMemberCard(getModel().showupRequireMemberCard
					.get());
			dto.setHeadCountWindow(getModel().headCountWindow.get());
			dto.setNormalMisuseService(getModel().selectedNormalMisuseService
					.get());
			dto.setWaitingMisuseService(getModel().selectedWaitingMisuseService
					.get());
			dto
					.setParticipationRecurrenceInPast(getModel().participationRecurrenceInPast
							.get());
			dto
					.setParticipationCommunicationStopTimeIfMovedUp(getModel().participationCommunicationStopTimeIfMovedUp
							.get());
			dto.setAutoShowup(getModel().autoShowup.get());
			
			dto.setParticipationThresholdAction(getModel().selectedParticipationThresholdAction.get());
			dto.setParticipationThresholdPercentage(getModel().participationThresholdPercentage.get());
		
			dto.setReviewParticipationStop(getModel().reviewParticipationStop.get());
			
			dto.setStopSanctionWindowTimeSetting(getModel().stopSanctionWindow.get());
			
			final TimeConfigFacade facade =
					FacadeFactory.getFacade(TimeConfigFacade.class);
			try
			{
				// Any EJBException is caught here, so execution still reaches close() after a
				// failed create.
				facade.createConfig(dto);
			} catch (EJBException e)
			{
				SystemExceptionHandler.getSingleton().handle(e);
			} finally
			{
				FacadeFactory.releaseFacade(facade);
			}
		}
		else if (getModel().getViewMode() == ViewMode.EDIT)
		{
			// The id is passed to the constructor rather than a setter. The scope is not sent on
			// update, so a changed scope field has no effect here.
			final TimeConfigUpdateDTO dto =
					new TimeConfigUpdateDTO(getModel().id.get());

			dto.setName(getModel().name.get());
			dto.setBookingStart(getModel().bookingStart.get());
			dto.setBookingStop(getModel().bookingStop.get());
			dto.setBookingCancelStop(getModel().bookingCancelStop.get());
			dto.setWaitingListRun(getModel().waitingListRun.get());
			dto.setAvailableForSubstitutionStart(getModel().availableForSubstitutionStart.get());
			dto.setAvailableForSubstitutionStop(getModel().availableForSubstitutionStop.get());
			dto.setParticipationStart(getModel().participationStart.get());
			dto.setParticipationStopStaff(getModel().participationStopStaff
							.get());
			dto.setParticipationStopCustomer(getModel().participationStopCustomer
					.get());
			dto.setParticipationCancelSanctionStart(getModel().participationCancelSanctionStart
					.get());
			dto.setParticipationCancelStopStaff(getModel().participationCancelStopStaff
					.get());
			dto.setParticipationCancelStopCustomer(getModel().participationCancelStopCustomer
					.get());
			dto.setParticipationShowupStart(getModel().participationShowupStart
					.get());
			dto.setParticipationShowupStopStaff(getModel().participationShowupStopStaff
					.get());
			dto.setParticipationShowupStopCustomer(getModel().participationShowupStopCustomer
					.get());
			dto
					.setParticipationRecurrenceInPast(getModel().participationRecurrenceInPast
							.get());
			dto
					.setParticipationCommunicationStopTimeIfMovedUp(getModel().participationCommunicationStopTimeIfMovedUp
							.get());
			dto
					.setProgramCancellationStop(getModel().programCancellationStop
							.get());
			dto.setProgramSignup(getModel().programSignup.get());
			dto.setProgramLatestStart(getModel().programLatestStart.get());
			dto.setProgramEarliestStart(getModel().programEarliestStart.get());
			dto.setShowupRequiresMemberCard(getModel().showupRequireMemberCard
				.get());
			dto.setHeadCountWindow(getModel().headCountWindow.get());
			dto.setNormalMisuseService(getModel().selectedNormalMisuseService
					.get());
			dto.setWaitingMisuseService(getModel().selectedWaitingMisuseService
					.get());
			// The update DTO names this setter setAllowAutoShowup, while create uses
			// setAutoShowup; both take the same autoShowup model value.
			dto.setAllowAutoShowup(getModel().autoShowup.get());
			
			dto.setParticipationThresholdAction(getModel().selectedParticipationThresholdAction.get());
			dto.setParticipationThresholdPercentage(getModel().participationThresholdPercentage.get());
			
			dto.setReviewParticipationStop(getModel().reviewParticipationStop.get());
			
			dto.setStopSanctionWindowTimeSetting(getModel().stopSanctionWindow.get());
			
			final TimeConfigFacade facade =
					FacadeFactory.getFacade(TimeConfigFacade.class);
			try
			{
				// As with create, a failure is only reported, and the method goes on to close().
				facade.updateConfig(dto);
			} catch (EJBException e)
			{
				SystemExceptionHandler.getSingleton().handle(e);
			} finally
			{
				FacadeFactory.releaseFacade(facade);
			}
		}

		// Reached in every mode and also after a caught server error, so the dialog closes even
		// when the save failed.
		close();
	}
}
