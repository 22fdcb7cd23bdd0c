/*
 * Lets the user pick several scopes: a read-only text field shows the current selection, and a
 * select button, or typing '+' in the field, opens a check-tree dialog rooted at the component's
 * root scope. The dialog result goes through scopesChanged into selectScopes. That method rejects
 * scopes outside getSelectableScopes, stores the collection, renders it in the text field and
 * notifies every registered listener. The field and button are assigned only in createUI, so the
 * state, focus and enablement methods depend on it having run first.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.comp.scope.BaseScopeComponent;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Selection component for multiple scope selection
 * 
 */
public class MultipleScopeComponent extends BaseScopeComponent {
	private static final Logger log = LoggerFactory
			.getLogger(MultipleScopeComponent.class);
	/**
	 * Notified in insertion order by fireScopesChanged. Duplicates are kept, so a listener added
	 * twice is called twice, and remove drops one occurrence.
	 */
	private final List<IMultipleScopeSelectionListener> selectionListeners = new ArrayList<>();

	private Text textField;
	private Button btSelect;
	/**
	 * Starts as an empty list, so isSelectionValid is false until something is selected. Later it
	 * holds the collection passed to selectScopes itself, not a copy.
	 */
	private Collection<? extends Scope> selectedScopes = new ArrayList<>();

	/**
	 * Constructor.
	 */
	public MultipleScopeComponent(Composite parent, int style, Scope rootScope) {
		super(parent, style, rootScope);
	}

	/**
	 * Constructor.
	 */
	public MultipleScopeComponent(Composite parent, int style, TreeType treeType) {
		super(parent, style, treeType);
	}

	/**
	 * Constructor.
	 */
	public MultipleScopeComponent(Composite parent, Scope rootScope) {
		super(parent, rootScope);
	}

	/**
	 * Constructor.
	 */
	public MultipleScopeComponent(Composite parent, TreeType treeType) {
		super(parent, treeType);
	}

	@Override
	public Control getStateControl() {
		return textField;
	}

	@Override
	public boolean isFocusControl() {
		return textField.isFocusControl() || btSelect.isFocusControl()
				|| super.isFocusControl();
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		textField.setEnabled(enabled);
		btSelect.setEnabled(enabled);
	}

	public void addSelectionListener(IMultipleScopeSelectionListener listener) {
		selectionListeners.add(listener);
	}

	public void removeSelectionListener(IMultipleScopeSelectionListener listener) {
		selectionListeners.remove(listener);
	}

	private void scopesChanged(final Collection<? extends Scope> scopes) {
		selectedScopes = scopes;
		selectScopes(scopes);
	}

	/**
	 * Select default (root) scope.
	 */
	public void selectRoot() {
		selectScopes(Collections.singleton(rootScope));
	}

	/**
	 * Select only scopes selectable to this user.
	 */
	public void selectScopes(final Collection<? extends Scope> scopes) {
		// Validation runs before any state changes, so a rejected call leaves the field, the text
		// and the listeners untouched. An empty collection passes, since containsAll of nothing is
		// true.
		if (!getSelectableScopes().containsAll(scopes)) {
			throw new IllegalArgumentException("On of the scopes (" + scopes
					+ ") is not selectable");
		}
		selectedScopes = scopes;
		textField.setText(ScopeList.toNiceString(scopes));
		fireScopesChanged(scopes);
	}

	private void fireScopesChanged(final Collection<? extends Scope> scopes) {
		// Listeners must not add or remove listeners while being called, because the for-each over
		// the ArrayList would then throw ConcurrentModificationException.
		for (IMultipleScopeSelectionListener listener : selectionListeners) {
			listener.scopesChanged(scopes);
		}
	}

	/**
	 * @return The selected scopes. (can be null)
	 */
	public Collection<? extends Scope> getSelectedScopes() {
		return selectedScopes;
	}

	public boolean isSelectionValid() {
		return selectedScopes != null && !selectedScopes.isEmpty();
	}

	@Override
	protected void createUI() {
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.numColumns = 2;
		layout.horizontalSpacing = 10;
		setLayout(layout);

		textField = new Text(this, SWT.BORDER | SWT.READ_ONLY);
		textField.setLayoutData(new GridData(SWT.FILL, GridData.CENTER, true, false));

		btSelect = new Button(this, SWT.PUSH);
		btSelect.setText(ClientBundleHandleFactory.getGeneral().getText(
				"_eClub_SELECT"));
		btSelect.setLayoutData(new GridData(SWT.BEGINNING, GridData.CENTER, false, false));

		initListeners();
	}

	/**
	 * Init listeners.
	 */
	private void initListeners() {
		textField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == '+') {
					// + Open up the scope dialog
					openFullDialog();
					// Cancelling the key event keeps the '+' from being handled as ordinary input
					// once the dialog has closed.
					e.doit = false;
				}
			}
		});

		btSelect.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openFullDialog();
			}
		});
	}

	/**
	 * Open the larger selection dialog.
	 */
	private void openFullDialog() {
		// The dialog is seeded with the current selection. A null result from getSelected leaves
		// the selection as it was, while a list goes through selectScopes and so is validated and
		// broadcast.
		ScopeCheckTreeUI ui = new ScopeCheckTreeUI(getShell(), getRootScope());
		ui.createUI();
		ui.initData(selectedScopes);
		ui.open();
		List<Scope> scopes = ui.getSelected();
		if (scopes != null) {
			scopesChanged(scopes);
		}
	}

	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point defaultSize = super.computeSize(wHint, hHint, changed);
		// Only an unconstrained size query is overridden: the width becomes a fixed 280 and the
		// height keeps the layout's value, so a default of 350x25 becomes 280x25. Any given hint
		// returns the default size unchanged.
		if (wHint == SWT.DEFAULT && hHint == SWT.DEFAULT) {
			return new Point(280, defaultSize.y);
		}
		return defaultSize;
	}
}
