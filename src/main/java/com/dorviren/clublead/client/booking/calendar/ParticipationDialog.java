/*
 * Shows one participation in a read-only dialog, in sections for customer, creation, status,
 * show-up, cancellation, waiting list and booking. fillMainComposite creates caption and value
 * labels inside separator sections. bindModel then ties each value label to a ParticipationModel
 * field, using converters for times, localizable enums, persons, keys and booleans. The show-up,
 * print, cancellation and waiting-list parts depend on the model flags showedUp, participation,
 * cancelled and onWaitingList, and both methods test the same flags. bindModel uses labels that
 * only fillMainComposite assigns, so it must run after fillMainComposite, and the flags must not
 * change between the two calls. The actions pass every user command to ParticipationController.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.FIKToLoginNameConverter;
import com.dorviren.clublead.client.base.bind.conv.LocalizableToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateTimeToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimplePersonDTOToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.SimpleTimeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.formatters.YesNoColumnFormatter;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Typed on ParticipationModel and ParticipationController, so getModel() returns the model's
 * package-private fields directly and getController() reaches the controller's action methods.
 */
public final class ParticipationDialog extends BaseDialogView<ParticipationModel, ParticipationController> {

	private static final Logger log = LoggerFactory.getLogger(ParticipationDialog.class);

	/**
	 * The actions are field initializers, so their texts are resolved while the dialog is being
	 * constructed, before the constructor body runs. Each run() only forwards to the controller.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {

		@Override
		public void run() {
			getController().close();
		}

	};

	/**
	 * Shown as a link in the customer section; the controller opens the person.
	 */
	private final ClubLeadAction actionOpenPerson = new ClubLeadAction(getCustomText("actionOpenPerson")) {

		@Override
		public void run() {
			getController().actionOpenPerson();
		}
	};

	/**
	 * Second link in the customer section, under the open-person link.
	 */
	private final ClubLeadAction actionOpenQuickMenu = new ClubLeadAction(getCustomText("actionGoToFrontDesk")) {

		@Override
		public void run() {
			getController().actionOpenQuickMenu();
		}
	};

	/**
	 * Placed as a button only when the participant showed up, the participation flag is set and
	 * the participation is not cancelled.
	 */
	private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {

		@Override
		public void run() {
			getController().actionPrint();
		}
	};

	// person
	private ClubLeadLabel lbName;
	private ClubLeadLabel lbPersonId;
	private ClubLeadLabel lbHomePhone;
	private ClubLeadLabel lbMobilePhone;
	private ClubLeadLabel lbEmail;
	/**
	 * Assigned twice in fillMainComposite, so after building it refers to the front-desk link.
	 */
	private ClubLeadLink lkOpenQuickMenu;
	// creation
	private ClubLeadLabel lbCreationTime;
	private ClubLeadLabel lbCreationUserInterface;
	/**
	 * The show-up, print, cancellation and waiting-list labels are assigned only when the matching
	 * model flag is true during building; otherwise they stay null.
	 */
	private ClubLeadLabel lbShowUpTime;
	private ClubLeadLabel lbPrintTime;
	private ClubLeadLabel lbCancelationTime;
	private ClubLeadLabel lbCancelationReason;
	private ClubLeadLabel lbNumberOnWaitingList;
	// status
	private ClubLeadLabel lbState;
	private ClubLeadLabel lbTentativeCutoff;
	// booking
	private ClubLeadLabel lbBookingName;
	/**
	 * A text widget rather than a label, so a long description can wrap and scroll inside a fixed
	 * box.
	 */
	private ClubLeadText lbBookingDescription;
	private ClubLeadLabel lbBookingComment;
	private ClubLeadLabel lbBookingDate;
	private ClubLeadLabel lbBookingTime;
	private ClubLeadLabel lbBookingDuration;

	// created by
	private ClubLeadLabel lbCreationBy;

	// show up
	private ClubLeadLabel lbShowUpUserInterface;
	private ClubLeadLabel lbShowUpBy;
	private ClubLeadLabel lbShowUpUsingCard;

	// cancelled
	private ClubLeadLabel lbCancelationBy;
	private ClubLeadLabel lbCancelationUserInterface;

