package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.change.ChangeType;
import dk.talnotia.eclub.base.change.KeyConverter;
import dk.talnotia.eclub.base.changelog.ChangeLogFacade;
import dk.talnotia.eclub.base.props.SystemPropertyChangeLogService;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * A reusable component that can be used to show a table of change log data.
 * The component contains 2 buttons. One button is used to view the change
 * and one is used to restore an old value (if supported by the respective
 * {@link ChangeLogService}). 
 */
public class ChangeLogComponent implements AttributeStringConstants {

	private TableViewer tableViewer;
	private TableComposite tableComposite;
	private ClubLeadButton btViewChange;
	private ClubLeadButton btRestoreValue;
	/**
	 * The parent that owns this component. This is mainly needed for message dialogs
	 */
	private Composite parent;
	/**
	 * Empty until setRestoreCallback is called. Restores still run without a callback; only the
	 * follow-up action is skipped.
	 */
	private Optional<RestoreCallback> restoreCallback = Optional.empty();
	
	/**
	 * Constructs a change log component. Note that the component is
	 * only initialized when the {@link ChangeLogComponent#createTableComposite} is called.
	 * 
	 * @param parent The parent is used only for message dialogs
	 */
	public ChangeLogComponent(final Composite parent) {
		this.parent = parent;
	}
	
	/**
	 * Opens a dialog that shows the difference between a before and after picture of a given log entry.
	 * If no changelog is selected or the list is empty, then nothing is opened.
	 */
	private void openViewChange() {
		
		// getSelectionIndex returns -1 when no row is selected. The bounds check turns that, and
		// an empty list, into a no-op.
		int selectedIndex = tableViewer.getTable().getSelectionIndex();
		@SuppressWarnings("unchecked")
		List<ChangeLogDTO> dtos = (List<ChangeLogDTO>) tableViewer.getInput();
		
		if (selectedIndex >= 0 && selectedIndex < dtos.size()) {
			viewChange(dtos.get(selectedIndex));
			// Selects the same row again after the dialog call, so the table still marks the entry
			// that was viewed.
			tableViewer.getTable().setSelection(selectedIndex);
		}
	}
	
	/**
	 * Restore a value of change log entry. If no changelog is selected or the selected changelog cannot be restored,
	 * then nothing is done.
	 */
	private void openRestoreValueChange() {
		
		int selectedIndex = tableViewer.getTable().getSelectionIndex();
		@SuppressWarnings("unchecked")
		List<ChangeLogDTO> dtos = (List<ChangeLogDTO>) tableViewer.getInput();
		
		if (selectedIndex >= 0 && selectedIndex < dtos.size()) {
			restoreView(dtos.get(selectedIndex));
			tableViewer.getTable().setSelection(selectedIndex);
		}
	}
	
	/**
	 * Open a dialog that shows the difference between a before and after picture of a given log entry.
	 * 
	 * @param changeLogDTO The change log DTO to view
	 */
	public void viewChange(ChangeLogDTO changeLogDTO) {
		ChangeLogDifferenceController changeLogHistoryController = new ChangeLogDifferenceController(parent.getShell(), 
				ViewMode.VIEW, changeLogDTO);
		changeLogHistoryController.initData(changeLogDTO);
		changeLogHistoryController.open();
	}
	
