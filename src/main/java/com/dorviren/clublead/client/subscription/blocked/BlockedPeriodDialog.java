/*
 * Builds the modal form for adding a blocked period to a subscription. The form has read-only
 * labels for the subscription's name and dates, start and end date pickers, a check box that
 * switches the end date on, and a note text. The three validation rules are fields, so the OK
 * action, the control decorations and the header all check the same conditions. fillMainComposite
 * creates the widgets that bindConditions and bindModel then dereference, so those bindings only
 * work once the widgets exist. OK and Cancel pass straight to the controller.
 */
package com.dorviren.clublead.client.subscription.blocked;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final  class BlockedPeriodDialog extends BaseDialogView<BlockedPeriodModel, BlockedPeriodController>
{
	private static final Logger					log									= LoggerFactory
																							.getLogger(BlockedPeriodDialog.class);

	/**
	 * Instance initializers run after the super constructor returns, so getModel() must already
	 * give a model by then. This condition fails, with the "condNoStartDate" text, while the
	 * model's startDate is null.
	 */
	private final ICondition					condStartDateNotNull				= new FieldNotNullCondition(
																							(AbstractField) getModel().startDate,
																							this.getCustomText( "condNoStartDate" ));

	/**
	 * Holds only while setEndDate equals Boolean.TRUE. It gates the end-date check below and also
	 * enables the end-date picker in bindConditions.
	 */
	private final ICondition					condSetEndDate						= new FieldEqualsCondition(
																							(ObservableField) getModel().setEndDate,
																							this.getCustomText( "condSetEndDateNotChecked" ),
																							new Boolean[]{ Boolean.TRUE } );

	// the end date is only required while the "set end date" check box is ticked
	private final ICondition					condEndDateNotNull					= new GateCondition(
																							this.condSetEndDate,
																							new FieldNotNullCondition(
																									(AbstractField) getModel().endDate,
																									this.getCustomText( "condNoEndDate" )));


	/**
	 * The note text is mandatory: the OK action stays disabled while the model's text field is
	 * null.
	 */
	private final ICondition					condTextNotNull						= new FieldNotNullCondition(
																							(AbstractField) getModel().text,
																							this.getCustomText( "condNoText" ));

	/**
	 * Clicking OK hands the work to the controller's ok(). The button is enabled only when all
	 * three listed conditions hold.
	 */
	private final ClubLeadAction				actionOk							= new ClubLeadAction(
																							this.getGeneralText( "_eClub_OK" ) )
																					{
																						@Override
																						public void run()
																						{
																							getController().ok();
																						}


																						@Override
																						public Collection<ICondition> getEnablementConditions()
																						{
																							// A fresh fixed-size list is built on every call.
																							// getHeaderConditions returns this same list, so the
																							// header reports exactly what blocks OK.
																							return Arrays
																									.asList( BlockedPeriodDialog.this.condStartDateNotNull,
																											BlockedPeriodDialog.this.condEndDateNotNull,
																											BlockedPeriodDialog.this.condTextNotNull );
																						}
																					};

	/**
	 * Has no enablement conditions, so Cancel can always be pressed, and it defers to the
	 * controller's cancel().
	 */
	private final ClubLeadAction				actionCancel						= new ClubLeadAction(
																							this.getGeneralText( "_eClub_CANCEL" ) )
																					{
																						@Override
																						public void run()
																						{
																							getController().cancel();
																						}
																					};

	/**
	 * The widget fields stay null until fillMainComposite assigns them, and the binding methods
	 * depend on that having happened.
	 */
	private ClubLeadLabel 					lbSubscriptionName;
	private DateComboBox 					dcbStartDate;
	private DateComboBox 					dcbEndDate;
	private ClubLeadLabel 					lbSubscriptionStartDate;
	private ClubLeadLabel 					lbSubscriptionEndDate;
	private ClubLeadLabel 					lbSubscriptionBilledUntilDate;
	private ClubLeadText 				txText;
	private ClubLeadButton 				chSetEndDate;


	BlockedPeriodDialog(final Shell parent, final BlockedPeriodController controller)
	{
		super( parent, controller );
	}


	@Override
	protected void fillMainComposite(final Composite mainComposite)
	{
		// One column, so the three separator sections stack vertically.
		mainComposite.setLayout( new GridLayout( 1, false ) );

		// Two columns: each caption label is followed by an empty value label, and bindModel fills
		// in the text later.
		final SeparatorComponent scSubscription = new SeparatorComponent(
				mainComposite,
				new GridLayout( 2, false ),
				this.getGeneralText( "_eClub_SUBSCRIPTION" ));

		new ClubLeadLabel(scSubscription.getInnerComposite(), this.getGeneralText( "_eClub_NAME" ));
		this.lbSubscriptionName	 = new ClubLeadLabel(scSubscription.getInnerComposite(), "");

		new ClubLeadLabel(scSubscription.getInnerComposite(), this.getGeneralText( "_eClub_START_DATE" ));
		this.lbSubscriptionStartDate = new ClubLeadLabel(scSubscription.getInnerComposite(), "");

		new ClubLeadLabel( scSubscription.getInnerComposite(), this.getGeneralText( "_eClub_END_DATE" ));
		this.lbSubscriptionEndDate = new ClubLeadLabel(scSubscription.getInnerComposite(), "");

		new ClubLeadLabel( scSubscription.getInnerComposite(), this.getGeneralText( "_eClub_BILLED_UNTIL" ));
		this.lbSubscriptionBilledUntilDate	= new ClubLeadLabel(
				scSubscription.getInnerComposite(),
				"");

		// Two columns with 15 pixels of horizontal and 5 of vertical spacing between cells.
		final SeparatorComponent scDuration = new SeparatorComponent(
				mainComposite,
				GridLayoutFactory.swtDefaults().numColumns( 2 ).spacing( 15, 5 ).create(),
				this.getCustomText( "scDuration" ));

		new ClubLeadLabel(scDuration.getInnerComposite(), this.getGeneralText( "_eClub_START_DATE" ));
		this.dcbStartDate	 	= new DateComboBox(scDuration.getInnerComposite());

		// The check box spans both columns, so it takes its own row between the start-date row and
		// the end-date row.
		this.chSetEndDate 		= new ClubLeadButton(scDuration.getInnerComposite(), this.getCustomText( "chSetEndDate" ),
				SWT.CHECK);
		this.chSetEndDate.setLayoutData( GridDataFactory.swtDefaults().span( 2, 1).create() );

		new ClubLeadLabel( scDuration.getInnerComposite(), this.getGeneralText( "_eClub_END_DATE" ));
		this.dcbEndDate 		= new DateComboBox(scDuration.getInnerComposite());

		// Both pickers fill their cell and grab the spare horizontal width, but not the height.
		this.dcbStartDate	.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );
		this.dcbEndDate		.setLayoutData( GridDataFactory.fillDefaults().grab( true, false ).create() );

		// One column, so the caption label sits above the note text.
		final SeparatorComponent scNote	 	= new SeparatorComponent(
				mainComposite,
				new GridLayout(1, false),
				this.getCustomText("scNote"));

		new ClubLeadLabel(scNote.getInnerComposite(), this.getGeneralText("_eClub_TEXT"));

		// Only the height is fixed, at 100 pixels, while the width follows the grab.
		this.txText 	= new ClubLeadText(scNote.getInnerComposite(), Integer.valueOf( 200 ),
				SWT.MULTI | SWT.BORDER | SWT.WRAP);
		this.txText			.setLayoutData( GridDataFactory.fillDefaults().grab(true,false).hint(SWT.DEFAULT, 100).create() );
	}


	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite)
	{
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}


	@Override
	protected void bindConditions(final ConditionBinder binder)
	{
		// The base conditions are bound first, then a decoration is added for each rule.
		super.bindConditions( binder );
		binder.bindDecoration(dcbStartDate.getControl(), condStartDateNotNull);
		// This uses the gated condition, so no warning shows on the end date while the check box
		// is unticked.
		binder.bindDecoration(dcbEndDate.getControl(), condEndDateNotNull);
		// Anchored at the top-left because the multi-line text is taller than one row.
		binder.bindDecoration(txText.getControl(), SWT.TOP | SWT.LEFT, condTextNotNull);


		// The end-date picker is enabled only while the check box is ticked. Its tooltip shows the
		// condition's text when it is disabled.
		binder.bindEnablementAndTooltip( dcbEndDate.getControl(), condSetEndDate );
	}


	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		return actionOk.getEnablementConditions();
	}


	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel( binder );

		binder.bindLabel( lbSubscriptionName, getModel().subscriptionName );
		// The three subscription dates are shown as strings through SimpleDateToStringConverter,
		// one new converter per label.
		binder.bindLabel( lbSubscriptionStartDate, (AbstractField) getModel().subscriptionStartDate, new SimpleDateToStringConverter() );
		binder.bindLabel( lbSubscriptionEndDate, (AbstractField) getModel().subscriptionEndDate, new SimpleDateToStringConverter() );
		binder.bindLabel(
				lbSubscriptionBilledUntilDate,
				(AbstractField) getModel().subscriptionBilledUntilDate,
				new SimpleDateToStringConverter() );

		binder.bindDate( dcbStartDate, getModel().startDate );
		// Both pickers are limited by the same earliestDate and latestDate fields in the model.
		binder.bindEarliestDate( dcbStartDate, (AbstractField) getModel().earliestDate );
		binder.bindLatestDate( dcbStartDate, (AbstractField) getModel().latestDate );

		binder.bindEarliestDate( dcbEndDate, (AbstractField) getModel().earliestDate );
		binder.bindLatestDate( dcbEndDate, (AbstractField) getModel().latestDate );

		// The check box and the end date are separate model fields, so unticking the box does not
		// clear endDate here.
		binder.bindCheck( this.chSetEndDate, getModel().setEndDate );
		binder.bindDate( dcbEndDate, getModel().endDate );

		binder.bindText(txText, getModel().text);

	}
}
