package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.DialogSizeLimit;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.LocalizableColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.LongToDateAndTimeColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.cr.FiscalizationRegisterDTO;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateFinding;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog for inspecting and toggling a center's fiscalization.
 *
 * <p>Shows an overall state sentence, the cash-register table and the document-template table.
 * Selecting a template shows that template's findings beneath the table.
 */
public final class FiscalizationDialog extends BaseDialogView<FiscalizationModel, FiscalizationController> {
	/** Bullet prepended to each line of a template's findings. */
	private static final String BULLET = "\u2022 ";

	/** The single content width shared by every widget in the dialog. */
	private static final int CONTENT_WIDTH = 820;

	/** Height of the cash-register table area. */
	private static final int REGISTER_TABLE_HEIGHT = 130;
	/** Height of the document-template table area. */
	private static final int TEMPLATE_TABLE_HEIGHT = 200;
	/** Height of the findings details area, scaled to the monitor. */
	private static final int DETAILS_HEIGHT = 72;

	/**
	 * One row per register. Input comes from the model's registers list in bindModel.
	 */
	private TableComposite<FiscalizationRegisterDTO> tcRegisters;
	/**
	 * Single selection; the selected row is written to the model's selectedTemplate in bindModel.
	 */
	private TableComposite<FiscalizationTemplateRowDTO> tcTemplates;

	/**
	 * Starts empty; the text comes from the model's state field.
	 */
	private ClubLeadLabel lbState;
	/** Findings of whichever template is selected; blank when there are none. */
	private ClubLeadLabel lbDetails;

	/**
	 * Boolean.TRUE.equals treats null as not switched on. While isSwitchedOn is still null, this
	 * and condSwitchedOff are both false, so neither the activate nor the deactivate button is
	 * shown.
	 */
	private final ICondition condSwitchedOn = new FieldCondition<Boolean>(getModel().isSwitchedOn, "") {
		@Override
		protected boolean isValid(Boolean value) {
			return Boolean.TRUE.equals(value);
		}
	};

	/**
	 * Only an explicit FALSE counts as switched off. Null does not satisfy this condition or
	 * condSwitchedOn.
	 */
	private final ICondition condSwitchedOff = new FieldCondition<Boolean>(getModel().isSwitchedOn, "") {
		@Override
		protected boolean isValid(Boolean value) {
			return Boolean.FALSE.equals(value);
		}
	};

