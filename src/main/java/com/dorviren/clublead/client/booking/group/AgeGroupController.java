/*
 * Drives the dialog that creates, edits or shows one age group. The constructor stores the view
 * mode and scope in the model and builds the AgeGroupDialog. For edit and view, init then copies
 * an existing AgeGroupDTO into the model. ok() turns the model back into a create or update DTO,
 * sends it through the blocking GroupFacade, keeps the server's reply and closes, and callers read
 * that reply through getAgeGroup.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.group.AgeGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupDTO;
import com.dorviren.clublead.server.booking.group.AgeGroupUpdateDTO;
import com.dorviren.clublead.server.booking.group.GroupFacade;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.AgeLimit;
import dk.talnotia.eclub.util.AgeTimeUnit;

import org.eclipse.swt.widgets.Shell;

public class AgeGroupController extends BaseDialogController<AgeGroupModel> {

	private final AgeGroupDialog view;

	/**
	 * Server reply from the last create or update; stays null when the dialog is cancelled or
	 * opened in VIEW mode.
	 */
	private AgeGroupDTO ageGroup;

	public AgeGroupController(Shell parent, ViewMode viewMode, Scope scope) {
		super(new AgeGroupModel());
		getModel().setViewMode(viewMode);
		getModel().scope.set(scope);
		view = new AgeGroupDialog(parent, this);
		initController();
	}

	/**
	 * Copies the DTO into the model field by field. An age and its unit are set only when that
	 * limit exists, so an absent limit leaves the number empty and the unit at its default.
	 * resetModelStatus runs last so these loaded values count as the starting state.
	 */
	public void init(AgeGroupDTO ageGroup) {
		getModel().key.set(ageGroup.getKey());
		getModel().name.set(ageGroup.getName());
		getModel().externalId.set(ageGroup.getExternalId());
		if (ageGroup.getMinAge().isPresent()) {
			getModel().minAge.set(ageGroup.getMinAge().get().getValue());
			getModel().minAgeTimeUnit.set(ageGroup.getMinAge().get().getUnit());
		}
		getModel().exactMinAge.set(ageGroup.isStrictMinAge());
		if (ageGroup.getMaxAge().isPresent()) {
			getModel().maxAge.set(ageGroup.getMaxAge().get().getValue());
			getModel().maxAgeTimeUnit.set(ageGroup.getMaxAge().get().getUnit());
		}
		resetModelStatus();
	}

	@Override
	protected void postInitController() {
		super.postInitController();
		// An unset unit falls back to YEAR, so an age typed without touching its combo still has a
		// unit to pair with in ok().
		if (getModel().minAgeTimeUnit.isNull()) {
			getModel().minAgeTimeUnit.set(AgeTimeUnit.YEAR);
		}
		if (getModel().maxAgeTimeUnit.isNull()) {
			getModel().maxAgeTimeUnit.set(AgeTimeUnit.YEAR);
		}
	}

	@Override
	public AgeGroupDialog getDialog() {
		return view;
	}

	void ok() {
		Optional<AgeLimit> minAge = Optional.absent();
		Optional<AgeLimit> maxAge = Optional.absent();
		// Each limit is built only when its number is entered; for example min 6 with unit YEAR
		// gives AgeLimit(6, YEAR), while an empty max stays absent.
		if (getModel().minAge.isPresent()) {
			minAge = Optional.of(new AgeLimit(getModel().minAge.get(), getModel().minAgeTimeUnit.get()));
		}
		if (getModel().maxAge.isPresent()) {
			maxAge = Optional.of(new AgeLimit(getModel().maxAge.get(), getModel().maxAgeTimeUnit.get()));
		}
		// In VIEW mode neither branch runs, so nothing is sent and ageGroup keeps its value.
		if (getModel().getViewMode() == ViewMode.CREATE) {
			AgeGroupCreateDTO ageGroupCreateDTO = new AgeGroupCreateDTO(getModel().scope.get(), getModel().name.get(),
					minAge, maxAge, getModel().externalId.get(), getModel().exactMinAge.get());
			this.ageGroup = FacadeClient.blocking(GroupFacade.class).createAgeGroup(ageGroupCreateDTO);
		} else if (getModel().getViewMode() == ViewMode.EDIT) {
			AgeGroupUpdateDTO ageGroupUpdateDTO = new AgeGroupUpdateDTO(getModel().key.get(), getModel().scope.get(),
					getModel().name.get(), minAge, maxAge, getModel().externalId.get(), getModel().exactMinAge.get());
			this.ageGroup = FacadeClient.blocking(GroupFacade.class).updateAgeGroup(ageGroupUpdateDTO);
		}
		close();
	}

	public Optional<AgeGroupDTO> getAgeGroup() {
		// Absent unless ok() saved in CREATE or EDIT mode.
		return Optional.fromNullable(ageGroup);
	}

}
