/*
 * Lays out the list side of the screen: a subtitle, then a two-column main composite with the list
 * label and table, a filler and the create button, then the details label. ListController passes
 * main to DetailController, so the detail form is appended after detailsLabel, in the second
 * column. Each row's cells are greyed when the user lacks the manage role in that message's scope,
 * and the send-date cell is highlighted while the message is not yet valid. bindModel links table
 * input and single selection to ListModel.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import static com.dorviren.clublead.client.base.table.TableViewerColumnFactory.addFieldColumn;
import static com.dorviren.clublead.client.base.table.TableViewerColumnFactory.addRawColumn;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.ScopeColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.SimpleEmployeeColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.server.publicmessages.PublicMessageDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.tables.TableImageUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public final class ListView extends BaseView<ListModel, ListController>
{
	/**
	 * Create needs no enablement condition and forwards to ListController.actionCreateMessage.
	 */
	private final ClubLeadAction createMessageAction = new CreateMessageAction(getCustomText("btCreate"), getController());

	private TableComposite<PublicMessageDTO> table;

	private Composite main;

	public ListView(final Composite parent, final ListController controller, final Composite titleComposite)
	{
		super(parent, controller);
	}

	@Override
	protected void create()
	{
		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(this);

		// subtitle
		final Label subtitle = new Label(this, SWT.NONE);
		subtitle.setText(getCustomText("subtitle"));

		// Exposed through getMainView; anything added later to this composite continues its
		// two-column grid.
		main = new Composite(this, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(main);
		GridLayoutFactory.fillDefaults().numColumns(2).spacing(5, 5).applyTo(main);

		// list of messages

		final ClubLeadLabel messageListLabel = new ClubLeadLabel(main, getCustomText("lbList"));
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(messageListLabel.getControl());
		messageListLabel.setFont(Fonts.bodyTextBold());

		buildListTable(main);

		// filler
		new ClubLeadLabel(main, ""); //$NON-NLS-1$

		// The empty label just before this fills the label column, so the create button sits under
		// the table.
		buildListButtons(main);

		// Details
		final ClubLeadLabel detailsLabel = new ClubLeadLabel(main, getCustomText("lbDetails"));
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(detailsLabel.getControl());
		detailsLabel.setFont(Fonts.bodyTextBold());
	}

	Composite getMainView()
	{
		return main;
	}

	private void buildListTable(final Composite parent)
	{
		table = new TableComposite<PublicMessageDTO>(parent);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(table);

		final TableViewer viewer = table.getTableViewer();

		// A raw column receives the whole DTO so it can draw the important flag as an image. Its
		// width is fixed at 25 pixels below.
		final TableViewerColumn importantColumn = addRawColumn(viewer, getCustomText("thImportant"), PublicMessageDTO.class, getImportantColumnFormatter());
		addFieldColumn(viewer, getCustomText("thSubject"), "subject", manageColorProvider());
		addFieldColumn(viewer, getCustomText("thBody"), "body", manageColorProvider());
		// Only the send-date column uses futureColorProvider, which greys the cell like the others
		// and also sets the background.
		addFieldColumn(viewer, getCustomText("thValidFrom"), "validFrom", getDateColumnFormatter(), futureColorProvider());
		addFieldColumn(viewer, getCustomText("thValidTo"), "validTo", getDateColumnFormatter(), manageColorProvider());
		addFieldColumn(viewer, getCustomText("thScope"), "scope", new ScopeColumnFormatter(), manageColorProvider());
		addFieldColumn(viewer, getCustomText("thCreatedBy"), "createdBy", new SimpleEmployeeColumnFormatter(), manageColorProvider());

		table.setColumnLayoutPixel(importantColumn, 25);
	}

	private void buildListButtons(final Composite parent)
	{
		final ButtonComposite buttonComposite = new ButtonComposite(parent);
		buttonComposite.addLeft(createMessageAction);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(buttonComposite);
	}

	private IColumnFormatter<SimpleDateTime> getDateColumnFormatter()
	{
		return new AbstractColumnFormatter<SimpleDateTime>()
		{
			// dates are formatted for the current center
			@Override
			public String getText(final SimpleDateTime when)
			{
				// Formats with the current center's id, not the message's scope.
				return DateTools.dateToPrettyStringShort(DataCache.getCenter().getId(), 14, when, true);
			}
		};
	}

	private IColumnFormatter<PublicMessageDTO> getImportantColumnFormatter()
	{
		return new AbstractColumnFormatter<PublicMessageDTO>()
		{
			@Override
			public Image getImage(final PublicMessageDTO dto)
			{
				return TableImageUtil.important(dto.isImportant());
			}
		};
	}

	private IColumnColorProvider<PublicMessageDTO> futureColorProvider()
	{
		return new BaseColumnColorProvider<PublicMessageDTO>()
		{
			@Override
			public Color getForeground(final PublicMessageDTO dto)
			{
				return canManage(dto) ? null : Colors.disabled();
			}

			@Override
			public Color getBackground(final PublicMessageDTO element)
			{
				// Compares validFrom with "now" in the scope's earliest time zone. A message valid
				// from tomorrow gets the selection background; one valid since yesterday gets
				// null, the default.
				if (element.getValidFrom().after(SimpleDateTime.getNow(element.getScope().getEarliestTimeZone())))
				{
					return Colors.tableSelectionBackground();
				}
				else
				{
					return null;
				}
			}


		};
	}

	/**
	 * Evaluated for each rendered cell, against the scope of that row's message.
	 */
	private static final boolean canManage(final PublicMessageDTO dto)
	{
		return SecurityHandlerManager.getInstance().getSecurityResolver().hasRoleInScope(Actions.MANAGE_PUBLIC_MESSAGES, dto.getScope());
	}

	private IColumnColorProvider<PublicMessageDTO> manageColorProvider()
	{
		return new BaseColumnColorProvider<PublicMessageDTO>()
		{
			@Override
			public Color getForeground(final PublicMessageDTO dto)
			{
				// A null foreground keeps the default colour for messages the user can manage.
				return canManage(dto) ? null : Colors.disabled();
			}
		};
	}



	@Override
	protected void bindModel(final ModelBinder binder)
	{
		super.bindModel(binder);

		// The table shows ListModel.messages, and a single row selection feeds selectedMessage,
		// which in turn drives the detail form.
		binder.bindInputAndSingleSelection(table.getTableViewer(), getModel().messages, getModel().selectedMessage);
	}
}
