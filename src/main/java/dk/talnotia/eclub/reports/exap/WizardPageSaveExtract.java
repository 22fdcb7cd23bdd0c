/*
 * Runs after an extract has produced its result and offers three things: keep the result as a
 * working list, save the extract definition for chosen groups, and pick the next step (apply,
 * report or finish). create builds the three composites and their listeners once. Each entry from
 * the previous page lays them out from the wizard's cache, loads the group table on first entry
 * and sets visibility and enablement. Listeners write the next-step choice into the cache shared
 * with the wizard and call updateWizardPage, so validate decides whether Next is allowed.
 * leavingPageForNext then registers the working list and saves the extract; a failed save keeps
 * the user on this page.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.table.CheckboxTableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.extract.ExtractFacade;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;
import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonViewMaskingScheduler;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractParameterDTO;
import dk.talnotia.eclub.person.exap.TargetType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.central.ExtractCentralList;
import dk.talnotia.eclub.util.swt.composite.ClubLeadWizardPage;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WizardPageSaveExtract extends ClubLeadWizardPage {

	private static final Logger log = LoggerFactory.getLogger(WizardPageSaveExtract.class);

	private final WizardExtractAndApply wizard;
	/**
	 * The same object as wizard, seen through IWizardCacheSaveExtract. It supplies the target
	 * type, the easy-extract and report flags, and stores the next-step choice that later pages
	 * read.
	 */
	private IWizardCacheSaveExtract cache;

	// working list
	private Composite saveExtractAsWorkingListRadioButtons;
	private ClubLeadLabel lbSaveExtractAsWorkingList;
	private ClubLeadButton rbYesSaveExtractAsWorkingList;
	private ClubLeadButton rbNoSaveExtractAsWorkingList;
	private ClubLeadText txSaveExtractAsWorkingList;
	private ClubLeadLabel lbWorkingListName;

	// easy extract
	private Composite saveExtractRadioButtons;
	private ClubLeadLabel lbSaveExtract;
	private ClubLeadButton rbYesSaveExtract;
	private ClubLeadButton rbNoSaveExtract;
	private ClubLeadText txSaveExtract;
	private ClubLeadLabel lbExtractName;
	private ClubLeadLabel lbExtractRole;

	// next step: apply, report or finish
	private Composite continueWithApplyOrReportStepRadioButtons;
	private ClubLeadLabel lbContinueWithApplyStep;
	private ClubLeadButton rbYesContinueWithApplyStep;
	private ClubLeadButton rbFinishWizard;

	/**
	 * Pixel offsets for FormAttachment: vertical gap between grouped composites and the horizontal
	 * gap between a Yes button and its name label.
	 */
	private final int interGroupSpace = 10;
	/**
	 * Vertical pixel gap between controls stacked inside one composite.
	 */
	private final int interLineSpace = 15;

	private ClubLeadButton rbGenerateReport;

	private CheckboxTableComposite ctcGroups;

	/**
	 * Stays null until the first entry loads it, then serves as the group table's input for the
	 * life of the page.
	 */
	private List<ExtractGroupDTO> extractGroups;

	public WizardPageSaveExtract(final WizardExtractAndApply wizard) {
		super(wizard, "SaveExtract");
		this.wizard = wizard;
		// The wizard itself implements the cache interface, so state written here is visible to
		// the wizard and its other pages.
		cache = wizard;
	}

	@Override
	protected boolean canLeavePageForNext() {
		// Next is allowed only when the current selections pass validate.
		return validate();
	}

	@Override
	protected void create() {
		// Controls must exist before initListeners attaches to them. Layout data is not set here
		// but on every entry through resetDisplay, because what is shown depends on cache state
		// that may change between entries.
		buildWorkingSetCompisite();
		buildExtractComposite();
		buildApplyOrReportStepComposite();
		initListeners();
	}

	private void buildApplyOrReportStepComposite() {
		continueWithApplyOrReportStepRadioButtons = new Composite(composite, SWT.NONE);
		continueWithApplyOrReportStepRadioButtons.setLayout(UITools.getFormLayout());

		lbContinueWithApplyStep = new ClubLeadLabel(continueWithApplyOrReportStepRadioButtons,
				getCustomText("lbSelectNextStep"), SWT.WRAP);

		rbGenerateReport = new ClubLeadButton(continueWithApplyOrReportStepRadioButtons, SWT.RADIO);
		rbGenerateReport.setText(getCustomText("generateReport"));

		rbYesContinueWithApplyStep = new ClubLeadButton(continueWithApplyOrReportStepRadioButtons, SWT.RADIO);
		rbYesContinueWithApplyStep.setText(getCustomText("executeApplyStep"));

		rbFinishWizard = new ClubLeadButton(continueWithApplyOrReportStepRadioButtons, SWT.RADIO);
		rbFinishWizard.setText(getGeneralBundleText("_eClub_FINISH"));

		// When a report is configured, Report is preselected and the cache flags are set to match,
		// so the default holds even if no radio is clicked. Otherwise Finish is selected and the
		// cache flags are left as they are.
		if (isReportSet()) {
			rbGenerateReport.setSelection(true);
			cache.setContinueWithReport(true);
			cache.setContinueWithApplyStep(false);
		} else {
			rbFinishWizard.setSelection(true);
		}
	}

	private void buildExtractComposite() {
		saveExtractRadioButtons = new Composite(composite, SWT.NONE);
		saveExtractRadioButtons.setLayout(UITools.getFormLayout());

		lbSaveExtract = new ClubLeadLabel(saveExtractRadioButtons, getCustomText("lbSaveExtract"), SWT.WRAP);

		rbNoSaveExtract = new ClubLeadButton(saveExtractRadioButtons, SWT.RADIO);
		rbNoSaveExtract.setText(getGeneralBundleText("_eClub_BOOL_NO"));
		rbNoSaveExtract.setSelection(true);

		rbYesSaveExtract = new ClubLeadButton(saveExtractRadioButtons, SWT.RADIO);
		rbYesSaveExtract.setText(getGeneralBundleText("_eClub_BOOL_YES"));

		lbExtractName = new ClubLeadLabel(saveExtractRadioButtons, getCustomText("lbExtractName"), SWT.WRAP);
		txSaveExtract = new ClubLeadText(saveExtractRadioButtons, 200);

		lbExtractRole = new ClubLeadLabel(saveExtractRadioButtons, getCustomText("lbExtractGroup"), SWT.WRAP);
		lbExtractRole.setTooltip(getCustomText("lbExtractRoleTooltip"));

		// One column showing each group's name property, with headers and grid lines hidden, so it
		// reads as a plain checklist.
		ctcGroups = new CheckboxTableComposite<>(saveExtractRadioButtons);
		ctcGroups.getTableViewer().getTable().setHeaderVisible(false);
		ctcGroups.getTableViewer().getTable().setLinesVisible(false);
		TableViewerColumnFactory.addFieldColumn(ctcGroups.getTableViewer(),
				ClientBundleHandleFactory.getGeneral().getText("_eClub_GROUP"), "name");
	}

	private void buildWorkingSetCompisite() {
		saveExtractAsWorkingListRadioButtons = new Composite(composite, SWT.NONE);
		saveExtractAsWorkingListRadioButtons.setLayout(UITools.getFormLayout());
		lbSaveExtractAsWorkingList = new ClubLeadLabel(saveExtractAsWorkingListRadioButtons,
				getCustomText("lbSaveExtractAsWorkingList"), SWT.WRAP);
		rbNoSaveExtractAsWorkingList = new ClubLeadButton(saveExtractAsWorkingListRadioButtons, SWT.RADIO);
		rbNoSaveExtractAsWorkingList.setText(getGeneralBundleText("_eClub_BOOL_NO"));
		rbNoSaveExtractAsWorkingList.setSelection(true);
		rbYesSaveExtractAsWorkingList = new ClubLeadButton(saveExtractAsWorkingListRadioButtons, SWT.RADIO);
		rbYesSaveExtractAsWorkingList.setText(getGeneralBundleText("_eClub_BOOL_YES"));
		lbWorkingListName = new ClubLeadLabel(saveExtractAsWorkingListRadioButtons,
				getCustomText("lbWorkingListName"), SWT.WRAP);
		txSaveExtractAsWorkingList = new ClubLeadText(saveExtractAsWorkingListRadioButtons, 200);
	}

	/**
	 * First sets layout data inside each composite, then stacks only the composites that should
	 * show into a RowBuilder. Hidden groups are not added, so they leave no empty row. For
	 * example, a non-person target without easy extract and with no report adds only the next-step
	 * composite.
	 */
	private void resetDisplay() {
		layoutWorkingSetUIComposite();
		layoutExtractComposite();
		layoutApplyReportComposite();
		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		boolean first = true;

		if (isDisplaySaveExtractAsWorkingList()) {
			rb.addLeadingControl(saveExtractAsWorkingListRadioButtons, 0, 100);
			if (first) {
				rb.setSpaceBetweenRows(interGroupSpace);
			}
			first = false;
		}
		if (isDisplaySaveExtract()) {
			rb.addLeadingControl(saveExtractRadioButtons, 0, 100);
			if (first) {
				rb.setSpaceBetweenRows(interGroupSpace);
			}
			first = false;
		}
		// The next-step group appears if either the apply option or the report option applies;
		// Finish alone never makes it appear.
		if (isDisplayContinueWithApplyStep() || isReportSet()) {
			rb.addLeadingControl(continueWithApplyOrReportStepRadioButtons, 0, 100);
			if (first) {
				rb.setSpaceBetweenRows(interGroupSpace);
			}
			first = false;
		}

		// Resets the row spacing once all groups have been added.
		rb.setSpaceBetweenRows(0);
	}

	/**
	 * Chains the radios downward from the label: each visible option attaches below the last
	 * visible control. With apply hidden and report shown, Report sits under the label and Finish
	 * sits under Report, with no gap left for the hidden button.
	 */
	private void layoutApplyReportComposite() {
		boolean displayApplyOption = isDisplayContinueWithApplyStep();
		boolean displayReportOption = isReportSet();

		lbContinueWithApplyStep.setLayoutData(UITools.getFormData(ZERO, null));
		Control alignReference = lbContinueWithApplyStep.getLabel();

		rbYesContinueWithApplyStep.setVisible(displayApplyOption);
		rbGenerateReport.setVisible(displayReportOption);

		if (displayApplyOption) {
			rbYesContinueWithApplyStep.setLayoutData(UITools.getFormData(FIVE, HUNDRED,
					new FormAttachment(alignReference, interLineSpace), null));
			alignReference = rbYesContinueWithApplyStep.getControl();
		}
		if (displayReportOption) {
			rbGenerateReport.setLayoutData(UITools.getFormData(FIVE, HUNDRED,
					new FormAttachment(alignReference, interLineSpace), null));
			alignReference = rbGenerateReport.getControl();
		}
		rbFinishWizard.setLayoutData(UITools.getFormData(FIVE, null,
				new FormAttachment(alignReference, interLineSpace), null));
	}

	private void layoutExtractComposite() {
		lbSaveExtract.setLayoutData(UITools.getFormData(ZERO, null));
		rbNoSaveExtract.setLayoutData(UITools.getFormData(FIVE, HUNDRED,
				new FormAttachment(lbSaveExtract.getLabel(), interLineSpace), null));
		rbYesSaveExtract.setLayoutData(UITools.getFormData(FIVE, null,
				new FormAttachment(rbNoSaveExtract.getButton(), interLineSpace), null));
		// The name label sits to the right of the Yes button and is top-aligned with it, so the
		// name entry reads as part of the Yes choice.
		lbExtractName.setLayoutData(
				UITools.getFormData(new FormAttachment(rbYesSaveExtract.getButton(), interGroupSpace), null, new FormAttachment(rbYesSaveExtract.getButton(), 0, SWT.TOP), null));
		txSaveExtract.setLayoutData(
				UITools.getFormData(new FormAttachment(lbExtractName.getLabel(), interGroupSpace), HUNDRED, new FormAttachment(rbYesSaveExtract.getButton(), 0, SWT.TOP), null));
		lbExtractRole.setLayoutData(
				UITools.getFormData(new FormAttachment(rbYesSaveExtract.getButton(), interGroupSpace), null, new FormAttachment(lbExtractName.getLabel(), interLineSpace), null));
		// The group checklist starts at the name field's left edge, is 150 pixels wide, and is 70
		// pixels tall from the top of the group label.
		ctcGroups.setLayoutData(UITools.getFormData(new FormAttachment(txSaveExtract.getControl(), 0, SWT.LEFT),
				new FormAttachment(txSaveExtract.getControl(), 150, SWT.LEFT),
				new FormAttachment(lbExtractRole.getLabel(), 0, SWT.TOP),
				new FormAttachment(lbExtractRole.getLabel(), 70, SWT.TOP)));
	}

	private void layoutWorkingSetUIComposite() {
		lbSaveExtractAsWorkingList.setLayoutData(UITools.getFormData(ZERO, null));
		rbNoSaveExtractAsWorkingList.setLayoutData(UITools.getFormData(FIVE, HUNDRED,
				new FormAttachment(lbSaveExtractAsWorkingList.getLabel(), interLineSpace), null));
		rbYesSaveExtractAsWorkingList.setLayoutData(UITools.getFormData(FIVE, null,
				new FormAttachment(rbNoSaveExtractAsWorkingList.getButton(), interLineSpace), null));
		lbWorkingListName.setLayoutData(UITools.getFormData(new FormAttachment(rbYesSaveExtractAsWorkingList.getButton(), interGroupSpace),
				null, new FormAttachment(rbYesSaveExtractAsWorkingList.getButton(), 0, SWT.TOP), null));
		txSaveExtractAsWorkingList.setLayoutData(UITools.getFormData(new FormAttachment(lbWorkingListName.getLabel(), interGroupSpace),
				HUNDRED, new FormAttachment(rbYesSaveExtractAsWorkingList.getButton(), 0, SWT.TOP), null));
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		// Order matters: layout data is set first, then groups are loaded and enablement is
		// updated, and layout(true, true) applies the new layout data to every nested composite.
		resetDisplay();
		loadExtractGroups();
		updateEnablements();
		composite.layout(true, true);
		return true;
	}

	private void loadExtractGroups() {
		// The facade is called only on the first entry; later entries keep the table input they
		// already have.
		if (extractGroups == null) {
			extractGroups = FacadeCaller.callFacade(ExtractFacade.class, "Loading extract groups", new IFacadeCallerProvider<ExtractFacade, List<ExtractGroupDTO>>() {
				@Override
				public List<ExtractGroupDTO> callFacade(ExtractFacade facade) throws EJBException {
					// Asks the server for groups within the current center's scope key.
					return facade.getAccessibleGroups(DataCache.getCenter().getScopeKey());
				}
			});
			ctcGroups.getTableViewer().setInput(extractGroups);
		}
	}

	@Override
	protected boolean leavingPageForNext() {
		// Trimmed, so a name of only spaces counts as empty, the same as in validate.
		String workingListName = txSaveExtractAsWorkingList.getText().trim();
		if (cache.getSelectedTargetType() == TargetType.TARGET_TYPE_PERSON &&
				rbYesSaveExtractAsWorkingList.getSelection() &&
				workingListName.length() > 0) {
			// A working list is built only for person targets, with Yes selected and a non-empty
			// name. It is built from the wizard's result table, added to the active session's
			// central controller and stored in the cache.
			ExtractCentralList extractCentralList = cache.getCentralList(wizard.getExtractResultTable(), workingListName);
			// Starts a timer tied to the MASK_PERSON_INFORMATION_IN_WORKING_LIST property each
			// time a working list is created here.
			PersonViewMaskingScheduler maskingScheduler = new PersonViewMaskingScheduler(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_WORKING_LIST);
			maskingScheduler.scheduleTimer();

			SessionHandler.getInstance().getActiveSession().getCentralController().addList(extractCentralList);
			cache.setWorkingList(extractCentralList);
		}

		if (cache.isEasyExtract() &&
				rbYesSaveExtract.getSelection() &&
				txSaveExtract.getText().trim().length() > 0) {
			// Returning false blocks the move to the next page when the save fails.
			if (!saveEasyExtract())
				return false;
		}

		return true;
	}

	@Override
	protected boolean shouldAppear() {
		// In download mode this page is skipped without changing any cache flags.
		if (wizard.isDownloadMode()) {
			return false;
		}
		// Tabular extracts skip the page but force the next step to apply rather than report, so
		// later pages see a definite choice.
		if (wizard.isTabularExtractType()) {
			cache.setContinueWithReport(false);
			cache.setContinueWithApplyStep(true);
			return false;
		}
		// The result counts as empty when the table is null or has no rows. With an empty result
		// the page appears only for an easy extract; for example, a person-target extract with
		// zero rows and no easy extract is skipped.
		boolean emptyResult = wizard.getExtractResultTable() == null || wizard.getExtractResultTable().getRowCount() <= 0;
		return (!emptyResult && isDisplaySaveExtractAsWorkingList()) ||
				isDisplaySaveExtract() ||
				(!emptyResult && isDisplayContinueWithApplyStep()) ||
				(!emptyResult && isReportSet());
	}

	/**
	 * Each group is shown according to cache state, and its name field, label and group table are
	 * enabled only while its Yes radio is selected.
	 */
	private void updateEnablements() {
		boolean displaySaveExtractAsWorkingList = isDisplaySaveExtractAsWorkingList();
		saveExtractAsWorkingListRadioButtons.setVisible(displaySaveExtractAsWorkingList);
		lbWorkingListName.setEnabled(rbYesSaveExtractAsWorkingList.getSelection());
		txSaveExtractAsWorkingList.setEnabled(rbYesSaveExtractAsWorkingList.getSelection());

		boolean displaySaveExtract = isDisplaySaveExtract();
		saveExtractRadioButtons.setVisible(displaySaveExtract);
		txSaveExtract.setEnabled(rbYesSaveExtract.getSelection());
		lbExtractName.setEnabled(rbYesSaveExtract.getSelection());
		ctcGroups.setEnabled(rbYesSaveExtract.getSelection());
		lbExtractRole.setEnabled(rbYesSaveExtract.getSelection());

		boolean displayContinueWithApplyOrReportStep = isDisplayContinueWithApplyStep() || isReportSet();
		continueWithApplyOrReportStepRadioButtons.setVisible(displayContinueWithApplyOrReportStep);
		// hasRoleToContinueToApplyStep always returns true, so the next-step group is always
		// enabled when shown.
		continueWithApplyOrReportStepRadioButtons.setEnabled(hasRoleToContinueToApplyStep());
	}

	private boolean isDisplaySaveExtractAsWorkingList() {
		return cache.getSelectedTargetType() == TargetType.TARGET_TYPE_PERSON;
	}

	private boolean isReportSet() {
		return cache.isReportSet();
	}

	private boolean isDisplaySaveExtract() {
		return cache.isEasyExtract();
	}

	private boolean isDisplayContinueWithApplyStep() {
		// The apply option needs the cache's permission and any target type other than
		// TARGET_TYPE_OTHER.
		return cache.canContinueWithApplyStep() && cache.getSelectedTargetType() != TargetType.TARGET_TYPE_OTHER;
	}

	private boolean hasRoleToContinueToApplyStep() {
		return true;
	}

	/**
	 * Every listener ends with updateWizardPage so that validate is rerun after each change. The
	 * Yes radios also move focus to their name field when it is still empty.
	 */
	private void initListeners() {
		rbYesSaveExtractAsWorkingList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				updateEnablements();
				updateWizardPage();
				if (rbYesSaveExtractAsWorkingList.getSelection() &&
						txSaveExtractAsWorkingList.getText().trim().length() == 0) {
					txSaveExtractAsWorkingList.setFocus();
				}
			}
		});

		rbNoSaveExtractAsWorkingList.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				updateEnablements();
				updateWizardPage();
			}
		});

		txSaveExtractAsWorkingList.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(final ModifyEvent arg0) {
				updateWizardPage();
			}
		});

		rbYesSaveExtract.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				updateEnablements();
				updateWizardPage();
				if (rbYesSaveExtract.getSelection() &&
						txSaveExtract.getText().trim().length() == 0) {
					txSaveExtract.setFocus();
				}
			}
		});

		rbNoSaveExtract.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				updateEnablements();
				updateWizardPage();
			}
		});

		txSaveExtract.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(final ModifyEvent arg0) {
				updateWizardPage();
			}
		});

		// Each next-step radio sets both cache flags, so apply and report are never true together;
		// Finish clears both.
		rbYesContinueWithApplyStep.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				cache.setContinueWithReport(false);
				cache.setContinueWithApplyStep(true);
				updateEnablements();
				updateWizardPage();
			}
		});

		rbGenerateReport.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				cache.setContinueWithReport(true);
				cache.setContinueWithApplyStep(false);
				updateEnablements();
				updateWizardPage();
			}
		});

		rbFinishWizard.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent arg0) {
				cache.setContinueWithApplyStep(false);
				cache.setContinueWithReport(false);
				updateEnablements();
				updateWizardPage();
			}
		});

		// Checking or unchecking a group reruns validate, which requires at least one checked
		// group when saving an extract.
		ctcGroups.getCheckboxTableViewer().addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent arg0) {
				updateWizardPage();
			}
		});
	}

	/**
	 * Blocks Next on three cases: Yes on the working list with an empty name; Yes on the extract
	 * with an empty name or no group checked; or an apply option shown with neither flag set and
	 * Finish not selected.
	 */
	private boolean validate() {
		if (cache.getSelectedTargetType() == TargetType.TARGET_TYPE_PERSON &&
				rbYesSaveExtractAsWorkingList.getSelection() &&
				txSaveExtractAsWorkingList.getText().trim().length() == 0) {
			return false;
		}
		if (cache.isEasyExtract() && rbYesSaveExtract.getSelection()) {
			if (txSaveExtract.getText().trim().length() == 0) {
				return false;
			}
			if (ctcGroups.getCheckboxTableViewer().getCheckedElements().length == 0) {
				return false;
			}
		}
		// With both cache flags false, the page still passes if Finish is selected; for example,
		// the report-only layout that starts with Finish selected passes here.
		if (isDisplayContinueWithApplyStep() && !cache.isContinueWithReport() && !cache.isContinueWithApplyStep()) {
			// if the option of continuing with either the apply or report
			// step is displayed then one of them has to be selected or
			// the wizard is to be completed.
			if (!rbFinishWizard.getSelection()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Saves the extract through a facade taken from FacadeFactory and released in finally on both
	 * success and failure. EJBException goes to the system handler and IllegalArgumentException is
	 * logged; both return false so the user stays on the page.
	 */
	private boolean saveEasyExtract() {

		ExtractApplyFacade facade = FacadeFactory.getFacade(ExtractApplyFacade.class);
		try {
			try {
				String name = txSaveExtract.getText().trim();
				List<ExtractGroupDTO> groups = new ArrayList<ExtractGroupDTO>();
				Object[] checkedElements = ctcGroups.getCheckboxTableViewer().getCheckedElements();
				for (Object checkedElement : checkedElements) {
					// The cast holds because the table's only input is the ExtractGroupDTO list
					// set in loadExtractGroups.
					groups.add((ExtractGroupDTO) checkedElement);
				}
				ExtractSpecification extractSpec = cache.getExtractSpec();
				Collection<ExtractParameterDTO> extractParameters = cache.getExtractParameters();

				// Creates the extract from the name, the checked groups and the cache's
				// specification; the returned DTO supplies the id and query for the follow-up
				// call.
				ExtractDTO createExtract = facade.createExtract(name, groups, extractSpec);
				if (extractParameters != null) {
					// Parameters are applied in a second call to the new extract's query. When the
					// cache has none, the extract keeps the query it was created with.
					facade.updateExtractQuery(createExtract.getId(), createExtract.getQuery(), extractParameters);
				}
				return true;
			} catch (EJBException e) {
				SystemExceptionHandler.getSingleton().handle(e);
				return false;
			} catch (IllegalArgumentException e) {
				log.error(e.toString(), e);
				return false;
			}
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
}
