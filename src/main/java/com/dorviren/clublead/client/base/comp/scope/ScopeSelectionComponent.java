/*
 * A composite that lets the user choose one of three kinds of scope selection with radio buttons:
 * local, absolute (a scope picked in a ScopeComponent) or relative (a tree plus an expansion from
 * -10 to 10). It turns the widget state back into a ScopeSelection. Every radio, scope, tree or
 * expansion change runs notifyListeners, which refreshes the example label and then hands a
 * freshly built selection to each registered change listener. updateEnablements keeps the scope,
 * tree and expansion controls enabled only while their radio is chosen. The constructor builds the
 * widgets and starts on an absolute selection.
 */
package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.RelativeScopeSelection;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public class ScopeSelectionComponent extends Composite {

	/**
	 * Shared by all instances; supplies the texts for the example caption, the group titles and
	 * the local label.
	 */
	private static final BundleHandle customBundle = FrontControl.getApplicationResources().getCustomBundleHandle(ScopeSelectionComponent.class);

	/**
	 * May be null; then ScopeProvider.getGlobal() itself is used as the root instead of one tree
	 * of that type.
	 */
	private TreeType treeType;

	/**
	 * The three radios share this composite as parent, so a user click in SWT leaves at most one
	 * selected; getScopeSelection checks them in absolute, relative, local order.
	 */
	private ClubLeadButton rdAbsolute;	// scopeSelection
	private ClubLeadButton rdRelative;	// relationshipSelection
	private ClubLeadButton rdLocal;		// localSelection

	private ScopeComponent scopeComponent;

	private ClubLeadLabel lbTree;
	private ClubLeadCombo<Tree> cbTree;

	private ClubLeadLabel lbExpansion;
	private ClubLeadNumberText txExpansion;

	/**
	 * Notified in registration order; adding the same listener twice makes it be notified twice.
	 */
	private final List<IScopeSelectionChangeListener> listeners = new ArrayList<>();

	private ClubLeadLabel lbExample;

	/**
	 * Pass null as treeType to use the whole global scope provider. The grid has two columns: each
	 * radio sits in the first and its group or label in the second.
	 */
	public ScopeSelectionComponent(Composite parent, int style, TreeType treeType) {
		super(parent, style);
		setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(5, 5).create());
		this.treeType = treeType;
		createUI();
	}

	private void createUI() {

		// Description
		Composite cmExample = new Composite(this, SWT.NONE);
		// Spans both columns so the example row sits above the radio rows.
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 2;
		cmExample.setLayoutData(gridData);
		cmExample.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).margins(0, 0).create());
		new ClubLeadLabel(cmExample, customBundle.getText("lbExample"));
		lbExample =  new ClubLeadLabel(cmExample, "");
		lbExample.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The call order fixes the row order in the grid: local, then absolute, then relative.
		createLocal();
		createAbsolute();
		createRelative();

		// Must run after all three create methods, since it touches every radio and
		// scopeComponent; its notifyListeners call reaches no one yet because the list is still
		// empty.
		setScopeSelection(new AbsoluteScopeSelection(treeType != null ? ScopeProvider.getGlobal().getTree(treeType) : ScopeProvider.getGlobal()));

		initListeners();
		updateEnablements();
		updateExample();
	}

	private void createAbsolute() {
		rdAbsolute = new ClubLeadButton(this, SWT.RADIO);		

		Group gpAbsolute = new Group(this, SWT.NONE);	
		gpAbsolute.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		gpAbsolute.setText(customBundle.getText("gpAbsolute"));

		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 5;
		fillLayout.marginWidth = 5;
		gpAbsolute.setLayout(fillLayout);
		scopeComponent = new ScopeComponent(gpAbsolute, treeType != null ? ScopeProvider.getGlobal().getTree(treeType) : ScopeProvider.getGlobal(), treeType);
		// Gives the absolute part an initial scope, so an absolute selection can be built before
		// the user picks anything.
		scopeComponent.selectRoot();
	}

	private void createRelative() {
		rdRelative = new ClubLeadButton(this, SWT.RADIO);		

		Group gpRelative = new Group(this, SWT.NONE);	
		gpRelative.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		gpRelative.setText(customBundle.getText("gpRelative"));
		gpRelative.setLayout(new GridLayout(2, false));

		lbTree = new ClubLeadLabel(gpRelative, CommonBundleHandleFactory.getGeneral().getText("_eClub_TREE"));
		cbTree = new ClubLeadCombo<>(gpRelative);
		Collection<Tree> allTrees = ScopeProvider.getGlobal().getAllTrees();
		for (Tree tree : allTrees) {
			// Blocked trees are left out of the combo, so they can't be chosen for a relative
			// selection.
			if (!tree.isBlocked()) {
				cbTree.add(tree.getName(), tree);
			}
		}
		// The members tree is the default tree for a relative selection.
		cbTree.selectByData(ScopeProvider.getGlobal().getTree(TreeType.MEMBERS));
		cbTree.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		lbExpansion = new ClubLeadLabel(gpRelative, CommonBundleHandleFactory.getGeneral().getText("_eClub_EXTENSION"));
		// Limits the expansion to -10..10; getScopeSelection falls back to 0 when the field yields
		// no integer.
		txExpansion = new ClubLeadNumberText(gpRelative, Integer.valueOf(-10), Integer.valueOf(10));
		txExpansion.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createLocal() {
		rdLocal = new ClubLeadButton(this, SWT.RADIO);		
		new ClubLeadLabel(this, customBundle.getText("gpLocal"));
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Sets the radios explicitly; updateEnablements then reads isEnabled(), so the inner
		// controls follow both this flag and the chosen radio.
		super.setEnabled(enabled);
		rdAbsolute.setEnabled(enabled);
		rdRelative.setEnabled(enabled);
		rdLocal.setEnabled(enabled);

		updateEnablements();
	}

	private void initListeners() {

		rdLocal.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				updateEnablements();
				notifyListeners();
			}
		});

		rdAbsolute.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				updateEnablements();
				notifyListeners();
			}
		});

		rdRelative.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				updateEnablements();
				notifyListeners();
			}
		});

		// Scope, tree and expansion changes only notify, because enablement depends on the radios
		// alone.
		scopeComponent.addSelectionListener(new ScopeSelectionAdapter() {

			@Override
			public void scopeSelected(Scope scope) {
				notifyListeners();
			}
		});

		cbTree.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				notifyListeners();
			}
		});

		// Fires on every text change, so each keystroke rebuilds the selection and resolves the
		// example again.
		txExpansion.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent event) {
				notifyListeners();
			}
		});
	}

	private Tree getSelectedTree() {
		return cbTree.getSelectionData();
	}

	public ScopeSelection getScopeSelection() {
		// An absolute radio with no selected scope does not return here; it falls through, and
		// with the other radios off the method returns null.
		if (rdAbsolute.getSelection() && scopeComponent.getSelectedScope() != null) {
			return new AbsoluteScopeSelection(scopeComponent.getSelectedScope());
		} else if (rdRelative.getSelection()) {
			Integer expansion = txExpansion.getInteger();
			Tree tree = getSelectedTree();
			// Example: an empty expansion field with the members tree chosen yields
			// RelativeScopeSelection(members, 0); a null tree also gets expansion 0 and is passed
			// on as null.
			if (expansion != null && tree != null) {
				return new RelativeScopeSelection(getSelectedTree(), expansion);				
			} else {
				return new RelativeScopeSelection(getSelectedTree(), 0);				
			}
		} else if (rdLocal.getSelection()) {
			return new LocalScopeSelection();
		} else {
			// Null when no radio is set, for example after setScopeSelection(null) or with an
			// unrecognised ScopeSelection subtype.
			return null;
		}
	}

	/**
	 * Clears all three radios first, because a programmatic setSelection in SWT does not deselect
	 * sibling radios. Null or any other type leaves no radio selected, and listeners are still
	 * notified.
	 */
	public void setScopeSelection(ScopeSelection scopeSelection) {
		rdAbsolute.setSelection(false);
		rdRelative.setSelection(false);
		rdLocal.setSelection(false);

		if (scopeSelection instanceof AbsoluteScopeSelection) {
			rdAbsolute.setSelection(true);
			AbsoluteScopeSelection ass = (AbsoluteScopeSelection) scopeSelection;
			scopeComponent.selectScope(ass.getScope());
		} else if (scopeSelection instanceof RelativeScopeSelection) {
			RelativeScopeSelection rss = (RelativeScopeSelection) scopeSelection;
			rdRelative.setSelection(true);
			cbTree.selectByData(rss.getTree());
			txExpansion.setInt(rss.getExpansion());
		} else if (scopeSelection instanceof LocalScopeSelection) {
			rdLocal.setSelection(true);
		}

		updateEnablements();
		notifyListeners();
	}

	protected void updateEnablements() {
		scopeComponent.setEnabled(isEnabled() && rdAbsolute.getSelection());
		cbTree.setEnabled(isEnabled() && rdRelative.getSelection());
		txExpansion.setEnabled(isEnabled() && rdRelative.getSelection());
	}

	public void addChangeListener(IScopeSelectionChangeListener listener) {
		listeners.add(listener);
	}

	public void removeChangeListener(IScopeSelectionChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * The example label is refreshed first, so it already matches when the listeners receive the
	 * new value; each call builds a new ScopeSelection object.
	 */
	private void notifyListeners() {
		updateExample();
		ScopeSelection newValue = getScopeSelection();
		// Listeners must not add or remove listeners during the callback, or the ArrayList
		// iterator throws ConcurrentModificationException.
		for (IScopeSelectionChangeListener listener : listeners) {
			listener.scopeSelectionChanged(newValue);
		}
	}

	private void updateExample() {
		ScopeSelection scopeSelection = getScopeSelection();
		if (scopeSelection != null) {
			// Resolves the selection against the application's local center and shows the
			// resulting scope's name.
			lbExample.setText(scopeSelection.resolve(FrontControl.getApplicationResources().getLocalCenter()).getName());
		} else {
			lbExample.setText("");
		}
	}
	
}
