/*
 * Lists program type definitions together with their per-scope overrides, building on the generic
 * definition-and-overrides view. The filter bar holds a scope filter, a free-text filter over the
 * model's definitions, a ProgramTypeSelector combo and a checkbox for inactivated entries. The
 * definitions table takes its input from the free-text filter's output. The selector's initFilter
 * then also hides rows whose type differs from the chosen program type and keeps the selected
 * definitions in step. Raising a definition's scope is governed by one condition that is always
 * false.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesView;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.BookingProgramTypeFacade;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeFullDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;

import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

class ProgramTypeView extends
		DefinitionAndOverridesView<ProgramTypeModel, ProgramTypeController, BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO, BookingProgramTypeFacade> {
	
	private ClubLeadButton chIncludeInactivated;
	private ProgramTypeSelector cbProgramTypes;
	private FreeTextListFilter<DefinitionAndOverridesDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO>> freeTextFilter;

	ProgramTypeView(Composite parent, ProgramTypeController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillFilterComposite(Composite cmFilter) {
		// Four columns: scope filter, free-text box, program type composite and checkbox.
		Layouts.applyGridLayout(cmFilter).numColumns(4).horizontalSpacing(5);
		createScopeFilter(cmFilter);
		// Each definition is matched by its name only.
		freeTextFilter = new FreeTextListFilter<>(cmFilter, getModel().definitions, dto -> Arrays.asList(getName(dto)));
		
		// The label and combo share a nested two-column composite, so together they fill one cell
		// of the outer grid.
		Composite progCombo = new Composite(cmFilter, SWT.NONE);
		Layouts.applyGridLayout(progCombo).numColumns(2).horizontalSpacing(5);
		new ClubLeadLabel(progCombo, getGeneralText("_eClub_PROGRAM_TYPE"));
		cbProgramTypes = new ProgramTypeSelector(progCombo);
		
		createIncludeDeletedFilter(cmFilter);
	}
	
	@Override
	protected Collection<ICondition> getConditionsForIncreaseDefinitionScope() {
		// Returns a single condition that is always false.
		return Arrays.asList(new StaticCondition(false));
	}

	private void createIncludeDeletedFilter(Composite cmFilter) {
		chIncludeInactivated = new ClubLeadButton(cmFilter, getGeneralText("_eClub_INCLUDE_INACTIVATE"), SWT.CHECK);
	}
	
	@Override
	protected void initListeners() {
		// JFace's TableViewer.getElementAt returns null for an index out of range, which ends the
		// selector's row walk.
		cbProgramTypes.initFilter(
				this.getDefinitionsTableViewer(), 
				getModel().selectedProgramType, 
				getModel().selectedDefinitions, (i) -> getDefinitionsTableViewer().getElementAt(i));
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindCheck(chIncludeInactivated, getModel().includeInactivated);
		// Uses the same DummyValueFactory.getAll() set that the selector's default content
		// provider was built with.
		binder.bindSingleSelection(cbProgramTypes, getModel().selectedProgramType, DummyValueFactory.getAll());
	}

	@Override
	protected void addDefinitionColumns(TableViewer tvDefinitions, TableResizeAdapter resizeAdapter) {
		// Wraps the view's shared colorProvider so the type column's text color follows the other
		// columns.
		BaseColumnColorProvider<ProgramTypeFullDTO> programTypeColorProvider = new BaseColumnColorProvider<ProgramTypeFullDTO>() {

			@Override
			public Color getForeground(ProgramTypeFullDTO definition) {
				return colorProvider.getForeground(definition);
			}
		};

		TableViewerColumnFactory.addStringColumn(tvDefinitions, getGeneralText("_eClub_TYPE"),
				dto -> {
					// The stored type is shown through the general text bundle, not as its raw
					// value.
					return CommonBundleHandleFactory.getGeneral().getText(dto.getDefinitionData().getType());
				},
				programTypeColorProvider);
		resizeAdapter.addColumnData(new ColumnWeightData(1));
	}

	@Override
	protected void bindDefinitions(ModelBinder binder) {
		// The table shows the free-text filter's output, and the program type ViewerFilter is
		// applied on top of it.
		binder.bindInput(getDefinitionsTableViewer(), freeTextFilter.getFilteredField());
	}

}