	public ParticipationDialog(Shell parent, ParticipationController controller) {
		super(parent, controller);
	}

	/**
	 * Each section has a two-column grid, so each caption label followed by its value label forms
	 * one row. The optional sections are decided once, from the flag values at build time; later
	 * flag changes add or remove nothing.
	 */
	@Override
	protected void fillMainComposite(Composite mainComposite) {

		mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

		SeparatorComponent scPerson = getSepComp(mainComposite, getGeneralText("_eClub_CUSTOMER"));

		new ClubLeadLabel(scPerson.getInnerComposite(), getGeneralText("_eClub_NAME"));
		lbName = new ClubLeadLabel(scPerson.getInnerComposite());

		new ClubLeadLabel(scPerson.getInnerComposite(), getGeneralText("_eClub_HOME_PHONE"));
		lbHomePhone = new ClubLeadLabel(scPerson.getInnerComposite());

		new ClubLeadLabel(scPerson.getInnerComposite(), getGeneralText("_eClub_MOBILE_PHONE"));
		lbMobilePhone = new ClubLeadLabel(scPerson.getInnerComposite());

		new ClubLeadLabel(scPerson.getInnerComposite(), getGeneralText("_eClub_E_MAIL"));
		lbEmail = new ClubLeadLabel(scPerson.getInnerComposite());

		new ClubLeadLabel(scPerson.getInnerComposite(), getGeneralText("_eClub_PERSON_ID"));
		lbPersonId = new ClubLeadLabel(scPerson.getInnerComposite());

		// The empty label fills the caption column, so the link lands in the value column and is
		// aligned right.
		new ClubLeadLabel(scPerson.getInnerComposite(), "");// dummy
		lkOpenQuickMenu = new ClubLeadLink(scPerson.getInnerComposite(), actionOpenPerson);
		lkOpenQuickMenu.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

		new ClubLeadLabel(scPerson.getInnerComposite(), "");// dummy
		lkOpenQuickMenu = new ClubLeadLink(scPerson.getInnerComposite(), actionOpenQuickMenu);
		lkOpenQuickMenu.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

		SeparatorComponent scCreation = getSepComp(mainComposite, getCustomText("lbCreation"));

		new ClubLeadLabel(scCreation.getInnerComposite(), getGeneralText("_eClub_TIME"));
		lbCreationTime = new ClubLeadLabel(scCreation.getInnerComposite());

		new ClubLeadLabel(scCreation.getInnerComposite(), getGeneralText("_eClub_USER_INTERFACE_TYPE"));
		lbCreationUserInterface = new ClubLeadLabel(scCreation.getInnerComposite());

		new ClubLeadLabel(scCreation.getInnerComposite(), getGeneralText("_eClub_BY"));
		lbCreationBy = new ClubLeadLabel(scCreation.getInnerComposite());

		SeparatorComponent scStatus = getSepComp(mainComposite, getGeneralText("_eClub_STATUS"));

		new ClubLeadLabel(scStatus.getInnerComposite(), getGeneralText("_eClub_STATE"));
		lbState = new ClubLeadLabel(scStatus.getInnerComposite());

		new ClubLeadLabel(scStatus.getInnerComposite(), getGeneralText("_eClub_TENTATIVE_CUTOFF"));
		lbTentativeCutoff = new ClubLeadLabel(scStatus.getInnerComposite());

		// Example: showedUp true, participation true, cancelled true gives time, interface, by,
		// card and print-time rows, but no print button.
		if(getModel().showedUp.get()) {

			SeparatorComponent scShowUp = getSepComp(mainComposite, getCustomText("scShowUp"));

			new ClubLeadLabel(scShowUp.getInnerComposite(), getGeneralText("_eClub_TIME"));
			lbShowUpTime = new ClubLeadLabel(scShowUp.getInnerComposite());

			new ClubLeadLabel(scShowUp.getInnerComposite(), getGeneralText("_eClub_USER_INTERFACE_TYPE"));
			lbShowUpUserInterface = new ClubLeadLabel(scShowUp.getInnerComposite());

			new ClubLeadLabel(scShowUp.getInnerComposite(), getGeneralText("_eClub_BY"));
			lbShowUpBy = new ClubLeadLabel(scShowUp.getInnerComposite());

			new ClubLeadLabel(scShowUp.getInnerComposite(), getGeneralText("_eClub_CARD_USED"));
			lbShowUpUsingCard = new ClubLeadLabel(scShowUp.getInnerComposite());

			// The print-time row needs participation as well as show-up; the print button also
			// needs the participation to be uncancelled.
			if(getModel().participation.get()) {
				new ClubLeadLabel(scShowUp.getInnerComposite(), getCustomText("lbPrintTime"));
				lbPrintTime = new ClubLeadLabel(scShowUp.getInnerComposite());
				
				if(!getModel().cancelled.get()) {
					new ClubLeadLabel(scShowUp.getInnerComposite(),"");
					new ClubLeadButton(scShowUp.getInnerComposite(), actionPrint);
				}

			}

		}

		// The cancellation section follows the show-up section when both apply.
		if(getModel().cancelled.get()) {

			SeparatorComponent scCancel = getSepComp(mainComposite, getCustomText("scCancel"));

			new ClubLeadLabel(scCancel.getInnerComposite(), getGeneralText("_eClub_TIME"));
			lbCancelationTime = new ClubLeadLabel(scCancel.getInnerComposite());

			new ClubLeadLabel(scCancel.getInnerComposite(), getGeneralText("_eClub_USER_INTERFACE_TYPE"));
			lbCancelationUserInterface = new ClubLeadLabel(scCancel.getInnerComposite());

			new ClubLeadLabel(scCancel.getInnerComposite(), getGeneralText("_eClub_BY"));
			lbCancelationBy = new ClubLeadLabel(scCancel.getInnerComposite());

			new ClubLeadLabel(scCancel.getInnerComposite(), getCustomText("lbCancelledReason"));
			lbCancelationReason = new ClubLeadLabel(scCancel.getInnerComposite());

		}

		// Added to the already-built status section, so the row appears below the tentative-cutoff
		// row even though it is created after the later sections.
		if(getModel().onWaitingList.get()) {

			new ClubLeadLabel(scStatus.getInnerComposite(), getCustomText("lbNumberOnWaitingList"));
			lbNumberOnWaitingList = new ClubLeadLabel(scStatus.getInnerComposite());

		}

		SeparatorComponent scBooking = getSepComp(mainComposite, getGeneralText("_eClub_BOOKING"));

		new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_NAME"));
		lbBookingName = new ClubLeadLabel(scBooking.getInnerComposite());
		lbBookingName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_DESCRIPTION"));

		// Read-only with wrap and a vertical scrollbar. The dialog background makes it look like
		// the surrounding labels and not like an input.
		lbBookingDescription = new ClubLeadText(scBooking.getInnerComposite(), 2000, SWT.V_SCROLL | SWT.WRAP | SWT.READ_ONLY);
		lbBookingDescription.setBackground(Colors.dialogBackground());
		// The 200 by 100 hint is scaled for display density, which keeps the box size fixed
		// however long the description is.
		lbBookingDescription.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(200), ScalingTools.scalePixel(100)).create());

		ClubLeadLabel lbComment = new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_COMMENT"));
		// Top alignment keeps the caption beside the first line when the comment wraps over
		// several lines.
		lbComment.setLayoutData(GridDataFactory.swtDefaults().align(SWT.LEFT, SWT.TOP).create());

		lbBookingComment = new ClubLeadLabel(scBooking.getInnerComposite(), SWT.WRAP);
		// A width hint is needed for SWT.WRAP to have a width to break at; without it the label
		// would grow to the full line length.
		lbBookingComment.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).hint(ScalingTools.scalePixel(200), SWT.DEFAULT).create());

		new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_DATE"));
		lbBookingDate = new ClubLeadLabel(scBooking.getInnerComposite());
		lbBookingDate.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_TIME"));
		lbBookingTime = new ClubLeadLabel(scBooking.getInnerComposite());
		lbBookingTime.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		new ClubLeadLabel(scBooking.getInnerComposite(), getGeneralText("_eClub_DURATION"));
		lbBookingDuration = new ClubLeadLabel(scBooking.getInnerComposite());
		lbBookingDuration.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

	}

	/**
	 * Every section uses two columns, with 20 pixels between columns and 5 between rows.
	 */
	private SeparatorComponent getSepComp(Composite mainComposite, String text) {

		return new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults().numColumns(2).spacing(20, 5).create(), text);

	}

	/**
	 * Close is the only button; printing is offered inside the show-up section.
	 */
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionClose);
	}

	/**
	 * Each optional binding is guarded by the same condition that created its label in
	 * fillMainComposite; binding without that guard would pass a null label.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {

		binder.bindLabel(lbName, getModel().personName);
		binder.bindLabel(lbHomePhone, getModel().homePhone);
		binder.bindLabel(lbMobilePhone, getModel().mobilePhone);
		binder.bindLabel(lbEmail, getModel().email);
		// The federated person key is shown as the person's login name through the PERSON
		// login-name type.
		binder.bindLabel(lbPersonId, (AbstractField) getModel().personKey, new FIKToLoginNameConverter(LoginNameType.PERSON));

		binder.bindLabel(lbCreationTime, getModel().creationTime, new SimpleDateTimeToStringConverter());
		binder.bindLabel(lbCreationUserInterface, getModel().creationUserInterface, new LocalizableToStringConverter());
		binder.bindLabel(lbCreationBy, getModel().creationBy, new SimplePersonDTOToStringConverter());

		binder.bindLabel(lbState, getModel().state, new LocalizableToStringConverter());
		binder.bindLabel(lbTentativeCutoff, getModel().tentativeCutoff, new SimpleDateTimeToStringConverter());

		if(getModel().showedUp.get()) {
			binder.bindLabel(lbShowUpTime, getModel().showUpTime, new SimpleDateTimeToStringConverter());
			binder.bindLabel(lbShowUpUserInterface, getModel().showUpUserInterface, new LocalizableToStringConverter());
			binder.bindLabel(lbShowUpBy, getModel().showUpBy, new SimplePersonDTOToStringConverter());
			// The Boolean is turned into yes/no text by the same formatter that table columns use.
			binder.bindLabel(lbShowUpUsingCard, (AbstractField) getModel().showUpUsingCard, new Converter(Boolean.class, String.class) {

				@Override
				public Object convert(Object obj) {
					Boolean bool = (Boolean) obj;

					return new YesNoColumnFormatter().getText(bool);
				}
			});
		}

		// Matches the nested check in fillMainComposite: the print-time label exists only when
		// both flags are true.
		if(getModel().showedUp.get() && getModel().participation.get()) {
			binder.bindLabel(lbPrintTime, getModel().printTime, new SimpleDateTimeToStringConverter());
		}

		if(getModel().cancelled.get()) {
			binder.bindLabel(lbCancelationTime, getModel().cancelationTime, new SimpleDateTimeToStringConverter());
			binder.bindLabel(lbCancelationUserInterface, getModel().cancelationUserInterface, new LocalizableToStringConverter());
			binder.bindLabel(lbCancelationBy, getModel().cancelationBy, new SimplePersonDTOToStringConverter());
			binder.bindLabel(lbCancelationReason, getModel().cancelationReason, new LocalizableToStringConverter());
		}

		if(getModel().onWaitingList.get()) {

			// Bound without a converter, so the queue position is shown as the integer field's own
			// text.
			binder.bindLabel(lbNumberOnWaitingList, getModel().numberOnList);

		}

		binder.bindLabel(lbBookingName, getModel().bookingName);
		// bindText rather than bindLabel, because the description is held in a text widget.
		binder.bindText(lbBookingDescription, getModel().bookingDescription);
		binder.bindLabel(lbBookingComment, getModel().bookingComment);
		// Date and time are stored in separate fields, each with its own converter.
		binder.bindLabel(lbBookingDate, (AbstractField) getModel().bookingDate, new SimpleDateToStringConverter());
		binder.bindLabel(lbBookingTime, (AbstractField) getModel().bookingTime, new SimpleTimeToStringConverter());
		binder.bindLabel(lbBookingDuration, getModel().bookingDuration);

	}
}
