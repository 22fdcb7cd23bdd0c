/*
 * Drives the advanced attendance wizard for one person and one access point action. The
 * constructor stores both in a new model before calling initController. preInitController works
 * out the usable resources and preselects the first one. createPageControllers builds the
 * questionnaire page and then the parameters page, and both share this controller's model. The
 * getters expose the selected resource, the duration converted to milliseconds and the resource
 * group ids the questionnaire page needs.
 */
package com.dorviren.clublead.client.access.point;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.base.usage.AccessPointActionUsageDTO;
import com.dorviren.clublead.server.booking.resource.BookingResourceGroupConfiguration;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * The wizard controller that handles the advanced attendance process,
 * and handles the model and multiple page controllers.
 */
public class AdvancedAttendanceWizardController extends BaseWizardController<AdvancedAttendanceWizardModel> {
	
	public AdvancedAttendanceWizardController(final Shell parentShell, final AccessPointActionUsageDTO action, final PersonDTO person) {
		super(parentShell, new AdvancedAttendanceWizardModel());
		
		// Person and action must be in the model early, because initPossibleResources, reached
		// from preInitController, reads the action.
		getModel().person.set(person);
		getModel().action.set(action);
		
		initController();
	}
	
	@Override
	protected void preInitController() {
		super.preInitController();
		
		initPossibleResources();
	}

	@Override
	protected void createPageControllers(Composite parent) {
		new AdvancedAttendanceQuestionnairesPageController(this, parent);
		new AdvancedAttendanceParametersPageController(this, parent);
	}
	
	@Override
	protected boolean finish() {
		// Finishing does no work of its own and always reports success.
		return true;
	}
	
	/**
	 * @return The selected resource
	 */
	public ResourceDTO getSelectedResource() {
		return getModel().selectedResource.get();
	}
	
	/**
	 * @return The selected attend duration, in milliseconds
	 */
	public Long getAttendDuration() {
		// The model holds whole minutes, and null means no duration was chosen.
		final Integer minutes = getModel().attendDuration.get();
		if(minutes == null) {
			return null;			
		} else {
			// The long literal makes the last multiply use long arithmetic, e.g. 90 minutes gives
			// 90*60*1000 = 5,400,000 ms.
			return minutes * 60 * 1000L;			
		}
	}
	
	/**
	 * Lookup the possible resources using the one or more resource keys in the action and
	 * store the result to the model.
	 */
	private void initPossibleResources() {
		final AccessPointActionUsageDTO actionDTO = getModel().action.get();
		// A copy is edited so that the loop below can still iterate the action's own key
		// collection while keys are removed.
		final List<FederatedIntegerKey> resourceKeys = Lists.newArrayList(actionDTO.getAction().getResourceKeys());
		
		for(final FederatedIntegerKey resourceKey : actionDTO.getAction().getResourceKeys()) {
			// Only an explicit FALSE removes a key; keys mapped to TRUE or absent from the map
			// stay possible.
			if(Boolean.FALSE.equals(actionDTO.getResourcesUsableNow().get(resourceKey))) {
				resourceKeys.remove(resourceKey);
			}
		}
		
		// A blocking server call; the UI thread waits for the resource lookup.
		final List<ResourceDTO> resources = FacadeClient.blocking(ResourceFacade.class).getResources(resourceKeys);
		
		getModel().possibleResources.set(resources);
		
		// The first resource is preselected; with no resources, selectedResource is left unset.
		if(!resources.isEmpty()) {
			getModel().selectedResource.set(resources.get(0));
		}
	}
	
	/**
	 * @return A list of the resource group ids for each of the possible resources
	 */
	List<Integer> getResourceGroupIds() {
		final List<Integer> resourceGroupIds = Lists.newArrayList();
		
		// Each group configuration of every possible resource adds one id, so resources sharing a
		// group produce repeated ids.
		for(final ResourceDTO resource : (Collection<ResourceDTO>) (Collection) getModel().possibleResources.get()) {
			for(final BookingResourceGroupConfiguration config : resource.getResourceGroupConfigurations()) {
				resourceGroupIds.add(Integer.valueOf(config.getResourceGroup().getRootKey()));
			}
		}
		
		return resourceGroupIds;
	}
	
	@Override
	protected DialogSizeLimit getDialogSizeLimit() {
		return DialogSizeLimit.withFixedWidth(1000);
	}
}
