/*
 * Shows a read-only text box plus an edit button for the product groups held in this composite's
 * fields. The button opens a ProductGroupsListController dialog seeded with the current scope,
 * groups and primary group, in edit or view mode according to editGroups, and copies the dialog's
 * result back only if it was not cancelled. A change to the groups field rewrites the text and
 * notifies each registered ProductGroupSelectionListener, while a change to the primary group only
 * rewrites the text. The key-based setters look groups up in DataCache under the current scope, so
 * scope should be set before they are called.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ProductGroupsComposite extends Composite {
	
	public final ScopeField scope = new ScopeField();
	/**
	 * Notified in registration order on every groups change. A listener added twice is called
	 * twice.
	 */
	private final Collection<ProductGroupSelectionListener> productGroupSelectionListeners = new ArrayList<>();
	
	public final CollectionField<ProductGroupDTO> productGroups = new CollectionField<ProductGroupDTO>();
	public final Field<ProductGroupDTO> primaryProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);
	/**
	 * Chooses whether the dialog allows editing and whether the primary group is singled out in
	 * the text.
	 */
	public final BooleanField editGroups = new BooleanField();
	
	private final ClubLeadAction actionChangeProductGroups = new ClubLeadAction(ImageButtonType.EDIT) {
		@Override
		public void run() {
			final ProductGroupsListController controller = new ProductGroupsListController(ProductGroupsComposite.this.getShell(), editGroups.get());
			
			// View mode gives both tables options (false, false, true). Edit mode gives the main
			// table (true, true, false) and the add table (false, true, false).
			if (!editGroups.get()) {
				controller.setProductGroupsTableViewOptions(new ProductGroupsTableViewOptions(false, false, true));
				controller.setAddProductGroupsTableViewOptions(new ProductGroupsTableViewOptions(false, false, true));
			} else {
				controller.setProductGroupsTableViewOptions(new ProductGroupsTableViewOptions(true, true, false));
				controller.setAddProductGroupsTableViewOptions(new ProductGroupsTableViewOptions(false, true, false));
			}			
			
			controller.initialise(scope.get(), productGroups.get(), primaryProductGroup.get());
			controller.open();
			
			// Groups are set before the primary group, so the groups listeners run while the old
			// primary is still set. Cancelling leaves both fields untouched.
			if (!controller.wasCancelled()) {
				productGroups.set(controller.getProductGroups());
				primaryProductGroup.set(controller.getPrimaryProductGroup());
			}
		}
	};
	
	private ClubLeadText txProductGroups;
	private ClubLeadButton btChangeProductGroups;
	
	public ProductGroupsComposite(Composite parent, boolean editGroups) {
		super(parent, SWT.NONE);
		// Runs before initListeners, so this initial empty value triggers no text update and no
		// listener.
		productGroups.set(Collections.emptyList());
		this.editGroups.set(editGroups);
		// create must come first because the listeners call updateText, which writes to
		// txProductGroups.
		create();
		initListeners();
	}
	
	public ClubLeadText getProductGroupsText() {
		return txProductGroups;
	}
	
	private void create() {
		// Setting up layout
		GridLayoutFactory.createFrom(new GridLayout(2, false)).margins(0, 0).spacing(5, 0).applyTo(this);
		
		// creating product groups text box
		txProductGroups = new ClubLeadText(this);
		txProductGroups.setEditable(false);
		GridData gridData = new GridData();
		gridData.grabExcessHorizontalSpace = true;
		gridData.widthHint = 500;
		txProductGroups.setLayoutData(gridData);

		// creating button to change product groups
		btChangeProductGroups = new ClubLeadButton(this, actionChangeProductGroups);
		// The button's height follows the text control's height at this moment.
		btChangeProductGroups.setLayoutData(GridDataFactory.fillDefaults().hint(SWT.DEFAULT, txProductGroups.getTextControl().getSize().y).create());
	}

	private void initListeners() {
		scope.addListener(new IFieldListener<Scope>() {
			@Override
			public void valueChanged(Scope oldValue, Scope newValue) {
			}
		});
		productGroups.addListener(new IFieldListener<Collection<ProductGroupDTO>>() {
			@Override
			public void valueChanged(Collection<ProductGroupDTO> oldValue, Collection<ProductGroupDTO> newValue) {
				updateText();
				for (final ProductGroupSelectionListener listener : productGroupSelectionListeners) {
					// Listeners receive the field's current value rather than newValue.
					listener.productGroupsSelected(productGroups.get());
				}
			}
		});
		primaryProductGroup.addListener(new IFieldListener<ProductGroupDTO>() {
			@Override
			public void valueChanged(ProductGroupDTO oldValue, ProductGroupDTO newValue) {
				updateText();
			}
		});
	}

	private void updateText() {
		// sort the groups
		final List<ProductGroupDTO> productGroups = new ArrayList<>(this.productGroups.get());
		Collections.sort(productGroups);
		
		// The primary group is highlighted only in edit mode, with at least two groups and a
		// primary set. For example, groups A, B and C with primary B give the "primary" text built
		// from B and "A, C", while a single group is simply listed by name.
		final boolean highlightPrimary = productGroups.size() > 1 && primaryProductGroup.get() != null && editGroups.get();

		// append all the non primary groups
		StringBuffer buffer = new StringBuffer();
		String comma = "";
		for (final ProductGroupDTO productGroup : productGroups) {
			// The primary group is left out of the list only when it is highlighted; otherwise it
			// appears in its sorted place.
			if (!(highlightPrimary && productGroup.equals(primaryProductGroup.get()))) {
				buffer.append(comma + productGroup.getName());
				comma = ", ";
			}	
		}
		
		// if the primary group is highlighted we use the primary text
		if (highlightPrimary) {
			txProductGroups.setText(ClientBundleHandleFactory.getCustom(ProductGroupsComposite.class).getText("primary", primaryProductGroup.get().getName(), buffer.toString()));	
		} else {
			txProductGroups.setText(buffer.toString());
		}
	}
	
	/**
	 * Collects root keys into a HashSet, so order is lost and groups that share a root key
	 * collapse into one entry.
	 */
	public Set<Integer> getProductGroupKeys() {
		final Set<Integer> productGroupKeys = new HashSet<>();
		for (final ProductGroupDTO productGroup : productGroups.get()) {
			productGroupKeys.add(productGroup.getRootKey());
		}
		return productGroupKeys;
	}

	/**
	 * Replaces the whole collection and fires the groups listeners, leaving the primary group
	 * unchanged.
	 */
	public void setProductGroupKeys(final Set<Integer> productGroupIds) {
		final List<ProductGroupDTO> productGroups = new ArrayList<>();
		for (final Integer productGroupId : productGroupIds) {
			productGroups.add(DataCache.getProductGroup(productGroupId, scope.get()));
		}
		this.productGroups.set(productGroups);
	}
	
	public Integer getPrimaryProductGroupKey() {
		return primaryProductGroup.get() == null ? null : primaryProductGroup.get().getRootKey();
	}
	
	public void setPrimaryProductGroupKey(Integer productGroupKey) {
		// A null key clears the primary group without a cache lookup.
		primaryProductGroup.set(productGroupKey == null ? null : DataCache.getProductGroup(productGroupKey, scope.get()));
	}
	
	public void addProductGroupSelectionListener(ProductGroupSelectionListener listener) {
		this.productGroupSelectionListeners.add(listener);
	}
}
