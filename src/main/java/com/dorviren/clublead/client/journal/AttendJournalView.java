/*
 * Builds the journal screen: a filter row with a date interval and two checkboxes, a table of
 * presences and a button row. The widgets are bound to AttendJournalModel in bindModel, so edits
 * reach the controller's listeners through the model. The anonymize button is shown only to users
 * with the anonymize permission in the person's center. It is enabled only while a row is
 * selected. Print sends the table as it is currently shown to a printer.
 */
package com.dorviren.clublead.client.journal;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateIntervalComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldSecurityCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.YesNoColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableColorData;
import dk.talnotia.eclub.base.TableRowMark;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonIntervalType;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TablePrinter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.List;

import javax.print.PrintException;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AttendJournalView extends BaseView<AttendJournalModel, AttendJournalController> {
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(AttendJournalView.class);

	/**
	 * Checks the ANONYMIZE_TRAINING_DATA permission in the scope of the person's center; with no
	 * person set, the scope is null.
	 */
	private final ICondition condCanAnonymize = new FieldSecurityCondition<FederatedIntegerKey>(getModel().personKey, Actions.ANONYMIZE_TRAINING_DATA) {
		@Override
		protected Scope getScope(FederatedIntegerKey value) {
			return (value == null) ? null : ScopeProvider.getGlobal().getCenter(value.getCenterKey());
		}
	};
	/**
	 * Watches the same selectedPresence field that bindModel ties to the table's single selection.
	 */
	private final ICondition condSelectedPresence = new FieldNotNullCondition(getModel().selectedPresence, getCustomText("condSelectedPresence"));

	private final ClubLeadAction actionPrint = new ClubLeadAction(getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16) {
		@Override
		public void run() {
			try {
				// Prints straight from the table viewer, so the printout has the current columns
				// and sort. A PrintException is reported as a missing printer.
				TablePrinter tablePrinter = new TablePrinter(tcAttends.getTableViewer());
				tablePrinter.print();
			} catch (final PrintException e) {
				SimpleDialogFactory.openErrorDialogDeprecated(getShell(), "Missing printer", "No printer installed.");
			}
		}
	};
	/**
	 * Only delegates to the controller, which handles confirmation, the server call and the
	 * reload.
	 */
	private final ClubLeadAction actionAnonymize = new ClubLeadAction(getGeneralText("_eClub_ANONYMIZE")) {
		@Override
		public void run() {
			getController().anonymizeSelectedLog();
		}

		@Override
		public List getVisibilityConditions() {
			// The visibility conditions decide whether the button is shown at all, and the
			// enablement conditions decide whether it can be clicked.
			return Arrays.asList(new ICondition[] { condCanAnonymize });
		}

		@Override
		public List getEnablementConditions() {
			return Arrays.asList(new ICondition[] { condSelectedPresence });
		}
	};

	private DateIntervalComponent dicDateInterval;
	private ClubLeadButton chIncludeAttends;
	private ClubLeadButton chIncludeCheckins;
	private TableComposite<CenterPresenceDTO> tcAttends;

	public AttendJournalView(Composite parent, AttendJournalController controller) {
		super(parent, controller);
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void create() {
		setLayout(GridLayoutFactory.fillDefaults().create());

		Composite cmTop = new Composite(this, SWT.NONE);
		// The grid is set up for six columns but gets three children, so all the filters stay on
		// one row with 10 pixels between them.
		cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(6).spacing(10, 0).create());
		cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

		dicDateInterval = new DateIntervalComponent(cmTop);

		chIncludeAttends = new ClubLeadButton(cmTop, getCustomText("chIncludeAttends"), SWT.CHECK);
		// This checkbox grabs the spare width and is aligned to the end, which pushes it and the
		// check-ins box after it to the right, away from the date interval.
		chIncludeAttends.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.END, SWT.CENTER).create());

		chIncludeCheckins = new ClubLeadButton(cmTop, getCustomText("chIncludeCheckins"), SWT.CHECK);

		tcAttends = new TableComposite<>(this);
		tcAttends.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

		// Colors whole rows by the presence's person interval type. The same provider is given to
		// every column except card-used.
		IColumnColorProvider<CenterPresenceDTO> columnColorProvider = new BaseColumnColorProvider<CenterPresenceDTO>() {
			@Override
			public Color getBackground(CenterPresenceDTO element) {
				TableRowMark mark = getMark(element);
				if (mark == null)
					return null;
				return getColor(mark.getBackground());
			}

			@Override
			public Color getForeground(CenterPresenceDTO element) {
				TableRowMark mark = getMark(element);
				if (mark == null)
					return null;
				return getColor(mark.getForeground());
			}

			private TableRowMark getMark(CenterPresenceDTO element) {
				// DUPLICATE rows get the DUPLICATE mark and TRANSFERRED rows get the OLD mark. Any
				// other type returns null, which leaves the default colors.
				if (element.getPersonIntervalType() == PersonIntervalType.DUPLICATE) {
					return TableRowMark.DUPLICATE;
				} else if (element.getPersonIntervalType() == PersonIntervalType.TRANSFERRED) {
					return TableRowMark.OLD;
				}
				return null;
			}

			private Color getColor(TableColorData data) {
				// A mark may define only one of its two colors; a missing one becomes null and
				// keeps the default.
				if (data == null)
					return null;
				return ColorMap.getInstance().getColor(data.getRed(), data.getGreen(), data.getBlue());
			}
		};

		TableViewerColumnFactory.addFieldColumn(tcAttends.getTableViewer(), getGeneralText("_eClub_DATE"), "date", columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tcAttends.getTableViewer(), getGeneralText("_eClub_START_TIME"), "startTime", columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tcAttends.getTableViewer(), getGeneralText("_eClub_END_TIME"), "stopTime", columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tcAttends.getTableViewer(), getGeneralText("_eClub_TYPE"), "presenceType", columnColorProvider);
		// A path of field names reads the resource's name from the nested resource object.
		TableViewerColumnFactory.addFieldColumn(tcAttends.getTableViewer(), getGeneralText("_eClub_RESOURCE_NAME"), new String[] { "resource", "name" }, columnColorProvider);
		// Calls getCenter on each element instead of reading a field.
		TableViewerColumnFactory.addMethodColumn(tcAttends.getTableViewer(), "getCenter", getGeneralText("_eClub_CENTER"), null, columnColorProvider);
		TableViewerColumnFactory.addFieldColumn(tcAttends.getTableViewer(), getGeneralText("_eClub_PERSON_ID"), "personKey", LoginNameType.PERSON, columnColorProvider);
		// Shows the boolean as yes or no and is not colored by the row mark.
		TableViewerColumnFactory.addFieldColumn(tcAttends.getTableViewer(), getGeneralText("_eClub_CARD_USED"), "cardUsed", new YesNoColumnFormatter());

		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		buttonComposite.addLeft(actionAnonymize);
		buttonComposite.addRight(actionPrint);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindDateInterval(dicDateInterval, getModel().dateInterval);
		binder.bindCheck(chIncludeAttends, getModel().includeAttends);
		binder.bindCheck(chIncludeCheckins, getModel().includeCheckins);
		// The table input follows presences, and the single selected row is written to
		// selectedPresence, which drives the anonymize enablement.
		binder.bindInputAndSingleSelection(tcAttends.getTableViewer(), getModel().presences, getModel().selectedPresence);
	}
}
