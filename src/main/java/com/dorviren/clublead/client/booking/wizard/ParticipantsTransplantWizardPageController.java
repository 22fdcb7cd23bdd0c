/*
 * Drives the wizard page that shows which participants a booking replacement moves and which it
 * cancels, and whether change and cancel messages may be sent. The page appears only when the
 * parent wizard is a ReplaceBookingWizardController, and postInitController checks the same
 * condition before starting an asynchronous lookup of message settings that fills the can-send
 * flags. Listeners clear the matching send flag whenever a can-send flag turns false. Each entry
 * from the previous page makes a blocking facade call that recomputes the moved and cancelled
 * lists from the original booking and the parent's current create DTO.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.MessageInfoDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationsTransplantCalculationResultDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public class ParticipantsTransplantWizardPageController extends
		BaseWizardPageController<BookingWizardModel, BookingWizardController>
{
	private ParticipantsTransplantWizardPageView view;

	protected ParticipantsTransplantWizardPageController(
			BookingWizardController baseWizardController,
			Composite wizardPageParentComposite)
	{
		super(baseWizardController);
		// getView returns this field, so it is assigned before initController is called.
		this.view = new ParticipantsTransplantWizardPageView(
				wizardPageParentComposite, this);

		initController();
	}

	@Override
	protected void postInitController()
	{
		super.postInitController();

		// only when replacing a booking, load message info
		if (ConditionUtil.getStatus(getAppearConditions()).isOK())
			loadMessageInfo();
	}

	/**
	 * Returns true after storing both lists in the model. On a ClientException it passes the
	 * exception to the system handler and returns false, and enteringPageFromPrevious returns that
	 * value so the wizard learns the calculation failed.
	 */
	private boolean calculateParticipantsRollout()
	{
		try
		{
			// Get participants to be rolled out
			ParticipationsTransplantCalculationResultDTO result = FacadeClient.blocking(ParticipationFacade.class).calculateParticipantsTransplant(getModel().originalBooking.get().getKey(), getParentController().getCreateDTO(), true);
			getModel().participantsWithPrivilegesToBeMoved.set(result.getParticipantsWithPrivilegesToBeMoved());
			getModel().participantsWithoutPrivilegesToBeCancelled.set(result.getParticipantsWithoutPrivilegesToBeCancelled());

		}
		catch (ClientException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}

		return true;
	}

	private void loadMessageInfo()
	{
		FacadeCaller.callFacadeAsync(BookingFacade.class,
				new IASyncFacadeCallerProvider<BookingFacade, List<Boolean>>()
				{
					@Override
					public List<Boolean> callFacade(BookingFacade facade)
							throws EJBException
					{
						// Cancel info is looked up by the original booking's key, and change info
						// by the selected center's id.
						MessageInfoDTO cancelInfo = facade
								.getCancelMessageInfo(getModel().originalBooking
										.get().getBookingKey());
						MessageInfoDTO moveInfo = facade
								.getChangeActivityMessageInfo(getModel().center
										.get().getId());

						// The change flag goes first and the cancel flag second; callCompleted
						// reads them back by those indexes, so the two must keep the same order.
						return Arrays.asList(
								moveInfo.isCanSendToParticipants(),
								cancelInfo.isCanSendToParticipants());
					}

					@Override
					public void callCompleted(List<Boolean> result)
					{
						getModel().canSendChangeMessageToParticipants
								.set(result.get(0));
						getModel().canSendCancelMessageToParticipants
								.set(result.get(1));
					}
				});
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		getModel().canSendChangeMessageToParticipants
				.addListener(new IFieldListener<Boolean>()
				{
					@Override
					public void valueChanged(Boolean oldValue, Boolean newValue)
					{
						// Unchecks the change message when sending becomes unavailable, so a
						// message is not requested while it cannot be sent.
						if (!newValue)
						{
							getModel().sendChangeMessage.set(false);
						}
					}
				});

		getModel().canSendCancelMessageToParticipants
				.addListener(new IFieldListener<Boolean>()
				{
					@Override
					public void valueChanged(Boolean oldValue, Boolean newValue)
					{
						if (!newValue)
						{
							getModel().sendCancelMessage.set(false);
						}
					}
				});
	}

	@Override
	protected boolean enteringPageFromPrevious()
	{
		return calculateParticipantsRollout();
	}

	@Override
	public ParticipantsTransplantWizardPageView getView()
	{
		return view;
	}

	@Override
	protected Collection<ICondition> getAppearConditions()
	{
		// Valid only when the parent controller is a ReplaceBookingWizardController; the same
		// check decides whether postInitController loads message info.
		ICondition condChangeActivity = new SimpleCondition("")
		{
			@Override
			protected boolean isValid()
			{
				return getParentController() instanceof ReplaceBookingWizardController;
			}
		};

		return Arrays.asList(new ICondition[] { condChangeActivity });
	}

}
