/*
 * Shows a booking's change history as a read-only table with a single Close button. Time, employee
 * and type come straight from BookingChangeDTO properties. The before and after values are
 * rendered by the formatter belonging to each row's change type. The table's input is bound to the
 * model's changes field, so it updates whenever the controller sets that field.
 */
package com.dorviren.clublead.client.booking.change;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.booking.change.BookingChangeDTO;

import dk.talnotia.eclub.util.ClientArgumentsFormatter;

import lombok.extern.slf4j.Slf4j;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

@Slf4j
public final class BookingChangesDialog extends BaseDialogView<BookingChangesModel, BookingChangesController> {

	/**
	 * Closing goes through the controller rather than the shell directly, so the controller's
	 * close logic applies.
	 */
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};
	
	private TableComposite<BookingChangeDTO> tcChanges;

	/**
	 * Creates an instance.
	 * 
	 * @param parent
	 *            the parent shell
	 * @param controller
	 *            the controller
	 */
	public BookingChangesDialog(Shell parent, BookingChangesController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		mainComposite.setLayout(new FillLayout());
		// FillLayout makes the table take up the whole main area.
		tcChanges = new TableComposite<>(mainComposite);
		
		// Field columns read the named property from each BookingChangeDTO, so these strings must
		// match the DTO's property names.
		TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(),
				getGeneralText("_eClub_TIME"), "time");
		TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(),
				getGeneralText("_eClub_EMPLOYEE"), "employee");
		TableViewerColumnFactory.addFieldColumn(tcChanges.getTableViewer(),
				getGeneralText("_eClub_TYPE"), "type");
		
		// Each row formats its value with the formatter of its own change type, so rows of
		// different types can render the same raw value differently.
		TableViewerColumnFactory.addRawColumn(tcChanges.getTableViewer(), getCustomText("thValueBefore"),
				BookingChangeDTO.class, new AbstractColumnFormatter<BookingChangeDTO>() {
					@Override
					public String getText(BookingChangeDTO object) {
						return object.getType().getFormatter().toDisplayString(object.getValueBefore(),
								ClientArgumentsFormatter.getInstance());
					}
				});
		// Mirrors the before column but formats getValueAfter, using the same type formatter and
		// the same arguments formatter.
		TableViewerColumnFactory.addRawColumn(tcChanges.getTableViewer(), getCustomText("thValueAfter"),
				BookingChangeDTO.class, new AbstractColumnFormatter<BookingChangeDTO>() {
					@Override
					public String getText(BookingChangeDTO object) {
						return object.getType().getFormatter().toDisplayString(object.getValueAfter(),
								ClientArgumentsFormatter.getInstance());
					}
				});
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Close is the only button, and it is added as the default action.
		buttonComposite.addRightAsDefault(actionClose);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binding the viewer input to the model's changes field is what fills the table once the
		// controller loads the changes.
		binder.bindInput(tcChanges.getTableViewer(), getModel().changes);
	}
}