	/**
	 * @param dto The change log DTO that is being restored
	 */
	private void restoreView(ChangeLogDTO dto) {
		// Only system property entries can be restored. Entries from any other service are ignored
		// without a message.
		ChangeLogService<?, ?, ?> changeService = dto.getService();
		if (changeService instanceof SystemPropertyChangeLogService){
			ChangeLogFacade changeLogFacade = FacadeFactory.getFacade(ChangeLogFacade.class);
			// The facade is released in finally, so it is returned even if fetching the value or
			// running a dialog throws.
			try {
				//Get the data that are related to the restore value action
				final SystemPropertyRestoreValueDTO<?> systemPropertyRestoreValue = changeLogFacade.getSystemPropertyRestoreValue(dto.getId());
				// The two extended attribute keys skip the generic property dialog. They are saved
				// through DynamicAttributesFacade, person or center variant, with the unchecked
				// cast relying on their value being a DynamicExtendedAttributeTypeDTO.
				if (isDynamicExtendedAttributes(systemPropertyRestoreValue.getSystemPropertyKey())) {
					// The save facade is only obtained inside the consumer, so nothing is fetched
					// unless the user confirms.
					final Consumer<DynamicExtendedAttributeTypeDTO> saveConsumer = (attributeDTO) -> {
						final DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
						facade.setPersonDynamicExtendedAttributeTypes(systemPropertyRestoreValue.getScope(), attributeDTO);
					};
					
					showExtendedAttributesDialog((SystemPropertyRestoreValueDTO<DynamicExtendedAttributeTypeDTO>) systemPropertyRestoreValue, saveConsumer);
				} else if (isCenterExtendedAttributes(systemPropertyRestoreValue.getSystemPropertyKey()))  {
					final Consumer<DynamicExtendedAttributeTypeDTO> saveConsumer = (attributeDTO) -> {
						final DynamicAttributesFacade facade = FacadeFactory.getFacade(DynamicAttributesFacade.class);
						facade.setCenterDynamicExtendedAttributeTypes(systemPropertyRestoreValue.getScope(), attributeDTO);
					};
					
					showExtendedAttributesDialog((SystemPropertyRestoreValueDTO<DynamicExtendedAttributeTypeDTO>) systemPropertyRestoreValue, saveConsumer);
				} else {
					showRestoreValueDialog(systemPropertyRestoreValue);
				}
			} finally {
				FacadeFactory.releaseFacade(changeLogFacade);
			}
		}
	}

	/**
	 * Shows the restore value dialog with specific key and scope, it start with setting UImode to the suitable value and show dialog.
	 * If the dialog was confirmed, the restore callback is performed
	 * @param systemPropertyRestoreValue
	 */
	private <I extends Serializable> void showRestoreValueDialog(final SystemPropertyRestoreValueDTO<I> systemPropertyRestoreValue) {
		ServerPropertyDialogController<I> controller = new ServerPropertyDialogController<>(systemPropertyRestoreValue.getSystemPropertyKey(), mode(systemPropertyRestoreValue),
				systemPropertyRestoreValue.getScope(), systemPropertyRestoreValue.getValue());
		SystemPropertyDialog<I> dialog = new SystemPropertyDialog<>(parent.getShell(), controller, systemPropertyRestoreValue.getClientRef());
		//If restore was successful perform an additional action
		if (dialog.open() && restoreCallback.isPresent()) {
			restoreCallback.get().callback();
		}
	}

	/**
	 * Shows the dialog for saving dynamic extended attributes. If the dialog was confirmed the save function is called.
	 * 
	 * @param systemPropertyRestoreValue The object that was restored by the user
	 * @param saveConsumer The function that should be called if the dialog was accepted.
	 */
	private void showExtendedAttributesDialog(final SystemPropertyRestoreValueDTO<DynamicExtendedAttributeTypeDTO> systemPropertyRestoreValue, 
			final Consumer<DynamicExtendedAttributeTypeDTO> saveConsumer) {
		final DynamicExtendedAttributeTypeDTO originalType = systemPropertyRestoreValue.getValue();
		
		// The confirmation text is the value formatted by the key's property type and read as a
		// string from its MIME document.
		String valueToDisplay = systemPropertyRestoreValue.getSystemPropertyKey().getPropertyType().format(originalType).getMimeDocument().getValueAsString();
		
		boolean isRestoreConfirmed = MessageDialog.openConfirm(parent.getShell(), 
				ClientBundleHandleFactory.getGeneral().getText("Warning"), valueToDisplay);
		if (isRestoreConfirmed) {
			// Every contained attribute type is given the scope of the restored entry before
			// saving, so the restore lands in the scope the change was logged for.
			originalType.getAllDynamicExtendedAttributeTypes().stream().forEach(d -> d.setSystemPropertyScope(systemPropertyRestoreValue.getScope()));
			saveConsumer.accept(originalType);
		}
	}

	/**
	 * Returns the UIMode of a given restored value.
	 * @param dto The object that is being restored from earlier value
	 * @return UIMode.CREATE or UIMode.EDIT. Never returns null
	 */
	private UIMode mode(final SystemPropertyRestoreValueDTO<?> dto) {
		// Any restore mode other than CREATE, null included, maps to EDIT.
		return dto.getRestoreActionMode() == SystemPropertyRestoreActionMode.CREATE ? UIMode.CREATE : UIMode.EDIT;
	}

