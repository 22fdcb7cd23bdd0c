/*
 * Shows one row per area of the source tree, each with a combo listing the destination tree's
 * areas by path, and turns the choices into source-to-destination pairs for the cache. The rows
 * are rebuilt inside a scrolled composite whenever the page is entered with a different
 * destination tree than last time. The combo list is index-aligned with sourceTreeAreas, which
 * leavingPageForNext relies on to pair them. The page is shown only when the server reports the
 * selected tree type as updatable.
 */
package dk.talnotia.eclub.base.movetreetypewizard;

import com.dorviren.clublead.client.base.FacadeCaller;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.AssignedArea;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public class WizardPageAssignAreas extends ClubLeadWizardPage {
	private final IWizardCacheAssignAreas cache;

	private Composite temporaryComposite;
	private ScrolledComposite scrolledComposite;
	/**
	 * Holds one combo per entry of sourceTreeAreas, at the same index; replaced whenever the rows
	 * are rebuilt.
	 */
	private List<ComboViewer> areas;
	/**
	 * Compared by reference to detect a change of destination tree; null before the first entry,
	 * so the first entry always builds the rows.
	 */
	private Tree lastUpdatedDestinationTree;

	private List<Area> sourceTreeAreas;

	protected WizardPageAssignAreas(ClubLeadWizard clubLeadWizard, IWizardCacheAssignAreas cache) {
		super(clubLeadWizard, "AssignAreas");
		this.cache = cache;
	}

	@Override
	protected boolean canLeavePageForNext() {
		for (ComboViewer cb : areas) {
			// Any combo with no choice keeps the user on this page; with no source areas there are
			// no combos and the page may be left at once.
			if (((StructuredSelection) cb.getSelection()).isEmpty()) {
				return false;
			}
		}
		return true;
	}

	@Override
	protected void create() {
		composite.setLayout(new FillLayout());

		// Only vertical scrolling; the expand flags let the content fill the width and at least
		// the visible height.
		scrolledComposite = new ScrolledComposite(composite, SWT.V_SCROLL);
		scrolledComposite.setLayout(new FillLayout());
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Check that a new destination tree has not been selected
		if (cache.getSelectedDestinationTree() == lastUpdatedDestinationTree) {
			return true;
		}

		// Disposing the old content removes its labels and combos; the areas list is then
		// replaced, so no combo from an earlier destination tree stays in the index-aligned list.
		lastUpdatedDestinationTree = cache.getSelectedDestinationTree();
		if (temporaryComposite != null) {
			temporaryComposite.dispose();
		}

		temporaryComposite = new Composite(scrolledComposite, SWT.NONE);
		temporaryComposite.setLayout(UITools.getFormLayout(5));
		FormBuilder formBuilder = new FormBuilder(temporaryComposite);

		ClubLeadLabel lbSource = new ClubLeadLabel(temporaryComposite, getCustomText("lbAreasInSourceTree"));
		lbSource.setFont(FontFactory.changeFont(lbSource.getFont(), 8, SWT.BOLD));

		ClubLeadLabel lbDestination = new ClubLeadLabel(temporaryComposite, getCustomText("lbAreasInDestinationTree"));
		lbDestination.setFont(FontFactory.changeFont(lbDestination.getFont(), 8, SWT.BOLD));
		formBuilder.addDynamicRow(lbSource.getLabel(), lbDestination);

		areas = setupAreas(formBuilder);

		// Update the scrolledcomposite
		scrolledComposite.setContent(temporaryComposite);
		temporaryComposite.layout(true, true);
		// The minimum height is the content's natural height, so the scroll bar appears once the
		// rows are taller than the page.
		scrolledComposite.setMinHeight(temporaryComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
		return true;
	}

	/**
	 * @param formBuilder
	 * @return list of combobox, each combobox represents an area in source tree and lists all areas in the destination
	 *         tree
	 */
	private List<ComboViewer> setupAreas(FormBuilder formBuilder) {
		ArrayList<ComboViewer> result = new ArrayList<ComboViewer>();

		// The source tree does not change during the wizard, so its areas are reused across
		// rebuilds and keep the same order as the new combos.
		if (sourceTreeAreas == null) {
			sourceTreeAreas = cache.getSourceTreeAreas(); // fetch only once
		}
		Collection<Area> destinationTreeAreas = cache.getDestinationTreeAreas();

		for (final Area sourceArea : sourceTreeAreas) {
			ComboViewer cvDestinationTreeAreas = new ComboViewer(temporaryComposite);
			cvDestinationTreeAreas.setContentProvider(new ArrayContentProvider());

			// Use path of scope as display value
			cvDestinationTreeAreas.setLabelProvider(new LabelProvider() {

				@Override
				public String getText(Object element) {
					Area area = (Area) element;
					return cache.getPath(area);
				}
			});

			// Add listener to update UI when selection has changed
			cvDestinationTreeAreas.addSelectionChangedListener(new ISelectionChangedListener() {

				@Override
				public void selectionChanged(SelectionChangedEvent arg0) {
					updateWizardPage();
				}
			});

			// Fill combo
			cvDestinationTreeAreas.setInput(destinationTreeAreas);

			// Tries to find a relevant area in target and sets as selection
			Area defaultSelectedArea = getDefaultSelectedArea(sourceArea, destinationTreeAreas);
			// Without a match the combo starts empty, and canLeavePageForNext blocks Next until
			// the user picks an area.
			if (defaultSelectedArea != null) {
				cvDestinationTreeAreas.setSelection(new StructuredSelection(defaultSelectedArea));
			}

			// Adds row to formbuilder and adds combo to list
			formBuilder.addDynamicRow(cache.getPath(sourceArea), cvDestinationTreeAreas.getControl());
			result.add(cvDestinationTreeAreas);
		}
		return result;
	}

	private Area getDefaultSelectedArea(Area sourceArea, Collection<Area> destinationTreeAreas) {
		for (Area area : destinationTreeAreas) {
			// Returns the first destination area that was copied from this source area; areas with
			// no copy origin are skipped.
			if (area.getCopiedFromArea() != null && area.getCopiedFromArea().equals(sourceArea)) {
				return area;
			}
		}

		return null;
	}

	@Override
	protected boolean leavingPageForNext() {
		List<AssignedArea> assignedAreas = new ArrayList<AssignedArea>();
		for (int i = 0; i < sourceTreeAreas.size(); i++) {
			Area assignedFrom = sourceTreeAreas.get(i);
			// The combo at index i belongs to source area i, so each pair maps one source area to
			// the destination area chosen beside it.
			Area assignedTo = (Area) ((StructuredSelection) areas.get(i).getSelection()).getFirstElement();
			assignedAreas.add(new AssignedArea(assignedFrom, assignedTo));
		}
		cache.setAssignedAreas(assignedAreas);
		return true;
	}

	@Override
	protected boolean shouldAppear() {
		// Check if the selected tree type is updatable
		final TreeType treeType = cache.getSelectedTreeType();
		// The server check runs through FacadeCaller; any result other than Boolean.TRUE,
		// including null, hides the page.
		return Boolean.TRUE.equals(FacadeCaller.callFacade(ScopeFacade.class, "Checking if tree type is updatable",
				facade -> {
					return facade.treeTypeIsUpdatable(treeType);
				}));
	}
}
