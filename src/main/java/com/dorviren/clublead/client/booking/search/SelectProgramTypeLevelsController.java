/*
 * Selects booking program levels grouped under their program types: the scope listener inherited
 * from the base calls loadGroupsAndItems, whose type-to-levels map becomes the tree input, and
 * itemBelongsToGroup links each level to its type.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramLevelFacade;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ScalingTools;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class SelectProgramTypeLevelsController extends
		SelectGroupedItemsController<BookingProgramTypeDTO, BookingProgramLevelDTO> {

	private final SelectProgramTypeLevelsDialog dialog;

	public SelectProgramTypeLevelsController(Shell parent) {
		super(BookingProgramTypeDTO.class, BookingProgramLevelDTO.class, new SelectProgramTypeLevelsModel());
		// Starts the checked field with an empty mutable set before the dialog is created and
		// bound to it.
		getModel().checked.set(new HashSet<Object>());
		this.dialog = new SelectProgramTypeLevelsDialog(parent, this);
		initController();
	}

	@Override
	protected Point getSizeHint() {
		return ScalingTools.scalePoint(300, 500);
	}

	@Override
	protected boolean itemBelongsToGroup(BookingProgramLevelDTO item, BookingProgramTypeDTO group) {
		// A level belongs to a type when its type key equals the type's definition key, for
		// example key K on both; equals is called on the level's key, so it must not be null.
		return item.getBookingProgramTypeKey().equals(group.getDefinitionKey());
	}

	/**
	 * Implement the lazy-loading of both groups and group items
	 */
	@Override
	protected Map<BookingProgramTypeDTO, List<BookingProgramLevelDTO>> loadGroupsAndItems(Scope scope) {
		try {
			BookingProgramLevelFacade facade = FacadeClient.blocking(BookingProgramLevelFacade.class);
			return facade.getAvailableBookingProgramLevels(scope.getScopeKey(), Collections.emptyList());
		} catch (EJBException e) {
			// Handles an EJBException through the shared handler and returns null as the map.
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		}
	}

	@Override
	public SelectProgramTypeLevelsDialog getDialog() {
		return this.dialog;
	}

}
