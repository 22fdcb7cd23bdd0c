/*
 * Edits one comment in a bordered multi-line text field bound to the model's comment. Save, Close
 * and Cancel buttons forward to the matching controller actions. The title key is built from the
 * class name and the view mode.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * ToDoCommentEntityDialog is used for editing a single to-do comment.
 *
 */
public class ToDoCommentEntityDialog extends BaseDialogView<ToDoCommentEntityModel, ToDoCommentEntityController> {

	/**
	 * Kept in its own field because the action fields below call back into it when run; they use
	 * it only when clicked, after the constructor has set it.
	 */
	private final ToDoCommentEntityController controller;
	
	private ClubLeadText txComment;
	
	private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) { @Override public void run() {
		controller.actionSave();
	}};
	
	private ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) { @Override public void run() {
		controller.actionCancel();
	}};
	
	private ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) { @Override public void run() {
		controller.actionClose();
	}};
	

	/**
	 * @param parent The parent shell of the dialog
	 * @param controller The controller to the dialog
	 */
	public ToDoCommentEntityDialog(Shell parent, ToDoCommentEntityController controller) {
		super(parent, controller);
		this.controller = controller;
	}
	
	@Override
	protected String getTitleKey() {
		ViewMode viewMode = this.controller.getModel().getViewMode();
		return this.getClass().getSimpleName() + ".title." + viewMode.name().toLowerCase();
	}

	protected void fillMainComposite(Composite mainComposite) {
		
		FormBuilder formBuilder = new FormBuilder(mainComposite);
		
		this.txComment = new ClubLeadText(mainComposite, 1000, SWT.BORDER | SWT.MULTI);
		
		formBuilder.addFullRow(this.getCustomText("txComment"), txComment.getControl(), 100);
	}
	
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// addRight is called in the order Save, Close, Cancel.
		buttonComposite.addRight(this.actionSave);
		buttonComposite.addRight(this.actionClose);
		buttonComposite.addRight(this.actionCancel);
	}
	@Override
	protected void bindModel(ModelBinder binder) {

		binder.bindText(this.txComment, this.getModel().comment);
	}
}
