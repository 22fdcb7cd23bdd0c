/*
 * Provides a combo of program types fetched from the booking program type facade, optionally
 * limited to types that support levels. initFilter links the combo's value to a second viewer. It
 * installs a filter on that viewer that hides rows whose type differs from the chosen program
 * type. Each time the type changes, it picks the selected definition again by walking the visible
 * rows through an ElementProvider. If the input holds exactly one type, initFilter selects it at
 * once.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.bind.DummyArrayContentProvider;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeFullDTO;

import dk.talnotia.eclub.util.ClientRuntimeException;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Composite;

public final class ProgramTypeSelector extends ComboViewer {
	
	public ProgramTypeSelector(Composite parent) {
		// Delegates with level filtering turned off.
		this(parent, false);
	}
	
	public ProgramTypeSelector(Composite parent, boolean onlyThoseThatSupportLevels) {
		// The default content provider is built from DummyValueFactory.getAll(), the same value
		// set that ProgramTypeView passes when binding the selection.
		this(parent, onlyThoseThatSupportLevels, new DummyArrayContentProvider(DummyValueFactory.getAll()));
	}
	
	public ProgramTypeSelector(Composite parent, boolean onlyThoseThatSupportLevels, ArrayContentProvider typeContentProvider) {
		super(parent);
		setContentProvider(typeContentProvider);
		setLabelProvider(new LocalizableLabelProvider());
		// The input is filled during construction, so creating a selector makes a blocking server
		// call.
		populateAvailableProgramTypes(onlyThoseThatSupportLevels);
	}
	
	private void populateAvailableProgramTypes(boolean supportLevel) {
		
		List<ProgramType> programTypes = FacadeClient.
			blocking(BookingProgramTypeFacade.class).
			getAvailableProgramTypesForGlobalScope();
		
		// The server list is replaced by a filtered copy. For example, three types of which one
		// supportsLevel leave a one-element input, so initFilter will select that type.
		if (supportLevel) {
			programTypes = programTypes.stream().
				filter(ProgramType::supportsLevel).
				collect(Collectors.toList());
		}
		// The input is a List of ProgramType, which getInputProgramTypeList relies on in its cast.
		setInput(programTypes);
	}
	
	/**
	 * Initializes the filtering for program types:
	 * <ul>
	 *   <li> When program type field changes, filter viewer and keep or pick the selected definition </li>
	 *   <li> When only one program type is available, select it </li>
	 * </ul>
	 */
	@SuppressWarnings("unchecked")
	public <T> void initFilter(
			StructuredViewer viewer, 
			Field<ProgramType> selectedProgramType,
			AbstractField<T> selectedDefinitionField,
			ElementProvider elementProvider) {

		ViewerFilter filter = new ViewerFilter() {
			@Override
			public boolean select(Viewer arg0, Object arg1, Object dto) {
				// When no program type is chosen, every row passes.
				if (selectedProgramType.isPresent()) {
					if (dto instanceof BookingProgramTypeDTO) {
						return selectedProgramType.get().equals(((BookingProgramTypeDTO)dto).getType());
					}
					else if (dto instanceof ProgramTypeFullDTO) {
						return selectedProgramType.get().equals((((ProgramTypeFullDTO)dto).getDefinitionData()).getType());
					}
					else {
						// Rows of any other class raise an error, so the filtered viewer may hold
						// only BookingProgramTypeDTO or ProgramTypeFullDTO elements.
						throw new ClientRuntimeException(String.format("Unknown type: %s", dto.getClass().getSimpleName())) {
							private static final long serialVersionUID = 1L;
						};
					}
				}
				return true;
			}
		};
		
		selectedProgramType.addListener((oldValue, newValue) -> {
			// The same filter object reads the field's current value, so setting it again on each
			// change re-applies the filtering to the new type.
			viewer.setFilters(new ViewerFilter[] { filter });
			
			int idx = -1;
			Object foundElement = null;
			
			// idx starts at -1, so the first call asks for row 0. The walk stops at the first
			// index where the provider returns null.
			while (elementProvider.getElementAt(++idx) != null) {
				Object curElement = elementProvider.getElementAt(idx);
				Object elSelected = selectedDefinitionField.get();
				
				// A row matches if the current selection is a BookingProgramTypeDTO equal to it,
				// or a non-empty List whose first element equals it. A selection of any other
				// shape never matches.
				if ((elSelected instanceof BookingProgramTypeDTO && curElement.equals(elSelected)) ||
						(elSelected instanceof List && !((List) elSelected).isEmpty() && curElement.equals(((List) elSelected).get(0)))
						) {
					foundElement = curElement;
					break;
				}
				
			}
			
			// If nothing matched and exactly one row is visible (row 0 exists, row 1 is null),
			// that row is chosen. With zero rows, or two or more, foundElement stays null.
			if (foundElement == null && elementProvider.getElementAt(0) != null && elementProvider.getElementAt(1) == null) {
				foundElement = elementProvider.getElementAt(0);
			}
			
			// A null result clears the selected definition.
			selectedDefinitionField.set((T) foundElement);
		});
		
		/*
		 * When only one program type is available, select it
		 */
		if (getInputProgramTypeList().size() == 1) {
			selectedProgramType.set(getInputProgramTypeList().get(0));
		}
		
	}
	
	@SuppressWarnings("unchecked")
	private List<ProgramType> getInputProgramTypeList() {
		// Unchecked cast; a non-List input throws ClassCastException.
		return (List<ProgramType>) getInput();
	}
	
	/**
	 * Returns the row at an index, or null past the last row, which the loop in initFilter needs
	 * to stop.
	 */
	interface ElementProvider {
		public Object getElementAt(int idx);
	}
}
