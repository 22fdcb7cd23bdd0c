/*
 * Defines the singleton central list of check-ins, one row per CheckInDTO, with columns for time,
 * person id, name, status characters and status text. ClientStatusUtil supplies the foreground
 * colour, status characters and status text, so the table, the info panel and the label provider
 * show status the same way. getInfo turns a selected check-in into the PageCentralInfo shown by
 * the central, getUpdatedEntity refreshes the person key and name from PersonDataCache, and
 * selectItem finds an entry by person key. The label provider masks person data under a system
 * property and can add the person's home center.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.server.checkin.CheckInDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.CentralListMaskingSupport;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Color;

/**
 * Check in list.
 */
public final class CheckInList extends CentralList<CheckInDTO, PageCentralInfo, FederatedIntegerKey>
{
	/**
	 * Eager singleton, so every caller of getInstance shares the same list and its entries.
	 */
	private static final CheckInList INSTANCE = new CheckInList();

	private CheckInList()
	{
		super(ClientBundleHandleFactory.getGeneral().getText("_eClub_CHECKINOUT_LIST"), null, false, true, true);
	}

	@Override
	protected void addColumns(TableViewer viewer, TableColumnLayout layout)
	{
		// A null background keeps the table default, and only the foreground changes with the
		// check-in status.
		IColumnColorProvider<CheckInDTO> colorProvider = new BaseColumnColorProvider<CheckInDTO>()
		{
			@Override
			public Color getBackground(final CheckInDTO element)
			{
				return null;
			}

			@Override
			public Color getForeground(final CheckInDTO element)
			{
				return ClientStatusUtil.getForegroundColor(element);
			}
		};

		TableViewerColumn column;

		column = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_TIME"), CheckInDTO.class,
				new AbstractColumnFormatter<CheckInDTO>()
				{
					@Override
					public String getText(final CheckInDTO entry)
					{
						return DateTools.timeToString(entry.getCheckInTime());
					}
				}, colorProvider);
		// The weights 1, 2, 4, 2 and 4 split the width in proportion. Of the total of 13, the time
		// column gets 1/13, and the name and info columns each get 4/13.
		layout.setColumnData(column.getColumn(), new ColumnWeightData(1));

