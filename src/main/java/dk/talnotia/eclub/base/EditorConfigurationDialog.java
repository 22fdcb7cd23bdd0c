/*
 * Dialog for choosing a MIME type, an operation type and a command for an editor operation, in
 * either create or edit mode. The two static factories pick the mode and call the private
 * constructor, which stores the state and builds the whole UI at once. In create mode both combos
 * take the list of valid operations: the MIME combo shows the distinct MIME types, and the
 * operation-type combo shows only the types paired with the currently selected MIME type. In edit
 * mode each combo holds the single value from the given operation and is locked. Pressing OK
 * replaces `operation` and `command` with what the widgets hold, and the getters return them
 * afterwards.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.ViewBuilder;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.editor.EditorOperation;
import dk.talnotia.eclub.util.editor.EditorOperationType;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EditorConfigurationDialog extends UIDialog {

  private static final Logger log = LoggerFactory.getLogger(EditorConfigurationDialog.class);
  private static final BundleHandle bundleHandle = ClientBundleHandleFactory.getCustom(EditorConfigurationDialog.class);

  private final UIMode mode;
  /**
   * Null in edit mode; only the create-mode branches in `createUI` read it.
   */
  private final List<EditorOperation> validOperations;
  /**
   * Null in create mode until OK is pressed; in edit mode it holds the operation passed in until
   * `actionOk` replaces it.
   */
  private EditorOperation operation;
  /**
   * Starts as the caller's command (null in create mode) and is overwritten from the text field
   * only by `actionOk`.
   */
  private String command;

  private ComboViewer cvMimeType;
  private ComboViewer cvOperationType;
  private Text txCommand;
  private ClubLeadButton btBrowse;

  private ClubLeadButton btOk;
  private ClubLeadButton btCancel;

  private EditorConfigurationDialog(Shell shell, UIMode mode, List<EditorOperation> validOperations, EditorOperation operation, String command) {
    super(shell);

    this.mode = mode;
    this.validOperations = validOperations;
    this.operation = operation;
    this.command = command;

    // Building the UI here means every widget exists as soon as a factory method returns.
    createUI();
  }

  protected void createUI() {

    final String title = bundleHandle.getText("EditorConfigurationComposite.title");
    getShell().setText(title);

    final ViewBuilder viewBuilder = new ViewBuilder(shell);
    viewBuilder.setTitle(title);
    setConfirmOnDefaultCloseActions(
      bundleHandle.getText("EditorConfigurationComposite.closeWarningTitle"),
      bundleHandle.getText("EditorConfigurationComposite.closeWarningText")
    );

    /*
     * Add components to the ViewBuilder
     */

    final FormBuilder formBuilder = new FormBuilder(viewBuilder.getMainComposite());

    cvMimeType = new ComboViewer(viewBuilder.getMainComposite());
    cvMimeType.setContentProvider(new IStructuredContentProvider() {

      @Override
      public Object[] getElements(Object input) {
        // A list input means create mode; a HashSet collapses operations that share a MIME type,
        // so three operations spread over two MIME types give two entries.
        if (input instanceof List) {
          Set<MIMEType> mimeTypes = new HashSet<>();
          for (EditorOperation operation: (List<EditorOperation>) input) {
            mimeTypes.add(operation.getMimeType());
          }
          return mimeTypes.toArray(new MIMEType[0]);
        } else {
          // Edit mode passes a single MIMEType, so the combo shows exactly that one value.
          return new MIMEType[] {(MIMEType) input};
        }
      }

      @Override
      public void dispose() {
        // NOP
      }

      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // NOP
      }
    });
    cvMimeType.setLabelProvider(new LabelProvider() {

      @Override
      public String getText(Object element) {
        return ClientBundleHandleFactory.getGeneral().getText(((MIMEType) element).getResourceKeyName());
      }
    });
    cvMimeType.setSorter(new ViewerSorter() {

      @Override
      public int compare(Viewer viewer, Object e1, Object e2) {
        // Sorting by the localized label makes the combo order independent of the HashSet's
        // iteration order; `compareTo` is case-sensitive.
        String t1 = ClientBundleHandleFactory.getGeneral().getText(((MIMEType) e1).getResourceKeyName());
        String t2 = ClientBundleHandleFactory.getGeneral().getText(((MIMEType) e2).getResourceKeyName());
        return t1.compareTo(t2);
      }
    });
    // In edit mode `operation` must be non-null, because this branch dereferences it.
    if (mode == UIMode.CREATE) {
      cvMimeType.setInput(validOperations);
    } else {
      cvMimeType.setInput(operation.getMimeType());
    }
    formBuilder.addFixedRow(bundleHandle.getText("EditorConfigurationComposite.cvMimeType"), cvMimeType.getControl(), 200);

    cvOperationType = new ComboViewer(viewBuilder.getMainComposite());
    cvOperationType.setContentProvider(new IStructuredContentProvider() {

      @Override
      public Object[] getElements(Object input) {
        // The list depends on the other combo's selection; with no MIME type selected the result
        // is empty, which is why the MIME listener refreshes this viewer.
        if (input instanceof List) {
          MIMEType selectedMimeType = getSelectedMimeType();
          Set<EditorOperationType> operationTypes = new HashSet<>();
          if (selectedMimeType != null) {
            for (EditorOperation operation: (List<EditorOperation>) input) {
              // Identity comparison, so only operations holding the same MIMEType instance as the
              // selection count.
              if (operation.getMimeType() == selectedMimeType) {
                operationTypes.add(operation.getOperationType());
              }
            }
          }
          return operationTypes.toArray(new EditorOperationType[0]);
        } else {
          return new EditorOperationType[] {(EditorOperationType) input};
        }
      }

      @Override
      public void dispose() {
        // NOP
      }

      @Override
      public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // NOP
      }
    });
    cvOperationType.setLabelProvider(new LabelProvider() {

      @Override
      public String getText(Object element) {
        return ClientBundleHandleFactory.getGeneral().getText(((EditorOperationType) element).getResourceKeyName());
      }
    });
    cvOperationType.setSorter(new ViewerSorter() {

      @Override
      public int compare(Viewer viewer, Object e1, Object e2) {
        String t1 = ClientBundleHandleFactory.getGeneral().getText(((EditorOperationType) e1).getResourceKeyName());
        String t2 = ClientBundleHandleFactory.getGeneral().getText(((EditorOperationType) e2).getResourceKeyName());
        return t1.compareTo(t2);
      }
    });
    // Same mode split as the MIME combo: the full list in create mode, the one fixed value in edit
    // mode.
    if (mode == UIMode.CREATE) {
      cvOperationType.setInput(validOperations);
    } else {
      cvOperationType.setInput(operation.getOperationType());
    }
    formBuilder.addFixedRow(bundleHandle.getText("EditorConfigurationComposite.cvEditorOperationType"), cvOperationType.getControl(),
        100);

    txCommand = new Text(viewBuilder.getMainComposite(), SWT.BORDER);
    btBrowse = new ClubLeadButton(viewBuilder.getMainComposite());
    btBrowse.setText(bundleHandle.getText("EditorConfigurationComposite.btBrowse"));
    formBuilder.addFullRow(bundleHandle.getText("EditorConfigurationComposite.txCommand"), txCommand, btBrowse.getButton());

    /*
     * Add buttons to the ViewBuilder
     */

    btOk = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText(mode == UIMode.CREATE ? "_eClub_ADD" : "_eClub_SAVE"));
    btCancel = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"));

    // Listeners are wired before `initData`, so the selections set there fire them, refreshing the
    // operation types and button state; `updateEnablements` then runs once more for the
    // create-mode case, where nothing gets selected.
    saveNewUIState(Arrays.asList(new Control[] {cvMimeType.getControl(), cvOperationType.getControl(), txCommand}));
    initListeners();
    initData();
    updateEnablements();
    getShell().pack();
  }

  /**
   * Fills the widgets from the stored state; `saveCurrentUIState` runs only after every field has
   * been set.
   */
  private void initData() {
    if (operation != null) {
      cvMimeType.setSelection(new StructuredSelection(operation.getMimeType()));
      // An existing operation can't change its MIME or operation type; only the command stays
      // editable.
      cvMimeType.getCombo().setEnabled(false);
      cvOperationType.setSelection(new StructuredSelection(operation.getOperationType()));
      cvOperationType.getCombo().setEnabled(false);
    }
    if (command != null) {
      txCommand.setText(command);
    }
    saveCurrentUIState();
  }

  private MIMEType getSelectedMimeType() {
    // A JFace structured selection returns null from `getFirstElement` when it is empty, so null
    // here means "nothing chosen".
    return (MIMEType) ((IStructuredSelection) cvMimeType.getSelection()).getFirstElement();
  }

  private EditorOperationType getSelectedOperationType() {
    return (EditorOperationType) ((IStructuredSelection) cvOperationType.getSelection()).getFirstElement();
  }

  private void initListeners() {
    cvMimeType.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        // The operation-type list is computed from the MIME selection, so it must be rebuilt
        // whenever that selection changes.
        cvOperationType.refresh();
        updateEnablements();
      }
    });
    cvOperationType.addSelectionChangedListener(new ISelectionChangedListener() {
      @Override
      public void selectionChanged(SelectionChangedEvent event) {
        updateEnablements();
      }
    });
    btBrowse.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        actionBrowse();
      }
    });
    btCancel.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        closeOnCancel();
      }
    });
    btOk.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        actionOk();
      }
    });
    txCommand.addModifyListener(new ModifyListener() {
      @Override
      public void modifyText(ModifyEvent event) {
        updateEnablements();
      }
    });
  }

  private void actionOk() {
    // Always builds a fresh EditorOperation from the two combos, even in edit mode, where they
    // still show the original values.
    operation = new EditorOperation(getSelectedMimeType(), getSelectedOperationType());
    command = txCommand.getText();
    closeOnOk();
  }

  private void actionBrowse() {
    // The file chooser is filtered to `*.exe`; a null result means the user cancelled, and the
    // text field is then left as it was.
    File file = SimpleDialogFactory.getFileDialog(getShell(), SWT.OPEN, new String[] {"*.exe"});
    if (file != null) {
      txCommand.setText(file.toString());
    }
  }

  protected void updateEnablements() {
    // OK is gated by three checks, each tagged with its own key: a MIME type selected, an
    // operation type selected, and a command that is not blank after trimming (so "   " fails the
    // third).
    btOk.setCondition(getSelectedMimeType() != null, "condMimeTypeSelected");
    btOk.addCondition(getSelectedOperationType() != null, "condOperationTypeSelected");
    btOk.addCondition(txCommand.getText() != null && txCommand.getText().trim().length() > 0, "condNoCommandEntered");
  }

  /**
   * Get the configured operation.
   * 
   * @return the operation
   */
  public EditorOperation getOperation() {
    return operation;
  }

  /**
   * Get the specified command.
   * 
   * @return the command
   */
  public String getCommand() {
    return command;
  }

  /**
   * Create a new instance of the {@link EditorConfigurationDialog} in create-mode.
   * 
   * @param shell
   *          the shell
   * @param validOperations
   *          a list of valid operations
   * @return a new instance
   */
  public static EditorConfigurationDialog getCreateInstance(Shell shell, List<EditorOperation> validOperations) {
    // Create mode starts with no operation and no command; the valid operations feed both combos.
    return new EditorConfigurationDialog(shell, UIMode.CREATE, validOperations, null, null);
  }

  /**
   * Create a new instance of the {@link EditorConfigurationDialog} in edit-mode.
   * 
   * @param shell
   *          the shell
   * @param operation
   *          the operation to edit
   * @param command
   *          the command to edit
   * @return a new instance
   */
  public static EditorConfigurationDialog getEditInstance(Shell shell, EditorOperation operation, String command) {
    // Edit mode has no list of valid operations; `operation` must not be null, because `createUI`
    // reads its MIME and operation types.
    return new EditorConfigurationDialog(shell, UIMode.EDIT, null, operation, command);
  }

}
