package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

/**
 * Defines a provider for extracting a default tree type to use together with the 'selected scope'.
 * The implementations of this interface are used to communicate the context of the scopes and trees
 * being browsed into the report manager.
 * 
 */
public interface ReportTreeProvider {

	/**
	 * @return The type of tree for which the selected scope is valid. 
	 */
	TreeType getDefaultTreeType();
	
	/**
	 * @return Selected scope in the context of the tree type that is return from the 
	 * 	{@link #getDefaultTreeType()} method.
	 */
	Scope getSelectedScope();
}
