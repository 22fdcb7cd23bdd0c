/*
 * Shows a client's editor configuration as a two-column tree. MIME types that have at least one
 * command form the roots, and each root lists its configured operations with their command lines.
 * The tree's input is the EditorConfiguration returned by ClientEditorCTR; initData reloads it,
 * and the controller calls initData again after each add, edit or delete. The Add, Edit and Delete
 * buttons and double-click forward to the controller. Their enablement is updated on each
 * selection change and data load from two conditions: a selected operation row and a client that
 * is not deleted.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.editor.EditorConfiguration;
import dk.talnotia.eclub.util.editor.EditorOperation;
import dk.talnotia.eclub.util.editor.EditorOperationType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * Tree based content Composite that displays the EditorConfiguration for the current client
 * 
 */
public final class ClientEditorComposite extends Composite {

	private static final Logger log = LoggerFactory.getLogger(ClientEditorComposite.class);

	private final ClientEditorCTR control;

	private TreeViewer tvEditors;

	private ClubLeadButton btEdit;
	private ClubLeadButton btDelete;
	private ClubLeadButton btAdd;
	/**
	 * Holds while the client is in any state other than DELETED; otherwise it reports a warning
	 * with a localized message.
	 */
	private ICondition condClientNotDeleted = new AbstractCondition() {

		@Override
		public IStatus validate() {
			if (control.getClientState() != ClientState.DELETED)
				return ValidationStatus.ok();
			return ValidationStatus.warning(getMessage());
		}

		private String getMessage() {
			// The message key is looked up in the custom bundle for this anonymous class.
			return ClientBundleHandleFactory.getCustom(getClass()).getText("condClientNotDeleted");
		}

		@Override
		public ConditionDescription getConditionDescription() {
			return new ConditionDescription(2, getMessage());
		}
	};

	public ClientEditorComposite(Composite parent, ClientEditorCTR clientEditorCTR) {
		super(parent, SWT.NONE);
		this.control = clientEditorCTR;
		createUI();
	}

