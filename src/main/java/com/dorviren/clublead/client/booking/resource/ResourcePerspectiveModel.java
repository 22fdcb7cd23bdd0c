/*
 * Holds the fields that the resource perspective controller and dialog share: the controller
 * writes them, the dialog binds widgets and conditions to them.
 */
package com.dorviren.clublead.client.booking.resource;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;
import com.dorviren.clublead.server.booking.resource.ResourcePerspectiveDTO;

public class ResourcePerspectiveModel
	extends BaseModel {

	//##########################################################################
	// INSTANCE VARIABLES
	//##########################################################################

	final CenterField					center					= new CenterField();
	/**
	 * Every resource of the center; the source for the resources offered for adding and for
	 * computing parent resources.
	 */
	final ListField<ResourceDTO>		resourcesInCenter		= new ListField<ResourceDTO>(ResourceDTO.class);
	/**
	 * Empty until initialise runs or a create in ok stores the server's result.
	 */
	final Field<ResourcePerspectiveDTO>	resourcePerspective		= new Field<ResourcePerspectiveDTO>(
																			ResourcePerspectiveDTO.class );
	final StringField					name					= new StringField();
	/**
	 * The perspective's resources in display order, which is also the order of the keys saved.
	 */
	final ListField<ResourceDTO>		resources				= new ListField<ResourceDTO>(ResourceDTO.class);
	final Field<ResourceDTO>			selectedResource		= new Field<ResourceDTO>(ResourceDTO.class);
	/**
	 * Derived only by the controller's listener on resources; shown read-only.
	 */
	final ListField<ResourceDTO>		parentResources			= new ListField<ResourceDTO>(ResourceDTO.class);
}
