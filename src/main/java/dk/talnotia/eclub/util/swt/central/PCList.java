/*
 * Keeps the singleton list of recently opened persons and companies, shown as a table and as a
 * page list, with the newest entries at the top. Callers add, refresh, remove or select entries by
 * person DTO or federated key, and every add re-reads the person from PersonDataCache so that the
 * stored DTO is the cache's copy. Entries count as equal when their person keys match, which is
 * how an existing entry is found and moved to the top instead of being added twice. Columns,
 * labels, masking and pictures all read the same PCListEntry content, handling companies and
 * persons separately.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.booking.quick.PCListPrefsInfo;
import com.dorviren.clublead.client.booking.quick.PCListPrefsObjectHandler;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;

import dk.talnotia.eclub.base.CentralListMaskingSupport;
import dk.talnotia.eclub.base.OpenPersonSummaryAction;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.widget.image.SWTImageUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PCList extends CentralList<PCListEntry, PageCentralInfo, FederatedIntegerKey>
{
	private static final Logger log = LoggerFactory.getLogger(PCList.class);
	/**
	 * Built eagerly at class load; the constructor is private, so getInstance is the only way to
	 * reach the list.
	 */
	private static final PCList INSTANCE = new PCList();

	private PCList()
	{
		super(ClientBundleHandleFactory.getGeneral().getText("_eClub_PC_LIST"), null, false, true, true);
	}

	public static PCList getInstance()
	{
		return INSTANCE;
	}

	public void addPerson(final FederatedIntegerKey personKey)
	{
		if(personKey == null)
		{
			return;
		}
		// The key is resolved through the cache, and the DTO overload then resolves it a second
		// time by its own key.
		addPerson(PersonDataCache.getInstance().getPersonDTO(personKey));
	}

	public void addPerson(PersonDTO person)
	{
		if(person == null)
		{
			return;
		}
		// Only the person key of the argument is used: the entry stores the cached DTO, and a
		// cache miss leaves the list unchanged.
		person = PersonDataCache.getInstance().getPersonDTO(person.getPersonKey());
		if(person == null)
		{
			return;
		}
		// The entry is stamped with the current time, which feeds the time column and the masking
		// checks.
		final PCListEntry entry = new PCListEntry(DateTools.currentTimeMillis(), person);

		// contains matches on person key alone, so an existing entry is moved to the top instead
		// of being inserted again.
		if(contains(entry))
		{
			super.moveToTop(entry);
		}
		else
		{
			insert(entry);
		}
	}

	@Override
	protected boolean shouldSelectEntityWhenAdded()
	{
		return false;
	}

	/**
	 * Creating a new instance.
	 */
	@Override
	protected PCListEntry getUpdatedEntity(final PCListEntry entity)
	{
		// The entry is rebuilt from the current cache data with a new timestamp, so a refresh also
		// changes its time.
		final PersonDTO person = PersonDataCache.getInstance()
		        .getPersonDTO(entity.getContent().getPersonKey());
		if(person == null)
		{
			log.error("Did not get updated person from person data cache for key "
			        + entity.getContent().getPersonKey());
			// On a cache miss the old entry is kept unchanged, so the list still shows the last
			// known data.
			return entity;
		}
		return (new PCListEntry(DateTools.currentTimeMillis(), person));
	}

	public void removePerson(final PersonDTO person)
	{
		// The throwaway entry only serves as a match: its time is ignored and equality compares
		// person keys.
		super.remove(new PCListEntry(DateTools.currentTimeMillis(), person));
	}

	public void removePerson(final FederatedIntegerKey personKey)
	{
		for(final PCListEntry entry : getAll())
		{
			// Only person entries are removed; a company entry with the same federated key stays.
			if(entry.getContent() instanceof PersonDTO
			        && entry.getContent().getFederatedIntegerKey().equals(personKey))
			{
				super.remove(entry);
			}
		}
	}

	//TODO: Handle companies
	public void refreshPerson(final FederatedIntegerKey personKey)
	{
		for(final PCListEntry entry : getAll())
		{
			if(entry.getContent() instanceof PersonDTO
			        && entry.getContent().getFederatedIntegerKey().equals(personKey))
			{
				// addPerson re-reads the cache and finds the existing entry by key, so the
				// refreshed person moves to the top.
				addPerson(personKey);
			}
		}
	}

	@Override
	public void selectItem(final FederatedIntegerKey p)
	{
		for(final PCListEntry entry : getAll())
		{
			// Unlike removal, this check covers companies too, and only the first matching entry
			// is selected; with no match nothing changes.
			if(entry.getContent().getFederatedIntegerKey().equals(p))
			{
				super.setSelection(entry);
				return;
			}
		}
	}

	public List<PersonDTO> getLatestPersons(final int maxAmount)
	{
		final List<PersonDTO> persons = new ArrayList<PersonDTO>();
		// Walks the entities field in stored order and skips companies.
		for(final PCListEntry entity : entities)
		{
			if(entity.getContent() instanceof PersonDTO)
			{
				persons.add(((PersonDTO) entity.getContent()));
			}
			// The size is checked after each entry, so the loop stops only when the count reaches
			// maxAmount exactly; a negative maxAmount never stops it.
			if(persons.size() == maxAmount)
			{
				break;
			}
		}
		return persons;
	}

	@Override
	protected void addColumns(final TableViewer viewer, final TableColumnLayout layout)
	{
		// One color provider is shared by all four columns: the default background, and for
		// persons a foreground taken from their client status.
		final IColumnColorProvider<PCListEntry> colorProvider = new BaseColumnColorProvider<PCListEntry>()
		{
			@Override
			public Color getBackground(final PCListEntry element)
			{
				return null;
			}

			@Override
			public Color getForeground(final PCListEntry element)
			{
				final PersonBasedDTO content = element.getContent();
				if(!content.isCompany())
				{
					return ClientStatusUtil.getForegroundColor(content.getPersonKey());
				}
				return null;
			}
		};

		TableViewerColumn column = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_TIME"),
		        PCListEntry.class, new AbstractColumnFormatter<PCListEntry>()
		        {
			        @Override
			        public String getText(final PCListEntry entry)
			        {
				        return DateTools.timeToString(entry.getTime());
			        }
		        }, colorProvider);
		// The weights 1, 2, 6 and 2 add up to 11, so the name column takes 6/11 of the table width
		// and the time column 1/11.
		layout.setColumnData(column.getColumn(), new ColumnWeightData(1));

		column = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_ID"),
		        PCListEntry.class, new AbstractColumnFormatter<PCListEntry>()
		        {
			        @Override
			        public String getText(final PCListEntry entry)
			        {
				        final PersonBasedDTO content = entry.getContent();
				        if(content.isCompany())
				        {
					        // Companies show their primary key as a company login name, persons
					        // their person key as a login name.
					        return ((CompanyDTO) content).getPk().toLoginName(LoginNameType.COMPANY);
				        }
				        return content.getPersonKey().toLoginName();
			        }
		        }, colorProvider);
		layout.setColumnData(column.getColumn(), new ColumnWeightData(2));

		column = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_NAME"),
		        PCListEntry.class, new AbstractColumnFormatter<PCListEntry>()
		        {
			        @Override
			        public String getText(final PCListEntry entry)
			        {
				        final PersonBasedDTO content = entry.getContent();
				        if(content.isCompany())
				        {
					        return ((CompanyDTO) content).getName();
				        }
				        return content.getFullName();
			        }
		        }, colorProvider);
		layout.setColumnData(column.getColumn(), new ColumnWeightData(6));

		column = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_TYPE"),
		        PCListEntry.class, new AbstractColumnFormatter<PCListEntry>()
		        {
			        @Override
			        public String getText(final PCListEntry entry)
			        {
				        final PersonBasedDTO content = entry.getContent();
				        if(content.isCompany())
				        {
					        return getGeneralText("_eClub_COMPANY");
				        }
				        final PersonDTO person = (PersonDTO) content;
				        // The person type's resource key comes first; without one, the sex field
				        // decides, and a missing sex gives an empty cell.
				        if(person.getPersonType() != null)
				        {
					        return getGeneralText(person.getPersonType().getResourceKeyName());
				        }
				        if(person.getSex() == null)
				        {
					        return "";
				        }
				        return (!PersonSex.isCompany(person.getSex())
				                ? getGeneralText("_eClub_PERSON")
				                : getGeneralText("_eClub_COMPANY"));
			        }
		        }, colorProvider);
		layout.setColumnData(column.getColumn(), new ColumnWeightData(2));
	}

	@Override
	public PageCentralInfo getInfo(final PCListEntry entry)
	{
		final PersonBasedDTO content = entry.getContent();
		// Only persons can be turned into a PageCentralInfo; a company entry throws
		// IllegalArgumentException.
		if(!content.isCompany())
		{
			final PersonDTO personDTO = (PersonDTO) content;
			return PageCentralInfo.fromPerson(personDTO);
		}
		throw new IllegalArgumentException("Unknown person entity");
	}

	@Override
	public void loadEntriesImagesCache(final List<PCListEntry> entries)
	{
		// Keys are gathered in entry order so the cache loads all pictures in one call, and
		// getImageData later reads them from the cache.
		final List<FederatedIntegerKey> personKeys = new ArrayList<FederatedIntegerKey>();
		for(final PCListEntry entry : entries)
		{
			personKeys.add(entry.getContent().getFederatedIntegerKey());
		}

		//Call the cache to load persons picture into the cache
		PersonDataCache.getInstance().loadPersonPictures(personKeys);
	}

	@Override
	protected void open(final PCListEntry entry)
	{
		final PersonBasedDTO content = entry.getContent();
		if(!content.isCompany())
		{
			PersonDTO person = (PersonDTO) content;

			// A person whose status cannot be edited is first shown in a view dialog; a null
			// result from it stops the summary from opening.
			if(!person.getStatus().isEditable())
			{
				person = DialogFactory.openPersonViewDialog(Main.getInstance()
				        .getMainWindow().getShell(), person, true);
			}
			if(person != null)
			{
				final OpenPersonSummaryAction action = new OpenPersonSummaryAction(person,
				        UIMode.VIEW);
				action.runIfValid();
			}
		}
	}

	@Override
	protected FederatedIntegerKey toPersonKey(final PCListEntry entity)
	{
		// Null content and companies both give a null key.
		final PersonBasedDTO content = entity.getContent();
		if(content == null)
		{
			return null;
		}
		if(!content.isCompany())
		{
			final PersonDTO person = (PersonDTO) content;
			return person.getFederatedIntegerKey();
		}
		return null;
	}

	@Override
	public boolean isViewedColumnEnabled()
	{
		return false;
	}

	@Override
	public IPageListLabelProvider<PCListEntry> getPageListLabelProvider()
	{
		// A new provider, with its own masking support, is created on every call.
		return new PCListLabelProvider();
	}

	private class PCListLabelProvider implements IPageListLabelProvider<PCListEntry>
	{
		/**
		 * Decides, from an entry's time and the field involved, whether name and picture are
		 * masked under the recent-list masking property.
		 */
		private CentralListMaskingSupport maskingSupport;

		public PCListLabelProvider()
		{
			maskingSupport = new CentralListMaskingSupport(
			        SystemPropertyKey.MASK_PERSON_INFORMATION_IN_RECENT_LIST);
		}

		@Override
		public String getCentralText(PCListEntry entry)
		{
			// Masking is decided per entry from the time it was added, so older and newer entries
			// can differ.
			if (maskingSupport.shouldMask(entry.getTime(), MaskedField.NAME))
			{
				return maskName(entry);
			}

			return entry.getContent().getFullName();
		}

		private String maskName(PCListEntry entry)
		{
			return FieldMasker.maskPersonFullName(entry.getContent().getFullName());
		}

		@Override
		public String getDescription(final PCListEntry entry)
		{
			if(entry.getContent().isCompany())
			{
				return null;
			}
			final PersonDTO person = (PersonDTO) entry.getContent();
			// Joins the localized status and person type with a comma, for example "status, type";
			// companies get no description.
			return getGeneralText(person.getStatus()) + ", "
			        + getGeneralText(person.getPersonType());
		}

		@Override
		public String getDescription2(final PCListEntry entry)
		{
			return null;
		}

		@Override
		public ImageData getImageData(final PCListEntry entry)
		{
			final byte[] bImage = PersonDataCache.getInstance()
					.getPersonPicture(entry.getContent().getFederatedIntegerKey());
			// The small empty-picture image stands in both when the cache holds no picture and
			// when masking applies.
			if (bImage == null || maskingSupport.shouldMask(entry.getTime(), MaskedField.PICTURE))
			{
				final Image defaultPicture = ImageContainer.getInstance()
						.getImage(CustomImageDescriptor.IMAGE_EMPTY_PICTURE_SMALL);
				return defaultPicture.getImageData();
			}
			return SWTImageUtil.getImageData(bImage);

		}

		@Override
		public Image[] getIcons(final PCListEntry entry)
		{
			return null;
		}

		@Override
		public Color getMarkerColor(final PCListEntry entry)
		{
			final PersonBasedDTO content = entry.getContent();
			if(!content.isCompany())
			{
				// The marker color follows the person's client status; companies get none.
				return ClientStatusUtil.getBackgroundColor((PersonDTO) content, content.getFederatedIntegerKey());
			}
			return null;
		}

		@Override
		public String getRightText(final PCListEntry entry)
		{
			// FIXME make localizable
			if(entry.getContent().isCompany())
			{
				return null;
			}
			final PersonDTO person = (PersonDTO) entry.getContent();
			return person.getPersonKey().toString();
		}


	}

	@Override
	public IPrefsObjectInfo getPrefsObjectInfo()
	{
		// Both preference objects are given this list, so saved and restored entries act on the
		// singleton.
		return new PCListPrefsInfo(this);
	}

	@Override
	public IPrefsObjectHandler<List<PCListEntry>, List<PCListEntry>> getPrefsObjectHandler()
	{
		return new PCListPrefsObjectHandler(this);
	}

}
