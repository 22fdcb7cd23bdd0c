/*
 * Builds the window for assigning skills to several persons: a skill assignment component on top
 * and, below it, a sortable table of participants with name, age and passed count. The table's
 * rows and single selection are bound to the model's participants and selectedParticipant, so
 * picking a row reaches the controller's listener and replacing the collection refreshes the rows.
 * Save and Cancel call into the controller, and Save is enabled by the component's save
 * conditions. Double-clicking a row opens the person's information dialog.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.booking.course.BookingProgramParticipantSkillTableDTO;
import com.dorviren.clublead.server.booking.course.SimpleBookingProgramLevelDTO;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class BookingProgramPersonsSkillsAssignDialog extends BaseDialogView<BookingProgramPersonsSkillsAssignModel, BookingProgramPersonsSkillsAssignController> {

	@SuppressWarnings("unused")
	private static final Logger log = Logger.getLogger(BookingProgramPersonsSkillsAssignDialog.class);

	/**
	 * Enablement comes from the skill component through the controller, so Save follows that
	 * component's rules.
	 */
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) {

		@Override
		public void run() {
			getController().save();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return getController().getSaveConditions();
		}

	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"), ShockIconsImageDescriptor.BLOCK_16) {

		@Override
		public void run() {
			getController().cancel();
		}

	};

	/**
	 * Guards the double-click so the person lookup runs only with a row selected; it carries no
	 * message.
	 */
	private final ICondition condParticipantSelected = new FieldNotNullCondition(getModel().selectedParticipant, (String) null);

	private TableComposite<BookingProgramParticipantSkillTableDTO> tcParticipants;

	public BookingProgramPersonsSkillsAssignDialog(Shell parent, BookingProgramPersonsSkillsAssignController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitle() {
		// Joins the type and level names, so type A and level B give the title "A, B".
		return String.format("%s, %s", getModel().bookingProgramType.get().getName(), getModel().bookingProgramLevel.get().getName());
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(mainComposite);

		CenterKey centerKey = getModel().centerKey.get();
		SimpleBookingProgramLevelDTO bookingProgramLevel = getModel().bookingProgramLevel.get();

		// skill assignment component
		BookingProgramPersonSkillsAssignComponentController assignSkillController = new BookingProgramPersonSkillsAssignComponentController(mainComposite, centerKey, bookingProgramLevel);
		// Each passed-count change in the component is written back into the participant table
		// through the controller.
		assignSkillController.setSkillChangeListener((personKey, passed, modified) -> getController().updatePassedOnParticipants(personKey, passed, modified));
		// This registration is what gives the controller its component; the controller's save,
		// cancel check and person changes all depend on it.
		getController().setAssignSkillController(assignSkillController);
		// The component fills the space and keeps at least 300 scaled pixels of height.
		GridDataFactory.fillDefaults().grab(true, true).minSize(SWT.DEFAULT, ScalingTools.scalePixel(300)).applyTo(assignSkillController.getView());

		// margin attendees
		Composite marginComposite = new Composite(mainComposite, SWT.NONE);
		// A height hint of 200 scaled pixels sizes the table area, while its width comes from
		// filling the single column.
		GridDataFactory.fillDefaults().hint(1, ScalingTools.scalePixel(200)).applyTo(marginComposite);
		marginComposite.setLayout(UITools.getFormLayout(ScalingTools.scalePixel(5), 0));

		// table participants
		tcParticipants = new TableComposite<BookingProgramParticipantSkillTableDTO>(marginComposite);
		tcParticipants.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100, ScalingTools.scalePixel(-10))));

		TableViewerColumn nameColumn = TableViewerColumnFactory.addStringColumn(tcParticipants, getGeneralText("_eClub_NAME"), dto -> dto.getName());
		// Weights 5, 1 and 2 divide the width, so name gets 5/8, age 1/8 and passed 2/8.
		tcParticipants.setColumnLayoutWeighted(nameColumn, 5);

		TableViewerColumn column = TableViewerColumnFactory.addIntegerColumn(tcParticipants, getGeneralText("_eClub_AGE"), dto -> dto.getAge());
		tcParticipants.setColumnLayoutWeighted(column, 1);

		// Shows the custom "tcPassed" text filled with the passed count and the maximum. Rows
		// marked modified get a suffix with the "tcSModified" text in parentheses; other rows get
		// an empty suffix.
		column = TableViewerColumnFactory.addStringColumn(tcParticipants, getGeneralText("_eClub_PASSED"), dto -> getCustomText("tcPassed", dto.getPassed(), dto.getPassedMax(), dto.isModified() ? " (" + getCustomText("tcSModified") + ")" : ""));
		tcParticipants.setColumnLayoutWeighted(column, 2);

		tcParticipants.sort(nameColumn);
		tcParticipants.getTableViewer().getTable().addMouseListener(new MouseAdapter() {

			public void mouseDoubleClick(MouseEvent e) {
				if (condParticipantSelected.validate().isOK()) {
					DialogFactory.openPersonInformationDialogWithoutRefresh(getShell(), getController().getSelectedPerson(), true);
				}
			}

		});
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Replacing participants updates the table input, and the table selection and
		// selectedParticipant follow each other.
		binder.bindInputAndSingleSelection(tcParticipants.getTableViewer(), getModel().participants, getModel().selectedParticipant);
	}
}
