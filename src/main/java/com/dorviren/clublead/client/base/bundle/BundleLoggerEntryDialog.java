/*
 * Dialog view with a language chooser above an editable table of recorded bundle entries. Each row
 * shows the default text, the custom text for the chosen language, and an editable translation for
 * the configured locale. Committing an edit calls the controller's save and refreshes that row.
 * Picking another language redraws the table and retitles the custom column. The Clear and Save
 * and Close buttons delegate to the controller, and closing runs its upload.
 */
package com.dorviren.clublead.client.base.bundle;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;

import dk.talnotia.eclub.base.client.ClientSystemConfiguration;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleEntry;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Locale;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.FocusCellHighlighter;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BundleLoggerEntryDialog extends
		BaseDialogView<BundleLoggerEntryModel, BundleLoggerEntryController> {

	private static final Logger log = LoggerFactory.getLogger(BundleLoggerEntryDialog.class);
	private BundleLoggerEntryController controller;
	private TableComposite<BundleEntry> tcBundleEntries;
	private ComboViewer cbLanguage;
	
	/**
	 * Kept so the header can be retitled when the selected language changes.
	 */
	private TableViewerColumn addMethodColumn;

	/**
	 * Every row is editable through one shared text editor. setValue compares against the current
	 * translation, so reopening and leaving a cell unchanged causes no save or refresh.
	 */
	private class TranslationEditorSupport extends EditingSupport {
		private final TextCellEditor editor;
		private TranslationEditorSupport(TableViewer viewer) {
			super(viewer);
			editor = new TextCellEditor(viewer.getTable());
		}
		@Override
		protected boolean canEdit(Object element) {
			return true;
		}
		@Override
		protected CellEditor getCellEditor(Object element) {
			return editor;
		}
		@Override
		protected Object getValue(Object element) {
			return ((BundleEntry)element).getTranslation();
		}
		@Override
		protected void setValue(Object element, Object newValue) {
			BundleEntry bundleEntry = (BundleEntry)element;
			String originalValue = bundleEntry.getTranslation();
			if(!originalValue.equals(newValue)) {
				bundleEntry.setTranslation((String)newValue);
				controller.save(bundleEntry);
				getViewer().refresh(element);
			}
		}
	}
	/**
	 * Opens the editor on a mouse click on a selected cell, or on pressing Enter when keyboard
	 * activation is enabled.
	 */
	private class TranslationActivationStrategy extends ColumnViewerEditorActivationStrategy {
		public TranslationActivationStrategy(ColumnViewer viewer) {
			super(viewer);
		}
		protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
            return event.eventType == ColumnViewerEditorActivationEvent.MOUSE_CLICK_SELECTION ||
            		event.eventType == ColumnViewerEditorActivationEvent.KEY_PRESSED && event.keyCode == SWT.CR;
        }
    };

	public BundleLoggerEntryDialog(Shell parent, BundleLoggerEntryController controller) {
		super(parent, controller, SHELL_STYLE);
		this.controller = controller;
	}
	
    @Override
    protected void fillMainComposite(Composite mainComposite) {
    	// Margin of five from the helper plus five pixels between attached children.
    	FormLayout formLayout = UITools.getFormLayout(5);
    	formLayout.spacing = 5;
    	mainComposite.setLayout(formLayout);
    	
    	Composite cmChooseLanguage = new Composite(mainComposite, SWT.NONE);
    	@SuppressWarnings("unused")
		ClubLeadLabel label = new ClubLeadLabel(cmChooseLanguage, getCustomText("chooseLanguage"));
    	cbLanguage = ComponentFactory.getCombo(cmChooseLanguage);
    	cbLanguage.getControl().setLayoutData(GridDataFactory.fillDefaults().hint(75, 0).create());
    	cmChooseLanguage.setLayout(
    			GridLayoutFactory.fillDefaults()
    			.numColumns(2).create());
    	cmChooseLanguage.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(tcBundleEntries, 25)));

    	tcBundleEntries = new TableComposite<>(mainComposite, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI);
    	tcBundleEntries.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.FIVE, UITools.HUNDRED));
    	ClientSystemConfiguration conf = DataCache.getSystemConfiguration();
    	
    	Locale translatedTo = conf.getLocale();
    	TableViewer tv = tcBundleEntries.getTableViewer();
    	TableViewerColumnFactory.addMethodColumn(tv, "getDefaultTranslation", getCustomText("englishTranslation"));
    	// The column's getter returns a map; the formatter shows only the entry keyed by the
    	// currently selected language display name. The header text starts empty and is filled by
    	// the selectedLanguages listener.
    	addMethodColumn = TableViewerColumnFactory.addMethodColumn(tv, "getCustomTranslation", "", new AbstractColumnFormatter<Map>(){
    		@Override
			public String getText(Map key){
    			return ((String)key.get(getModel().selectedLanguages.get()));
    		}
    	});
    	// Binds to the entry's translation property; the header carries the configured locale's
    	// display language.
    	TableViewerColumn translationColumn = TableViewerColumnFactory.addFieldColumn(tv, getCustomText("translateTo",translatedTo.getDisplayLanguage()), "translation");

    	TranslationEditorSupport editingSupport = new TranslationEditorSupport(tv);
    	translationColumn.setEditingSupport(editingSupport);
    	
    	TranslationActivationStrategy activationStrategy = new TranslationActivationStrategy(tv);
    	// Needed so the Enter branch of the activation strategy can fire.
    	activationStrategy.setEnableEditorActivationWithKeyboard(true);
    	
    	// The focus cell manager tracks the focused cell, which the editor needs for activation
    	// and tabbing; the anonymous highlighter adds no visual behaviour.
    	TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(tv, new FocusCellHighlighter(tv) {
    	});
    	
    	// With vertical tabbing, Tab moves the open editor to the same column in the next or
    	// previous row, so translations can be entered down the column.
    	TableViewerEditor.create(tv, focusCellManager, activationStrategy, 
    	        ColumnViewerEditor.TABBING_VERTICAL
    	        | ColumnViewerEditor.KEYBOARD_ACTIVATION);
    }
    
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addLeft(actionClear);
		buttonComposite.addRight(actionSaveAndClose);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		
		// Refreshing makes the formatter re-read each row's map with the new language, and the
		// header shows the new name.
		getModel().selectedLanguages.addListener(new IFieldListener<String>() {
			@Override
			public void valueChanged(String oldValue, String newValue) {
				tcBundleEntries.refresh();
				addMethodColumn.getColumn().setText(getCustomText("customTranslation", newValue));
			}
		});
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	protected void bindModel(ModelBinder binder) {
		// Both viewers follow their model collections, and a single selection writes back to the
		// paired field.
		binder.bindInputAndSingleSelection(tcBundleEntries.getTableViewer(), getModel().bundleEntries,	getModel().selectedBundleEntry);
		binder.bindInputAndSingleSelection(cbLanguage, getModel().languages, (AbstractField)getModel().selectedLanguages);
	}

	/**
	 * Resizable dialog frame; it is static, so it is already set when the constructor passes it to
	 * super.
	 */
	private static final int SHELL_STYLE = SWT.DIALOG_TRIM | SWT.RESIZE;
	
	/*
	 ********************************************************************
	 * Actions
	 ********************************************************************
	 */
	private ClubLeadAction actionClear = new ClubLeadAction(getCustomText("actionClear")) {
		@Override
		public void run() {
			controller.clear();
		}
	};
	/**
	 * Edits are saved one by one as they are made; closing triggers the controller's preClose,
	 * which uploads the store file.
	 */
	private ClubLeadAction actionSaveAndClose = new ClubLeadAction(getCustomText("actionSaveAndClose")) {
		@Override
		public void run() {
			controller.close();
		}
	};
}
