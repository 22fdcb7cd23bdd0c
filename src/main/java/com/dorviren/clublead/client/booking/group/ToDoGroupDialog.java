/*
 * Lays out the to-do group dialog with an external id row, an override checkbox, a table of
 * comments and Add, Edit, Delete and Up buttons. Each button action reads the model's comment
 * collection, edits a copy and writes the copy back. The table and checkbox are bound to the same
 * model fields, so the view follows those writes. Action enablement is built from conditions on
 * the selected comment and its position, plus the override checkbox when the dialog is in override
 * mode. The external id is enabled only while the model's override flag is not true.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.person.ToDoGroupCreateDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupUpdateDTO;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class ToDoGroupDialog extends ScopeStructureDialog<ToDoGroupModel, ToDoGroupController, ToDoGroupDTO, ToDoGroupCreateDTO, ToDoGroupUpdateDTO>
{
	private ClubLeadButton cbOverrideComments;
	private ClubLeadText txExternalId;
	private Label lbExternalId;
	private Group tableGroup;
	/**
	 * Kept so the comment editor dialogs opened by Add and Edit use the same parent shell as this
	 * dialog.
	 */
	private final Shell parentShell;

	protected ToDoGroupDialog(Shell parent, ToDoGroupController controller)
	{
		super(parent, controller);
		parentShell = parent;
	}

	private final ICondition condRowSelected = new FieldNotNullCondition(getModel().selectedComment, getGeneralText("_eClub_NO_ROW_SELECTED"));
	/**
	 * True when the model's override flag equals true; it is negated in bindConditions to enable
	 * the external id.
	 */
	private final ICondition condOverride = new FieldEqualsCondition(getModel().override, "", true);
	private final ICondition condNotTopRow = new SimpleCondition()
	{
		protected boolean isValid()
		{
			// indexOf gives -1 when no entry matches and 0 for the first row, so only a selected
			// comment below the top row passes. With duplicate texts, the first match decides.
			List<String> comments = new ArrayList<String>(getModel().comments.get());
			return comments.indexOf(getModel().selectedComment.get()) > 0;
		}
	};
	/**
	 * Passes only when the override-comments checkbox field is true.
	 */
	private final ICondition condOverrideChecked = new FieldEqualsCondition(getModel().overrideComments, getCustomText("condOverrideNotChecked"), true);
	private final ClubLeadAction actionDeleteComment = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16)
	{
		@Override
		public void run()
		{

			// The field is copied into a new ArrayList before changing it, because setFields can
			// store a fixed-size Arrays.asList list that rejects add and remove. Setting the copy
			// back replaces the field's value. remove(Object) drops only the first equal comment.
			List<String> comments = new ArrayList<String>(getModel().comments.get());
			comments.remove(getModel().selectedComment.get());
			getModel().comments.set(comments);
			// The removed row is gone, so the selection is cleared.
			getModel().selectedComment.set(null);

		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// In override mode every comment action also needs the override checkbox checked;
			// otherwise only the row conditions apply.
			if (isOverride())
			{
				return Arrays.asList(condRowSelected, condOverrideChecked);
			}
			else
			{
				return Arrays.asList(condRowSelected);
			}
		}
	};

	private final ClubLeadAction actionAddComment = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
			// Unlike Edit, no existing comment is passed. The result is read once open returns,
			// and a null result leaves the list untouched.
			ToDoCommentEntityController toDoCommentEntityController = new ToDoCommentEntityController(parentShell, null);
			toDoCommentEntityController.open();
			List<String> comments = new ArrayList<String>(getModel().comments.get());
			String comment = toDoCommentEntityController.getComment();
			if (comment != null)
			{
				comments.add(comment);
				getModel().comments.set(comments);
				// The new comment becomes the selection, so the table selects it at the end of the
				// list.
				getModel().selectedComment.set(comment);
			}

		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			if (isOverride())
			{
				return Arrays.asList(condOverrideChecked);
			}
			else
			{
				// Outside override mode, Add has no conditions at all.
				return Arrays.asList();
			}
		}
	};

	private final ClubLeadAction actionMoveUp = new ClubLeadAction(getGeneralText("_eClub_UP"), ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{

			List<String> comments = new ArrayList<String>(getModel().comments.get());
			// The enablement condition condNotTopRow keeps indexOf at 1 or more, so indexOf - 1 is
			// a valid row. Example: ['a', 'b', 'c'] with 'c' selected becomes ['a', 'c', 'b'].
			int indexOf = comments.indexOf(getModel().selectedComment.get());
			String replaceWith = comments.get(indexOf - 1);
			comments.set(indexOf - 1, getModel().selectedComment.get());
			comments.set(indexOf, replaceWith);
			getModel().comments.set(comments);
			// The selection is cleared after the swap, so each further step up needs the row
			// selected again.
			getModel().selectedComment.set(null);

		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			if (isOverride())
			{
				return Arrays.asList(condRowSelected, condOverrideChecked, condNotTopRow);
			}
			else
			{
				return Arrays.asList(condRowSelected, condNotTopRow);
			}
		}
	};

	private final ClubLeadAction actionEditComment = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16)
	{
		@Override
		public void run()
		{
			String selectedComment = getModel().selectedComment.get();
			// The selected text is handed to the editor. After open returns, the first list entry
			// equal to it is replaced by the editor's result, and that result becomes the
			// selection.
			ToDoCommentEntityController toDoCommentEntityController = new ToDoCommentEntityController(parentShell, selectedComment);
			toDoCommentEntityController.open();
			List<String> comments = new ArrayList<String>(getModel().comments.get());
			comments.set(comments.indexOf(selectedComment), toDoCommentEntityController.getComment());
			getModel().comments.set(comments);
			getModel().selectedComment.set(toDoCommentEntityController.getComment());
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			if (isOverride())
			{
				return Arrays.asList(condRowSelected, condOverrideChecked);
			}
			else
			{
				return Arrays.asList(condRowSelected);
			}
		}
	};
	private TableComposite tableComments;

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		super.fillMainComposite(mainComposite);
		// The group is created before the external id row but positioned later, by copying the
		// comments label's form data.
		tableGroup = new Group(mainComposite, SWT.NONE);
		tableGroup.setLayout(UITools.getFormLayout(5));
		// External id
		txExternalId = new ClubLeadText(mainComposite, 50);
		lbExternalId = getFormBuilder().addFullRow(getGeneralText("_eClub_TODO_GROUP_EXTERNAL_ID"), txExternalId.getControl());
		// Override comments
		cbOverrideComments = new ClubLeadButton(tableGroup, SWT.CHECK);
		cbOverrideComments.setText(getGeneralText("_eClub_OVERRIDE"));
		// The checkbox sits at the top of the group and spans its full width.
		cbOverrideComments.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(0, 0), null));
		// Comment table
		tableComments = new TableComposite<String>(tableGroup);
		TableViewerColumnFactory.addColumn(tableComments.getTableViewer(), getGeneralText("_eClub_COMMENTS"), new SimpleColumnContentProvider<String, String>(String.class)
		{

			@Override
			public String getContent(String element)
			{
				return element.toString();
			}

		});

		ButtonComposite buttonComposite = new ButtonComposite(tableGroup);
		buttonComposite.addLeft(actionAddComment);
		buttonComposite.addLeft(actionEditComment);
		buttonComposite.addLeft(actionDeleteComment);
		buttonComposite.addLeft(actionMoveUp);

		// The table fills the space from 10 pixels below the checkbox down to 5 pixels above the
		// button row.
		tableComments.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, new FormAttachment(cbOverrideComments.getControl(), 10, SWT.BOTTOM), new FormAttachment(buttonComposite, -5, SWT.TOP)));

		// Only an explicit false hides the checkbox; a null override flag leaves it visible.
		if (getModel().override.get() != null && !getModel().override.get())
		{
			cbOverrideComments.setVisible(false);
		}

		// Comment section
		Label lbComment = new Label(mainComposite, SWT.NONE);
		getFormBuilder().addFullRow(getGeneralText("_eClub_COMMENTS"), lbComment);

		// The group takes the comments label's position and is stretched to the bottom of the main
		// composite.
		FormData formDataTableGroup = UITools.cloneFormData(lbComment.getLayoutData());
		formDataTableGroup.bottom = UITools.HUNDRED;
		tableGroup.setLayoutData(formDataTableGroup);

		// Tab order covers only the scope component, the name and the external id; the comment
		// group is left out.
		mainComposite.setTabList(new Control[] { scopeComponent, txName.getTextControl(), txExternalId.getControl() });
	}

	@Override
	protected String getTitle()
	{
		return super.getTitle();
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		super.bindModel(binder);
		// The table's input is the comments collection, and its single selection is tied to
		// selectedComment, which the actions and conditions read.
		binder.bindInputAndSingleSelection(tableComments.getTableViewer(), getModel().comments, getModel().selectedComment);
		binder.bindCheck(cbOverrideComments, getModel().overrideComments);
		binder.bindText(txExternalId, getModel().toDoGroupExternalId);
	}

	@Override
	protected void bindConditions(ConditionBinder binder)
	{
		super.bindConditions(binder);
		// Both the text and its label are disabled while the override flag is true.
		binder.bindEnablement(txExternalId.getControl(), new NegateCondition(condOverride, ""));
		binder.bindEnablement(lbExternalId, new NegateCondition(condOverride, ""));
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();
		// Double-clicking a row runs the Edit action.
		tableComments.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditComment));
	}
}
