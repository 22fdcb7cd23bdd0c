package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * Base class controlling selection of grouped items, with lazy load of groups and items. <br/>
 * The results of choices are retrieved as a list of selected groups and a list of selected (but not chosen as
 * group) items.
 * </p>
 */
public abstract class SelectGroupedItemsController<G extends Nameable, I extends Nameable> extends
		BaseDialogController<SelectGroupedItemsModel<G, I>> {

	/**
	 * Groups and items share one checked set as plain objects; these classes sort them apart
	 * again.
	 */
	private final Class<G> groupClass;
	private final Class<I> itemClass;

	protected SelectGroupedItemsController(Class<G> groupClass, Class<I> itemClass, SelectGroupedItemsModel<G, I> model) {
		super(model);
		this.groupClass = groupClass;
		this.itemClass = itemClass;
	}

	/**
	 * Merges the caller's selection into the lazily loaded map. Selected groups missing from it
	 * get an empty item list. Each selected item is added without duplicates to every group it
	 * belongs to. Items matching no group are checked but not placed in the tree.
	 */
	public void initData(Scope spanningScope, List<G> groups, List<I> items) {
		// The scope is set first so the reload listener can fill groupedMap before it is copied
		// below.
		getModel().spanningScope.set(spanningScope);

		// Lazy load will generate a map with with all groups and items
		Map<G, List<I>> map = new HashMap<G, List<I>>(getModel().groupedMap.get());
		Set<Object> checked = new HashSet<Object>();

		if (groups != null) {
			checked.addAll(groups); // Note: checked is a Set of Nameables
			// Add selected groups
			for (G g : groups) {
				if (!map.containsKey(g)) {
					map.put(g, new ArrayList<I>());
				}
			}
		}
		// Store items in groups and mark checked
		if (items != null) {
			checked.addAll(items); // Note: checked is a Set of Nameables
			for (I i : items) {
				// An item is added under every group for which itemBelongsToGroup returns true,
				// not only the first.
				for (Map.Entry<G, List<I>> entry : map.entrySet()) {
					if (itemBelongsToGroup(i, entry.getKey())) {
						if (!entry.getValue().contains(i)) {
							entry.getValue().add(i);
						}
					}
				}
			}
		}

		// Publish the map to the model
		getModel().groupedMap.set(map);
		// Publish checked for greying and checking when a group or an item is checked
		getModel().checked.set(checked);
		resetModelStatus();
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// When the scope is replaced, reload groups and items
		getModel().spanningScope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
				// Reads the field instead of newValue; both hold the scope just set.
				Map<G, List<I>> map = loadGroupsAndItems(getModel().spanningScope.get());
				getModel().groupedMap.set(map);
				resetModelStatus();
			}
		});
	}

	/**
	 * Implement the lazy-loading of both groups and group items
	 */
	protected abstract Map<G, List<I>> loadGroupsAndItems(Scope spanningScope);

	/**
	 * Return true, if the item belongs to the group submitted. <br/>
	 * This method is used for generating the group checkboxes, for checking selected items under groups and for
	 * the greying strategy when a group or an item is checked.
	 */
	protected abstract boolean itemBelongsToGroup(I item, G group);

	/**
	 * Return a list of selected (or checked) groups. Selected groups supersede selected items, i.e. if
	 * a group is selected then items under the group are not returned (nor selected).
	 */
	public List<G> getSelectedGroups() {
		// Expects checked to be non-null. The order follows set iteration and is not fixed; an
		// empty checked set gives an empty list.
		List<G> groups = new ArrayList<G>();
		Set<Object> checked = getModel().checked.get();
		for (Object object : checked) {
			if (groupClass.isInstance(object)) {
				groups.add(groupClass.cast(object));
			}
		}
		return groups;
	}

	/**
	 * Return a list of selected (or checked) items. Only items belonging to a non-selected group are returned
	 */
	public List<I> getSelectedItems() {
		List<G> groups = getSelectedGroups();
		List<I> items = new ArrayList<I>();
		Set<Object> checked = getModel().checked.get();
		for (Object object : checked) {
			if (itemClass.isInstance(object)) {
				boolean groupSelected = false;
				for (G group : groups) {
					// Every checked group is expected to be a key of groupedMap; initData adds
					// entries for the groups passed in.
					groupSelected |= getModel().groupedMap.get().get(group).contains(object);
				}
				// Example: checked {A, a1, b1} with a1 under group A gives items [b1].
				if (!groupSelected) {
					items.add(itemClass.cast(object));
				}
			}
		}
		return items;
	}

	public void ok() {
		close();
	}

	Class<G> getGroupClass() {
		return groupClass;
	}

	Class<I> getItemClass() {
		return itemClass;
	}
}
