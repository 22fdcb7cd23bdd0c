/*
 * Collects a tree type, a destination tree and area mappings across two wizard pages, then sends
 * them to the server to move the tree type out of the source tree. The wizard is the shared cache
 * for both pages. The select page writes the chosen type and destination tree through setters. The
 * assign page reads the source and destination areas and their path strings, and writes back the
 * assigned area pairs. On finish, updateTree passes the three cached values to the scope facade
 * and replaces the client's global scope with the result.
 */
package dk.talnotia.eclub.base.movetreetypewizard;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.AssignedArea;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFacade;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

/**
 * Wizard for moving tree types between trees.
 * The wizard gathers information from the user - then updates the scope tree type on the server.
 * 
 */
public class WizardMoveTreeType extends ClubLeadWizard implements IWizardCacheSelectTreeType, IWizardCacheAssignAreas {

	private final Tree tree;
	private Tree selectedDestinationTree;
	private TreeType selectedTreeType;
	/**
	 * Starts true and is cleared only in finish, so callers can tell a completed run from any
	 * other way the dialog closed.
	 */
	private boolean isCancelled = true;
	private List<AssignedArea> assignedAreas;

	public WizardMoveTreeType(Tree tree) {
		this.tree = tree;
		setWindowTitle(getBundleText("titleWizardMoveTreeType", new String[]{tree.getName()}));
		// Both pages get this wizard as owner and as their cache, so all the state they exchange
		// lives in the fields above.
		new WizardPageSelectTreeType(this, this);
		new WizardPageAssignAreas(this, this);
	}

	@Override
	protected boolean finish() {
		updateTree();
		isCancelled = false;
		return true;
	}

	private void updateTree() {
		ScopeFacade facade = FacadeFactory.getFacade(ScopeFacade.class);

		try {
			// The server returns the updated global scope, which replaces the local one so the
			// client sees the moved tree type; on EJBException the error is logged and passed to
			// the system handler, and the local scope is left as it was.
			Global g = facade.moveTreeType(selectedDestinationTree.getId(), selectedTreeType, assignedAreas);
			ScopeProvider.replace(g);
		} catch (EJBException rx) {
			log.error(rx.toString(), rx);
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * @return - tree that the user selected in the main GUI, used as source for moving tree.
	 */
	public Tree getTree() {
		return tree;
	}

	// Return all non-blocked trees registered in the system, except the source tree
	@Override
	public Collection<Tree> getAvailableDestinationTrees() {
		List<Tree> list = new ArrayList<Tree>();
		Collection<Tree> allTrees = ScopeProvider.getGlobal().getAllTrees();
		for (Tree t : allTrees) {
			if (!t.isBlocked() && !t.equals(tree)) {
				list.add(t);
			}
		}
		// Sorted by Tree's natural ordering so the destination combo lists trees in a stable
		// order.
		Collections.sort(list);

		return list;
	}

	@Override
	public Collection<TreeType> getTreeTypes() {
		List<TreeType> treeTypes = Arrays.asList(tree.getTypes());
		Collections.sort(treeTypes);
		return treeTypes;
	}

	@Override
	public void setDestinationTree(Tree selectedTree) {
		this.selectedDestinationTree = selectedTree;
	}

	@Override
	public List<Area> getSourceTreeAreas() {
		return getTreeAreas(tree.getAll());
	}

	@Override
	public List<Area> getDestinationTreeAreas() {
		return getTreeAreas(selectedDestinationTree.getAll());
	}

	private List<Area> getTreeAreas(Collection<? extends Scope> allScopes) {
		List<Area> treeAreas = new ArrayList<Area>();

		for (Scope scope : allScopes) {
			if (scope.getScopeType() == ScopeType.AREA) {
				treeAreas.add((Area) scope);
			}
		}

		// Sort areas by their path
		Collections.sort(treeAreas, new Comparator<Area>() {

			// A parent's path is a prefix of its children's paths, so it sorts before them, e.g.
			// Region before Region/North.
			@Override
			public int compare(Area a1, Area a2) {
				String s1 = getPath(a1);
				String s2 = getPath(a2);
				return s1.compareTo(s2);
			}
		});

		return treeAreas;
	}

	public boolean isCancelled() {
		return isCancelled;
	}

	@Override
	public Tree getSelectedDestinationTree() {
		return selectedDestinationTree;
	}

	@Override
	public void setAssignedAreas(List<AssignedArea> assignedAreas) {
		this.assignedAreas = assignedAreas;
	}

	@Override
	public TreeType getSelectedTreeType() {
		return selectedTreeType;
	}

	@Override
	public void setSelectedTreeType(TreeType selectedTreeType) {
		this.selectedTreeType = selectedTreeType;
	}

	@Override
	public String getPath(Area area) {
		String path = "";
		// Walks up from the area to the global scope, resolving each parent within the area's own
		// tree and prepending names; for North under Region under the global scope this gives
		// North, then Region/North, and stops there because the global scope's name is never
		// added.
		for (Scope scope = area; scope.getScopeType() != ScopeType.GLOBAL; scope = scope.getParent(area.getTree())) {
			path = scope.getName() + (path.length() > 0 ? "/" : "") + path;
		}
		return path.toString();
	}
}