	/**
	 * Replaces the table data with the provided change log list. 
	 * @param searchChangeLogs The data to set
	 */
	public void updateData(final List<ChangeLogDTO> searchChangeLogs) {
		// New input clears the selection, so both buttons stay disabled until a row is clicked
		// again.
		tableViewer.setInput(searchChangeLogs);
		//No selection - disable buttons
		btViewChange.setCondition(false, "condNoSelection");
		btRestoreValue.setCondition(false, "condNoSelection");
	}
	
	/**
	 * Sets the restore callback. It will replace the already existing callback
	 * @param restoreCallback The callback to be performed after successfull restore
	 */
	public void setRestoreCallback(@NonNull RestoreCallback restoreCallback) {
		// Only one callback is kept; a later call replaces the earlier one.
		this.restoreCallback = Optional.of(restoreCallback);
	}

	/**
	 * Sets the columns of the change log table viewer.
	 * @param tableViewer The table viewer to add the columns to
	 */
	private void setColumns(TableViewer tableViewer) {
		//Create the adapter for resizing columns
		TableResizeAdapter adapter = new TableResizeAdapter(tableViewer.getTable());
		
		/******************* Entry Date *******************/
		TableViewerColumnFactory.addColumn(
				tableViewer, 
				ClientBundleHandleFactory.getGeneral().getText("_eClub_ENTRY_DATE"),
				new SimpleColumnContentProvider<ChangeLogDTO, String>(String.class) {
					@Override
					public String getContent(ChangeLogDTO element) {
						return DateTools.dateAndTimeToString(element.getEntryTimeMillis());
					}
				});
		adapter.addColumnData(new ColumnWeightData(1));
		
		/******************* Service *******************/
		TableViewerColumnFactory.addColumn(
				tableViewer, 
				ClientBundleHandleFactory.getCustom(getClass()).getText("serviceName"), 
				new SimpleColumnContentProvider<ChangeLogDTO, String>(String.class) {
					@Override
					public String getContent(ChangeLogDTO element) {
						final String serviceName = element.getService().getServiceName();
						// The service name is used as a resource key, so each service needs a
						// matching text in the bundle.
						return ClientBundleHandleFactory.getCustom(getClass()).getText(serviceName);
					}
		});
		adapter.addColumnData(new ColumnWeightData(1));
		
		/******************* Source primary key *******************/
		TableViewerColumnFactory.addColumn(
				tableViewer, 
				ClientBundleHandleFactory.getCustom(getClass()).getText("sourcePrimary"), 
				new SimpleColumnContentProvider<ChangeLogDTO, String>(String.class) {
					@Override
					public String getContent(ChangeLogDTO element) {
						Object primarySource = element.getSourcePrimary();
						KeyConverter converter = element.getService().getPrimaryKeyConverter();
						// Each service supplies its own converter, because the type of the source
						// key differs per service.
						return converter.toString(primarySource, ClientBundleHandleFactory.getGeneral());
					}
		});
		adapter.addColumnData(new ColumnWeightData(1));
		
		/******************* Source Secondary Key *******************/
		TableViewerColumnFactory.addColumn(
				tableViewer, 
				ClientBundleHandleFactory.getCustom(getClass()).getText("sourceSecondary"), 
				new SimpleColumnContentProvider<ChangeLogDTO, String>(String.class) {
					@Override
					public String getContent(ChangeLogDTO element) {
						Object secondarySource = element.getSourceSecondary();
						KeyConverter converter = element.getService().getSecondaryKeyConverter();
						return converter.toString(secondarySource, ClientBundleHandleFactory.getGeneral());
					}
		});
		adapter.addColumnData(new ColumnWeightData(1));
		
		/******************* ChangeType *******************/
		TableViewerColumnFactory.addColumn(tableViewer, 
				ClientBundleHandleFactory.getCustom(getClass()).getText("changeType"), 
				new SimpleColumnContentProvider<ChangeLogDTO, String>(String.class) {
					@Override
					public String getContent(ChangeLogDTO element) {
						return element.getChangeType().getExternalName();
					}
					
        });
        adapter.addColumnData(new ColumnWeightData(1));
        
        /******************* Employee Name ******************/
        TableViewerColumnFactory.addColumn(
        		tableViewer, 
        		ClientBundleHandleFactory.getGeneral().getText("_eClub_EMPLOYEE"),
        		new SimpleColumnContentProvider<ChangeLogDTO, String>(String.class) {
					@Override
					public String getContent(ChangeLogDTO element) {
						return element.getEmployee().toLoginName(LoginNameType.EMPLOYEE);
					}
        		});
        adapter.addColumnData(new ColumnWeightData(1));

		tableComposite.addControlListener(adapter);
	}

