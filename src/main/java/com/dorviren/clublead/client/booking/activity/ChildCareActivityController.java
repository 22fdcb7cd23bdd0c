/*
 * Controls the dialog that creates or edits a child care activity. It loads the scope's creation
 * access groups and staff availability activities as choices, and turns the model into create or
 * update DTOs sent to the ActivityFacade. Both initData and scopeChanged end by calling
 * updateSelections, so the picked creation access group and staff availability activity are looked
 * up again in the current choice lists. The constructor loads the scope-dependent choices before
 * initController runs and resets the model status last.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.activity.ActivityFacade;
import com.dorviren.clublead.server.booking.activity.ChildCareCreateDTO;
import com.dorviren.clublead.server.booking.activity.ChildCareDTO;
import com.dorviren.clublead.server.booking.activity.ChildCareUpdateDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.dorviren.clublead.server.booking.group.GroupInfoDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class ChildCareActivityController extends ActivityBaseController<ChildCareActivityModel, ChildCareDTO, ChildCareCreateDTO, ChildCareUpdateDTO> {

 private final ChildCareActivityDialog dialog;

 public ChildCareActivityController(Shell parent, ActivitiesController parentController, ViewMode viewMode, boolean override, Scope outerScope) {
  super(parentController, new ChildCareActivityModel(viewMode, override, outerScope));

  dialog = new ChildCareActivityDialog(parent, this);

  scopeChanged();
  initController();
  resetModelStatus();
 }

 @Override
 public void initData(ChildCareDTO resolvedScopeStructureDTO, ChildCareDTO scopeStructureDTO) {
  super.initData(resolvedScopeStructureDTO, scopeStructureDTO);

  // If the activity has a creation access group, that group is looked up in the data cache using
  // the DTO's own scope. ensureOption receives it along with a copy of the current choices, so the
  // stored group can be offered even when the loaded list did not include it.
  if (resolvedScopeStructureDTO.getCreationAccessGroupKey() != null) {
   getModel().creationAccessGroups.set(ensureOption(DataCache.getAccessGroup(resolvedScopeStructureDTO.getCreationAccessGroupKey(), resolvedScopeStructureDTO.getScope()),
     new ArrayList<>(getModel().creationAccessGroups.get())));
  }

  // Selections are restored from the resolved keys, and only after the choice list has been
  // extended above.
  updateSelections(resolvedScopeStructureDTO.getCreationAccessGroupKey(), resolvedScopeStructureDTO.getStaffAvailabilityActivityKey());

  // The model status is reset again once the loaded data is in place.
  resetModelStatus();
 }

 @Override
 public ChildCareActivityDialog getDialog() {
  return dialog;
 }

 @Override
 protected ChildCareCreateDTO getCreateDTOFromModel() {
  ChildCareCreateDTO dto = new ChildCareCreateDTO();
  setCommonFields(dto);
  setCommonActivityFields(dto);

  dto.setOverrideCreationAccessGroup(getModel().overrideCreationAccessGroup.get());
  dto.setCreationAccessGroupKey(getModel().getSelectedCreationAccessGroupKey());
  dto.setOverrideStaffAvailabilityActivity(getModel().overrideStaffAvailabilityActivity.get());
  dto.setStaffAvailabilityActivityKey(getModel().getSelectedStaffAvailabilityActivityKey());
  dto.setDurationList(getModel().durationList.get());
  dto.setOverrideDurationList(getModel().overrideDurationList.get());

  return dto;
 }

 @Override
 protected ChildCareUpdateDTO getUpdateDTOFromModel() {
  ChildCareUpdateDTO dto = new ChildCareUpdateDTO();
  setCommonFields(dto);
  setCommonActivityFields(dto);

  dto.setOverrideCreationAccessGroup(getModel().overrideCreationAccessGroup.get());
  dto.setCreationAccessGroupKey(getModel().getSelectedCreationAccessGroupKey());
  dto.setOverrideStaffAvailabilityActivity(getModel().overrideStaffAvailabilityActivity.get());
  dto.setStaffAvailabilityActivityKey(getModel().getSelectedStaffAvailabilityActivityKey());
  dto.setDurationList(getModel().durationList.get());
  dto.setOverrideDurationList(getModel().overrideDurationList.get());

  return dto;
 }

 @Override
 protected int createActivity(ActivityFacade facade, ChildCareCreateDTO childCareCreateDTO) throws EJBException, ClientException {
  return facade.createChildCare(childCareCreateDTO);
 }

 @Override
 protected void updateActivity(ActivityFacade facade, ChildCareDTO oldChildCareDTO, ChildCareUpdateDTO childCareUpdateDTO) throws EJBException, ClientException {
  // The previous DTO is passed along with the update so the facade gets both the old and the new
  // state.
  facade.updateChildCare(oldChildCareDTO, childCareUpdateDTO);
 }

 @Override
 protected void scopeChanged(GroupInfoDTO availableGroupInfoDTO) {
  super.scopeChanged(availableGroupInfoDTO);

  // Without a scope nothing is refreshed, and the lists keep their previous contents.
  if (getModel().scope.get() != null) {
   getModel().creationAccessGroups.set(availableGroupInfoDTO.getAccessGroups());
   getModel().staffAvailabilityActivities.set(getAvailableStaffAvailabilityActivities(getModel().scope.get()));
   // The current picks are looked up again in the new lists, so a pick that is missing from them
   // is replaced by whatever getSelection returns.
   updateSelections(getModel().getSelectedCreationAccessGroupKey(), getModel().getSelectedStaffAvailabilityActivityKey());
  }
 }

 private void updateSelections(Integer creationAccessGroupKey, Integer staffAvailabilityActivityKey) {
  // Each pick is first set to a placeholder DTO with key -1, then overwritten by the item
  // getSelection finds for the key among the current choices.
  getModel().selectedCreationAccessGroup.set(new AccessGroupDTO(-1));
  getModel().selectedStaffAvailabilityActivity.set(new SimpleActivityDTO(-1));

  getModel().selectedCreationAccessGroup.set(getSelection(creationAccessGroupKey, getModel().creationAccessGroups.get()));
  getModel().selectedStaffAvailabilityActivity.set(getSelection(staffAvailabilityActivityKey, getModel().staffAvailabilityActivities.get()));
 }

 @Override
 protected GroupInfoDTO getAvailableGroupInfo(GroupFacade facade) throws EJBException {
  // Group info is fetched for the model's current scope, and scopeChanged reads its access groups
  // to fill the creation access group choices.
  return facade.getAvailableGroupInfo(getModel().scope.get(), true, true, false, false, true);
 }

}