		// Reads the personKey property and formats it as a person login key.
		column = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_ID"), "personKey", new FederatedIntegerColumnFormatter(LoginNameType.PERSON),
				colorProvider);
		layout.setColumnData(column.getColumn(), new ColumnWeightData(2));

		column = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_NAME"), "personName",
				colorProvider);
		layout.setColumnData(column.getColumn(), new ColumnWeightData(4));

		column = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_STATUS"), CheckInDTO.class,
				new AbstractColumnFormatter<CheckInDTO>()
				{
					@Override
					public String getText(CheckInDTO object)
					{
						return ClientStatusUtil.getCharacters(object);
					}
				}, colorProvider);
		layout.setColumnData(column.getColumn(), new ColumnWeightData(2));
		
		column = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_INFO"), CheckInDTO.class,
				new AbstractColumnFormatter<CheckInDTO>()
				{
					@Override
					public String getText(CheckInDTO object)
					{
						return ClientStatusUtil.getText(object);
					}
				}, colorProvider);
		layout.setColumnData(column.getColumn(), new ColumnWeightData(4));
	}
	
	@Override
	public PageCentralInfo getInfo(CheckInDTO entity)
	{
		String status = ClientStatusUtil.getText(entity);
		// The center shown in the info panel is looked up from the person's key.
		CenterInfo center = ScopeProvider.getGlobal().getCenter(entity.getPersonKey());
		return new PageCentralInfo(entity.getPersonKey(), entity.getPersonName(), center, status, null);
	}

	/**
	 * Opening a check-in entry does nothing.
	 */
	@Override
	protected void open(CheckInDTO entity)
	{
	}

	@Override
	public void loadEntriesImagesCache(List<CheckInDTO> entries)
	{
		// Collects the person key of every entry, duplicates included, so all pictures are
		// requested in one batch call.
		List<FederatedIntegerKey> personKeys = new ArrayList<>();
		for (CheckInDTO entry : entries)
		{
			personKeys.add((entry).getPersonKey());
		}
		PersonDataCache.getInstance().loadPersonPictures(personKeys);
	}

	@Override
	protected CheckInDTO getUpdatedEntity(CheckInDTO entity)
	{
		final PersonDTO person = PersonDataCache.getInstance().getPersonDTO(entity.getPersonKey());
		// Throws NullPointerException when the cache has no person for the key, rather than
		// building an entity with a missing name.
		Preconditions.checkNotNull(person);
		return entity.updateCheckInDTO(person.getFederatedIntegerKey(), person.getPersonName());
	}

	@Override
	protected FederatedIntegerKey toPersonKey(CheckInDTO entity)
	{
		return entity.getPersonKey();
	}

	@Override
	public void selectItem(FederatedIntegerKey p)
	{
		// Linear search that selects the first entry with an equal person key. When nothing
		// matches, the selection is left unchanged.
		for (CheckInDTO entry : getAll())
		{
			if (entry.getPersonKey().equals(p))
			{
				super.setSelection(entry);
				return;
			}
		}
	}
	
	public static CheckInList getInstance()
	{
		return INSTANCE;
	}

	@Override
	public boolean isViewedColumnEnabled()
	{
		return false;
	}

	@Override
	public IPageListLabelProvider<CheckInDTO> getPageListLabelProvider()
	{
		return new CentralListLabelProvider<CheckInDTO>()
		{
			// Masking is controlled by the system property for the access in-center attention
			// list.
			private CentralListMaskingSupport maskingSupport = new CentralListMaskingSupport(
					SystemPropertyKey.MASK_PERSON_INFORMATION_IN_ACCESS_INCENTER_ATTENTION_LIST);
			
			@Override
			CentralListMaskingSupport getMaskingSupport()
			{
				return maskingSupport;
			}
			
			@Override
			String getPersonName(CheckInDTO checkInDTO)
			{
				final PersonName personName = checkInDTO.getPersonName();
				return personName.getFull();
			}
			
			@Override
			public String getCentralText(CheckInDTO checkInDTO)
			{
				final StringBuilder sb = new StringBuilder();
				sb.append(super.getCentralText(checkInDTO));
				if (DataCache.getSystemPropertyValue(SystemPropertyKey.DISPLAY_PERSON_HOME_CENTER, DataCache.getCenter()))
				{
					final PersonDTO person = PersonDataCache.getInstance().getPersonDTO(checkInDTO.getPersonKey());
					// The suffix is added only when the property is on, the person is cached, a
					// current center exists and its id differs from the home club id. For example,
					// current center 3 and home club 5 give the base text followed by the name of
					// center 5 in parentheses.
					if (person != null && DataCache.getCenter() != null && DataCache.getCenter().getId() != person.getHomeClubId())
					{
						// No suffix is added when the home club id does not resolve to a known
						// center.
						final CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(person.getHomeClubId());
						if (centerInfo != null)
						{
							sb.append(" (").append(centerInfo.getName()).append(")");
						}
					}
				}
				return sb.toString();
			}
			
			@Override
			public String getDescription(final CheckInDTO checkInDTO)
			{
				// Uses the same status characters as the STATUS column.
				return ClientStatusUtil.getCharacters(checkInDTO);
			}

			@Override
			public String getRightText(final CheckInDTO checkInDTO)
			{
				return DateTools.timeToString(checkInDTO.getCheckInTime());
			}

			@Override
			FederatedIntegerKey getPersonKey(final CheckInDTO entry)
			{
				return entry.getPersonKey();
			}
			
			@Override
			long getTimestamp(CheckInDTO entry)
			{
				// The check-in time serves as the entry's timestamp in the label provider.
				return entry.getCheckInTime();
			}
		};
	}

	/**
	 * Check-ins added to the list are not selected automatically.
	 */
	@Override
	protected boolean shouldSelectEntityWhenAdded()
	{
		return false;
	}
}
