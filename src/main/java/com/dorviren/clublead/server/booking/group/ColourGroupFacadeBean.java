/*
 * Builds the list of colour groups for display by reading every colour group from the entity
 * service and copying each active one into a new DTO with its key, colour, name and scope. The
 * result is a new, modifiable list in the order the entity service returns the groups.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.Colour;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ColourGroupFacadeBean implements ColourGroupFacade {

	@EJB
	private ColourGroupEntityService colourGroupEntityService;

	@FlushControl
	@Override
	public List<ColourGroupDTO> getActiveColourGroups(Scope scope) {
		Collection<? extends  ColourGroup> cGroups = this.colourGroupEntityService.findColours();
		Iterator<? extends ColourGroup> cIterator = cGroups.iterator();
		List<ColourGroupDTO> returnCollection = new ArrayList<>();
		while(cIterator.hasNext()){
			ColourGroup cGroup = cIterator.next();
      // Groups in any state other than ACTIVE are skipped, so an empty result means either no
      // groups exist or none are active.
      if(cGroup.getState() == DefinitionState.ACTIVE) {
        ColourGroupDTO group = new ColourGroupDTO(cGroup.getPrimaryKey());
				// The stored colour value is wrapped in a new Colour object rather than passed
				// through, so the DTO never holds the entity's raw value.
				group.setColour(new Colour(cGroup.getColour()));
				group.setName(cGroup.getName());
        group.setScope(cGroup.getScope());
				returnCollection.add(group);
			}

		}

		return returnCollection;
		//TODO: need to deal with the scope here.
	}

}
