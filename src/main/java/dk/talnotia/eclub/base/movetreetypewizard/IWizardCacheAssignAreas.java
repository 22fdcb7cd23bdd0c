package dk.talnotia.eclub.base.movetreetypewizard;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.AssignedArea;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.List;

/**
 * To use the next and previous buttons on the wizard pages we need to store the area assignments in a Wizard level
 * cache in between the pages
 * Define what elements must be present in the cache
 *
 */
public interface IWizardCacheAssignAreas extends IClubLeadWizardCache {
	/**
	 * Areas of the tree being moved from, sorted by path.
	 */
	List<Area> getSourceTreeAreas();

	List<Area> getDestinationTreeAreas();

	Tree getSelectedDestinationTree();

	/**
	 * One entry per source area, in the same order as the source areas.
	 */
	void setAssignedAreas(List<AssignedArea> areas);

	TreeType getSelectedTreeType();

	/**
	 * Slash-separated scope names from the top of the area's tree down to the area, excluding the
	 * global scope.
	 */
	String getPath(Area area);
}
