/*
 * Shows a course's standby list as a two-column table of full name and creation time. The table is
 * bound to the model's standbyList, and its single selection is written to standbyListSelection.
 * Selecting a row meets the not-null condition that enables the remove button. Removing asks for
 * confirmation, drops the row from the bound list and then asks the server facade to delete the
 * standby booking. Double-clicking a row opens the person app for that participant.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.booking.BookingProgramStandbyFacade;
import com.dorviren.clublead.server.booking.StandByPersonEntryDTO;
import com.dorviren.clublead.server.booking.exceptions.CantRemoveParticipantFromStandbyListException;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CourseStandbyListView extends SimpleView<CourseStandbyListModel, BaseController<CourseStandbyListModel>> {
	private final static Logger log = LoggerFactory.getLogger(CourseStandbyListController.class);

	private TableComposite<StandByPersonEntryDTO> tcParticipations = null;

	/**
	 * Enables the remove action only while standbyListSelection holds a value, which the selection
	 * binding in bindModel keeps in step with the table.
	 */
	private final ICondition condStandbyParticipantSelected = new FieldNotNullCondition(getModel().standbyListSelection, getCustomText("condStandbyParticipantSelected"));

	private final ClubLeadAction actionRemoveParticipant = new ClubLeadAction(getGeneralText("_eClub_REMOVE_PARTICIPANT")) {
		@Override
		public void run() {
			// A declined confirmation returns before anything changes, so neither the list nor the
			// server is touched.
			boolean delete = DialogFactory.openConfirmDialog("DeleteStandbyParticipantConfirm");
			if (!delete) {
				return;
			}
			removeParticipant();
		}

		@Override
		public List getEnablementConditions() {
			return Collections.singletonList(condStandbyParticipantSelected);
		}
	};

	public CourseStandbyListView(final Composite parent, final BaseController<CourseStandbyListModel> controller) {
		super(parent, controller);
	}
	
	private final ClubLeadAction actionPersonInApp = new ClubLeadAction(getGeneralText("_eClub_VIEW"), ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			// instanceof is false for a null selection, so with no row selected the action does
			// nothing.
			if (tcParticipations.getSelectedRow() instanceof StandByPersonEntryDTO) {
				StandByPersonEntryDTO person = tcParticipations.getSelectedRow();
				// Only the person key goes to the person app, converted to its federated integer
				// form; the other two arguments are passed as null.
				Main.getInstance().getMainWindow().getPersonApp().showForPerson(person.getPersonKey().toFederatedIntegerKey(), null, null);
			}
		}
	};

	public void removeParticipant() {
		// Same null guard as the view action; the row is taken from the table, not from the
		// model's selection field.
		if (tcParticipations.getSelectedRow() instanceof StandByPersonEntryDTO) {
			StandByPersonEntryDTO person = tcParticipations.getSelectedRow();
			// The row leaves the bound list before the server call, so the table updates at once.
			// If the facade throws, the error is only logged and the row stays out of the list.
			getModel().standbyList.remove(person);
			try {
				// The blocking facade call waits for the server, identifying the entry by its
				// standby booking id rather than by person.
				FacadeClient.blocking(BookingProgramStandbyFacade.class).removeParticipantFromStandbyList(person.getStandbyBookingId());
			} catch (CantRemoveParticipantFromStandbyListException e) {
				log.error("removeParticipant(): Failed to remove a participant from the standby list", e);
			}
		}
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		tcParticipations = new TableComposite<StandByPersonEntryDTO>(mainComposite);
		tcParticipations.setLayoutData(UITools.getFormData());

		tcParticipations.addDoubleClickListener(new ActionDoubleClickAdapter(actionPersonInApp));

		TableViewerColumnFactory.addColumn(tcParticipations.getTableViewer(), getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<StandByPersonEntryDTO, String>(String.class) {
			@Override
			public String getContent(final StandByPersonEntryDTO element) {
				return element.getName().getFull();
			}
		});

		TableViewerColumnFactory.addColumn(tcParticipations.getTableViewer(), getGeneralText("_eClub_CREATION_TIME"), new SimpleColumnContentProvider<StandByPersonEntryDTO, String>(String.class) {
			@Override
			public String getContent(final StandByPersonEntryDTO element) {
				// A new formatter is built for each cell and uses a 12-hour clock with an AM/PM
				// marker; the creation time is read as epoch milliseconds.
				final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd h:mm a"); //$NON-NLS-1$
				return dateFormat.format(new Date(element.getCreationTime()));
			}
		});
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// The remove action is the only button, placed on the right; viewing a person is reached
		// only by double-click.
		buttonComposite.addRight(actionRemoveParticipant);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);
		binder.bindInput(tcParticipations.getTableViewer(), getModel().standbyList);
		// This second binding also writes the selected row to standbyListSelection, which drives
		// condStandbyParticipantSelected and so the remove button.
		binder.bindInputAndSingleSelection(tcParticipations.getTableViewer(), getModel().standbyList, getModel().standbyListSelection);
	}

}
