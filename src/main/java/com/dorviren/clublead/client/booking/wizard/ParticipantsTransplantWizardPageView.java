/*
 * Shows the participants a booking replacement moves and those it cancels, side by side in a
 * scrollable two-column grid, with a checkbox on each side for sending the matching message. Each
 * side has a separator with explanatory text, then a checkbox, then a label. Listeners rebuild
 * that label whenever the model's moved or cancelled list changes. The checkboxes are bound to the
 * model's send flags and are enabled only while the matching can-send flag equals true. After
 * every list change the scroller's minimum size is recomputed so the new text can be scrolled to.
 */
package com.dorviren.clublead.client.booking.wizard;

import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class ParticipantsTransplantWizardPageView
		extends
		BaseWizardPageView<BookingWizardModel, ParticipantsTransplantWizardPageController>
{
	protected ParticipantsTransplantWizardPageView(Composite parent,
			ParticipantsTransplantWizardPageController controller)
	{
		super(parent, controller);
	}

	private final ICondition condCanSendChangeMessage = new FieldEqualsCondition(
			getModel().canSendChangeMessageToParticipants, getCustomText(
					"condConfigured"), true);

	private final ICondition condCanSendCancelMessage = new FieldEqualsCondition(
			getModel().canSendCancelMessageToParticipants, getCustomText(
					"condConfigured"), true);

	/*
	 * Sub components
	 */
	private ClubLeadLabel lbRolledOutParticipants;
	private ClubLeadLabel lbCancelledParticipants;
	private ScrolledComposite scroller;
	private Composite main;
	private ClubLeadButton chSendChangeMessage;
	private ClubLeadButton chSendCancelMessage;

	@Override
	protected void create()
	{
		setLayout(new FillLayout());

		scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		// SWT.INHERIT_FORCE makes the children paint over the white scroller background instead of
		// their own.
		scroller.setBackgroundMode(SWT.INHERIT_FORCE);
		scroller.setBackground(ColorMap.getInstance().getWhiteColor());

		scroller.setLayout(new FillLayout());

		// main composite
		this.main = new Composite(scroller, SWT.NONE);
		// With two equal-width columns, children fill the cells left to right in creation order.
		// The two separators form the first row, the checkboxes the second and the participant
		// labels the third, so moved participants sit on the left and cancelled ones on the right.
		this.main.setLayout(GridLayoutFactory.swtDefaults().numColumns(2)
				.spacing(30, 5).margins(30, 30).equalWidth(true).create());

		// rolled out participants
		SeparatorComponent scRolledOut = new SeparatorComponent(main,
				GridLayoutFactory.swtDefaults().numColumns(1).create(),
				getCustomText("lbRolledOutParticipants"));
		ClubLeadLabel lbMoved = new ClubLeadLabel(
				scRolledOut.getInnerComposite(),
				getCustomText("txRolledOutParticipants"), SWT.WRAP);
		// The 250-pixel width hint gives the wrapping label a preferred width, so its text breaks
		// into lines instead of widening the column.
		applyGridData(lbMoved).fill().widthHint(250);

		// Cancelled participants
		SeparatorComponent scCancelled = new SeparatorComponent(main,
				GridLayoutFactory.swtDefaults().create(),
				getCustomText("lbCancelledParticipants"));
		ClubLeadLabel lbCancelled = new ClubLeadLabel(
				scCancelled.getInnerComposite(),
				getCustomText("txCancelledParticipants"), SWT.WRAP);
		applyGridData(lbCancelled).fill().widthHint(250);

		// Message checkboxes
		chSendChangeMessage = new ClubLeadButton(main,
				getCustomText("sendChangeMessage"), SWT.CHECK);
		chSendCancelMessage = new ClubLeadButton(main,
				getCustomText("sendCancelMessage"), SWT.CHECK);

		// Participant list labels
		lbRolledOutParticipants = new ClubLeadLabel(main);
		applyGridData(lbRolledOutParticipants).horizontalIndent(30).align(
				SWT.LEFT, SWT.TOP);

		lbCancelledParticipants = new ClubLeadLabel(main);
		applyGridData(lbCancelledParticipants).horizontalIndent(30).align(
				SWT.LEFT, SWT.TOP);

		scroller.setContent(main);
		// The minimum size is set from the content's natural size, so the scroller shows a scroll
		// bar once the page is shorter than the content.
		scroller.setMinSize(main.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	@Override
	protected void initListeners()
	{
		getModel().participantsWithPrivilegesToBeMoved
				.addListener(new IFieldListener<List<SimplePersonDTO>>()
				{
					@Override
					public void valueChanged(List<SimplePersonDTO> oldValue,
							List<SimplePersonDTO> newValue)
					{
						// Builds a count line, then an empty line and one full name per line. Two
						// people give the count text with ": 2", an empty line, then each name on
						// its own line. A null list counts as 0 and lists no names.
						StringBuffer sb = new StringBuffer();
						int count = newValue == null ? 0 : newValue.size();
						sb.append(getGeneralText("_eClub_COUNT") + ": " + count
								+ "\n");

						if (newValue != null && !newValue.isEmpty())
						{
							for (SimplePersonDTO person : newValue)
							{
								sb.append("\n");
								sb.append(person.getName().getFull());
							}
						}
						lbRolledOutParticipants.setText(sb.toString());

						// The labels change height with the number of names, so the minimum size
						// is recomputed before the layout change is processed.
						scroller.setMinSize(main.computeSize(SWT.DEFAULT,
								SWT.DEFAULT));
						processLayoutChange();
					}
				});

		getModel().participantsWithoutPrivilegesToBeCancelled
				.addListener(new IFieldListener<List<SimplePersonDTO>>()
				{
					@Override
					public void valueChanged(List<SimplePersonDTO> oldValue,
							List<SimplePersonDTO> newValue)
					{
						StringBuffer sb = new StringBuffer();
						int count = newValue == null ? 0 : newValue.size();
						sb.append(getGeneralText("_eClub_COUNT") + ": " + count
								+ "\n");

						if (newValue != null && !newValue.isEmpty())
						{
							for (SimplePersonDTO person : newValue)
							{
								sb.append("\n");
								sb.append(person.getName().getFull());
							}

							lbCancelledParticipants.setText(sb.toString());
						}

						lbCancelledParticipants.setText(sb.toString());

						scroller.setMinSize(main.computeSize(SWT.DEFAULT,
								SWT.DEFAULT));
						processLayoutChange();
					}
				});
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);

		binder.bindEnablement(chSendChangeMessage, condCanSendChangeMessage);
		binder.bindEnablement(chSendCancelMessage, condCanSendCancelMessage);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);

		binder.bindCheck(chSendChangeMessage, getModel().sendChangeMessage);
		binder.bindCheck(chSendCancelMessage, getModel().sendCancelMessage);
	}
}
