/*
 * Builds the form that shows or edits one public message: scope name, an important checkbox, send
 * and expiry dates, subject, body, a red warning line and cancel, delete and publish buttons.
 * Every input is bound to the matching DetailModel field. The conditions are built from those same
 * fields and then handed to the actions and to the enablement and visibility bindings, so button
 * state and field state follow the model. Conditions and actions are field initializers, so they
 * run after the BaseView constructor returns and rely on getModel() and getController() already
 * being available then.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.ModelStatusChangedCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class DetailView extends BaseView<DetailModel, DetailController>
{
	/**
	 * Passes only for users holding the MANAGE_PUBLIC_MESSAGES action. Delete and publish share
	 * it; cancel does not use it.
	 */
	private final ICondition canManagePublicMessagesCondition = new ActionSecurityCondition(Actions.MANAGE_PUBLIC_MESSAGES);
	/**
	 * Passes while the model's viewModeNew is CREATE or EDIT. It gates the inputs, delete, publish
	 * and the warning row.
	 */
	private final ICondition editableCondtition = new FieldViewModeCondition( //
			getModel().viewModeNew, //
			getCustomText("editableCondition"), //
			ViewMode.CREATE, //
			ViewMode.EDIT);
	/**
	 * Delete uses this non-null check on the model id, so a message without an id can never be
	 * deleted.
	 */
	private final ICondition hasIdCondtition = new FieldNotNullCondition(getModel().id, getCustomText("hasIdCondition"));

	/**
	 * Enables both publish and cancel, and is one of the two conditions that show the warning row.
	 */
	private final ICondition hasChangedCondition = new ModelStatusChangedCondition(getModel(), getCustomText("hasChangedCondition"));
	private final ICondition requiredValueImportantCondition = new FieldNotNullCondition(getModel().important, getCustomText("requiredValueImportantCondition"));
	private final ICondition requiredValueValidFromCondition = new FieldNotNullCondition(getModel().validFrom, getCustomText("requiredValueValidFromCondition"));
	private final ICondition requiredValueValidToCondition = new FieldNotNullCondition(getModel().validTo, getCustomText("requiredValueValidToCondition"));
	private final ICondition requiredValueSubjectCondition = new FieldNotNullCondition(getModel().subject, getCustomText("requiredValueSubjectCondition"));
	private final ICondition requiredValueBodyCondition = new FieldNotNullCondition(getModel().body, getCustomText("requiredValueBodyCondition"));
	/**
	 * Merges the five not-null checks into the single condition handed to publish.
	 */
	private final ICondition requiredValuesCondition = new MergeCondition(//
			requiredValueImportantCondition, //
			requiredValueValidFromCondition, //
			requiredValueValidToCondition, //
			requiredValueSubjectCondition, //
			requiredValueBodyCondition);

	/**
	 * Delete needs the role, a non-null id and an editable mode.
	 */
	private final ClubLeadAction deleteMessageAction = new DeleteMessageAction(getCustomText("btDelete"), getController(), canManagePublicMessagesCondition, hasIdCondtition, editableCondtition);
	/**
	 * Publish needs the role, an editable mode, unsaved changes and all required values.
	 */
	private final ClubLeadAction publishMessageAction = new PublishMessageAction(getCustomText("btPublish"), getController(), canManagePublicMessagesCondition, editableCondtition, hasChangedCondition, requiredValuesCondition);
	/**
	 * Cancel depends only on unsaved changes, so it stays usable without the manage role.
	 */
	private final ClubLeadAction cancelEditAction = new CancelEditAction(getCustomText("btCancel"), getController(), hasChangedCondition);

	private ClubLeadText subject;
	private ClubLeadText body;
	private DateComboBox validFrom;
	private DateComboBox validTo;
	private ClubLeadButton important;
	private ClubLeadLabel warning;
	private ClubLeadLabel warningSpacer;
	private ClubLeadLabel scopeName;

	/**
	 * Instantiates a new detail view.
	 *
	 * @param parent the parent composite
	 * @param controller the controller
	 */
	public DetailView(final Composite parent, final DetailController controller)
	{
		super(parent, controller);
	}

	@Override
	protected void create()
	{
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this);
		GridLayoutFactory.fillDefaults().margins(0, 0).applyTo(this);

		final Composite details = new Composite(this, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(details);
		// Two-column grid: every row adds exactly one label and then one control, so adding or
		// removing a single widget shifts every later row into the wrong column.
		GridLayoutFactory.fillDefaults().numColumns(2).margins(5, 5).spacing(5, 5).applyTo(details);

		new ClubLeadLabel(details, getGeneralText("_eClub_SCOPE"));
		scopeName = new ClubLeadLabel(details);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(scopeName.getControl());

		// Important
		new ClubLeadLabel(details, getCustomText("details.important"));
		important = new ClubLeadButton(details, SWT.CHECK);

		// Send date and expiration date
		new ClubLeadLabel(details, getCustomText("details.sendDate"));
		validFrom = new DateComboBox(details);

		new ClubLeadLabel(details, getCustomText("details.expireDate"));
		validTo = new DateComboBox(details);
		// Caps the expiry picker at one year after today's date for the current center. If today
		// is day D, nothing later than D plus one year can be chosen.
		validTo.setLatestDate(SimpleDate.getToday(DataCache.getCenter()).add(TimeUnit.YEAR, 1));

		// Subject
		new ClubLeadLabel(details, getCustomText("details.subject"));
		subject = new ClubLeadText(details, 250, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(subject.getControl());

		// Body
		ClubLeadLabel bodyLabel = new ClubLeadLabel(details, getCustomText("details.body"));
		// Top-aligned so the label stays level with the first line of the tall multi-line body.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(bodyLabel.getControl());
		body = new ClubLeadText(details, 2000, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		// The 550 by 200 size hint is passed through ScalingTools.scalePixel.
		GridDataFactory.fillDefaults()
			.grab(true, true)
			.hint(ScalingTools.scalePixel(550), ScalingTools.scalePixel(200))
			.applyTo(body.getControl());

		// Warning
		warningSpacer = new ClubLeadLabel(details, ""); //$NON-NLS-1$
		// warningSpacer fills the label column so this text lands in the right column. The text is
		// the headCount message with the headCountUnknow text passed in as its argument.
		warning = new ClubLeadLabel(details, getCustomText("details.headCount", getCustomText("details.headCountUnknow")), SWT.WRAP); //$NON-NLS-1$ //$NON-NLS-2$
		warning.setForeground(ColorMap.getInstance().getRedColor());

		// Buttons
		new ClubLeadLabel(details, ""); //$NON-NLS-1$
		// The empty label just before this fills the left column, so the buttons sit under the
		// inputs. Cancel and delete go on the left, publish on the right.
		final ButtonComposite buttonComposite = new ButtonComposite(details);
		buttonComposite.addLeft(cancelEditAction);
		buttonComposite.addLeft(deleteMessageAction);
		buttonComposite.addRight(publishMessageAction);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonComposite);
	}

	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel(binder);

		binder.bindLabel(scopeName, getModel().scopeName);
		binder.bindCheck(important, getModel().important);
		binder.bindText(subject, getModel().subject);
		binder.bindText(body, getModel().body);
		binder.bindDate(validFrom, getModel().validFrom);
		binder.bindDate(validTo, getModel().validTo);
		// Binds the model's earliestDate to the send-date picker, so the earliest date it allows
		// follows the model.
		binder.bindEarliestDate(validFrom, getModel().earliestDate);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder)
	{
		// scopeName is passed as well, so the whole form is enabled or disabled as one unit by the
		// editable condition.
		binder.bindEnablement(editableCondtition, scopeName, important, subject, body, validFrom, validTo);
		// The warning and its spacer get the same two conditions, so the row appears or disappears
		// as a whole and the grid stays aligned.
		binder.bindVisibility(warning, this, hasChangedCondition, editableCondtition);
		binder.bindVisibility(warningSpacer, this, hasChangedCondition, editableCondtition);
	}

}
