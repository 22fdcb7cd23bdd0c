/*
 * Applies one set of changes to many tasks at once. The constructor builds the model for a task
 * type, creates the dialog, puts the given tasks in the model, sizes the dialog to 90% of height
 * and width, and preselects an assignee before initController runs. ok() gathers only the changes
 * whose use flags are set and sends the checked items to TasksFacade.updateTasks in one call. For
 * each checked item it stores a TaskListItemDTO built from the returned TaskDTO in
 * oldToUpdatedMap, where callers read it back through getSelectedItems and getUpdatedItem.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskListItemDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TasksFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class BulkEditTasksController extends BaseDialogController<BulkEditTasksModel> {

  private BulkEditTasksDialog dialog;
  
  public BulkEditTasksController(final Shell parent
                                , List<TaskListItemDTO> tasks
                                , TaskTypeDTO taskType) {
    
    super(new BulkEditTasksModel(taskType));
    this.dialog = new BulkEditTasksDialog(parent, this);
    this.getModel().items.set(tasks);
    this.setProportionalHeightSizeHint(0.9f);
    this.setProportionalWidthSizeHint(0.9f);
    this.selectCurrentAssignee();
    this.initController();
    
  }

  /**
   * Looks up the logged-in person and swaps it for the ME dummy with the same key. It is selected
   * only if allowedStaffMembers contains that dummy; otherwise, including when the list is null,
   * the unassigned dummy is selected.
   */
  private void selectCurrentAssignee() {
    
    SimplePersonDTO currentLoggedInPerson = PersonDataCache.getInstance().getPersonDTO(FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().getPerson().getPersonKey()).toSimple();
    
    currentLoggedInPerson = DummyValueFactory.getMePerson(currentLoggedInPerson.getPersonKey());

    if (this.getModel().allowedStaffMembers.get() != null &&
        this.getModel().allowedStaffMembers.get().contains(currentLoggedInPerson)) {
      this.getModel().selectedAsignee.set(currentLoggedInPerson);
    }
    else {
      this.getModel().selectedAsignee.set(DummyValueFactory.getUnassignedPerson());
    }
    
  }
  
  @Override
  public BulkEditTasksDialog getDialog() {
    return dialog;
  }
  
  public void ok() {
    final boolean useNote = this.getModel().useNote.get();
    final Collection<TaskListItemDTO> itemsToEdit = this.getModel().checkedItems.get();
    Map<Integer, TaskDTO> updatedItems = null;
    // Sections that are not used become null: with useFollowUp off, both the date and the time are
    // null.
    final SimpleDate followUp = this.getModel().useFollowUp.get() ? this.getModel().followUp.get() : null;
    final SimpleTime followUpTime = this.getModel().useFollowUp.get() ? this.getModel().followUpTime.get() : null;
    // Absent when the assignee section is off or no assignee is selected; otherwise it holds the
    // selected person's key.
    final Optional<PersonKey> assigneeKey = this.getModel().useAssignee.get() && this.getModel().selectedAsignee != null && this.getModel().selectedAsignee.get() != null ? Optional.of(this.getModel().selectedAsignee.get().getPersonKey()) : Optional.absent();
    // Null when the category section is off or no category is selected.
    final Integer categoryId = this.getModel().useCategory.get() && this.getModel().selectedCategory.get() != null ? this.getModel().selectedCategory.get().getId() : null;
    
    // The facade is called only when at least one item is checked.
    if (itemsToEdit.size() > 0) {
      updatedItems = FacadeCaller.callFacade(TasksFacade.class, "Updating tasks", new IFacadeCallerProvider<TasksFacade, Map<Integer, TaskDTO>>() {
  
        @Override
        public Map<Integer, TaskDTO> callFacade(final TasksFacade facade) throws EJBException {
          // Unlike the other changes, the note is passed as is together with its useNote flag.
          return facade.updateTasks(itemsToEdit, followUp, followUpTime, assigneeKey, categoryId, BulkEditTasksController.this.getModel().updatedNote.get(), useNote);
        };
      });
    }
    
    for (TaskListItemDTO task: this.getModel().checkedItems.get()) {
      // Looks up each checked item's result by task id in the map returned by the facade.
      final TaskDTO taskDTO = updatedItems.get(task.getId());
      final TaskListItemDTO taskListItem = new TaskListItemDTO(taskDTO);
      // Keyed by the original list item, so getUpdatedItem can return the replacement row for it.
      this.getModel().oldToUpdatedMap.get().put(task, taskListItem);
    }
    
    this.close();
     
  }
  
  public Collection<TaskListItemDTO> getSelectedItems() {
    return this.getModel().checkedItems.get();
  }
  
  public TaskListItemDTO getUpdatedItem(TaskListItemDTO task) {
    return this.getModel().oldToUpdatedMap.get().get(task);
  }
  
}
