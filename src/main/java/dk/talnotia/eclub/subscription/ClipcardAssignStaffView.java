/*
 * Lays out the staff-assignment panel: a caption, a staff table with name and ID columns, an
 * optional note field and, when the card already has staff, a remove button. create builds the
 * widgets from the flag passed to the constructor and from the model. bindModel ties the table
 * contents and selection to the model's staff fields and the note text to the model's note. The
 * controller then reads the user's choice directly from the model.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.tables.TableTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public final class ClipcardAssignStaffView extends BaseView<ClipcardAssignStaffModel, ClipcardAssignStaffController> {

	private TableComposite<SimplePersonDTO> tcStaffList;
	private ClubLeadText txNote;
	private final boolean addNoteField;

	private static final Logger LOG = Logger.getLogger(ClipcardAssignStaffView.class);

	/**
	 * Clears the model's selected staff member instead of acting on the table directly.
	 */
	private final ClubLeadAction actionRemove = new ClubLeadAction(getCustomText("remove_staff")) {
		@Override
		public void run() {
			getModel().selectedStaff.set(null);
		}
	};

	public ClipcardAssignStaffView(Composite parent, ClipcardAssignStaffController controller, boolean addNoteField) {
		super(parent, controller);
		this.addNoteField = addNoteField;
	}

	protected void create() {
		/*
		 * Layout:
		 * ----------------------------------
		 * Select staff to assign to clipcard
		 * ----------------------------------
		 * Table with available staff
		 * ----------------------------------
		 * Note (optional)
		 * ----------------------------------
		 * Remove staff
		 * ----------------------------------
		 */
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(this);

		new ClubLeadLabel(this, getCustomText("Select_Staff_Group"));
		tcStaffList = new TableComposite<>(this, SWT.FULL_SELECTION | SWT.BORDER | SWT.V_SCROLL);

		// Sizes the table to show ten rows at a scaled width of 400 pixels.
		int tableHeight = TableTools.calculateTableHeightFromVisibleRows(tcStaffList.getTableViewer(), 10);
		GridDataFactory.swtDefaults()
				.hint(ScalingTools.scalePoint(400, tableHeight))
				.applyTo(tcStaffList);

		// The note label and text exist only when addNoteField is true; otherwise txNote stays
		// null.
		if (addNoteField) {
			new ClubLeadLabel(this, getCustomText("add_note"));
			txNote = new ClubLeadText(this, 1000);
			
			GridDataFactory.fillDefaults()
					.hint(ScalingTools.scalePoint(400, 100))
					.applyTo(txNote.getControl());
		}
		
		TableViewerColumnFactory.addStringColumn(tcStaffList.getTableViewer(), getGeneralText("_eClub_NAME"), (SimplePersonDTO person) -> person.getName().getFull());
		// Only the ID column gets a fixed width; the name column keeps the factory's default
		// width.
		final TableViewerColumn column1 = TableViewerColumnFactory.addStringColumn(tcStaffList.getTableViewer(), getGeneralText("_eClub_ID"), (SimplePersonDTO person) -> person.getPersonKey().toString());
		column1.getColumn().setWidth(ScalingTools.scalePixel(100));

		ButtonComposite buttonComposite = new ButtonComposite(this);
		// Removal is offered only when the card already has staff assigned.
		if (getModel().cardAlreadyHasAssignedStaff.get()) {
			buttonComposite.addRight(actionRemove);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindInputAndSingleSelection(
				tcStaffList.getTableViewer(),
				getModel().availableStaff,
				getModel().selectedStaff);
		
		// Guarded by the same flag as in create, because txNote is null when no note field was
		// built.
		if (addNoteField) {
			binder.bindText(txNote.getControl(), getModel().note);
		}
	}

}
