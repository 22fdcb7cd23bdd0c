/*
 * Menu action that opens the instructor-placement dialog for one booking resource. The resource is
 * either passed in or fetched from the resource facade by key when the action is built.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourceFacade;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.widgets.Shell;

public class SetInstructorAction extends ClubLeadAction {

	private final Shell parent;
	private final ResourceDTO resource;

	public SetInstructorAction(Shell parent, FederatedIntegerKey resourceKey) {
		this.parent = parent;
		// The resource is fetched once, here, by a blocking facade call. Every later run() reuses
		// this copy rather than asking the server again.
		this.resource = FacadeClient.blocking(ResourceFacade.class).getResource(resourceKey);
	}

	public SetInstructorAction(Shell parent, ResourceDTO resource) {
		this.parent = parent;
		this.resource = resource;
	}

	@Override
	public void run() {
		PlaceInstructorController controller = new PlaceInstructorController(parent, resource);
		controller.open();
	}
}
