/*
 * Builds the booking cancel dialog: a status section showing staff and participant counts, a
 * multi-line reason field, two send-message checkboxes and an empty effect composite, with OK and
 * Cancel in the button bar. Each widget is bound to a field of BookingCancelModel, and the
 * conditions declared as fields read those same model fields. Together they decide when the
 * checkboxes are enabled, when the reason is flagged and when OK is enabled. OK and Cancel hand
 * off to the controller. bindModel and bindConditions use the widgets that fillMainComposite
 * creates, so they need it to have run first.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final public class BookingCancelDialog extends BaseDialogView<BookingCancelModel, BookingCancelController>
{

	@SuppressWarnings("unused")
	final private static Logger		log					= LoggerFactory.getLogger( BookingCancelDialog.class);

	// Conditions
	private final ICondition		condAnyStaffs				= new FieldNotEqualsCondition<Integer>( getModel().staffs, getCustomText("condNoStaffs"), 0);
	/**
	 * Both counts default to 0 in the model, so these checks fail until real counts are set.
	 * bindConditions ties each one to its checkbox's enablement and tooltip.
	 */
	private final ICondition		condAnyParticipants			= new FieldNotEqualsCondition<Integer>( getModel().participants, getCustomText("condNoParticipants"), 0);
	/**
	 * The can-send flags gate the checkboxes. The send flags record what the user ticked and feed
	 * condReasonRequired.
	 */
	private final ICondition		condCanSendToStaff			= new FieldEqualsCondition<Boolean>( getModel().canSendMessageToStaffs, getCustomText("condCannotSendMessageToStaffs"), true);
	private final ICondition		condSendToStaff				= new FieldEqualsCondition<Boolean>( getModel().sendMessageToStaffs, getCustomText("condNotSendingMessageToStaff"), true);
	private final ICondition		condCanSendToParticipants	= new FieldEqualsCondition<Boolean>( getModel().canSendMessageToParticipants, getCustomText("condCannotSendMessageToParticipants"), true);
	private final ICondition		condSendToParticipants		= new FieldEqualsCondition<Boolean>( getModel().sendMessageToParticipants, getCustomText("condNotSendingMessageToParticipants"), true);
	/**
	 * Combines the two send-message choices, so the reason requirement follows whether a message
	 * is going to participants or to staff.
	 */
	private final ICondition		condReasonRequired			= new OrCondition( condSendToParticipants, condSendToStaff);
	/**
	 * The not-null check on reason is wrapped in a GateCondition keyed on condReasonRequired. This
	 * one condition drives the OK button, the header and the decoration on the reason text.
	 */
	private ICondition				condReasonNotNull			= new GateCondition( condReasonRequired, new FieldNotNullCondition( getModel().reason, getCustomText("condReasonNull")));
	/**
	 * The model defaults this flag to true, so it only holds OK back once something sets it to
	 * false.
	 */
	private final ICondition		condValidBookingsToChangeTimeRange = new FieldEqualsCondition<Boolean>( getModel().validBookingsToChangeTimeRange, getCustomText("condValidBookingsToChangeTimeRange"), true);

	// Actions
	private final ClubLeadAction	actionOk					= new ClubLeadAction(getGeneralText("_eClub_OK")) {
		// The controller field is assigned in the constructor after the field initializers have
		// run, so the action reads it only when run is invoked.
		@Override
		public void run()
		{
			controller.ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// OK's enablement depends on both the reason check and the time-range flag.
			// actionCancel overrides no enablement conditions.
			return Arrays.asList( condReasonNotNull, condValidBookingsToChangeTimeRange);
		}
	};

	private final ClubLeadAction	actionCancel				= new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run()
		{
			controller.cancel();
		}
	};
	
	/**
	 * Kept here as well as being passed to the base class, because the anonymous actions call ok
	 * and cancel on it.
	 */
	private final BookingCancelController controller;

	// Components
	private Composite				cmEffect;
	private ClubLeadLabel			lbParticipants;
	private ClubLeadText			txReason;
	private ClubLeadButton			chSendMessageToParticipants;
	private ClubLeadButton			chSendMessageToStaffs;
	private ClubLeadLabel			lbStaffs;

	public BookingCancelDialog(Shell parent, BookingCancelController controller)
	{
		super( parent, controller);
		// super runs before the field initializers, and those initializers call getModel(), so the
		// base constructor must make the model available by then.
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		// A single column stacks the sections and the effect composite vertically.
		mainComposite.setLayout( new GridLayout( 1, false));

		// A two-column label/value grid with a 20-pixel horizontal gap, handed to both the status
		// section and the reason section.
		GridLayout innerLayout = new GridLayout( 2, false);
		innerLayout.horizontalSpacing = 20;
		// STATUS

		SeparatorComponent scStatus = new SeparatorComponent( mainComposite, innerLayout, getCustomText("scStatus"));
		new ClubLeadLabel( scStatus.getInnerComposite(), getGeneralText("_eClub_STAFF"));
		// Starts empty; bindModel fills it from the staffs count.
		lbStaffs = new ClubLeadLabel( scStatus.getInnerComposite(), "");
		lbStaffs.setLayoutData( new GridData( GridData.FILL_HORIZONTAL));

		new ClubLeadLabel( scStatus.getInnerComposite(), getCustomText("lbParticipants"));
		lbParticipants = new ClubLeadLabel( scStatus.getInnerComposite(), "");
		lbParticipants.setLayoutData( new GridData( GridData.FILL_HORIZONTAL));

		// REASON

		SeparatorComponent scCancellationReason = new SeparatorComponent( mainComposite, innerLayout, getCustomText("scCancellationReason"));

		ClubLeadLabel lbReason = new ClubLeadLabel( scCancellationReason.getInnerComposite(), getGeneralText("_eClub_REASON") + ":");
		// Top-aligned so the label stays level with the first line of the multi-line reason text.
		lbReason.setLayoutData( GridDataFactory.swtDefaults().align( SWT.LEFT, SWT.TOP).create());

		txReason = new ClubLeadText( scCancellationReason.getInnerComposite(), 4000, SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		// Grabs horizontal space only, with a 55-pixel height hint, so the field does not stretch
		// vertically.
		txReason.setLayoutData( GridDataFactory.fillDefaults().grab( true, false).hint( SWT.DEFAULT, 55).create());

		// SEND MESSAGE

		SeparatorComponent scSendMessage = new SeparatorComponent( mainComposite, new RowLayout( SWT.VERTICAL), getCustomText("scSendMessage"));

		chSendMessageToParticipants = new ClubLeadButton( scSendMessage.getInnerComposite(), SWT.CHECK);
		chSendMessageToParticipants.setText( getCustomText("chSendMessageToParticipants"));
		chSendMessageToStaffs = new ClubLeadButton( scSendMessage.getInnerComposite(), SWT.CHECK);
		chSendMessageToStaffs.setText( getCustomText("chSendMessageToStaffs"));

		// Composite used as effect layer

		cmEffect = new Composite( mainComposite, SWT.NONE);
		cmEffect.setLayout( new FillLayout());
		cmEffect.setLayoutData( new GridData( GridData.FILL_HORIZONTAL));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		buttonComposite.addRight( actionOk);
		buttonComposite.addRight( actionCancel);
	}

	public Composite getEffectComposite()
	{
		return cmEffect;
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// Shows the integer counts as label text. The widgets must already exist from
		// fillMainComposite.
		binder.bindLabel( lbParticipants, getModel().participants);
		binder.bindLabel( lbStaffs, getModel().staffs);

		binder.bindText( txReason, getModel().reason);

		binder.bindCheck( chSendMessageToParticipants, getModel().sendMessageToParticipants);
		binder.bindCheck( chSendMessageToStaffs, getModel().sendMessageToStaffs);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		// Only the reason condition is reported in the header.
		return Arrays.asList( condReasonNotNull);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		// super is called first so the base class's own condition bindings are kept.
		super.bindConditions( binder);
		// Shows condReasonNotNull as a decoration at the top of the reason field.
		binder.bindDecoration( txReason.getControl(), SWT.TOP, new ICondition[] { condReasonNotNull});
		// Each checkbox's enablement and tooltip depend on there being someone to message and on
		// the model allowing the message.
		binder.bindEnablementAndTooltip( chSendMessageToStaffs.getControl(), new ICondition[] { condAnyStaffs, condCanSendToStaff});
		binder.bindEnablementAndTooltip( chSendMessageToParticipants.getControl(), new ICondition[] { condAnyParticipants, condCanSendToParticipants});
	}
}