	private void createUI() {
		setLayout(UITools.getFormLayout(0, 0));

		ButtonComposite buttonComposite = new ButtonComposite(this);
		btAdd = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16);
		btEdit = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16);
		btDelete = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16);

		Composite cEditors = new Composite(this, SWT.NONE);
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 0;
		fillLayout.marginWidth = 0;
		cEditors.setLayout(fillLayout);

		// FULL_SELECTION makes a click anywhere in a row select the whole row, including the
		// command column.
		tvEditors = new TreeViewer(cEditors, SWT.BORDER | SWT.FULL_SELECTION);
		tvEditors.getTree().setHeaderVisible(true);
		tvEditors.setContentProvider(new EditorContentProvider());
		// Sorts roots by their localized MIME type name and children by their localized operation
		// name; for example, two operation rows whose names localize to "Open" and "Edit" show as
		// Edit then Open. Pairs of differing kinds compare equal.
		tvEditors.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object o1, Object o2) {
				if (o1 instanceof MIMEType && o2 instanceof MIMEType) {
					String r1 = ClientBundleHandleFactory.getGeneral().getText(((MIMEType) o1).getResourceKeyName());
					String r2 = ClientBundleHandleFactory.getGeneral().getText(((MIMEType) o2).getResourceKeyName());
					return r1.compareTo(r2);
				} else if (o1 instanceof EditorOperationElement && o2 instanceof EditorOperationElement) {
					String r1 = ClientBundleHandleFactory.getGeneral().getText(((EditorOperationElement) o1).getOperation().getOperationType().getResourceKeyName());
					String r2 = ClientBundleHandleFactory.getGeneral().getText(((EditorOperationElement) o2).getOperation().getOperationType().getResourceKeyName());
					return r1.compareTo(r2);
				}
				return 0;
			}
		});

		// Columns
		TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(tvEditors.getTree());

		TreeViewerColumn column = new TreeViewerColumn(tvEditors, SWT.NONE);
		column.getColumn().setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_MIME_TYPE"));
		column.getColumn().setWidth(100);
		column.setLabelProvider(new ColumnLabelProvider() {

			public String getText(Object element) {
				// Any element that is not a MIMEType is taken to be an EditorOperationElement, the
				// only other kind the content provider returns, and it shows its operation's
				// localized name.
				if (element instanceof MIMEType)
					return ClientBundleHandleFactory.getGeneral().getText(((MIMEType) element).getResourceKeyName());
				else
					return ClientBundleHandleFactory.getGeneral().getText(((EditorOperationElement) element).getOperation().getOperationType().getResourceKeyName());
			}
		});
		// The first column's data for the resize adapter is a fixed 160 pixels, while the second
		// column below gets weight 1, so it takes the remaining width when the adapter runs on
		// resize of the tree's container.
		resizeAdapter.addColumnData(new ColumnPixelData(160));

		column = new TreeViewerColumn(tvEditors, SWT.NONE);
		column.getColumn().setText(ClientBundleHandleFactory.getGeneral().getText("_eClub_VALUE"));
		column.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public Color getForeground(Object element) {
				// Rows whose command is null are drawn in the greyed-out colour; returning null
				// for other rows keeps the default foreground.
				if (element instanceof EditorOperationElement && ((EditorOperationElement) element).getCommand() == null) {
					return ColorMap.getInstance().getGreyedOutColor();
				} else {
					return null;
				}

			}

			public String getText(Object element) {
				if (element instanceof EditorOperationElement) {
					return ((EditorOperationElement) element).getCommand();
				} else {
					// MIME type rows leave the command column empty.
					return null;
				}
			}
		});
		resizeAdapter.addColumnData(new ColumnWeightData(1));

		cEditors.addControlListener(resizeAdapter);
		// The tree area is attached to the form edges and to the button row with an offset of -3.
		cEditors.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0), new FormAttachment(buttonComposite, -3)));

		initListeners();
	}

	private void initListeners() {

		btDelete.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ClientEditorComposite.this.actionDelete();
			}
		});

		btEdit.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ClientEditorComposite.this.actionEdit();
			}
		});

		btAdd.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				ClientEditorComposite.this.actionAdd();
			}
		});

		tvEditors.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateEnablements();
			}
		});

		tvEditors.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				// Double-click opens the editor only when the Edit button is enabled, so it obeys
				// the same conditions as the button.
				if (btEdit.getEnabled()) {
					ClientEditorComposite.this.actionEdit();
				}
			}
		});

	}

	private EditorOperationElement getSelectedElement() {
		// Only the first element of the selection is used; a MIME type row or an empty selection
		// gives null.
		Object selected = ((IStructuredSelection) tvEditors.getSelection()).getFirstElement();
		if (selected instanceof EditorOperationElement)
			return (EditorOperationElement) selected;
		else
			return null;
	}
	
	private void actionDelete() {
        EditorOperationElement selectedElement = getSelectedElement();
	    // Deletes the pair behind the selected row; the controller saves and rebuilds the tree.
	    control.deleteEditorConfiguration(selectedElement.getOperation());
	}

	private void actionAdd() {
	    control.addEditorConfiguration(getShell());
	}

	private void actionEdit() {
        EditorOperationElement selectedElement = getSelectedElement();
        control.editEditorConfiguration(getShell(), selectedElement.getOperation());
        // The tree was rebuilt with new element objects during the edit; reselecting works because
        // EditorOperationElement equality compares only the operation, so the saved element
        // matches its replacement.
        tvEditors.setSelection(new StructuredSelection(selectedElement));
	}

	private void updateEnablements() {

        EditorOperationElement selectedElement = getSelectedElement();


        // Both buttons that act on a single row are tied to whether an operation row is currently
        // selected.
        btDelete.setCondition(selectedElement != null,"condNoElementSelected");
		btEdit.addCondition(selectedElement != null,"condNoElementSelected");

		// All three buttons also require that the client is not deleted.
		btDelete.addCondition(condClientNotDeleted);
		btAdd.addCondition(condClientNotDeleted);
		btEdit.addCondition(condClientNotDeleted);
	}

	public void initData() {

		// Retrieving current configuration
		EditorConfiguration configuration = control.getEditorConfiguration();
		// setInput first hands the configuration to the content provider's inputChanged, then
		// rebuilds the tree from it.
		tvEditors.setInput(configuration);
        updateEnablements();
	}

	/**
	 * Builds the tree from the stored EditorConfiguration, querying it afresh on each call rather
	 * than caching rows.
	 */
	private final class EditorContentProvider implements ITreeContentProvider {

		private EditorConfiguration conf;

		@Override
		public Object[] getChildren(Object parent) {
			if (parent instanceof MIMEType) {
				MIMEType mimeType = ((MIMEType) parent);
				EditorOperationType[] operationTypes = EditorOperationType.getAll();
				List<EditorOperationElement> children = new ArrayList<EditorOperationElement>();
				for (EditorOperationType operationType : operationTypes) {
					// Keeps only operation types that have a command for this MIME type; with two
					// operation types of which one is configured, the root gets one child.
					String command = conf.getConfiguration(mimeType, operationType);
					if (command != null) {
						children.add(new EditorOperationElement(new EditorOperation(mimeType, operationType), command));
					}
				}
				return children.toArray(new EditorOperationElement[children.size()]);
			} else {
				return new Object[] {};
			}
		}

		@Override
		public Object getParent(Object child) {
			if (child instanceof EditorOperationElement)
				return ((EditorOperationElement) child).getOperation().getMimeType();
			else
				return null;
		}

		@Override
		public boolean hasChildren(Object parent) {
			// Computes the full child list just to test for emptiness.
			return getChildren(parent).length > 0;
		}

		@Override
		public Object[] getElements(Object input) {
			List<MIMEType> filtered = new ArrayList<MIMEType>();
			MIMEType[] mimeTypes = MIMEType.getAll();
			for (MIMEType mimeType : mimeTypes) {
				// A MIME type with no configured operation is left out, so empty roots never
				// appear.
				if (conf.hasConfiguration(mimeType)) {
					filtered.add(mimeType);
				}
			}
			return filtered.toArray(new MIMEType[filtered.size()]);
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// Set by the viewer whenever setInput runs, before getElements or getChildren are
			// called.
			this.conf = (EditorConfiguration) newInput;
		}
	}

	/**
	 * Row object for one configured operation and its command.
	 */
	private static class EditorOperationElement {
		private final EditorOperation operation;
		private final String command;

		public EditorOperationElement(EditorOperation operation, String command) {
			this.operation = operation;
			this.command = command;
		}

		public EditorOperation getOperation() {
			return operation;
		}

		public String getCommand() {
			return command;
		}

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// The hash uses only the operation, matching equals, so rows for the same MIME type
			// and operation are equal even when their commands differ.
			result = prime * result + ((operation == null) ? 0 : operation.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			EditorOperationElement other = (EditorOperationElement) obj;
			if (operation == null) {
				if (other.operation != null)
					return false;
			} else if (!operation.equals(other.operation))
				return false;
			return true;
		}

	}
}
