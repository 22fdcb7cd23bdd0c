/*
 * A read-only dialog that shows one license change log. It has a details group with the creation
 * date, the creator, the comments and the log id, and below it a table with one row per history
 * entry. fillMainComposite creates the widgets and bindModel then connects them to the
 * LicenseChangesModel fields, so the widgets must exist before binding or the binder receives null
 * controls. The only button is Close, which hands control back to the controller.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.SimpleDateTimeToStringConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.license.LicenseChangeLogHistoryDetailsDTO.HistoryEntryDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class LicenseChangesDialog extends BaseDialogView<LicenseChangesModel, LicenseChangesController>
{

	/**
	 * Shows the HistoryEntryDTO rows of the model's entries list, one column per DTO field named
	 * in fillMainComposite.
	 */
	private TableComposite<HistoryEntryDTO> tbEntries;
	private Group gpHeadDetails;
	private ClubLeadLabel lbEmployee;
	private ClubLeadLabel lbLogCreation;
	private ClubLeadLabel lbDescription;
	private ClubLeadLabel lbChangeLogId;
	private Group gpEntries;

	LicenseChangesDialog( final Shell parent, final LicenseChangesController controller )
	{
		super( parent, controller );
	}

	@Override
	protected String getTitleKey()
	{
		// The title key is built from the model's view mode, so a mode named EDIT would give the
		// key "title.edit".
		final ViewMode viewMode = getModel().getViewMode();
		return "title." + viewMode.name().toLowerCase();
	}

	@Override
	protected void fillMainComposite( final Composite mainComposite )
	{
		// main - master details controls
		final FormLayout formLayout = new FormLayout();
		// A 5-pixel margin on every side of the main composite; the same layout object is reused
		// for the entries group below.
		formLayout.marginBottom = 5;
		formLayout.marginTop = 5;
		formLayout.marginLeft = 5;
		formLayout.marginRight = 5;
		mainComposite.setLayout( formLayout );

		// Head Details composite
		gpHeadDetails = new Group( mainComposite, SWT.NONE );
		gpHeadDetails.setText( getGeneralText( "_eClub_DETAILS" ) );
		final GridLayout gridLayout = new GridLayout( 2, false );
		gpHeadDetails.setLayout( gridLayout );
		// Attached at the left, right and top edges with no bottom attachment, so the group keeps
		// its natural height and the entries group takes the space below it.
		gpHeadDetails.setLayoutData( UITools.getFormData( UITools.ZERO, UITools.HUNDRED, UITools.ZERO, null ) );

		// creation date
		new Label( gpHeadDetails, SWT.NONE ).setText( getGeneralText( "_eClub_CREATION_DATE" ) );
		// Each label/value pair fills one row of the two-column grid, so the order of creation
		// sets the order on screen.
		lbLogCreation = new ClubLeadLabel( gpHeadDetails );

		// created by
		new Label( gpHeadDetails, SWT.NONE ).setText( getGeneralText( "_eClub_CREATED_BY" ) );
		lbEmployee = new ClubLeadLabel( gpHeadDetails );

		// description
		new Label( gpHeadDetails, SWT.NONE ).setText( getGeneralText( "_eClub_COMMENTS" ) );
		// WRAP with FILL_BOTH lets long comment text break across lines inside the second column
		// instead of widening the dialog.
		lbDescription = new ClubLeadLabel( gpHeadDetails, SWT.WRAP );
		final GridData gridData1 = new GridData( GridData.FILL_BOTH );
		lbDescription.setLayoutData( gridData1 );

		// id
		new Label( gpHeadDetails, SWT.NONE ).setText( getCustomText( "changeLogId" ) );
		lbChangeLogId = new ClubLeadLabel( gpHeadDetails );

		// entries group
		gpEntries = new Group( mainComposite, SWT.NONE );
		gpEntries.setText( getGeneralText( "_eClub_CHANGES" ) );
		// Its top is tied to the bottom of the details group and it stretches to the right and
		// bottom edges, so the table grows with the dialog.
		gpEntries.setLayoutData( UITools.getFormData( UITools.ZERO, UITools.HUNDRED, new FormAttachment( gpHeadDetails, 0, SWT.BOTTOM ), UITools.HUNDRED ) );
		gpEntries.setLayout( formLayout );

		// table viewer for entries
		tbEntries = new TableComposite<HistoryEntryDTO>( gpEntries );
		tbEntries.setLayoutData( UITools.getFormData() );
		// The last argument names the HistoryEntryDTO field that the column reads, so it must
		// match that DTO's field name.
		TableViewerColumnFactory.addFieldColumn( tbEntries.getTableViewer(), getGeneralText( "_eClub_CENTER" ), "centerId" );
		TableViewerColumnFactory.addFieldColumn( tbEntries.getTableViewer(), getGeneralText( "_eClub_LICENSE" ), "licenseType" );
		TableViewerColumnFactory.addFieldColumn( tbEntries.getTableViewer(), getGeneralText( "_eClub_CHANGE_TYPE" ), "licenseChangeType" );
		TableViewerColumnFactory.addFieldColumn( tbEntries.getTableViewer(), getCustomText( "valueBefore" ), "valueBefore" );
		TableViewerColumnFactory.addFieldColumn( tbEntries.getTableViewer(), getCustomText( "valueAfter" ), "valueAfter" );
	}

	/**
	 * Close is the dialog's only action; closing is delegated to the controller instead of
	 * disposing the shell here.
	 */
	private ClubLeadAction actionClose = new ClubLeadAction( getGeneralText( "_eClub_CLOSE" )) {
		@Override
		public void run()
		{
			getController().close();
		}
	};
	
	@Override
	protected void fillButtonComposite( ButtonComposite buttonComposite )
	{
		buttonComposite.addRight( actionClose);
	}

	@Override
	protected void bindConditions( ConditionBinder binder )
	{
		// No enablement conditions are added; nothing on this read-only dialog is enabled or
		// disabled by state.
		super.bindConditions( binder );
	}

	@Override
	protected void bindModel( ModelBinder binder )
	{
		super.bindModel( binder );
		binder.bindLabel( lbDescription, getModel().description );
		binder.bindLabel( lbChangeLogId, getModel().changeLogId );
		binder.bindLabel( lbEmployee, getModel().employee );
		// The creation time is a SimpleDateTime, so it goes through a converter to text, while the
		// other labels take their field values as they are.
		binder.bindLabel( lbLogCreation, getModel().logCreation, new SimpleDateTimeToStringConverter() );
		// The table's input follows the model's entries list, so calling init on the model refills
		// the rows.
		binder.bindInput( tbEntries.getTableViewer(), getModel().entries );
	}
}
