package com.dorviren.clublead.client.base.comp.scope;

import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.OrScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeFilterUtil;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeNotBlockedFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.swt.composite.UIState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lets the user view and select scopes under a root. Both result sets are cached until flushCache
 * clears them.
 */
public abstract class BaseScopeComponent extends Composite implements SelectableScopesProvider {

	private static final Logger log = LoggerFactory.getLogger(BaseScopeComponent.class);

	private final List<ScopeFilter> viewFilters;
	private final List<ScopeFilter> selectFilters;
	private UIState uiState;
	protected Scope rootScope;
	private Collection<? extends Scope> cachedViewableScopes;
	private Collection<Scope> cachedSelectableScopes;

	public BaseScopeComponent(Composite parent, TreeType treeType) {
		this(parent, 0, treeType);
	}

	public BaseScopeComponent(Composite parent, int style, TreeType treeType) {
		this(parent, style, ScopeProvider.getGlobal().getTree(treeType));
	}

	public BaseScopeComponent(Composite parent, Scope rootScope) {
		this(parent, 0, rootScope);
	}

	/**
	 * The filter lists must exist before setRootScope, because it runs flushCache. That calls the
	 * overridable scopesChanged before createUI has run. Default filters are added after createUI,
	 * so their later flushes find the subclass UI built.
	 */
	public BaseScopeComponent(Composite parent, int style, Scope rootScope) {
		super(parent, style);
		viewFilters = new ArrayList<ScopeFilter>();
		selectFilters = new ArrayList<ScopeFilter>();
		setRootScope(rootScope);
		createUI();
		addDefaultFilters();
	}

	/**
	 * Without a security manager, blocked scopes are always hidden. The VIEW_CENTER filter is also
	 * skipped, since addViewFilter(Actions) then adds nothing.
	 */
	private void addDefaultFilters() {
		ISecurityHandlerManager securityHandlerManager = FrontControl.getApplicationResources()
				.getSecurityHandlerManager();
		if (securityHandlerManager != null) {
			// add a filter accepting everything not blocked, and everything
			// blocked that is viewable with VIEW_BLOCKED_CENTER action
			ScopeFilter viewBlockedFilter = new SecurityScopeFilter(Actions.VIEW_BLOCKED_CENTER, securityHandlerManager
					.getSecurityResolver());
			addViewFilter(new OrScopeFilter(new ScopeNotBlockedFilter(), viewBlockedFilter));
		} else {
			// ensure that blocked centers are not accepted
			addViewFilter(new ScopeNotBlockedFilter());
		}
		// interpret VIEW_CENTER as necessary to view a center
		addViewFilter(Actions.VIEW_CENTER);
	}

	/**
	 * This method must be called whenever changes are made to the scope tree.
	 * Whether or not the scopes are changed via a change in the root scope or
	 * by some other means this method must be called.
	 */
	public void flushCache() {
		cachedViewableScopes = null;
		cachedSelectableScopes = null;
		// refresh local scope in case it has been changed
		rootScope = ScopeProvider.getGlobal().getScope(rootScope.getScopeType(), rootScope.getScopeId());
		scopesChanged();
	}

	/**
	 * Create the UI for this composite.
	 */
	protected abstract void createUI();

	/**
	 * @return the control whose state is saved in this BaseScopeComponents
	 *         uiState.
	 */
	protected abstract Control getStateControl();

	/**
	 * This method is called from {@link #flushCache} every time scopes are
	 * changed, ie. every time the root scope or filters are changed.
	 */
	protected void scopesChanged() {
	}

	@Override
	public Scope getRootScope() {
		return rootScope;
	}

	public void setRootScope(Scope rootScope) {
		if (rootScope == null) {
			throw new NullPointerException("rootScope cannot be null");
		}
		this.rootScope = rootScope;
		flushCache();
	}

	public void addViewFilter(ScopeFilter filter) {
		viewFilters.add(filter);
		flushCache();
	}

	public void addViewFilter(Actions action) {
		ISecurityHandlerManager securityHandlerManager = FrontControl.getApplicationResources()
				.getSecurityHandlerManager();
		// Does nothing without a security manager.
		if (securityHandlerManager != null) {
			addViewFilter(new SecurityScopeFilter(action, securityHandlerManager.getSecurityResolver()));
		}
	}

	public void removeViewFilter(ScopeFilter filter) {
		viewFilters.remove(filter);
		flushCache();
	}

	public void addSelectFilter(ScopeFilter filter) {
		selectFilters.add(filter);
		flushCache();
	}

	public void removeSelectFilter(ScopeFilter filter) {
		selectFilters.remove(filter);
		flushCache();
	}

	public void resetFilters() {
		selectFilters.clear();
		viewFilters.clear();
		// After this, no select filters remain and only the default view filters apply.
		addDefaultFilters();
		flushCache();
	}

	@Override
	public Collection<? extends Scope> getViewableScopes() {
		if (cachedViewableScopes != null) {
			return cachedViewableScopes;
		}
		// View filters are applied starting from the root alone.
		cachedViewableScopes = ScopeFilterUtil.applyAll(viewFilters, Collections.singleton(rootScope));
		// For the global scope only viewable top level centers should
		// be visible, without duplicates
		if (rootScope.getScopeType() == ScopeType.GLOBAL) {
			ScopeList centers = new ScopeList();
			ScopeList viewableScopesWithoutDuplicateTopLevelCenters = new ScopeList();
			for (Scope scope : cachedViewableScopes) {
				if (scope.getScopeType() == ScopeType.CENTER) {
					centers.add(scope);
				} else {
					viewableScopesWithoutDuplicateTopLevelCenters.add(scope);
				}
			}
			for (Scope center : centers) {
				// is this center already visible?
				if (!viewableScopesWithoutDuplicateTopLevelCenters.contains(center)) {
					viewableScopesWithoutDuplicateTopLevelCenters.add(center);
				}
			}

			cachedViewableScopes = viewableScopesWithoutDuplicateTopLevelCenters.getAll();
		}
		return cachedViewableScopes;
	}

	@Override
	public Collection<Scope> getSelectableScopes() {
		if (cachedSelectableScopes != null) {
			return cachedSelectableScopes;
		}
		// A selectable scope must pass both view and select filters. It is tested against every
		// scope under the root.
		List<ScopeFilter> filters = new ArrayList<ScopeFilter>();
		filters.addAll(viewFilters);
		filters.addAll(selectFilters);
		cachedSelectableScopes = ScopeFilterUtil.applyAll(filters, rootScope.getAll());
		return cachedSelectableScopes;
	}

	@Override
	public boolean isSelectable(Scope scope) {
		Collection<? extends Scope> selectableScopes = getSelectableScopes();
		for (Scope selectableScope : selectableScopes) {
			// Containment counts, so anything inside a selectable scope is selectable too.
			if (selectableScope.contains(scope)) {
				return true;
			}
		}
		return false;
	}

	public void saveNewUIState() {
		uiState = new UIState(new Control[] { getStateControl() });
	}

	public boolean hasUIStateChanged() {
		// saveNewUIState must be called first; until then uiState is null.
		return uiState.hasStateChanged();
	}

	@Override
	public Point computeSize(int hint, int hint2, boolean changed) {
		Point defaultSize = super.computeSize(hint, hint2, changed);
		// The width is fixed at 180 only when neither hint is given; the height stays the default.
		if (hint == SWT.DEFAULT && hint2 == SWT.DEFAULT) {
			return new Point(180, defaultSize.y);
		}
		return defaultSize;
	}
}
