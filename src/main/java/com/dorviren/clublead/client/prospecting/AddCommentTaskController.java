/*
 * Collects a comment and an optional follow-up for an existing task and hands the result to a
 * caller-supplied callback rather than storing it. The constructor seeds the model from the task's
 * follow-up date and time, then creates the dialog and initialises the controller. ok() turns the
 * model into a CreateCommentDTO and passes it to the callback's save, and cancel() calls the
 * callback's cancel before the base class cancel runs.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.prospecting.CreateCommentDTO;
import com.dorviren.clublead.server.prospecting.FollowUpDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.DateTools;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class AddCommentTaskController extends BaseDialogController<AddCommentTaskModel> {

  /**
   * Receives the dialog's outcome: save gets the DTO built in ok(), and cancel is called when the
   * user cancels.
   */
  public static interface AfterAddComment {
    void save(final CreateCommentDTO model);

    void cancel();
  }

  private final AddCommentTaskDialog dialog;

  @Override
  public AddCommentTaskDialog getDialog() {
    return this.dialog;
  }

  private final AfterAddComment afterAddComment;

  public AddCommentTaskController(final Shell parent, final TaskDTO task, final AfterAddComment afterAddComment) {
    super(new AddCommentTaskModel());
    Preconditions.checkNotNull(afterAddComment);
    this.afterAddComment = afterAddComment;
    this.getModel().followUpDate.set(task.getFollowUp());
    // A follow-up time of 00:00 is treated as "no time"
    this.getModel().followUpTime.set(
        task.getFollowUpTime() != null && (task.getFollowUpTime().getHour() != 0 ||
        task.getFollowUpTime().getMinute() != 0) ?
            DateTools.timeToString(task.getFollowUpTime()) : null);
    
    this.dialog = new AddCommentTaskDialog(parent, this);
    this.initController();
  }

  public void ok() {
    FollowUpDTO followUpDTO = null;
    // A follow-up is sent only when a date is chosen, so a time typed without a date is dropped; a
    // date with an empty time gives FollowUpDTO(date, null).
    if (!this.getModel().followUpDate.isNull()) {
      SimpleTime followupTime = null;
      if (StringUtils.isNotEmpty(this.getModel().followUpTime.get())) {
        followupTime = new SimpleTime(this.getModel().followUpTime.get());
      }
      followUpDTO = new FollowUpDTO(this.getModel().followUpDate.get(), followupTime);
    }
    final CreateCommentDTO createCommentDTO = this.getCreateCommentDTO(followUpDTO);
    // The callback gets the DTO before the dialog is closed.
    this.afterAddComment.save(createCommentDTO);
    this.close();
  }

  private CreateCommentDTO getCreateCommentDTO(final FollowUpDTO followUpDTO) {
    // The include flag starts as true in the model, so the comment is synchronized unless the user
    // unticks the checkbox.
    return this.getModel().includeInPersonsDocuments.get()
           ? CreateCommentDTO.synchronizedComment(this.getModel().comment.get(), followUpDTO)
           : CreateCommentDTO.plainComment(this.getModel().comment.get(), followUpDTO);
  }
  
  @Override
  protected Point getSizeHint() {
    return new Point(300, 400);
  }

  @Override
  public boolean cancel() {
    this.afterAddComment.cancel();
    // The callback is notified first, then the base class cancel result is returned.
    return super.cancel();
  }
}
