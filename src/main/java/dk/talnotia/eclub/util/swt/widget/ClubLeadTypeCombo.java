package dk.talnotia.eclub.util.swt.widget;

import com.google.common.collect.Iterables;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A generic component represents a combo containing a list of types.
 */
public class ClubLeadTypeCombo<T extends BaseType<T, ?>> extends ClubLeadCombo<T> {

	/**
	 * Static factory method that builds type combo with provided constructor arguments.
	 * 
	 * @param initiallySelected
	 *            can be null or selected from the list.
	 */
	public static <T extends BaseType<T, ?>> ClubLeadTypeCombo<T> create(Composite parent, int style, List<T> types, T initiallySelected) {
		ClubLeadTypeCombo<T> combo = new ClubLeadTypeCombo<T>(parent, style);
		for (T type : types) {
			combo.addType(type);
		}
		// initiallySelected may be null. Types are added in the given order, unsorted.
		combo.selectByData(initiallySelected);
		return combo;
	}

	/**
	 * Basic factory method. Adds types, selects first and has read-only style set.
	 */
	public static <T extends BaseType<T, ?>> ClubLeadTypeCombo<T> create(Composite parent, List<T> types) {
		ClubLeadTypeCombo<T> combo = new ClubLeadTypeCombo<T>(parent, SWT.READ_ONLY);
		for (T type : types) {
			combo.addType(type);
		}
		// An empty list gives null.
		combo.selectByData(Iterables.getFirst(types, null));
		return combo;
	}

	/**
	 * Constructor assigning default style.
	 */
	public ClubLeadTypeCombo(Composite composite) {
		super(composite);
	}

	/**
	 * Constructor specifying the SWT style.
	 */
	public ClubLeadTypeCombo(Composite composite, int style) {
		super(composite, style);
	}

	/**
	 * Add an item to this combo.
	 * 
	 * @param type
	 *            The type will get it's resource name from the type to resolve the presented text
	 */
	public final void addType(final T type) {
		// Text comes from the general resource bundle. removeType looks the item up by this same
		// text.
		add(ClientBundleHandleFactory.getGeneral().getText(type.getResourceKeyName(), new Object[0]), type);
	}

	/**
	 * Adds an array of types to this combo.
	 */
	public final void addTypes(T[] types, boolean sort) {
		// The list is backed by the array, so sorting reorders the caller's array.
		addTypes(Arrays.asList(types), sort);
	}

	/**
	 * Removes a type from this combo.
	 */
	public final void removeType(final T type) {
		// Removes by displayed text, so types that resolve to the same text cannot be told apart.
		remove(ClientBundleHandleFactory.getGeneral().getText(type.getResourceKeyName(), new Object[0]));
	}

	/**
	 * Adds an array of types sorted to the item list of this combo and selects the first item.
	 */
	@SafeVarargs
	public final void addTypes(T... types) {
		addTypes(types, true);
	}

	/**
	 * Adds a list of types sorted to the item list of this combo and selects the first item.
	 */
	public final void addTypes(List<T> types) {
		addTypes(types, true);
	}

	/**
	 * Adds a list of types to the item list of this combo and selects the first item.
	 * 
	 * @param sort
	 *            Indicating whether the list of types is sorted before being rendered.
	 */
	public final void addTypes(List<T> types, boolean sort) {
		if (sort) {
			// The return value is unused, so any sorting works on the passed list itself.
			ClientTools.sortTypes(types);
		}
		for (T type : types) {
			addType(type);
		}

		// Selects the combo's first item, which may be one added before this call.
		select(0);
	}

	/**
	 * @return the selected type.
	 */
	public T getSelectedType() {
		// Unchecked cast. It relies on only T values being stored as item data.
		return super.getSelectionData();
	}
}
