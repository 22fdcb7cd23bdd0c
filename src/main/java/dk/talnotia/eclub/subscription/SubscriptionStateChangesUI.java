/*
 * Shows a subscription's history of state changes as an eight-column table. createUI builds a
 * bordered, full-selection table from an empty table model. init then asks the controller for the
 * state-change records, turns each record into a row through addRow, and hands the filled model to
 * the viewer. init writes to the viewer that createUI stores, so createUI must have run first.
 * Headers, column types and the row array built in addRow are matched by position, so all three
 * must keep the same length and order.
 */
package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TypeTranslator;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.statelog.StateChangeDTO;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.tables.TableComposer;

import java.util.List;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class SubscriptionStateChangesUI extends UIComposer {
	private SubscriptionStateChangesCTR control;
	private TableViewer tvPeriods;
	
	/**
	 * Resource keys for the column headers; entry i here belongs with entry i of the type array
	 * and with cell i of the row built in addRow.
	 */
	private static final String[] SUBSCRIPTION_STATE_CHANGES_HEADERS = { 	"_eClub_ENTRY_START", 
																		"_eClub_ENTRY_END",
																		"_eClub_BOOK_START",
																		"_eClub_BOOK_END", 
																		"_eClub_STATE", 
																		"_eClub_SUB_STATE", 
																		"_eClub_EMPLOYEE",
																		"_eClub_HAD_ROLE" };
	
	/**
	 * The four date-time columns take SimpleDateTime cells, the resource-bundle columns take
	 * resource key names, and the single STRING column takes the employee name as given.
	 */
	private static final ColumnType[] SUBSCRIPTION_STATE_CHANGES_TYPES = { 	ColumnType.SIMPLEDATETIME,
																			ColumnType.SIMPLEDATETIME,
																			ColumnType.SIMPLEDATETIME,
																			ColumnType.SIMPLEDATETIME,
																			ColumnType.RESOURCE_BUNDLE,
																			ColumnType.RESOURCE_BUNDLE,
																			ColumnType.STRING,
																			ColumnType.RESOURCE_BUNDLE};

	public SubscriptionStateChangesUI(Composite parent, SubscriptionStateChangesCTR control) {
		super(parent);
		this.control = control;
	}

	@Override
	protected void createUI() {
		Composite content = new Composite(composite, SWT.NONE);
		content.setLayout(UITools.getFormLayout(5));
		content.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED, UITools.ZERO, UITools.HUNDRED));
		
		// The table is built from an empty model so its columns exist before any data arrives;
		// init later replaces this input with the filled model.
		TableComposer tcPeriods = new TableComposer(content, SWT.FULL_SELECTION | SWT.BORDER, getEmptyTable());
		tvPeriods = tcPeriods.getTableViewer();
	}

	protected void init() {
		TableDataDTO table = getEmptyTable();
		List<StateChangeDTO> stateChangeDTOs = control.getSubscriptionStateChanges();
		// A null list from the controller leaves the table empty instead of failing, because the
		// null check is part of the loop condition and is tested on each pass.
		for (int i=0;stateChangeDTOs!=null && i<stateChangeDTOs.size();i++) {
			StateChangeDTO stateChangeDTO = stateChangeDTOs.get(i);
			// Both translators turn a numeric id into a resource key name through the
			// SubscriptionState and SubscriptionSubState lookups; they use nothing from the
			// current record.
			TypeTranslator stateStranslator = new TypeTranslator() {
				public String getResourceKeyName(int id) {
					return SubscriptionState.get(id).getResourceKeyName();
				}
			};
			TypeTranslator subStateTranslator = new TypeTranslator() {
				public String getResourceKeyName(int id) {
					return SubscriptionSubState.get(id).getResourceKeyName();
				}
			};
			
			addRow(stateChangeDTO, table, stateStranslator, subStateTranslator);
		}
		// The viewer gets the model only after every row has been added.
		tvPeriods.setInput(table);
		
	}
	
	private TableDataDTO getEmptyTable() {
		return new TableDataDTO(SUBSCRIPTION_STATE_CHANGES_TYPES, SUBSCRIPTION_STATE_CHANGES_HEADERS);
	}

	/**
	 * Builds one row in header order from a state-change record, appends it to the given table
	 * keyed by the record's key, and returns the row that the table creates.
	 */
	public TableRowDTO addRow(StateChangeDTO stateChangeDTO, TableDataDTO tableDataDTO, TypeTranslator stateTranslator, TypeTranslator subStateTranslator) {
		Integer subState = stateChangeDTO.getSubState();
		Long entryEndTime = stateChangeDTO.getEntryEndTime();
		Long bookEndTime = stateChangeDTO.getBookEndTime();
		// Every timestamp is paired with the center taken from the record's key when it is turned
		// into a SimpleDateTime.
		SimpleDateTime entryStart = new SimpleDateTime(stateChangeDTO.getEntryStartTime(), stateChangeDTO.getKey().getCenter());
		// A stored end time is shown one millisecond earlier, so an end of 1000 displays as 999,
		// the last moment before it; a null end leaves the cell null.
		SimpleDateTime entryEnd = (entryEndTime==null)?null:new SimpleDateTime((entryEndTime - 1), stateChangeDTO.getKey().getCenter());
		SimpleDateTime bookingStart = new SimpleDateTime(stateChangeDTO.getBookStartTime(), stateChangeDTO.getKey().getCenter());
		SimpleDateTime bookingEnd = (bookEndTime==null)?null:new SimpleDateTime((bookEndTime - 1), stateChangeDTO.getKey().getCenter());
		String stateResourceName = stateTranslator.getResourceKeyName(stateChangeDTO.getState());
		// With no sub-state the cell stays null and the translator is not called.
		String subStateResourceName = subState==null?null:subStateTranslator.getResourceKeyName(subState);
		String employeeLoginName = EmployeeKey.toString(stateChangeDTO.getEmployeeKey());
		// The flag is shown through the yes or no resource key, not as a raw boolean.
		String reporterRole = stateChangeDTO.getHadReportRole()?"_eClub_BOOL_YES":"_eClub_BOOL_NO";
		Object[] row = { entryStart, entryEnd, bookingStart, bookingEnd, stateResourceName, subStateResourceName,  employeeLoginName, reporterRole};
		return tableDataDTO.addTableRow(stateChangeDTO.getKey(), row);
	}
	
}
