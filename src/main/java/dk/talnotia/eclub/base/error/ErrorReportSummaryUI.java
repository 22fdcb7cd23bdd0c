/*
 * Builds the summary tab: bold labels with an input below each, for title, issue tracker id and
 * description, stacked in one column. The inputs are filled from the controller's report, or left
 * empty when there is none. createUI registers saveAction as the run action of the parent's save
 * action. It then lays out the controls and adds listeners that mark the report changed on any
 * edit. Saving copies the field values into the report and sends them to
 * ErrorReportSummaryCTR.updateErrorReport.
 */
package dk.talnotia.eclub.base.error;

import dk.talnotia.eclub.base.client.error.ErrorReportDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ErrorReportSummaryUI extends UIComposer {

	private ErrorReportSummaryCTR control;
	private Label lbErrorTitle;
	private ClubLeadText txErrorTitle;
	private Label lbErrorIssueTrackerId;
	private ClubLeadIssueTrackerId txErrorIssueTrackerId;
	private Label lbErrorDescription;
	private ClubLeadText txErrorDescription;
	
	public ErrorReportSummaryUI(Composite parent,
			ErrorReportSummaryCTR control) {
		super(parent);
		this.control = control;		
	}

	@Override
	protected void createUI() {
		lbErrorTitle = new Label(composite,SWT.NONE);
		lbErrorTitle.setText(getGeneralText("_eClub_SUBJECT"));
		lbErrorTitle.setFont(FontFactory.changeFontStyle(lbErrorTitle.getFont(), SWT.BOLD));
		
		txErrorTitle = new ClubLeadText(composite, 100, ClubLeadText.Styles.BORDER.getValue());
		// A missing report gives an empty title rather than a null.
		txErrorTitle.setText(control.getErrorReportDTO()==null ? "" : control.getErrorReportDTO().getTitle());

		lbErrorIssueTrackerId = new Label(composite,SWT.NONE);
		lbErrorIssueTrackerId.setText(getGeneralText("_eClub_ISSUE_TRACKER_ID"));
		lbErrorIssueTrackerId.setFont(FontFactory.changeFontStyle(lbErrorIssueTrackerId.getFont(), SWT.BOLD));
		txErrorIssueTrackerId = new ClubLeadIssueTrackerId(composite);
		// getIssueTrackerId returns null when there is no report, and that value goes to setText
		// as it is.
		String issueTrackerId = getIssueTrackerId();
		txErrorIssueTrackerId.setText(issueTrackerId);

		lbErrorDescription = new Label(composite,SWT.WRAP);
		lbErrorDescription.setText(getGeneralText("_eClub_DESCRIPTION"));
		lbErrorDescription.setFont(FontFactory.changeFontStyle(txErrorTitle.getFont(), SWT.BOLD));
		
		txErrorDescription = new ClubLeadText(composite, 1000, SWT.MULTI | ClubLeadText.Styles.V_SCROLL.getValue()
			| ClubLeadText.Styles.BORDER.getValue() | SWT.WRAP);
		txErrorDescription.setText(control.getErrorReportDTO()==null ? "" : control.getErrorReportDTO().getDescription());
		
		// From here on, running the parent's save action executes saveAction below.
		control.getParentController().getSaveAction().setRunAction(saveAction);
		
		// Listeners are added only after every setText. SWT raises modify events from setText, so
		// adding them earlier would mark a freshly opened report as changed.
		layoutUI();
		initListeners();
	}
	
	private String getIssueTrackerId() {
		ErrorReportDTO errorReportDTO = control.getErrorReportDTO();
		return errorReportDTO != null ? errorReportDTO.getIssueTrackerId() : null;
	}

	/**
	 * The DTO is updated first, so the in-memory report matches what is sent. Its id and the new
	 * values then go to updateErrorReport.
	 */
	private Runnable saveAction = new Runnable() {
		@Override
		public void run() {
			ErrorReportDTO dto = control.getErrorReportDTO();
			dto.setTitle(txErrorTitle.getText());
			dto.setIssueTrackerId(txErrorIssueTrackerId.getText());
			dto.setDescription(txErrorDescription.getText());
			control.updateErrorReport(dto.getId(), dto.getTitle(), dto.getIssueTrackerId(), dto.getDescription());
		}
	};
	
	/**
	 * One listener is shared by all three inputs. Any edit to any of them sets the changed flag,
	 * which only a successful update clears.
	 */
	private void initListeners() {
		ModifyListener modifyListener = new ModifyListener() {			
			@Override
			public void modifyText(ModifyEvent modifyEvent) {
				control.setErrorReportChanged(true);					
			}
		};
		txErrorDescription.addModifyListener(modifyListener);
		txErrorIssueTrackerId.addModifyListener(modifyListener);
		txErrorTitle.addModifyListener(modifyListener);
	}

	/**
	 * Each control's FormData is a clone of the previous one with a new top attachment: 10 pixels
	 * below a label, 15 pixels below an input. The right edge is always at 80 percent of the
	 * parent's width.
	 */
	private void layoutUI() {
		lbErrorTitle.setLayoutData(UITools.getFormDataLeftTop(UITools.ZERO, UITools.ZERO));
		
		int width = 80; 
		// Cloning carries every attachment of the title label that is not reassigned below, such
		// as its left side, to all later controls.
		FormData data = UITools.cloneFormData(lbErrorTitle.getLayoutData());
		data.top = new FormAttachment(lbErrorTitle, 10, SWT.BOTTOM);
		// FormAttachment with a single number is a percentage of the parent, so width 80 puts the
		// right edge at 80/100.
		data.right = new FormAttachment(width);
		txErrorTitle.setLayoutData(data);
		
		data = UITools.cloneFormData(data);
		data.top = new FormAttachment(txErrorTitle.getControl(),15, SWT.BOTTOM);
		data.right = new FormAttachment(width);		
		lbErrorIssueTrackerId.setLayoutData(data);
		
		data = UITools.cloneFormData(data);
		data.top = new FormAttachment(lbErrorIssueTrackerId,10, SWT.BOTTOM);
		data.right = new FormAttachment(width);		
		txErrorIssueTrackerId.setLayoutData(data);

		data = UITools.cloneFormData(data);
		data.top = new FormAttachment(txErrorIssueTrackerId,15, SWT.BOTTOM);
		data.right = new FormAttachment(width);		
		lbErrorDescription.setLayoutData(data);
		
		data = UITools.cloneFormData(data);
		data.top = new FormAttachment(lbErrorDescription, 10, SWT.BOTTOM);
		data.right = new FormAttachment(width);
		// Only the description gets a bottom attachment, so its height comes from the space
		// between its label and that edge, not from its content.
		data.bottom = UITools.HUNDRED;
		txErrorDescription.setLayoutData(data);
	}
}