	/**
	 * Visible only while fiscalization is off. Its pair actionDeactivate uses the opposite
	 * condition, so once the field holds a value exactly one of the two is shown.
	 */
	private final ClubLeadAction actionActivate = new ClubLeadAction(getCustomText("btActivate")) {
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condSwitchedOff);
		}

		@Override
		public void run() {
			getController().activate();
		}
	};

	private final ClubLeadAction actionDeactivate = new ClubLeadAction(getCustomText("btDeactivate")) {
		@Override
		public Collection<ICondition> getVisibilityConditions() {
			return Arrays.asList(condSwitchedOn);
		}

		@Override
		public void run() {
			getController().deactivate();
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};

	/**
	 * Create a dialog for the given shell and controller.
	 *
	 * @param parent
	 *            The parent shell
	 * @param controller
	 *            The controller for this dialog
	 */
	FiscalizationDialog(Shell parent, FiscalizationController controller) {
		super(parent, controller);
	}

	/** {@inheritDoc} */
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		Layouts.applyGridLayout(mainComposite);
		// Created empty; bindModel fills it from the model's state field.
		lbState = new ClubLeadLabel(mainComposite, "", SWT.WRAP);
		wrapAtContentWidth(lbState);

		// Order of these calls is the order on screen: state sentence, register table, then
		// template table with its findings label.
		fillRegisterComposite(mainComposite);
		fillTemplateComposite(mainComposite);
	}

	/**
	 * Build the cash-register table: the register first, then its provider, check state and
	 * last-pass time.
	 *
	 * @param mainComposite
	 *            The main composite to fill
	 */
	private void fillRegisterComposite(Composite mainComposite) {
		wrapAtContentWidth(new ClubLeadLabel(mainComposite, getCustomText("lbRegisters"), SWT.WRAP));
		tcRegisters = new TableComposite<>(mainComposite);
		// The hint is scaled to the monitor like every other pixel value here, and grab(true,
		// true) lets the table take extra space when the dialog grows.
		Layouts.applyGridData(tcRegisters).fillDefaults().grab(true, true).widthHint(ScalingTools.scalePixel(CONTENT_WIDTH))
				.heightHint(ScalingTools.scalePixel(REGISTER_TABLE_HEIGHT));

		TableViewerColumn registerColumn = TableViewerColumnFactory.addColumn(tcRegisters.getTableViewer(), getGeneralText("_eClub_CASH_REGISTER"),
				new SimpleColumnContentProvider<FiscalizationRegisterDTO, String>(String.class) {
					@Override
					public String getContent(FiscalizationRegisterDTO element) {
						return element.getCashRegisterName() + " (" + LoginNameType.CASHREGISTER.toLoginName(element.getCashRegisterKey()) + ")";
					}
				});
		// Column weights in this table are 12, 9, 11 and 7, 39 in all, so this column gets 12 of
		// every 39 shares.
		tcRegisters.setColumnLayoutWeighted(registerColumn, 12, ScalingTools.scalePixel(240));

		TableViewerColumn providerColumn = TableViewerColumnFactory.addColumn(tcRegisters.getTableViewer(), getCustomText("colProvider"),
				new SimpleColumnContentProvider<FiscalizationRegisterDTO, String>(String.class) {
					@Override
					public String getContent(FiscalizationRegisterDTO element) {
						// A register without a provider shows the lbNoProvider text rather than a
						// blank cell.
						return element.getProviderName() == null ? getCustomText("lbNoProvider") : element.getProviderName();
					}
				});
		tcRegisters.setColumnLayoutWeighted(providerColumn, 9, ScalingTools.scalePixel(190));

		TableViewerColumn checkColumn = TableViewerColumnFactory.addColumn(tcRegisters.getTableViewer(), getCustomText("colCheck"),
				new SimpleColumnContentProvider<FiscalizationRegisterDTO, String>(String.class) {
					@Override
					public String getContent(FiscalizationRegisterDTO element) {
						// Only whether a pass time exists decides this text; the time itself is
						// shown in the next column.
						return theCheck(element.getCheckPassedAt());
					}
				});
		tcRegisters.setColumnLayoutWeighted(checkColumn, 11, ScalingTools.scalePixel(225));

		// Date and time of the last passed check.
		TableViewerColumn whenColumn = TableViewerColumnFactory.addColumn(tcRegisters.getTableViewer(), getCustomText("colWhen"),
				new SimpleColumnContentProvider<FiscalizationRegisterDTO, Long>(Long.class) {
					@Override
					public Long getContent(FiscalizationRegisterDTO element) {
						return element.getCheckPassedAt();
					}
				}, new LongToDateAndTimeColumnFormatter());
		tcRegisters.setColumnLayoutWeighted(whenColumn, 7, ScalingTools.scalePixel(135));
	}

	/**
	 * Static because it reads only the row, unlike the anonymous providers that need getCustomText
	 * from the instance.
	 */
	static final SimpleColumnContentProvider<FiscalizationTemplateRowDTO, Localizable> THE_DOCUMENT = new SimpleColumnContentProvider<FiscalizationTemplateRowDTO, Localizable>(Localizable.class) {
		@Override
		public Localizable getContent(FiscalizationTemplateRowDTO element) {
			return element.getType();
		}
	};

	static final SimpleColumnContentProvider<FiscalizationTemplateRowDTO, Localizable> THE_LAYOUT = new SimpleColumnContentProvider<FiscalizationTemplateRowDTO, Localizable>(Localizable.class) {
		@Override
		public Localizable getContent(FiscalizationTemplateRowDTO element) {
			return element.getLayout();
		}
	};

	/**
	 * Build the template table, one row per document template, above the label that shows the
	 * findings of the selected one.
	 *
	 * @param mainComposite
	 *            The main composite to fill
	 */
	private void fillTemplateComposite(Composite mainComposite) {
		wrapAtContentWidth(new ClubLeadLabel(mainComposite, getCustomText("lbTemplates"), SWT.WRAP));
		tcTemplates = new TableComposite<>(mainComposite);
		Layouts.applyGridData(tcTemplates).fillDefaults().grab(true, true).widthHint(ScalingTools.scalePixel(CONTENT_WIDTH))
				.heightHint(ScalingTools.scalePixel(TEMPLATE_TABLE_HEIGHT));

		// Document and layout are Localizable values, so both columns render through
		// LocalizableColumnFormatter.
		TableViewerColumn documentColumn = TableViewerColumnFactory.addColumn(tcTemplates.getTableViewer(), getCustomText("colDocument"), THE_DOCUMENT,
				new LocalizableColumnFormatter());
		tcTemplates.setColumnLayoutWeighted(documentColumn, 10, ScalingTools.scalePixel(170));

		TableViewerColumn layoutColumn = TableViewerColumnFactory.addColumn(tcTemplates.getTableViewer(), getCustomText("colLayout"), THE_LAYOUT,
				new LocalizableColumnFormatter());
		tcTemplates.setColumnLayoutWeighted(layoutColumn, 4, ScalingTools.scalePixel(80));

		// A missing shape is shown blank.
		TableViewerColumn rendersColumn = TableViewerColumnFactory.addColumn(tcTemplates.getTableViewer(), getCustomText("colRenders"),
				new SimpleColumnContentProvider<FiscalizationTemplateRowDTO, String>(String.class) {
					@Override
					public String getContent(FiscalizationTemplateRowDTO element) {
						return element.getShape() == null ? "" : element.getShape();
					}
				});
		tcTemplates.setColumnLayoutWeighted(rendersColumn, 10, ScalingTools.scalePixel(175));

		TableViewerColumn statusColumn = TableViewerColumnFactory.addColumn(tcTemplates.getTableViewer(), getCustomText("colStatus"),
				new SimpleColumnContentProvider<FiscalizationTemplateRowDTO, Localizable>(Localizable.class) {
					@Override
					public Localizable getContent(FiscalizationTemplateRowDTO element) {
						return element.getStatus();
					}
				}, new LocalizableColumnFormatter());
		tcTemplates.setColumnLayoutWeighted(statusColumn, 9, ScalingTools.scalePixel(190));

		// Below the table, at content width and wrapping: the findings of the selected row.
		lbDetails = new ClubLeadLabel(mainComposite, "", SWT.WRAP);
		// Width and height are fixed hints, so the layout does not depend on how many findings the
		// selected row has.
		Layouts.applyGridData(lbDetails).widthHint(ScalingTools.scalePixel(CONTENT_WIDTH)).heightHint(ScalingTools.scalePixel(DETAILS_HEIGHT));
	}

	/**
	 * Name the center's overall standing as one plain sentence.
	 *
	 * @param switchedOn
	 *            Whether fiscalization is switched on
	 * @param centerName
	 *            The name of the calling center
	 * @return The state sentence
	 */
	static String theState(boolean switchedOn, String centerName) {
		// Static so the state sentence can be built without a dialog instance. The center name is
		// passed into the chosen text.
		return ClientBundleHandleFactory.getCustom(FiscalizationDialog.class).getText(switchedOn ? "lbSigned" : "lbNotSigned", centerName);
	}

	/**
	 * State the check of one cash register.
	 *
	 * @param passedAt
	 *            Time at which the check last passed for this register, or null
	 * @return The check line for the register table
	 */
	static String theCheck(@Nullable Long passedAt) {
		// Only null versus non-null matters here; the actual time is never part of this text.
		return ClientBundleHandleFactory.getCustom(FiscalizationDialog.class).getText(passedAt == null ? "lbNotCheckedYet" : "lbCheckPassed");
	}

	/**
	 * Name the findings of one template row as bulleted lines.
	 *
	 * @param row
	 *            The selected template row, or null when nothing is selected
	 * @return The text for the details label; blank when the row has no findings, or nothing
	 *         is selected
	 */
	static String detailsOf(@Nullable FiscalizationTemplateRowDTO row) {
		// Null row and empty findings both give "". A non-null row must return a non-null findings
		// collection, because isEmpty is called on it.
		if (row == null || row.getFindings().isEmpty()) {
			return "";
		}
		StringBuilder details = new StringBuilder();
		for (FiscalizationTemplateFinding finding : row.getFindings()) {
			// A newline goes only between entries, so there is none at the end. Two findings give
			// "• first\n• second".
			if (details.length() > 0) {
				details.append('\n');
			}
			// Each finding is looked up as text in the general bundle, not the dialog's custom
			// one.
			details.append(BULLET).append(ClientBundleHandleFactory.getGeneral().getText(finding));
		}
		return details.toString();
	}

	/** {@inheritDoc} */
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Both go on the left; their visibility conditions leave only the one that fits the
		// current state.
		buttonComposite.addLeft(actionActivate);
		buttonComposite.addLeft(actionDeactivate);
		buttonComposite.addRight(actionClose);
	}

	/** {@inheritDoc} */
	@Override
	protected void bindModel(ModelBinder binder) {
		binder.bindLabel(lbState, getModel().state);
		// The label follows selectedTemplateFindings, not the selection, so that field has to be
		// set whenever selectedTemplate changes.
		binder.bindLabel(lbDetails, getModel().selectedTemplateFindings);
		binder.bindInput(tcRegisters.getTableViewer(), getModel().registers);
		binder.bindInputAndSingleSelection(tcTemplates.getTableViewer(), getModel().templates, getModel().selectedTemplate);
	}

	/** {@inheritDoc} */
	@Override
	public DialogSizeLimit getDialogSizeLimit() {
		return DialogSizeLimit.withLimit();
	}

	/**
	 * Wrap a label at the shared content width.
	 *
	 * @param label
	 *            The label to lay out
	 */
	private static void wrapAtContentWidth(ClubLeadLabel label) {
		// Only the width is fixed; the height is left to the layout, so wrapped text grows
		// downward.
		Layouts.applyGridData(label).widthHint(ScalingTools.scalePixel(CONTENT_WIDTH));
	}
}
