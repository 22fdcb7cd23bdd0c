/*
 * Shows groups and their items as a checkbox tree. The model's group-to-items map is bound as the
 * tree input and its checked set as the checked elements. The content provider keeps that map on
 * each input change and derives roots, children and parents from it. The OK and Cancel buttons
 * delegate to the controller, and item-to-group membership comes from the controller's
 * itemBelongsToGroup.
 */
package com.dorviren.clublead.client.booking.search;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.GreyAndCheckStateListener;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;
import java.util.Map;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public abstract class SelectGroupedItemsDialog<G extends Nameable, I extends Nameable>
		extends
		BaseDialogView<SelectGroupedItemsModel<G, I>, SelectGroupedItemsController<G, I>> {

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {

		@Override
		public void run() {
			SelectGroupedItemsDialog.this.controller.ok();
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {

		@Override
		public void run() {
			SelectGroupedItemsDialog.this.controller.cancel();
		}

	};

	private final SelectGroupedItemsController<G, I> controller;
	private CheckboxTreeViewer tvGroupedItems;

	public SelectGroupedItemsDialog(Shell parent, SelectGroupedItemsController<G, I> controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {

		// SWT.CHECK gives each tree row a checkbox; the label provider shows a Nameable's name and
		// falls back to toString for anything else.
		tvGroupedItems = new CheckboxTreeViewer(mainComposite, SWT.BORDER | SWT.CHECK);
		tvGroupedItems.setContentProvider(treeContentProvider);
		tvGroupedItems.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return (element instanceof Nameable) ? ((Nameable) element).getName() : element.toString();
			}
		});
		tvGroupedItems.addCheckStateListener(new GreyAndCheckStateListener());
		tvGroupedItems.getControl().setLayoutData(UITools.getFormData());
		// Hash lookup makes the viewer find elements through equals and hashCode, so groups and
		// items must implement both consistently.
		tvGroupedItems.setUseHashlookup(true);
	}

	private final ITreeContentProvider treeContentProvider = new ITreeContentProvider() {

		// Holds the latest tree input; it is replaced by inputChanged and read by every other
		// method here.
		private Map<G, Collection<I>> map;

		@Override
		public void dispose() {
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			// Only groups have children; for an item or any other element an empty array is
			// returned, which also makes hasChildren false.
			if (getController().getGroupClass().isInstance(parentElement)) {
				Collection<I> items = this.map.get(parentElement);
				return items.toArray();
			} else {
				return new Object[0];
			}
		}

		@Override
		public Object getParent(Object element) {
			// An item's parent is the first group in map iteration order for which
			// itemBelongsToGroup is true; groups, and items that match no group, get null.
			if (getController().getItemClass().isInstance(element)) {
				I item = getController().getItemClass().cast(element);
				for (Map.Entry<G, Collection<I>> entry : this.map.entrySet()) {
					if (controller.itemBelongsToGroup(item, entry.getKey())) {
						return entry.getKey();
					}
				}
				return null;
			} else {
				return null;
			}
		}

		@Override
		public boolean hasChildren(Object element) {
			return getChildren(element).length > 0;
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Roots are the map's keys, so each group appears once at the top level.
			return this.map.keySet().toArray(); // Note: The input is now the map itself
		}

		@SuppressWarnings("unchecked")
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			this.map = (Map<G, Collection<I>>) newInput;
		}
	};

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(this.actionOk);
		buttonComposite.addRight(this.actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		// Group/item-map -> Tree input
		binder.bindInput(tvGroupedItems, this.getModel().groupedMap);
		// All Group/item-ids -> Tree Checked
		binder.bindChecked(tvGroupedItems, this.getModel().checked);

	}

}
