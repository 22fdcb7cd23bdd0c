package dk.talnotia.eclub.base.movetreetypewizard;

import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.swt.composite.IClubLeadWizardCache;

import java.util.Collection;

/**
 * To use the next and previous buttons on the wizard pages we need to store the tree type selected in a Wizard level
 * cache in between the pages
 * Define what elements must be present in the cache
 *
 */
interface IWizardCacheSelectTreeType extends IClubLeadWizardCache {

	Collection<TreeType> getTreeTypes();

	Collection<Tree> getAvailableDestinationTrees();

	/**
	 * Called on every selection change, so the value can be null when the selection is cleared.
	 */
	void setDestinationTree(Tree tree);

	/**
	 * Called on every selection change, so the value can be null when the selection is cleared.
	 */
	void setSelectedTreeType(TreeType treeType);
}
