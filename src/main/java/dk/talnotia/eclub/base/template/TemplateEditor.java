/*
 * Runs a modal dialog for editing one document template. The template is checked against the test
 * data of its type: info-provider tabs on the left, editor tabs on the right and a test-data combo
 * above them. The caller constructs the dialog, adds info providers and editors, and then calls
 * initData, which builds the tabs and attaches the listeners. Four template fields hold the state:
 * the template as passed in, the working copy on screen, its editable document, and a custom
 * version kept aside while the shipped default is shown. Saving first flushes the open editor tab
 * into the document and checks the format by building a TemplateEngine. It then sends a
 * TemplateUpdateDTO through the template facade and flushes the engine cache for that scope, type
 * and layout. Menu items send the template or the test data to an external editor and read the
 * edited temporary file back in.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.ViewBuilder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.editor.ValueChangeListener;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.messaging.IMultiOptionParentController;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.template.TemplateUpdateDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.CompositeInfoProvider;
import dk.talnotia.eclub.base.template.signature.SignatureConfigurations;
import dk.talnotia.eclub.base.template.signature.SignatureConfigurationsEditor;
import dk.talnotia.eclub.templates.BadTemplateFormatException;
import dk.talnotia.eclub.templates.SignatureConfigurationData;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateEngineCache;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateMissingException;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataLoader;
import dk.talnotia.eclub.templates.standard.TemplateResourceLoader;
import dk.talnotia.eclub.util.ClientArgumentsFormatter;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.editor.EditorDocument;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditor;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;
import dk.talnotia.eclub.util.general.editor.InternalEditor;
import dk.talnotia.eclub.util.general.editor.SimpleEditorDocument;
import dk.talnotia.eclub.util.swt.composite.UIDialog;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TemplateEditor extends UIDialog implements IMultiOptionParentController {

	private static final Logger log = LoggerFactory.getLogger(TemplateEditor.class);

	private Composite composite;

	private Composite main;

	private ClubLeadButton btUseDefault;

	private ClubLeadButton btSign;

	private ClubLeadButton btRevertDefault;

	private ClubLeadButton btUseCurrent;

	private ClubLeadButton btSave;

	private ClubLeadButton btCancel;

	private TabFolder tfLeft;

	private TabFolder tfRight;

	private ComboViewer cvTestDataInstances;

	private ClubLeadText txTestDataDescription;

	/**
	 * Index of the right-hand tab whose editor content must be written back into visibleDocument
	 * before another tab is shown; actionUpdateSelectedTab flushes that editor and then moves this
	 * index to the current selection. It starts at 0, matching the first tab selected by initData.
	 */
	private int tabToUpdate;

	/**
	 * Order matters: updateInfoProviders casts the first entry to TemplateFieldsInfoProvider, so
	 * that provider must be added first.
	 */
	private final List<CompositeInfoProvider> infoProviders = new ArrayList<CompositeInfoProvider>();

	/**
	 * List positions match right-hand tab positions because initEditors adds one tab per editor in
	 * list order, and addEditorComposites never stores null; tabToUpdate and actionReload index
	 * into this list by tab number.
	 */
	private final List<InternalEditor> editors = new ArrayList<InternalEditor>();

	/**
	 * Working copy shown in the dialog; it is replaced by a new object, not mutated, whenever the
	 * view switches between default and custom content.
	 */
	private TemplateTO visibleTemplate;

	/**
	 * Holds the editable content and the selected test data; every editor opens from it and writes
	 * back into it.
	 */
	private TemplateEditorDocument visibleDocument;

	/**
	 * Built lazily by getDataDocument and then reused, so repeated external edits of the test data
	 * work on the same document.
	 */
	private EditorDocument dataDocument;

	/**
	 * Set only by actionEditDataDocument; its import menu item stays disabled until then, so
	 * actionLoadDataDocument never runs before this is set.
	 */
	private ExternalEditor externalDataEditor;

	/**
	 * Set only by actionEditTemplateDocument; its import menu item stays disabled until then.
	 */
	private ExternalEditor externalTemplateEditor;

	private MenuItem importTemplateSubMenuItem;

	private MenuItem importDataSubMenuItem;

	/**
	 * The user's own version, kept aside while the default is shown so that switching back
	 * restores it. A value of null counts as one of the no-change conditions in actionSave.
	 */
	private TemplateTO customizedTemplate;

	/**
	 * The template exactly as passed to initData; actionSave compares the description against it,
	 * and actionUseCurrent copies it.
	 */
	private TemplateTO originalTemplate;

	private ClubLeadText txDescription;

	private SignatureConfigurationsEditor edSignatureConfigurations;

	/**
	 * Creates the template editor dialog.
	 */
	public TemplateEditor() {
		// Parents the dialog on the main application window's shell, then builds the widgets and
		// sets the confirmation texts used when the dialog is closed without saving.
		super(Main.getInstance().getMainWindow().getShell());
		createUI();
		setConfirmOnDefaultCloseActions("dk.talnotia.eclub.base.template.InternalEditor.CancelTitle", //$NON-NLS-1$
				"dk.talnotia.eclub.base.template.InternalEditor.CancelMsg"); //$NON-NLS-1$
	}

	/**
	 * Adds an info provider shown as a tab in the left tab folder.
	 * 
	 * @param provider
	 */
	public void addCompositeInfoProvider(CompositeInfoProvider provider) {
		// No tab is created here; tabs are built from this list when initData runs, so providers
		// must be added before it.
		infoProviders.add(provider);
		provider.setUpdateParent(tfLeft);

	}

	public void addEditorComposites(InternalEditor editor) {
		if (editor != null) {
			// Nulls are dropped so that list positions stay equal to tab positions.
			editors.add(editor);
		}

	}

	public void initData(TemplateTO template) {
		// The original is kept unchanged, and visibleTemplate gets a separate copy; the document
		// wraps the original's content.
		originalTemplate = template;
		visibleTemplate = new TemplateTO(originalTemplate);
		visibleDocument = new TemplateEditorDocument(originalTemplate);
		// Without a stored description, a default is built from the localized type and layout
		// texts, for example "Invoice - Standard".
		if (StringUtils.isEmpty(template.getDescription())) {
			txDescription.setText(getGeneralText(template.getType()) + " - " + getGeneralText(template.getLayout())); //$NON-NLS-1$
		} else {
			txDescription.setText(template.getDescription());
		}

		TestData[] testDataInstances = TestDataLoader.loadTestData(visibleTemplate.getType());
		// A template type without test data is rejected, because the combo selection,
		// getSelectedTestData and getDataDocument all rely on a first instance.
		if (testDataInstances.length == 0) {
			throw new RuntimeException("Template '" + template.getType().getExternalName() + "' has no default test data"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// The first instance is selected before setTestData so that getSelectedTestData does not
		// return null here.
		cvTestDataInstances.setInput(testDataInstances);
		cvTestDataInstances.setSelection(new StructuredSelection(testDataInstances[0]));
		txTestDataDescription.setText(testDataInstances[0].getDescription());
		visibleDocument.setTestData(getSelectedTestData());

		// Tabs are built only after the test data is set, and listeners are attached afterwards,
		// so the initial setup does not run through the listener code.
		updateInfoProviders();
		initEditors();
		initListners();
		tfLeft.setSelection(0);
		tfRight.setSelection(0);

		// A template that is stored as using the default is immediately swapped to the resource
		// default; its stored content is kept aside as customizedTemplate.
		if (visibleTemplate.isUsingDefault()) {
			switchUsingDefault(true);
		}

		btSign.setSelection(visibleTemplate.isSign());
		List<SignatureConfigurationData> signatures = visibleTemplate.getSignatures();
		// Only FO-method templates require a position in their signature configurations.
		boolean requiresPosition = visibleTemplate.getMethod() == TemplateMethod.FO;
		SignatureConfigurations signatureConfigurations = new SignatureConfigurations(signatures, requiresPosition);
		edSignatureConfigurations.setValue(signatureConfigurations);

		updateEnablements();
	}

	/**
	 * Writes the content of the editor last shown into visibleDocument and records the current tab
	 * as the next one to flush. For example, moving from tab 0 to tab 1 flushes editor 0, sets
	 * tabToUpdate to 1, and the caller then reopens editor 1. It returns the editor's update
	 * result, or false after logging an EditorException.
	 */
	private boolean actionUpdateSelectedTab() {
		int newTab = tfRight.getSelectionIndex();

		// This must read the old index before it is overwritten with the new selection.
		InternalEditor view = editors.get(tabToUpdate);
		tabToUpdate = newTab;

		try {
			return view.update(visibleDocument);
		} catch (EditorException e) {
			log.error(e.toString(), e);
			return false;
		}
	}

	/**
	 * Reopens the editor at the given tab position from the current visibleDocument; failures are
	 * only logged.
	 */
	private void actionReload(int reloadMe) {
		try {
			InternalEditor view = editors.get(reloadMe);
			view.open(visibleDocument);
		} catch (EditorException e) {
			log.error(e.toString(), e);
		}
	}

	/**
	 * <p>
	 * Validates and stores the template together with its description and signature settings. Closes the dialog
	 * without saving when nothing was changed.
	 * 
	 * @return true if the template was saved
	 */
	private boolean actionSave() {
		// With signing off, signatureConfigurations stays null, so a template whose stored
		// signature list is also null compares as unchanged below.
		boolean useDefault = btUseDefault.getSelection();
		boolean sign = btSign.getSelection();
		List<SignatureConfigurationData> signatureConfigurations = null;
		if (sign) {
			signatureConfigurations = edSignatureConfigurations.getValue().getSignatureConfigurations();
		}
		boolean saved = false;

		// The open tab is flushed first, or edits in it would be missed by both the change check
		// and the saved content.
		actionUpdateSelectedTab();
		// With nothing changed, the dialog closes itself and returns false, so the Save listener
		// does not close it a second time.
		if (!visibleDocument.isUpdated() && customizedTemplate == null &&
				txDescription.getText().equals(originalTemplate.getDescription()) &&
				visibleTemplate.isSign() == sign &&
				Objects.equals(visibleTemplate.getSignatures(), signatureConfigurations)) {
			log.info("No changes to document - close without saving"); //$NON-NLS-1$
			closeOnOk();
			return false;
		}

		// While the default is shown, the saved content is the custom version kept aside, not the
		// default document on screen; the usingDefault flag carries the choice.
		if (!useDefault) {
			customizedTemplate = new TemplateTO(visibleTemplate, visibleDocument.getCurrent());
		}
		TemplateUpdateDTO updateTemplate = new TemplateUpdateDTO(customizedTemplate);

		updateTemplate.setUsingDefault(useDefault);
		updateTemplate.setSign(sign);
		updateTemplate.setSignatures(signatureConfigurations);
		updateTemplate.setSignatures(signatureConfigurations);
		updateTemplate.setDescription(txDescription.getText());
		try {
			// constructing the engine validates the template format
			new TemplateEngine(new TemplateTO(customizedTemplate, updateTemplate.getTemplate()));
			// The facade is released in the finally block whether or not the update succeeds; an
			// EJBException is reported and the method returns false.
			TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);
			try {
				facade.updateTemplate(updateTemplate);
				saved = true;
			} catch (EJBException re) {
				SystemExceptionHandler.getSingleton().handle(re);
				saved = false;
			} finally {
				FacadeFactory.releaseFacade(facade);
			}
			log.debug("Updated template"); //$NON-NLS-1$
		} catch (BadTemplateFormatException e) {
			handleCouldNotImportTemplateException("The template format is not valid " + e.getMessage());//$NON-NLS-1$
			return saved;
		} catch (NullPointerException ne) {
			handleCouldNotImportTemplateException("The template format is not valid");//$NON-NLS-1$
			return saved;
		} finally {
			// The engine cache is flushed only after a successful update, so a failed save keeps
			// the engine cached for this scope, type and layout.
			if (saved) {
				TemplateEngineCache.getInstance().flush(customizedTemplate.getScope(), customizedTemplate.getType(), customizedTemplate.getLayout());
			}
		}
		return saved;
	}

	/**
	 * <p>
	 * Shows an error dialog telling that a template could not be imported.
	 * 
	 * @param details
	 */
	public static void handleCouldNotImportTemplateException(String details) {
		// The details text is passed as the single argument to the localized error message.
		DialogFactory.openErrorDialogDeprecated("TemplateImportTemplateExceptionTitle", "TemplateImportTemplateExceptionMsg", //$NON-NLS-1$ //$NON-NLS-2$
				new Object[] { details });
	}

	private EditorDocument getDataDocument() {
		// It always uses the first test data instance, whatever the combo shows; initData has
		// already rejected types with none.
		if (dataDocument == null) {
			TestData[] testData = TestDataLoader.loadTestData(visibleTemplate.getType());
			dataDocument = new SimpleEditorDocument(testData[0].getFormattable().toTemplateData().toMIMEDocument());
		}
		return dataDocument;
	}

	private void actionEditTemplateDocument() {
		try {
			// Opens the current template content in the external editor chosen by the system
			// configuration. It then enables the import item and labels it with the temporary
			// file's name.
			externalTemplateEditor = ExternalEditorFactory.edit(visibleDocument.getCurrent(), DataCache.getSystemConfiguration()
					.getEditorConfiguration());
			importTemplateSubMenuItem.setEnabled(true);
			importTemplateSubMenuItem.setText(getCustomText("dk.talnotia.eclub.base.template.InternalEditor.ImportFromExternalEditorFile", //$NON-NLS-1$
					externalTemplateEditor.getTemporaryFile().getName()));
		} catch (EditorException e) {
			log.error(e.toString(), e);
		}
	}

	private void actionLoadTemplateDocument() {
		try {
			// Reads the temporary file back into visibleDocument; editors are reopened only when
			// the content actually changed.
			boolean updated = externalTemplateEditor.update(visibleDocument);
			if (updated) {
				log.debug("Template updated");
				reloadAll();
			}
		} catch (EditorException e) {
			log.error(e.toString(), e);
		}
	}

	private void actionEditDataDocument() {
		try {
			externalDataEditor = ExternalEditorFactory.edit(getDataDocument(), DataCache.getSystemConfiguration()
					.getEditorConfiguration());
			importDataSubMenuItem.setEnabled(true);
			importDataSubMenuItem.setText(getCustomText("dk.talnotia.eclub.base.template.InternalEditor.ImportFromExternalEditorFile", //$NON-NLS-1$
					externalDataEditor.getTemporaryFile().getName()));
		} catch (EditorException e) {
			log.error(e.toString(), e);
		}
	}

	private void actionLoadDataDocument() {
		try {
			// When the edited data changed, it is pushed into the template document and into each
			// provider that implements CustomDataDocumentUser. The left tabs are then rebuilt and
			// every editor reopened so that all views show the new data.
			boolean updated = externalDataEditor.update(getDataDocument());
			if (updated) {
				log.debug("Data updated, refreshing data for template"); //$NON-NLS-1$
				visibleDocument.setCustomDataDocument(getDataDocument().getCurrent());
				for (CompositeInfoProvider infoProvider : infoProviders) {
					if (infoProvider instanceof CustomDataDocumentUser) {
						CustomDataDocumentUser customDataDocumentUser = (CustomDataDocumentUser) infoProvider;
						customDataDocumentUser.setCustomDataDocument(getDataDocument().getCurrent());
					}
				}
				reloadInfoProviders();
				reloadAll();
			}
		} catch (EditorException e) {
			log.error(e.toString(), e);
		}
	}

	private void actionUseCurrent() {
		// On confirmation, the template as passed to initData becomes the custom version, and the
		// view switches to it; unflushed edits in visibleDocument are replaced.
		boolean isConfirmed = DialogFactory.openConfirmDialog(shell, "TemplateEditor.UseCurrent"); //$NON-NLS-1$

		if (isConfirmed) {
			customizedTemplate = new TemplateTO(originalTemplate);
			switchToCustomizedTemplate();
		}
	}

	/**
	 * The checkbox has already toggled when this runs, and its new state picks the confirm text.
	 * Declining restores the checkbox to its previous state.
	 */
	private void actionUseDefault() {
		boolean isUsingDefault = btUseDefault.getSelection();
		boolean isConfirmed = DialogFactory.openConfirmDialog(shell, "TemplateEditor.Use" + (isUsingDefault ? "Default" : "Custom")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (isConfirmed) {
			switchUsingDefault(isUsingDefault);
		} else {
			btUseDefault.setSelection(!isUsingDefault);
		}
	}

	private void switchUsingDefault(boolean isUsingDefault) {
		// If the default resource cannot be loaded, the checkbox is cleared and the editors are
		// left untouched.
		if (isUsingDefault && !switchToDefaultTemplate()) {
			btUseDefault.setSelection(false);
			return;
		} else if (!isUsingDefault) {
			switchToCustomizedTemplate();
		}

		// After a switch, each editor writes its content back into the new visibleDocument; a
		// failure is logged, and the loop goes on with the next editor.
		for (InternalEditor editor : editors) {
			try {
				editor.update(visibleDocument);
			} catch (EditorException e) {
				log.error(e.toString(), e);
			}
		}
	}

	private void switchToCustomizedTemplate() {
		// Without a custom version kept aside, it is fetched from the server, bypassing the
		// default check. The copy is made with false here, where switchToDefaultTemplate passes
		// true.
		if (customizedTemplate == null) {
			customizedTemplate = getTemplateWithNoDefaultCheck(visibleTemplate.getId());
		}
		visibleTemplate = new TemplateTO(customizedTemplate, false);
		visibleDocument = new TemplateEditorDocument(visibleTemplate);
		visibleDocument.setTestData(getSelectedTestData());
		reloadAll();
	}

	protected TemplateTO getTemplateWithNoDefaultCheck(Integer templateId) {
		// Returns null after an EJBException has been reported to the system handler; the facade
		// is always released.
		TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);
		try {
			return facade.getTemplateWithNoDefaultCheck(templateId);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			return null;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	private boolean switchToDefaultTemplate() {
		// The open tab is flushed first so that the edited content is what gets kept as
		// customizedTemplate.
		actionUpdateSelectedTab();
		MIMEDocument nextVisibleDocument = getTemplateFromResource(visibleTemplate);
		if (nextVisibleDocument != null) {
			// The current edits are remembered as the custom version, and the view then shows the
			// resource content.
			customizedTemplate = new TemplateTO(visibleTemplate, visibleDocument.getCurrent());
			visibleTemplate = new TemplateTO(visibleTemplate, nextVisibleDocument, true);
			visibleDocument = new TemplateEditorDocument(visibleTemplate);
			visibleDocument.setTestData(getSelectedTestData());
			reloadAll();
			return true;
		} else {
			// The loader has already shown an error dialog; only the tab flush has changed state.
			return false;
		}
	}

	private MIMEDocument getTemplateFromResource(TemplateTO template) {
		MIMEDocument templateResourceDocument = null;
		try {
			// Returns null when the resource is missing, after logging and showing an exception
			// dialog.
			templateResourceDocument = TemplateResourceLoader.loadTemplate(template.getType(), template.getLayout(), template.getMethod());
		} catch (TemplateMissingException e) {
			log.error(e.toString(), e);
			SimpleDialogFactory.openExceptionDialog(e.getBundleName(), e.getResourceKeyArguments(ClientArgumentsFormatter.getInstance()));
		}
		return templateResourceDocument;
	}

	public void updateEnablements() {
		// While the default is in use, the editors and the info tabs are disabled, and the
		// checkbox is synced to the template's flag.
		boolean isUsingDefault = visibleTemplate.isUsingDefault();
		for (InternalEditor editor : editors) {
			editor.setEnabled(!isUsingDefault);
		}
		tfLeft.setEnabled(!isUsingDefault);
		btUseDefault.setSelection(isUsingDefault);
		btSign.setCondition(visibleTemplate.getType().isSignable(), "condNotSignable"); //$NON-NLS-1$

		boolean sign = btSign.getSelection();
		// The signature editor is hidden and also excluded from the grid layout when signing is
		// off, so it takes no space; resizeDialog then redoes the layout.
		edSignatureConfigurations.setVisible(sign);
		Layouts.applyGridData(edSignatureConfigurations).exclude(!sign);
		resizeDialog();

		// Conditions are cleared on every call so that they do not pile up; when signing is on,
		// Save requires at least one signature configuration.
		btSave.clearConditions();
		if (sign) {
			btSave.addCondition(!edSignatureConfigurations.getValue().getSignatureConfigurations().isEmpty(),
					"condMissingSignaturePosition");
		}

	}

	private void updateInfoProviders() {
		((TemplateFieldsInfoProvider) infoProviders.get(0)).setTestData(getSelectedTestData());
		reloadInfoProviders();
	}

	private TestData getSelectedTestData() {
		// Returns the first selected element, or null if the combo has no selection.
		return (TestData) ((StructuredSelection) cvTestDataInstances.getSelection()).getFirstElement();
	}

	private void initListners() {
		cvTestDataInstances.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Order matters here: the document gets the new test data before the current tab
				// is flushed and reopened, so the reopened editor uses it.
				TestData testData = getSelectedTestData();
				txTestDataDescription.setText(testData.getDescription());
				updateInfoProviders();
				visibleDocument.setTestData(testData);
				actionUpdateSelectedTab();
				actionReload(tfRight.getSelectionIndex());
			}
		});

		btSave.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog closes only when actionSave reports a save; on a format or server
				// error it stays open.
				if (actionSave()) {
					tfRight.setSelection(0);
					closeOnOk();
				}
			}
		});
		btUseDefault.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				actionUseDefault();
			}
		});
		btCancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				tfRight.setSelection(0);
				closeOnCancel();
			}
		});
		btUseCurrent.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				actionUseCurrent();
			}
		});
		btRevertDefault.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				actionRevertDefault();
			}
		});
		btSign.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Both the checkbox and the signature editor re-run updateEnablements so that the
				// signature editor's visibility and the Save condition follow the current state.
				updateEnablements();
			}
		});
		edSignatureConfigurations.addChangeListener(new ValueChangeListener<SignatureConfigurations>() {

			@Override
			public void change(SignatureConfigurations value) {
				updateEnablements();
			}

		});
	}

	protected void actionRevertDefault() {
		// Unlike the use-default switch, this replaces the content inside the existing
		// visibleDocument and copies the template with false instead of true. The template stays
		// custom, so a later save stores the resource content as the custom template.
		boolean isConfirmed = DialogFactory.openConfirmDialog(shell, getCustomText("TemplateEditor.RevertDefault")); //$NON-NLS-1$
		if (isConfirmed) {
			MIMEDocument nextVisibleDocument = getTemplateFromResource(visibleTemplate);
			if (nextVisibleDocument != null) {
				visibleTemplate = new TemplateTO(visibleTemplate, nextVisibleDocument, false);
				visibleDocument.update(visibleTemplate.getTemplate());
				reloadAll();
			}
		}
	}

	protected Layout getLayout() {
		return null;
	}

	protected Control createContents(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		createUI();
		return composite;
	}

	protected void createUI() {
		// The shell gets a fixed size of 1024 by 730 pixels. The top row is laid out in three
		// columns (label, description text, sign checkbox), with the signature editor spanning all
		// three beneath them.
		shell.setSize(1024, 730);
		createMenu();

		ViewBuilder viewBuilder = new ViewBuilder(shell);

		viewBuilder.setTitle(ClientBundleHandleFactory.getCustom(getClass()).getText("titleTemplateEditor")); //$NON-NLS-1$
		main = viewBuilder.getMainComposite();

		Composite cmDescription = new Composite(main, SWT.NONE);
		cmDescription.setLayout(GridLayoutFactory.swtDefaults().numColumns(3).create());
		cmDescription.setLayoutData(UITools.getFormData(UITools.ZERO, null));
		new ClubLeadLabel(cmDescription, getGeneralText("_eClub_DESCRIPTION")); //$NON-NLS-1$
		txDescription = new ClubLeadText(cmDescription, 80);
		txDescription.setLayoutData(GridDataFactory.swtDefaults().hint(300, -1).create());
		txDescription.setFocus();
		
		btSign = new ClubLeadButton(cmDescription, SWT.NO_FOCUS | SWT.CHECK);
		btSign.setText(ClientBundleHandleFactory.getCustom(getClass()).getText("btSign")); //$NON-NLS-1$
		btSign.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.RIGHT, SWT.CENTER).create());

		edSignatureConfigurations = new SignatureConfigurationsEditor(cmDescription, SWT.NONE, new SignatureConfigurations(
				Lists.<SignatureConfigurationData> newArrayList(), true), getCustomText("lbSignatures")); //$NON-NLS-1$
		Layouts.applyGridData(edSignatureConfigurations).horizontalSpan(3).horizontalAlignment(SWT.RIGHT);

		Composite borderComposite = new Composite(main, SWT.BORDER);
		borderComposite.setLayout(UITools.getFormLayout(0, 3));
		// The bordered area is attached 10 pixels below the description row and reaches the
		// bottom; inside it, the test data label, combo and read-only description share one row
		// above the tab folders.
		borderComposite.setLayoutData(UITools.getFormData(new FormAttachment(cmDescription, 10), UITools.HUNDRED));

		ClubLeadLabel lbTestDataInstance = new ClubLeadLabel(borderComposite, getCustomText("lbTestDataInstance")); //$NON-NLS-1$
		lbTestDataInstance.getLabel().setLayoutData(
				UITools.getFormDataLeftTop(new FormAttachment(0, 3), UITools.ZERO));

		cvTestDataInstances = ComponentFactory.getCombo(borderComposite);
		cvTestDataInstances.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				return ((TestData) element).getName();
			}
		});
		cvTestDataInstances.getControl().setLayoutData(
				UITools.getFormDataLeftTop(new FormAttachment(lbTestDataInstance.getLabel(), 5), UITools.ZERO));

		txTestDataDescription = new ClubLeadText(borderComposite, null, SWT.BORDER);
		txTestDataDescription.setEnabled(false);
		txTestDataDescription.setLayoutData(UITools.getFormData(
				new FormAttachment(cvTestDataInstances.getControl(), 5), new FormAttachment(100, -3),
				UITools.ZERO, null));

		Composite sashComposite = new Composite(borderComposite, SWT.NONE);
		sashComposite.setLayout(new GridLayout());

		final SashForm sashForm = new SashForm(sashComposite, SWT.HORIZONTAL);
		GridData gridData = new GridData();
		gridData.horizontalAlignment = GridData.FILL;
		gridData.verticalAlignment = GridData.FILL;
		gridData.grabExcessVerticalSpace = true;
		gridData.grabExcessHorizontalSpace = true;
		sashForm.setLayoutData(gridData);
		tfLeft = new TabFolder(sashForm, SWT.FLAT | SWT.TOP);
		tfRight = new TabFolder(sashForm, SWT.FLAT);
		// The left tab folder gets 30 percent of the width and the right one 70 percent.
		sashForm.setWeights(new int[] { 30, 70 });
		sashComposite.setLayoutData(UITools.getFormData(
				new FormAttachment(cvTestDataInstances.getControl(), 5), UITools.HUNDRED));

		btSave = viewBuilder.getButtonComposite().addRight(ClientBundleHandleFactory.getGeneral().getText("_eClub_SAVE")); //$NON-NLS-1$
		btCancel = viewBuilder.getButtonComposite().addRight(
				ClientBundleHandleFactory.getGeneral().getText("_eClub_CANCEL")); //$NON-NLS-1$

		btUseCurrent = viewBuilder.getButtonComposite().addLeft(
				ClientBundleHandleFactory.getCustom(getClass()).getText("btUseCurrent")); //$NON-NLS-1$
		btRevertDefault = viewBuilder.getButtonComposite().addLeft(
				ClientBundleHandleFactory.getCustom(getClass()).getText("btRevertDefault")); //$NON-NLS-1$
		// The revert and use-default buttons are tied to the template-override action for the
		// current center.
		btRevertDefault.setRole(Actions.OVERRIDE_TEMPLATE, DataCache.getCenter());
		btUseDefault = viewBuilder.getButtonComposite().addLeft(
				ClientBundleHandleFactory.getCustom(getClass()).getText("btUseDefault"), SWT.CHECK); //$NON-NLS-1$
		btUseDefault.addRole(Actions.OVERRIDE_TEMPLATE, DataCache.getCenter());
	}

	private void createMenu() {
		// Builds two menus, one for the template and one for test data. Each has an item that
		// opens the content in an external editor and an import item that starts disabled until
		// that editor has been opened.
		Menu menubar = new Menu(shell, SWT.BAR);

		Menu templateMenu = new Menu(shell, SWT.DROP_DOWN);
		MenuItem templateMenuItem = new MenuItem(menubar, SWT.CASCADE);
		templateMenuItem.setText("Template"); //$NON-NLS-1$
		templateMenuItem.setMenu(templateMenu);

		MenuItem openTemplateMenuItem = new MenuItem(templateMenu, SWT.PUSH);
		openTemplateMenuItem.setText(getCustomText("dk.talnotia.eclub.base.template.InternalEditor.UseExternalEditor")); //$NON-NLS-1$
		openTemplateMenuItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				actionEditTemplateDocument();
			}
		});

		importTemplateSubMenuItem = new MenuItem(templateMenu, SWT.CASCADE);
		importTemplateSubMenuItem.setText(getCustomText("dk.talnotia.eclub.base.template.InternalEditor.ImportFromExternalEditor")); //$NON-NLS-1$
		importTemplateSubMenuItem.setEnabled(false);
		importTemplateSubMenuItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				actionLoadTemplateDocument();
			}
		});

		Menu testDataMenu = new Menu(shell, SWT.DROP_DOWN);
		MenuItem testDataMenuItem = new MenuItem(menubar, SWT.CASCADE);
		testDataMenuItem.setText("Test data"); //$NON-NLS-1$
		testDataMenuItem.setMenu(testDataMenu);

		MenuItem openTestdataMenuItem = new MenuItem(testDataMenu, SWT.PUSH);
		openTestdataMenuItem.setText(getCustomText("dk.talnotia.eclub.base.template.InternalEditor.UseExternalEditor")); //$NON-NLS-1$
		openTestdataMenuItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				actionEditDataDocument();
			}
		});

		importDataSubMenuItem = new MenuItem(testDataMenu, SWT.CASCADE);
		importDataSubMenuItem.setText(getCustomText("dk.talnotia.eclub.base.template.InternalEditor.ImportFromExternalEditor")); //$NON-NLS-1$
		importDataSubMenuItem.setEnabled(false);
		importDataSubMenuItem.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				actionLoadDataDocument();
			}
		});

		shell.setMenuBar(menubar);
	}

	private void initInfoProviders() {

		// One tab per provider, in list order, each with a fresh composite that the provider
		// fills.
		for (CompositeInfoProvider provider : infoProviders) {
			TabItem item = new TabItem(tfLeft, SWT.NONE);
			Composite composite = new Composite(tfLeft, SWT.NONE);
			provider.fillContent(composite);
			item.setControl(composite);
			item.setText(provider.getName());
			tfLeft.update();
		}
		tfLeft.setSelection(0);

	}

	/**
	 * <p>
	 * Refreshes composites.
	 */
	private void reloadInfoProviders() {
		// Tabs are disposed and rebuilt rather than refreshed, so each provider redraws with its
		// current data, such as newly selected test data.
		for (TabItem item : tfLeft.getItems()) {
			item.dispose();
		}
		initInfoProviders();
	}

	private void initEditors() {
		for (int i = 0; i < editors.size(); i++) {
			InternalEditor editor = editors.get(i);
			if (editor != null) {
				TabItem item = new TabItem(tfRight, SWT.NONE);
				Composite composite = new Composite(tfRight, SWT.NONE);

				composite.setLayout(new FillLayout());
				editor.draw(composite);

				item.setControl(composite);
				item.setText(editor.getName());
				// Only the first editor is opened here; the others are opened from visibleDocument
				// when their tab is first selected.
				if (i == 0) {
					try {
						editor.open(visibleDocument);
					} catch (EditorException e) {
						log.error(e.toString(), e);
					}
				}
			}
		}
		// On a tab change, the editor of the previous tab is flushed before the newly selected one
		// is reopened, so edits carry across tabs.
		tfRight.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				actionUpdateSelectedTab();
				actionReload(tfRight.getSelectionIndex());

			}
		});
		tfRight.update();
	}

	private void reloadAll() {
		// Every editor is reopened from visibleDocument, not only the visible one, then the
		// enablements are refreshed.
		for (InternalEditor editor : editors) {
			try {
				editor.open(visibleDocument);
			} catch (EditorException e) {
				log.error(e.toString(), e);
			}
		}
		updateEnablements();
	}

	@Override
	public boolean contentModified() {
		// The open tab is flushed first so that edits made only in that editor count as
		// modifications.
		actionUpdateSelectedTab();
		return visibleDocument.isUpdated();
	}

	@Override
	public void resizeDialog() {
		main.layout();

	}
}
