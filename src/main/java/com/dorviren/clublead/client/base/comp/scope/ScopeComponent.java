/*
 * Lets the user pick one scope, from those the base class reports as selectable, through a text
 * field and a find button. Typing opens a proposal popup. Accepting a proposal, choosing in the
 * full dialog or calling selectScope stores the scope, writes its name into the field and notifies
 * listeners. Any later ordinary key press in the field clears that selection. Enablement combines
 * a flag set from outside through setEnabled with one recomputed whenever the selectable scopes
 * change. selectScope and deselectScope rely on the text field, key listener and proposal provider
 * that createUI builds.
 */
package com.dorviren.clublead.client.base.comp.scope;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalListener;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScopeComponent extends BaseScopeComponent {

	//#/init logger
	private final static Logger log = LoggerFactory.getLogger(ScopeComponent.class);//$NON-NLS-1$

	/**
	 * Listeners are called in registration order. The fire methods loop over a copy, so a listener
	 * may add or remove listeners while being notified.
	 */
	private final List<IScopeSelectionListener> selectionListeners = new ArrayList<IScopeSelectionListener>();

	/**
	 * Passed to the full dialog. The first constructor falls back to SYSTEM when given null; the
	 * second stores whatever it receives.
	 */
	private final TreeType defaultTreeType;

	private Text textField;
	private ClubLeadButton btSelect;

	private ScopeContentProposalProvider proposalProvider;

	/**
	 * Kept in a field so updateText can detach it while the text is set programmatically and
	 * reattach it afterwards.
	 */
	private KeyListener textKeyListener;

	/**
	 * Null means no valid selection; isSelectionValid and getSelectedScopeKey read only this.
	 */
	private Scope selectedScope;

	/**
	 * locallyEnabled becomes false when nothing is selectable, and globallyEnabled mirrors
	 * setEnabled. updateEnablement treats a null flag like true.
	 */
	private Boolean locallyEnabled = true;
	private Boolean globallyEnabled = true;

	public ScopeComponent(Composite parent, int style, Scope rootScope, TreeType defaultTreeType) {
		super(parent, style, rootScope);
		this.defaultTreeType = defaultTreeType != null ? defaultTreeType : TreeType.SYSTEM;
	}

	public ScopeComponent(Composite parent, int style, TreeType treeType) {
		super(parent, style, treeType);
		defaultTreeType = treeType;
	}

	public ScopeComponent(Composite parent, Scope rootScope, TreeType defaultTreeType) {
		this(parent, SWT.NONE, rootScope, defaultTreeType);
	}

	public ScopeComponent(Composite parent, TreeType treeType) {
		this(parent, SWT.NONE, treeType);
	}

	@Override
	public Control getStateControl() {
		return textField;
	}

	@Override
	public boolean isFocusControl() {
		return textField.isFocusControl() || btSelect.isFocusControl() || super.isFocusControl();
	}

	@Override
	public void setEnabled(boolean enabled) {
		globallyEnabled = enabled;

		updateEnablement();
	}

	@Override
	protected void scopesChanged() {
		// An empty selectable collection gives size 0, so the component disables itself because
		// there is nothing to choose.
		locallyEnabled = getSelectableScopes().size() > 0;

		updateEnablement();
	}

	private void updateEnablement() {
		// Both flags must allow it. For example, setEnabled(true) while no scope is selectable
		// gives true && false, so the component stays disabled.
		boolean enabled = (locallyEnabled == null || locallyEnabled) && (globallyEnabled == null || globallyEnabled);

		super.setEnabled(enabled);
		// The children exist only after createUI, so these checks let updateEnablement run before
		// it.
		if (textField != null) {
			textField.setEnabled(enabled);
		}
		if (btSelect != null) {
			btSelect.setEnabled(enabled);
		}
	}

	public void addSelectionListener(IScopeSelectionListener listener) {
		selectionListeners.add(listener);
	}

	public void removeSelectionListener(IScopeSelectionListener listener) {
		selectionListeners.remove(listener);
	}

	public void selectRoot() {
		selectScope(rootScope);
	}

	/**
	 * Adapts a Consumer: a selection passes the scope and a deselection passes null.
	 */
	public void addSelectionListener(final Consumer<Scope> listener) {
		selectionListeners.add(new IScopeSelectionListener() {

			@Override
			public void scopeSelected(Scope scope) {
				listener.accept(scope);
			}

			@Override
			public void scopeDeselected() {
				listener.accept(null);
			}
		});
	}

	/**
	 * Returns false without touching the selection when nothing is selectable. The root is
	 * preferred; otherwise the tree search result, possibly null, goes through selectScope's
	 * membership check.
	 */
	public boolean selectDefault() {
		Collection<? extends Scope> selectableScopes = getSelectableScopes();
		if (selectableScopes.isEmpty()) {
			return false;
		}

		if (selectableScopes.contains(rootScope)) {
			return selectScope(rootScope);
		} else {
			return selectScope(getDefaultScope(rootScope, selectableScopes));
		}
	}

	/**
	 * Checks all direct children before descending, then recurses child by child. If B is a
	 * selectable direct child and A1 under A is also selectable, B wins. If only A1 and B1 (under
	 * B) are selectable, A1 wins because A is searched first.
	 */
	private Scope getDefaultScope(Scope scope, Collection<? extends Scope> selectableScopes) {
		// search in direct children
		for (Scope child : scope.getChildren()) {
			if (selectableScopes.contains(child)) {
				return child;
			}
		}

		// 2nd try deep search
		for (Scope child : scope.getChildren()) {
			Scope defaultScope = getDefaultScope(child, selectableScopes);
			if (defaultScope != null) {
				return defaultScope;
			}
		}

		// no selectable children found
		return null;
	}

	/**
	 * The caret goes after the last character. The text must not be null, since its length sets
	 * the caret.
	 */
	private void updateText(String text) {
		textField.removeKeyListener(textKeyListener);

		textField.setText(text);
		textField.setSelection(text.length(), text.length());

		textField.addKeyListener(textKeyListener);
	}

	/**
	 * A scope outside the selectable collection clears the selection, fires a deselection and
	 * returns false.
	 */
	public boolean selectScope(final Scope scope) {
		if (!getSelectableScopes().contains(scope)) {
			deselectScope();
			return false;
		}

		selectedScope = scope;

		// The provider returns no proposals while a scope is selected, so the name written into
		// the field opens no popup; deselectScope turns proposals back on.
		proposalProvider.setEnabled(false);
		updateText(scope.getName());

		fireScopeSelected(scope);
		return true;
	}

	/**
	 * Fires the deselection even when nothing was selected before.
	 */
	public void deselectScope() {
		selectedScope = null;
		proposalProvider.setEnabled(true);
		updateText("");

		fireScopeDeselected();
	}

	private void fireScopeSelected(final Scope scope) {
		List<IScopeSelectionListener> listeners = new ArrayList<IScopeSelectionListener>(selectionListeners);
		for (IScopeSelectionListener listener : listeners) {
			listener.scopeSelected(scope);
		}
	}

	private void fireScopeDeselected() {
		List<IScopeSelectionListener> listeners = new ArrayList<IScopeSelectionListener>(selectionListeners);
		for (IScopeSelectionListener listener : listeners) {
			listener.scopeDeselected();
		}
	}

	public Scope getSelectedScope() {
		return selectedScope;
	}

	public Optional<ScopeKey> getSelectedScopeKey() {
		return selectedScope == null ? Optional.<ScopeKey> absent() : Optional.of(selectedScope.getScopeKey());
	}

	public boolean isSelectionValid() {
		return selectedScope != null;
	}

	@Override
	protected void createUI() {
		// Two borderless columns: the text field stretches, and the button keeps its natural
		// width.
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 2;
		setLayout(layout);

		textField = new Text(this, SWT.BORDER);
		textField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		ClubLeadAction actionSelect = new ClubLeadAction(ImageButtonType.FIND) {

			@Override
			public void run() {
				openFullDialog();
			}
		};
		btSelect = new ClubLeadButton(this, actionSelect);
		// The button's height hint is the text field's current height, and -1 leaves its width at
		// the default.
		btSelect.setLayoutData(
				GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.FILL).hint(-1, textField.getSize().y).create());

		// The order matters: initListeners creates the key listener that updateText detaches,
		// initContentProposal creates the provider that selectScope uses, and updateEnablement
		// then applies both flags to the new children.
		initListeners();
		initContentProposal();

		updateEnablement();
	}

	private void initListeners() {
		textKeyListener = new KeyAdapter() {

			@Override
			public void keyPressed(KeyEvent e) {
				// '+' opens the full dialog, and doit = false keeps the character out of the
				// field.
				if (e.character == '+') {
					openFullDialog();
					e.doit = false;
					return;
				}

				// Enter keeps the selection, and with no valid selection keys pass through as
				// normal typing. Any other key clears a chosen scope, so editing its name starts a
				// new search.
				if (e.character == '\r' || !isSelectionValid()) {
					return;
				}

				deselectScope();
			}
		};
		textField.addKeyListener(textKeyListener);
	}

	private void openFullDialog() {
		FullScopeDialog dialog = new FullScopeDialog(getShell(), this);
		// The dialog's result goes through selectScope and deselectScope, so the same membership
		// check and notifications apply.
		dialog.addSelectionListener(new IScopeSelectionListener() {

			@Override
			public void scopeSelected(Scope scope) {
				selectScope(scope);
			}

			@Override
			public void scopeDeselected() {
				deselectScope();
			}
		});

		// The dialog opens at the button's top-left corner in display coordinates, shifted 20
		// pixels right and down.
		Point location = btSelect.getControl().toDisplay(0, 0);
		Point offset = new Point(20, 20);
		dialog.open(location, offset, getSelectedScope(), defaultTreeType);
	}

	private void initContentProposal() {
		proposalProvider = new ScopeContentProposalProvider(this);
		// With no activation keystroke and no activation characters, any typed character opens the
		// popup after the 250 ms delay.
		ContentProposalAdapter proposalAdapter = new ContentProposalAdapter(textField, new TextContentAdapter(),
				proposalProvider, null, null);
		// Accepting a proposal replaces the whole field content with the scope name from
		// getContent.
		proposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		proposalAdapter.setAutoActivationDelay(250);

		proposalAdapter.addContentProposalListener(new IContentProposalListener() {

			@Override
			public void proposalAccepted(IContentProposal proposal) {
				// The cast holds because the provider only creates ScopeContentProposal instances.
				Scope scope = ((ScopeContentProposalProvider.ScopeContentProposal) proposal).getScope();
				selectScope(scope);
			}
		});
	}

	@Override
	public Point computeSize(int hint, int hint2, boolean changed) {
		Point defaultSize = super.computeSize(hint, hint2, changed);

		// A preferred width of 250 applies only when both hints are SWT.DEFAULT; otherwise the
		// base size is used as is.
		if (hint == SWT.DEFAULT && hint2 == SWT.DEFAULT) {
			return new Point(250, defaultSize.y);
		} else {
			return defaultSize;
		}
	}

	@Override
	public boolean setFocus() {
		if (textField.isDisposed()) {
			return false;
		}

		return textField.setFocus();
	}

	/**
	 * Asks the application's security resolver for the default scope of the given actions. If that
	 * scope is not selectable, the field is cleared instead.
	 */
	public void selectDefaultScopeForAction(TreeType treeType, Actions... actions) {
		SecurityResolver resolver = FrontControl.getApplicationResources().getSecurityHandlerManager()
				.getSecurityResolver();
		Scope select = ScopeUtil.getDefaultScopeForAction(resolver, treeType, actions);
		selectScope(select);
	}
}