	/**
	 * Creates and place the table composite and buttons. Specify the position of the table viewer as an attachment of the
	 * Form container.
	 * @param composite The composite that holds the component. It must be a form composite
	 * @param topAttachment The attachment of the top of the table data
	 */
	public void createTableComposite(Composite composite, FormAttachment topAttachment) {
		// This must run before updateData or any button event. The viewer and button fields stay
		// null until here.
		tableComposite = new TableComposite<ChangeLogDTO>(composite);
				
		Composite cmButtons = new Composite(composite, SWT.NULL);
		// The button bar spans the full width at the bottom. The table is then attached above it
		// with a 5 pixel gap and below topAttachment.
		cmButtons.setLayoutData(UITools.getFormData(new FormAttachment(0), 
                new FormAttachment(100), 
                null, 
                new FormAttachment(100)));
        Layouts.applyGridLayout(cmButtons).numColumns(2);
        
        btViewChange = new ClubLeadButton(cmButtons);
        btViewChange.setText(ClientBundleHandleFactory.getCustom(getClass()).getText("viewChange")); 
        btViewChange.setCondition(false, "condNoSelection");
		btViewChange.setLayoutData(GridDataFactory.fillDefaults().grab(false, true).align(SWT.LEFT, SWT.TOP).create());
        
        btRestoreValue = new ClubLeadButton(cmButtons);
        btRestoreValue.setText(ClientBundleHandleFactory.getCustom(getClass()).getText("restoreValue"));
        btRestoreValue.setCondition(false, "condNoSelection");
        // The restore button takes the spare horizontal space, so both buttons stay packed to the
        // left.
        btRestoreValue.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).align(SWT.LEFT, SWT.TOP).create());
				
		// now define the layout attachments:
		tableComposite.setLayoutData(UITools.getFormData(
				new FormAttachment(0),
				new FormAttachment(100),
				topAttachment,
				new FormAttachment(cmButtons, -5)
		));
    	
		// The viewer is taken from the composite only after it exists. setColumns needs
		// tableComposite for the resize listener, and ArrayContentProvider is what lets a List be
		// used as input.
		tableViewer = tableComposite.getTableViewer();
		StyleUtil.apply(tableViewer);
		setColumns(tableViewer);
    	tableViewer.getTable().setHeaderVisible(true);
    	tableViewer.setContentProvider(new ArrayContentProvider());
    	// Listeners go last because they reference the buttons and the viewer created above.
    	initListeners();
	}
	
	/**
	 * Initialize button listeners (Direct and via mouse click) 
	 */
	private void initListeners() {
		/******************* Button viewChange Listener *******************/	
		btViewChange.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				openViewChange();
			}
		});
		
		/******************* Button restoreValue Listener *******************/	
		btRestoreValue.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				openRestoreValueChange();
			}
		});
		
		tableViewer.getTable().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent event) {
				// Button enablement is recomputed on each mouse down from the currently selected
				// row.
				int selectedIndex = tableViewer.getTable().getSelectionIndex();
				
				@SuppressWarnings("unchecked")
				List<ChangeLogDTO> dtos = (List<ChangeLogDTO>) tableViewer.getInput();
			
				if (selectedIndex >= 0 && selectedIndex < dtos.size()) {
					ChangeLogDTO changeLogDTO = dtos.get(selectedIndex);
					
						btViewChange.setCondition(isViewEnabled(changeLogDTO), "condNotTextValue");
						// setCondition starts the restore button's condition set and each
						// addCondition adds one more. Restore is enabled only if all four checks
						// pass, and each failing check has its own message key.
						btRestoreValue.setCondition(isRestoreOfSystemProperty(changeLogDTO), "condNoSystemPropertySelected");
						btRestoreValue.addCondition(isRestoreFromValidType(changeLogDTO), "condNoValidTypeSelected");
						btRestoreValue.addCondition(isRestoreFromVisibleProperty(changeLogDTO), "condNoVisibleProperty");
						btRestoreValue.addCondition(isRestoreHavingScopeDefined(changeLogDTO), "condNoScopeDefined");
					
				}
				else {
					btViewChange.setCondition(false, "condNoSelection");
					btRestoreValue.setCondition(false, "condNoSelection");
				}
			}
			
			/**
			 * Is the entry enabled for viewing (restore is handled seperatly)
			 * @param changeLogDTO The dto to check
			 * @return true it is enabled for viewing
			 */
			private boolean isViewEnabled(ChangeLogDTO changeLogDTO) {
				// Viewing is allowed for every entry.
				return true;
			}
			
			/**
			 * 
			 * @param changeLogDTO The dto to restore
			 * @return true if it is a system property
			 */
			private boolean isRestoreOfSystemProperty(ChangeLogDTO changeLogDTO) {
				return changeLogDTO.getService() instanceof SystemPropertyChangeLogService;
			}
			
			/**
			 * 
			 * @param changeLogDTO The change that I want to restore
			 * @return true if the change type allows restore
			 */
			private boolean isRestoreFromValidType(ChangeLogDTO changeLogDTO) {
				// Only UPDATE and REMOVE entries qualify; any other change type disables restore.
				return changeLogDTO.getChangeType().equals(ChangeType.UPDATE) || changeLogDTO.getChangeType().equals(ChangeType.REMOVE);
			}
			
			/**
			 * Should restore use invisible system properties
			 * @param changeLogDTO The change that users wants to restore
			 * @return true if the property can be restored
			 */
			private boolean isRestoreFromVisibleProperty(ChangeLogDTO changeLogDTO) {
				if (isRestoreOfSystemProperty(changeLogDTO)) {
					// The cast relies on system property entries carrying a SystemPropertyKey as
					// primary source. Keys hidden from configuration are restorable only if they
					// are one of the two extended attribute keys.
					SystemPropertyKey key = (SystemPropertyKey) changeLogDTO.getSourcePrimary();
					return key.showInConfiguration() || isDynamicExtendedAttributes(key) || isCenterExtendedAttributes(key);
				}
				// Entries from other services pass here, since the system property check already
				// rejects them.
				return true;
			}
			
			/**
			 * Should the restore use scope in the restore operation
			 * @param changeLogDTO The change that user wants to restore
			 * @return true if it has a scope
			 */
			private boolean isRestoreHavingScopeDefined(ChangeLogDTO changeLogDTO) {
				// The restore needs a Scope as secondary source; a null or other type disables it.
				return changeLogDTO.getSourceSecondary() instanceof Scope;
			}
			
			@Override
			public void mouseDoubleClick(MouseEvent e) {
				int selectedIndex = tableViewer.getTable().getSelectionIndex();
				
				@SuppressWarnings("unchecked")
				List<ChangeLogDTO> dtos = (List<ChangeLogDTO>) tableViewer.getInput();
			
				if (selectedIndex >= 0 && selectedIndex < dtos.size()) {
					ChangeLogDTO changeLogDTO = dtos.get(selectedIndex);
					// The information dialog is shown only for entries that have no value printer
					// and are not viewable. Every other double click opens the same view as the
					// button.
					if (changeLogDTO.getService().getValuePrinter() == null && !isViewEnabled(changeLogDTO)) {
						MessageDialog.openInformation(parent.getShell(), ClientBundleHandleFactory.getCustom(getClass()).getText("titleNotTextValue"), ClientBundleHandleFactory.getCustom(getClass()).getText("descriptionNotTextValue"));
					}
					else {
						openViewChange();
					}
				}
				
			}
			
		});
	}
	
	/**
	 * Keys are compared by identity.
	 */
	private boolean isDynamicExtendedAttributes(@NonNull SystemPropertyKey key) {
		return SystemPropertyKey.DYNAMIC_EXTENDED_ATTRIBUTES == key;
	}
	
	private boolean isCenterExtendedAttributes(@NonNull SystemPropertyKey key) {
		return SystemPropertyKey.CENTER_EXTENDED_ATTRIBUTES == key;
	}
	
	
	/**
	 * A functional interface. It has 1 method that takes no argument and returns nothing.
	 */
	@FunctionalInterface
	public interface RestoreCallback {
		
		/**
		 * Performs the callback for the restore operation
		 */
		void callback();
	}
}
