package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadListenerAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.booking.calendar.ParticipationAccessProductUtil;
import com.dorviren.clublead.client.gl.card.sell.SellAccessProductAction;
import com.dorviren.clublead.client.gl.card.sell.SellCardListener;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;
import com.dorviren.clublead.server.booking.exceptions.NoPrivilegeForParticipationException;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationFacade;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.participation.ParticipationTemplateData;
import com.dorviren.clublead.server.booking.rules.BookingRuleFactory;
import com.dorviren.clublead.server.privilege.selection.PrivilegeVerification;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDeductionTime;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.ic.SingleAccessInfoTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

/**
 * Action to show up a participation
 */
public class ParticipationShowUpAction extends ClubLeadListenerAction<ParticipationTemplateData> implements SellCardListener {

	private final Shell parentShell;
	private final ParticipationDTO participation;
	private PersonKey parentKey;
	private final ParticipationShowUpListener listener;
	private final ActionPrintRule actionPrintHandler = new ParticipationActionPrintRule();

	/**
	 * Set from the sell action once its dialog has run; stays false until a sale has been
	 * attempted.
	 */
	private boolean sentProductInBasket;

	/**
	 * Sets the action text from the participant's name. In case the participant is <code>null</code> (which happens with casual participations), the casual text is shown instead.
	 * 
	 * @param parentShell the parent shell to set the dialog
	 * @param participation the participation to show up
	 * @param listener listener called after the showup has completed
	 */
	public ParticipationShowUpAction(Shell parentShell, ParticipationDTO participation, ParticipationShowUpListener listener) {
		// The real text is set just below, from the participant's name or the casual text.
		super("");

		if (participation.getParticipant() != null) {
			setText(getCustomText("text", new Object[] { participation.getParticipant().getName().getFirst(), participation.getParticipant().getName().getLast() }));
		}
		else {
			setText(getCustomText("casual", new Object[0]));
		}

		this.parentShell = parentShell;
		this.participation = participation;
		this.listener = listener;
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		return BookingRuleListConditionFactory.toConditions(BookingRuleFactory.getParticipationShowupRules(UserInterfaceType.CLIENT), participation);
	}

	/**
	 * Tries to show up the participation on the booking. If successful, a ticket is printed when the print rule asks for it. If unsuccessful, due to client not having access product, the dialog to sell
	 * the needed product will appear.
	 */
	@Override
	public void run() {
		// The first attempt verifies the privilege and may open the sell dialog when the
		// participant lacks an access product.
		showup(true, PrivilegeVerification.required());
	}

	/**
	 * trySale is false only on the retry after a completed sale, so the sell dialog cannot open a
	 * second time.
	 */
	private void showup(boolean trySale, PrivilegeVerification defaultVerification) {
		new AbstractParticipationWithShowUpAction<ParticipationTemplateData>(parentShell, participation.getParticipant() != null ? Arrays.asList(participation.getParticipant().getSimplePersonDTO()) : Collections.<SimplePersonDTO>emptyList(), defaultVerification) {
			@Override
			protected void postSuccessAction(ParticipationTemplateData result) {
				showupSuccecssful(result);
			}

			@Override
			protected void postFailureAction() {
				signalListener(false);
			}

			@Override
			protected void sell(NoPrivilegeForParticipationException e) {
				sellCard(e);
			}

			@Override
			protected ParticipationTemplateData callFacade(ParticipationFacade facade, PrivilegeVerification privilegeVerification) throws Exception {
				return facade.showupParticipation(participation.getParticipationId(), UserInterfaceType.CLIENT, false, parentKey, privilegeVerification);
			}
		}.showup(trySale);
	}

	private void showupSuccecssful(ParticipationTemplateData data) {
		// A ticket is printed only when the print rule asks for it and the participation actually
		// reached the PARTICIPATION state.
		boolean printTicket = actionPrintHandler.shouldPrintTicket(data);
		if (printTicket) {
			if (data.getParticipation().getState() == ParticipationState.PARTICIPATION) {
				printTicket(data);
			}
		}

		// The privilege usage dialog is shown whether or not a ticket was printed.
		DialogFactory.openPrivilegeUsageDialog(data.getPrivilegeUsage(), PrivilegeUsageDeductionTime.USE);

		// The result is stored before the listener is signalled, so the listener can already read
		// it.
		setActionResult(data);

		signalListener(true);
	}

	/**
	 * If the user does not have the correct access product for the participation, the sell dialog will be opened to sell the required access product.
	 * 
	 * @param noPrivilegeException exception describing the missing privilege
	 */
	private void sellCard(NoPrivilegeForParticipationException noPrivilegeException) {

		// Only the access products valid for this participant and this booking are offered.
		Collection<AccessProductDTO> accessProducts = ParticipationAccessProductUtil.getAccessProducts(participation.getParticipant().getPersonKey(), participation.getBookingId());

		SellAccessProductAction sellAccessProductAction = new SellAccessProductAction(parentShell, participation.getParticipant(), participation.getBookingName(), noPrivilegeException, accessProducts,
				new SingleAccessInfoTO(null, true, null, Collections.emptyList()), this);
		sellAccessProductAction.runIfValid();
		// This is read after runIfValid returns, so it reflects what the sell dialog did.
		sentProductInBasket = sellAccessProductAction.productInBasket();
	}

	public boolean isProductSentInBasket() {
		return sentProductInBasket;
	}

	private void printTicket(ParticipationTemplateData data) {
		ReceiptUtil.print(data.getParticipation().getParticipationId().getCenter(), TemplateType.PARTICIPATION_SHOWUP, data);
	}

	@Override
	public void sellCardFinished(boolean sold, Collection<SalesInfoTO> infoTOs) {
		if (sold) {
			showup(false, PrivilegeVerification.skip());
		}
		else {
			signalListener(false);
		}
	}

	/**
	 * The listener is optional; a null listener is simply not called.
	 */
	private void signalListener(boolean success) {
		if (listener != null) {
			listener.completed(success);
		}
	}

}
