/*
 * Lays out and binds the error log dialog: a read-only correlation id at the top, a table of error
 * items, and the stack trace of the selected item below it. bindModel ties the table's input to
 * the model's errors and its single selection to selectedError, and the stack trace text follows
 * selectedError. Double-clicking a row copies that error's person key to the clipboard.
 * Downloading the raw XML is enabled only when the loaded log contains a raw document, and OK
 * closes the dialog through the controller.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.jobs.BatchErrorItem;
import dk.talnotia.eclub.jobs.BatchErrorLogDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public final class BatchJobErrorLogDialog extends BaseDialogView<BatchJobErrorLogModel, BatchJobErrorLogController>
{
	/**
	 * Holds only once a log is loaded and it carries a raw document; the download action uses it
	 * as its enablement condition.
	 */
	private ICondition condDocAvailable = new BaseFieldCondition<BatchErrorLogDTO>(getModel().logDTO, getCustomText("condDocAvailable")) //$NON-NLS-1$
	{
		@Override
		protected boolean isValid(BatchErrorLogDTO value)
		{
			return value != null && value.getRaw().isPresent();
		}
	};

	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) //$NON-NLS-1$
	{
		@Override
		public void run()
		{
			getController().ok();
		}
	};

	private ClubLeadText txCorrelationId;
	private TableComposite<BatchErrorItem> tcErrors;
	private ClubLeadText txStackTrace;

	// show only the message following the last exception name
	private Function<BatchErrorItem, String> trimDescription = error ->
	{
		// Cuts at the last "Exception:" so that nested causes are skipped. For example,
		// "x.FooException: y.BarException: Person missing" becomes "Person missing", trimmed. A
		// description without that marker is shown whole.
		int split = error.getDescription().lastIndexOf("Exception:");
		if (split < 0)
		{
			return error.getDescription();
		}
		return error.getDescription().substring(split+"Exception:".length()).trim();
	};

	private ClubLeadAction actionCopyPerson = new ClubLeadAction()
	{
		@Override
		public void run()
		{
			// A new clipboard is created on each run. It receives the toString of the selected
			// error's person key as plain text.
			Clipboard clipboard = new Clipboard(Display.getCurrent());
			String personKey = getModel().selectedError.get().getPerson().toString();
			clipboard.setContents(new Object[] { personKey }, new Transfer[] { TextTransfer.getInstance() });
		}
	};

	private ClubLeadAction actionDownloadXML = new ClubLeadAction(getCustomText("actionDownloadXML"), ShockIconsImageDescriptor.DOWNLOAD_16) //$NON-NLS-1$
	{
		@Override
		public void run()
		{
			// The save dialog is filtered to *.xml; a null result means the user cancelled, and
			// nothing happens.
			File dest = SimpleDialogFactory.getFileDialog(getShell(), SWT.SAVE, new String[] { "*.xml" });
			if (dest != null)
				getController().saveAndShowFile(dest);
		}

		@Override
		public List getEnablementConditions()
		{
			return Arrays.asList(condDocAvailable);
		}
	};

	public BatchJobErrorLogDialog(Shell parent, BatchJobErrorLogController controller)
	{
		super(parent, controller);
	}

	protected void fillMainComposite(Composite mainComposite)
	{
		// A single column, so the correlation row, the error table and the stack trace stack
		// vertically.
		Layouts.applyGridLayout(mainComposite).numColumns(1);

		Composite cmCorrelationId = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmCorrelationId).numColumns(2);
		Layouts.applyGridData(cmCorrelationId).horizontalSpan(2).fill().grabExcessHorizontalSpace();
		new ClubLeadLabel(cmCorrelationId, getCustomText("lbCorrelationId")); //$NON-NLS-1$
		txCorrelationId = new ClubLeadText(cmCorrelationId);
		txCorrelationId.setEditable(false);
		Layouts.applyGridData(txCorrelationId).fill().grabExcessHorizontalSpace();

		tcErrors = new TableComposite<>(mainComposite);
		Layouts.applyGridData(tcErrors).fill().grab(true, true);

		// Description shows the trimmed text and takes weight 3, against weight 2 for the entity
		// column, so it gets the wider share.
		TableViewerColumn clDescription = TableViewerColumnFactory.addColumn(tcErrors.getViewer(),
				getGeneralText("_eClub_DESCRIPTION"), //$NON-NLS-1$
				String.class, trimDescription);
		tcErrors.setColumnLayoutWeighted(clDescription, 3);
		TableViewerColumnFactory.addColumn(tcErrors.getViewer(), getGeneralText("_eClub_PERSON"), PersonKey.class, BatchErrorItem::getPerson); //$NON-NLS-1$
		TableViewerColumn clEntity = TableViewerColumnFactory.addColumn(tcErrors.getViewer(), getCustomText("lbEntity"), String.class, BatchErrorItem::getEntity);
		tcErrors.setColumnLayoutWeighted(clEntity, 2);
		// The double-click copies the person key of the row held in selectedError.
		tcErrors.addDoubleClickAction(actionCopyPerson);

		// A read-only multi-line field with both scrollbars. It grabs spare space together with
		// the table, with a minimum size of 500 by 200.
		txStackTrace = new ClubLeadText(mainComposite, 10000000, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		txStackTrace.setEditable(false);
		Layouts.applyGridData(txStackTrace).fill().grab(true, true).minimumWidth(500).minimumHeight(200);
	}

	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// OK is the default button on the right, and the download button sits on the left.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addLeft(actionDownloadXML);
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The converter returns null when no row is selected, so the stack trace field follows the
		// selection.
		binder.bindText(txStackTrace, getModel().selectedError, new ObjectToStringConverter(BatchErrorItem.class)
		{
			public Object convert(Object obj)
			{
				BatchErrorItem error = (BatchErrorItem)obj;
				return error == null ? null : error.getStacktrace();
			}
		});
		binder.bindText(txCorrelationId, getModel().logDTO, new ObjectToStringConverter(BatchErrorLogDTO.class)
		{
			public Object convert(Object obj)
			{
				BatchErrorLogDTO log = (BatchErrorLogDTO)obj;
				// When the log has no single correlation id, the localized "lbMultiple" text is
				// shown; the controller can load several log ids at once.
				return log.getLogCorrelationId().or(BatchJobErrorLogDialog.this.getCustomText("lbMultiple")); //$NON-NLS-1$ 
			}
		});
		// Single selection drives selectedError, which feeds both the stack trace binding and the
		// copy action.
		binder.bindInputAndSingleSelection(tcErrors.getViewer(), getModel().errors, getModel().selectedError);
	}
}
