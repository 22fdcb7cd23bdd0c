/*
 * Shows a dialog for opening a gate in which the user picks a person, a subject and a comment, and
 * passes OK and Cancel to the controller. fillMainComposite builds the widgets, and bindModel then
 * binds them to the model fields, so it must run after fillMainComposite, whose choice of subject
 * combo it checks. OK, the header and the field decorations all use the same two rules: a person
 * must be selected and a comment entered, unless the user holds the right to open gates without a
 * comment.
 */
package com.dorviren.clublead.client.access.gate.result;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.CountryScopeProvider;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadEditableCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for opening gates where the person and a comment can be specified.
 */
public final class GatePointOpenDialog extends BaseDialogView<GatePointOpenModel, GatePointOpenController> {

	private static final Logger log = LoggerFactory.getLogger(GatePointOpenDialog.class);

	private final GatePointOpenController controller;

	/**
	 * Instance initialisers run after the super constructor returns, so getModel() must already
	 * return the model at that point for these conditions to be built.
	 */
	private final ICondition condPersonSelected = new FieldNotNullCondition(getModel().person,
			getCustomText("condMoPersonSelected"));
	private final ICondition condCommentEntered = new FieldNotNullCondition((AbstractField) getModel().comment,
			getCustomText("condNoCommentEntered"));
	private final ICondition condCanOpenGatesWithoutComment = new ActionSecurityCondition(
			Actions.OPEN_GATE_WITHOUT_COMMENT);
	/**
	 * Each OR condition passes when its field is filled or when the user holds
	 * OPEN_GATE_WITHOUT_COMMENT. A user without that right therefore needs both a person and a
	 * comment, and a user with it needs neither.
	 */
	private final ICondition condPersonWithoutCommentAction = new OrCondition(condPersonSelected,
			condCanOpenGatesWithoutComment);
	private final ICondition condCommentWithoutCommentAction = new OrCondition(condCommentEntered,
			condCanOpenGatesWithoutComment);

	private SearchComponent<PersonDTO> scPerson;
	private ClubLeadCombo cvSubjects;
	private ClubLeadText txComment;

	/**
	 * OK is enabled only while both combined conditions pass.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			controller.ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condPersonWithoutCommentAction, condCommentWithoutCommentAction);
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			controller.cancel();
		}

	};

	public GatePointOpenDialog(final Shell parent, final GatePointOpenController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		mainComposite.setLayout(new GridLayout(2, false));

		// This one GridData object is given to both the person search and the subject combo, so
		// widthHint = 100, set further down, also applies to the person search.
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.horizontalIndent = 12;

		gridData.verticalAlignment = SWT.CENTER;
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PERSON"));
		scPerson = ExtendedComponentFactory.getPersonSearchComponent(mainComposite, new CountryScopeProvider(),
				LeadCreationSource.ACCESS_POINT);
		scPerson.setLayoutData(gridData);

		gridData.verticalAlignment = SWT.CENTER;
		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_SUBJECT"));
		// With no subjects configured, the combo is editable so a subject can be typed freely.
		// Otherwise it is a fixed list in which each subject is used as both its key and its
		// label.
		if (getModel().subjects.get().isEmpty()) {
			cvSubjects = new ClubLeadEditableCombo(mainComposite);
		} else {
			cvSubjects = new ClubLeadCombo(mainComposite);
			for (String item : getModel().subjects.get()) {
				cvSubjects.add(item, item);
			}
		}
		gridData.widthHint = 100;
		cvSubjects.setLayoutData(gridData);

		// The label gets top alignment so it lines up with the first line of the multi-line
		// comment text below.
		final ClubLeadLabel lbComment = new ClubLeadLabel(mainComposite, getGeneralText("_eClub_COMMENT"));
		gridData = new GridData();
		gridData.verticalAlignment = SWT.TOP;
		lbComment.setLayoutData(gridData);

		txComment = new ClubLeadText(mainComposite, null, SWT.MULTI | SWT.WRAP | SWT.BORDER);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.heightHint = 100;
		gridData.widthHint = 300;
		gridData.horizontalIndent = 12;
		txComment.setLayoutData(gridData);

	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected String getTitle() {
		// The title is formatted with the gate's name, so selectedGate must hold a gate before the
		// title is requested.
		return getCustomText(getTitleKey(), getModel().selectedGate.get().getName());
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		binder.bindDecoration(scPerson, condPersonWithoutCommentAction);
		// The comment's decoration is placed at the top of the text control because the control is
		// several lines high.
		binder.bindDecoration(txComment.getControl(), SWT.TOP, condCommentWithoutCommentAction);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condPersonWithoutCommentAction, condCommentWithoutCommentAction);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindSearchSelection(scPerson, getModel().person);
		binder.bindText(txComment, getModel().comment);
		// The binding follows the combo class created in fillMainComposite: typed text is bound
		// for the editable combo, and the selected item for the fixed list.
		if (cvSubjects instanceof ClubLeadEditableCombo) {
			binder.bindEditableTextComboBox((ClubLeadEditableCombo) cvSubjects,
					(AbstractField) getModel().selectedSubject);
		} else {
			binder.bindComboBox(cvSubjects, String.class, (AbstractField) getModel().selectedSubject);
		}
	}

}
