/*
 * Lets the user pick which of the source tree's types to move and which tree to move it to, using
 * two combos filled from the cache. Each combo's listener writes its current selection into the
 * cache as soon as it changes. The next page and finish therefore read those values directly, and
 * leavingPageForNext has nothing to do. Next is allowed only once both combos have a selection,
 * and a combo with a single option is preselected on entry.
 */
package dk.talnotia.eclub.base.movetreetypewizard;

import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Collection;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;

public class WizardPageSelectTreeType extends ClubLeadWizardPage {
	private ComboViewer cvTreeTypes;

	private final IWizardCacheSelectTreeType cache;
	private ComboViewer destinationTree;

	protected WizardPageSelectTreeType(ClubLeadWizard clubLeadWizard, IWizardCacheSelectTreeType cache) {
		super(clubLeadWizard, "SelectTreeType");
		this.cache = cache;
	}

	@Override
	protected boolean canLeavePageForNext() {
		return getSelectedTree() != null && getSelectedTreeType() != null;
	}

	@Override
	protected void create() {
		composite.setLayout(UITools.getFormLayout(5));
		FormBuilder formBuilder = new FormBuilder(composite);

		cvTreeTypes = new ComboViewer(composite);
		cvTreeTypes.setContentProvider(new ArrayContentProvider());

		// Fill the tree type combo box
		Collection<TreeType> treeTypes = cache.getTreeTypes();
		cvTreeTypes.setInput(treeTypes);

		// Setup how to present the treetypes
		cvTreeTypes.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				TreeType type = (TreeType) element;
				// Types are shown by their resource key looked up in the general bundle.
				return getGeneralBundleText(type.getResourceKeyName());
			}
		});

		// Add listener for howto react to this specific event
		cvTreeTypes.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent arg0) {
				// The cache gets whatever is selected now, or null when the selection is empty.
				cache.setSelectedTreeType(getSelectedTreeType());
				updateWizardPage();
			}
		});
		formBuilder.addDynamicRow(getCustomText("lbMoveTreeType"), cvTreeTypes.getControl());

		destinationTree = new ComboViewer(composite);
		destinationTree.setContentProvider(new ArrayContentProvider());

		Collection<Tree> availableDestinationTrees = cache.getAvailableDestinationTrees();
		destinationTree.setInput(availableDestinationTrees);

		destinationTree.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				Tree tree = (Tree) element;
				return tree.getName();
			}
		});

		// Add listener for how to react to this specific event
		destinationTree.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent arg0) {
				cache.setDestinationTree(getSelectedTree());
				updateWizardPage();
			}
		});
		formBuilder.addDynamicRow(getCustomText("lbDestinationTree"), destinationTree.getControl());
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		Collection<TreeType> treeTypes = cache.getTreeTypes();
		// setSelection notifies the selection listeners, so an automatic choice reaches the cache
		// just as a user choice does.
		if (treeTypes.size() == 1) {
			cvTreeTypes.setSelection(new StructuredSelection(treeTypes.iterator().next()));
		}

		// The destination list is re-read on each entry; with exactly one candidate tree, that
		// tree is chosen for the user.
		Collection<Tree> availableDestinationTrees = cache.getAvailableDestinationTrees();
		if (availableDestinationTrees.size() == 1) {
			destinationTree.setSelection(new StructuredSelection(availableDestinationTrees.iterator().next()));
		}
		return true;
	}

	@Override
	protected boolean leavingPageForNext() {
		return true;
	}

	private TreeType getSelectedTreeType() {
		// getFirstElement yields null for an empty selection, which canLeavePageForNext treats as
		// nothing chosen.
		TreeType selectedTreeType = (TreeType) ((IStructuredSelection) cvTreeTypes.getSelection()).getFirstElement();
		return selectedTreeType;
	}

	private Tree getSelectedTree() {
		Tree selectedTree = (Tree) ((IStructuredSelection) destinationTree.getSelection()).getFirstElement();
		return selectedTree;
	}

	@Override
	protected boolean shouldAppear() {
		// Unlike the area page, this page has no server-side condition and is always shown.
		return true;
	}
}
