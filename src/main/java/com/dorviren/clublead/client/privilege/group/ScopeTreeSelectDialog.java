/*
 * Builds a dialog with a search row (icon, search text, clear button, show-type combo) above a
 * checkbox tree of scopes, and passes every user action to the controller. The tree viewer is
 * built from the model's unfiltered tree, with the controller's search filter, optional viewer
 * filter and optional check-state listener. bindModel ties the combo, search text, tree input and
 * checked scopes to model fields. A change to the search text or the selected show type runs
 * filterChangeListener, which re-filters and expands the tree. Ticking a node goes to the
 * controller's enableScope. Title and description keys come from the controller's bundle context
 * key when it has one.
 */
package com.dorviren.clublead.client.privilege.group;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.ScopeTreeFilter;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadIcon;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Simple Dialog for editing Scopes
 */
public final class ScopeTreeSelectDialog extends BaseDialogView<ScopeTreeSelectModel, ScopeTreeSelectController> {

	private static final Logger log = Logger.getLogger(ScopeTreeSelectDialog.class);
	/**
	 * Set only in fillMainComposite; initListeners, bindModel, filterChangeListener and
	 * getTreeViewer all dereference it, so they rely on fillMainComposite having run first.
	 */
	private CheckboxTreeViewer scopeTreeViewer;
	private ComboViewer showTypeCombo;
	private ClubLeadText scopeSearchText;

	public ScopeTreeSelectDialog(final Shell parent,
								 final ScopeTreeSelectController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// One grid row holds the four search-row widgets (icon, text, clear button, combo); the
		// tree below spans all four columns.
		final int COLUMNS = 4;
		GridLayoutFactory.swtDefaults().numColumns(COLUMNS).applyTo(mainComposite);

		new ClubLeadIcon(mainComposite, ShockIconsImageDescriptor.ZOOM_16);
		scopeSearchText = new ClubLeadText(mainComposite, 20, SWT.SEARCH);
		// The width hint is scaled so the search field keeps 100 logical pixels on scaled
		// displays.
		GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(100), SWT.DEFAULT).applyTo(scopeSearchText.getControl());
		// The button runs actionClear, which asks the controller to clear the search.
		new ClubLeadButton(mainComposite, actionClear, 33554432);

		showTypeCombo = ComponentFactory.getCombo(mainComposite);
		GridDataFactory.fillDefaults().align(SWT.RIGHT, SWT.CENTER).applyTo(showTypeCombo.getControl());
		showTypeCombo.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// Each combo element is cast to Localizable, so every show type placed in the
				// model's showTypes must be one, or a ClassCastException follows.
				return getCustomText((Localizable) element);
			}
		});

		final Tree tree = getModel().tree.get();
		// Optional.of fails fast if the controller's filter is null, while the viewer filter and
		// the state listener may be absent.
		final Optional<ScopeTreeFilter> searchFilter = Optional.of(getController().scopeTreeFilter);
		final Optional<ViewerFilter> viewerFilter = getController().getViewerFilter();
		final Optional<ICheckStateListener> stateListener = getController().getStateListener();
		scopeTreeViewer = ComponentFactory.getScopeCheckboxTreeViewer(mainComposite, tree, true, searchFilter, viewerFilter, stateListener);
		GridDataFactory.fillDefaults().grab(true, true).span(COLUMNS, 1).applyTo(scopeTreeViewer.getControl());
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Both fields share one listener instance, so a search edit and a show-type change
		// re-filter the tree in exactly the same way.
		getModel().scopeSearch.addListener(filterChangeListener);
		getModel().selectedShowType.addListener(filterChangeListener);

		scopeTreeViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(final CheckStateChangedEvent event) {
				final Scope updatedNode = (Scope) event.getElement();
				getController().enableScope(updatedNode, event.getChecked());
				// The refresh comes after enableScope, so the viewer redraws whatever the
				// controller changed for that node.
				scopeTreeViewer.refresh();
			}
		});
	}

	/**
	 * anonymous listener instance used by triggering of re-filtering the tree viewer<br>, when textual filter, or show type changes
	 */
	private final IFieldListener<Object> filterChangeListener = (oldValue, newValue) -> {
		scopeTreeViewer.refresh();
		// The viewer is refreshed first, then the controller rebuilds the tree model, and
		// expandAll runs last, so nodes matching the new filter are shown opened.
		getController().refreshTreeModel();

		scopeTreeViewer.expandAll();
	};

	private final ClubLeadAction actionClear = new ClubLeadAction(ImageButtonType.CLEAR) {
		@Override
		public void run() {
			getController().clearScopeSearch();
		}
	};

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	@Override
	protected void bindModel(final ModelBinder binder) {
		// The combo's choices come from showTypes, and its single selection is kept in
		// selectedShowType.
		binder.bindInputAndSingleSelection(showTypeCombo, getModel().showTypes, getModel().selectedShowType);
		binder.bindInput(scopeTreeViewer, getModel().rootScope);
		binder.bindText(scopeSearchText, getModel().scopeSearch);

		// The tree's check marks are kept in step with currentSelectedScopes.
		binder.bindCheckBoxTree(scopeTreeViewer, getModel().currentSelectedScopes);
	}

	/** Returns the tree viewer ({@link CheckboxTreeViewer}). */
	CheckboxTreeViewer getTreeViewer() {
		return scopeTreeViewer;
	}

	@Override
	protected String getTitleKey() {
		final Optional<String> bundleContextKey = getController().getBundleContextKey();
		if (bundleContextKey.isPresent()) {
			// With a context key of "groups", the title key becomes "groups.title"; without a key,
			// the base class decides.
			return bundleContextKey.get() + ".title";
		} else {
			return super.getTitleKey();
		}
	}

	@Override
	protected String getDescriptionKey() {
		final Optional<String> bundleContextKey = getController().getBundleContextKey();
		if (bundleContextKey.isPresent()) {
			return bundleContextKey.get() + ".description";
		} else {
			return super.getDescriptionKey();
		}
	}

}
