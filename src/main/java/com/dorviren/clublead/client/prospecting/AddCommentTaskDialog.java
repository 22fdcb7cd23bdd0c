/*
 * Builds the form for the add-comment dialog: a follow-up row with a date combo and a free-text
 * time field, a header row with the comment label and an include-in-documents checkbox, and a
 * multi-line comment box below. bindModel ties each widget to a field of AddCommentTaskModel, so
 * the controller reads the user's input from the model and not from the widgets. The OK and Cancel
 * actions only forward to the controller's ok() and cancel().
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class AddCommentTaskDialog extends BaseDialogView<AddCommentTaskModel, AddCommentTaskController> {

  private ClubLeadText txComment;
  private DateComboBox dcFollowUp;
  private ClubLeadText txFollowUpTime;
  private ClubLeadButton cbIncludeInPersonsDocuments;

  /**
   * Passed to the comment text widget's constructor together with its style flags.
   */
  private static final int MAX_COMMENT_STRING_LIMIT = 500;

  protected AddCommentTaskDialog(final Shell parent, final AddCommentTaskController controller) {
    super(parent, controller);
  }

  @Override
  protected void fillMainComposite(final Composite mainComposite) {
    // A single column, so each label and composite added below stacks vertically.
    Layouts.applyGridLayout(mainComposite).fillDefaults().numColumns(1);

    final ClubLeadLabel clubLeadLabel = new ClubLeadLabel(mainComposite, this.getGeneralText("_eClub_FOLLOW_UP") + ":");
    clubLeadLabel.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

    // Nested two-column composite that puts the date combo and the time field on one row;
    // equalWidth(false) lets each take its own width while both grab horizontal space.
    final Composite cmFollowUp = new Composite(mainComposite, SWT.NONE);
    cmFollowUp.setLayout(GridLayoutFactory.fillDefaults()
        .numColumns(2)
        .equalWidth(false)
        .create());
    cmFollowUp.setLayoutData(GridDataFactory.fillDefaults()
        .grab(true, false)
        .create());

    this.dcFollowUp = new DateComboBox(cmFollowUp, SWT.BORDER, 163);
    this.dcFollowUp.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
    // The time is plain text; the controller parses it with SimpleTime only when it is non-empty.
    this.txFollowUpTime = new ClubLeadText(cmFollowUp);

    this.txFollowUpTime.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

    final Composite cmCommentHeader = new Composite(mainComposite, SWT.NONE);
    cmCommentHeader.setLayout(GridLayoutFactory.fillDefaults().numColumns(2).equalWidth(false).create());
    cmCommentHeader.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

    final ClubLeadLabel lbComment = new ClubLeadLabel(cmCommentHeader, this.getGeneralText("_eClub_COMMENT"));
    lbComment.setLayoutData(GridDataFactory.fillDefaults().create());

    // The checkbox sits in the header row beside the comment label and is right-aligned without
    // grabbing space.
    this.cbIncludeInPersonsDocuments = new ClubLeadButton(cmCommentHeader, this.getGeneralText("_eClub_INCLUDE_IN_PERSONS_DOCUMENTS"), SWT.CHECK);
    this.cbIncludeInPersonsDocuments.setLayoutData(GridDataFactory.swtDefaults()
        .grab(false, false)
        .align(SWT.RIGHT, SWT.CENTER)
        .create());

    this.txComment = new ClubLeadText(mainComposite, MAX_COMMENT_STRING_LIMIT, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL | SWT.WRAP);
    // The comment box is the only widget that grabs vertical space, so it takes any extra height
    // of the dialog.
    Layouts.applyGridData(this.txComment).grab(true, true).fill();
  }

  @Override
  protected void fillButtonComposite(final ButtonComposite buttonComposite) {
    // OK is added as the default action, while setFocus is called on what addRight returns for
    // Cancel.
    buttonComposite.addRightAsDefault(this.actionOk);
    buttonComposite.addRight(this.actionCancel).setFocus();
  }

  @Override
  protected void bindModel(final ModelBinder binder) {
    // The base bindings run first; the four widget bindings are added on top.
    super.bindModel(binder);
    binder.bindText(this.txComment, this.getModel().comment);
    binder.bindDate(this.dcFollowUp, this.getModel().followUpDate);
    binder.bindText(this.txFollowUpTime, this.getModel().followUpTime);
    binder.bindCheck(this.cbIncludeInPersonsDocuments, this.getModel().includeInPersonsDocuments);
  }

  private final ClubLeadAction actionOk = new ClubLeadAction(this.getGeneralText("_eClub_OK")) {
    @Override
    public void run() {
      // Builds the comment, hands it to the callback and closes the dialog.
      AddCommentTaskDialog.this.getController().ok();
    }
  };

  private final ClubLeadAction actionCancel = new ClubLeadAction(this.getGeneralText("_eClub_CANCEL")) {
    @Override
    public void run() {
      // Notifies the callback's cancel before the base class cancel.
      AddCommentTaskDialog.this.getController().cancel();
    }
  };
}
