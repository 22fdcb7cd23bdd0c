/*
 * A modal-style dialog that lets the user check scopes in a tree under a root scope and confirm
 * with Select or leave with Cancel. createUI builds the tree component, so initData must be called
 * after createUI. Select walks the checked items into the selected list before closing;
 * getSelected and getSelectedAsString report it afterwards, and they stay null when the dialog was
 * cancelled.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.ViewBuilder;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;

public class ScopeCheckTreeUI extends UIDialog {
	
	private final Scope rootScope;
	private ClubLeadButton btSelect, btCancel;
	private ScopeCheckTreeComponent treeComponent;
	/**
	 * Null until Select is pressed; each press replaces it with a new list.
	 */
	private List<Scope> selected;

	public ScopeCheckTreeUI(Shell parent, Scope rootScope) {
		super(parent);
		this.rootScope = rootScope;
	}

	@Override
	public void createUI() {
		shell.setSize(ScalingTools.scalePixel(300), ScalingTools.scalePixel(400));

		ViewBuilder vb = new ViewBuilder(shell);
		vb.setTitle(getCustomText("titleScopeSelection"));
		Composite mainComposite = vb.getMainComposite();
		mainComposite.setLayout(UITools.getFormLayout(3));

		ClubLeadLabel selectScopesLabel = new ClubLeadLabel(mainComposite, getCustomText("lbSelectScopes"));
		
		// Parents are not checked automatically here, so the selection collection below depends
		// only on what the user checked.
		treeComponent = new ScopeCheckTreeComponent(mainComposite, rootScope, false);
		treeComponent.getTree().setLayoutData(UITools.getFormData(new FormAttachment(selectScopesLabel.getControl(), 3), new FormAttachment(100)));
		
		btSelect = vb.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SELECT"));
		btCancel = vb.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));
		
		initListeners();
	}
	
	private void initListeners() {
		btSelect.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Must run before close so the result is read while the tree still exists.
				setSelected();
				close();
			}
		});
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				closeOnCancel();
			}
		});
	}
	
	/**
	 * Joins full ids with commas, e.g. scopes with ids A and B give "A,B", the format
	 * initData(String) reads back; returns null when nothing was confirmed.
	 */
	public String getSelectedAsString() {
		StringBuilder centers = new StringBuilder();
		if (getSelected() == null) {
			return null;
		}
        for (Scope scope: getSelected()) {
			if (centers.length() > 0) {
				centers.append(",");
			}
			centers.append(scope.getFullId());
		}
		return centers.toString();
	}
	
	private void setSelected() {
		selected = new ArrayList<>();
		// Starts from the single top item, which buildTree created from the root scope.
		setSelected(selected, treeComponent.getTree().getItem(0));
	}
	
	private void setSelected(List<Scope> selected, TreeItem item) {
		// A checked, non-grayed item is taken whole and its children are not visited, so a fully
		// checked subtree is reported only as its top scope; grayed or unchecked items are
		// searched further.
		if (item.getChecked() && !item.getGrayed()) {
			Scope scope = (Scope)item.getData();
			selected.add(scope);
		} else {
            for (TreeItem childItem: item.getItems()) {
				setSelected(selected, childItem);
			}
		}
	}

	public List<Scope> getSelected() {
		return selected;
	}

    public void initData(Collection<? extends Scope> selectedScopes) {
		treeComponent.initData(selectedScopes);
	}
	
	public void initData(String scopes) {
		treeComponent.initData(scopes);
	}
}
