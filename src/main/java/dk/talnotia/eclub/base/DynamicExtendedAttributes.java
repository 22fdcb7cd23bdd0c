package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.List;
import java.util.TreeMap;

import org.eclipse.swt.widgets.Composite;

/**
 * Callbacks that the attribute-type, possible-value and view-source dialogs use to reach their
 * controller. Dialogs open nested editors, push edited values back into the type editor and save a
 * changed type under a scope.
 */
public interface DynamicExtendedAttributes
{
	void editPossibleValue(Composite parent, PropertyType<?> type, TreeMap<String, String> possibleValues, String key, boolean isDefault); 
	void editViewSource(Composite parent, TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources, ViewSourceType viewSource);
	
	Scope getScope();
	/**
	 * A null newType removes the matched old type; an unmatched oldType appends newType.
	 */
	void saveDynamicExtendedAttributeType(DynamicExtendedAttributeType<?> oldType, DynamicExtendedAttributeType<?> newType, Scope scope);
	DynamicExtendedAttributeTypeDTO getDTO();
	/**
	 * Both overloads refresh the open type editor, so one must already be showing.
	 */
	void updateTypeUI(TreeMap<String, String> possibleValues, String key, boolean isDefault);
	void updateTypeUI(TreeMap<ViewSourceType, DynamicExtendedAttributeViewSourceConfiguration> viewSources);
	TreeType getTreeType();
	
	List<ViewSourceType> getAvailableViewSourceTypes();
}
