/*
 * Keeps a shared central list of usage results and shows each one in a table with time, action,
 * person ID, name, status characters, info text and usage point, all colored by status. Inserting
 * a result also forwards it to WarningList when its primary status has a severity needing
 * attention. An insert also flushes that person's quick menu in PersonDataCache. Person data from
 * PersonDataCache refreshes updated entries, adds a home-center suffix to the central text and
 * preloads pictures in one batch. Entries without a person are handled by null checks throughout.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.FederatedIntegerColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.base.CentralListMaskingSupport;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Color;

public final class UsageResultList extends CentralList<UsageResultDTO, PageCentralInfo, FederatedIntegerKey>
{
  /**
   * This is the shared instance returned by getInstance. WarningList builds its own separate
   * instance through the package-private constructor.
   */
  private static final UsageResultList INSTANCE = new UsageResultList();


  private UsageResultList()
  {
    // The title comes from this class's resource bundle. The other arguments set max size 50, not
    // closeable, and marker color and central image enabled.
    super(ClientBundleHandleFactory.getCustom(UsageResultList.class).getText("name"), 50, false, true, true);
  }


  /**
   * Package-private so WarningList can create a private delegate with its own title; that instance
   * is not the singleton.
   */
  UsageResultList(final String listTitle, final int maxSize, final boolean closeable, final boolean markerColorEnabled, final boolean centralImageEnabled)
  {
    super(listTitle, maxSize, closeable, markerColorEnabled, centralImageEnabled);
  }


  @Override
  public void selectItem(final FederatedIntegerKey personKey)
  {
    // check if person is in list and if so trigger selection event
    for (final UsageResultDTO entry : getAll())
    {
      // A null key matches a person-less entry; otherwise person keys are compared. The first
      // match is selected and the loop ends, and with no match the selection is left alone.
      if ((entry.getPerson() == null && personKey == null) || (entry.getPerson() != null && entry.getPerson().getKey().equals(personKey)))
      {
        super.setSelection(entry);
        return;
      }
    }
  }


  @Override
  protected void addColumns(final TableViewer tv, final TableColumnLayout tcl)
  {
    // One color provider is shared by every column: it gives no background and takes the
    // foreground from the result's status via ClientStatusUtil.
    IColumnColorProvider<UsageResultDTO> colorProvider = new BaseColumnColorProvider<UsageResultDTO>()
    {
      @Override
      public Color getBackground(final UsageResultDTO element)
      {
        return null;
      }


      @Override
      public Color getForeground(final UsageResultDTO element)
      {
        return ClientStatusUtil.getForegroundColor(element);
      }
    };

    TableViewerColumn tvc;
    // The time column gets a fixed 40 pixels. The other columns split the remaining width by
    // weight: action 2, ID 1, name 3, status 1, info 3, usage point 2. These total 12, so the name
    // column gets 3/12, a quarter of the leftover width.
    tvc = TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_TIME"), "time", colorProvider);
    tcl.setColumnData(tvc.getColumn(), new ColumnPixelData(40));
    tvc = TableViewerColumnFactory.addFieldColumn(tv, getCustomText("thAction"), new String[]{"actionName"}, colorProvider);
    tcl.setColumnData(tvc.getColumn(), new ColumnWeightData(2));
    // The nested path person.key reads the key through the result's person. The formatter renders
    // it as a person login-name ID.
    tvc = TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_ID"), new String[]{"person", "key"}, new FederatedIntegerColumnFormatter(LoginNameType.PERSON), colorProvider);
    tcl.setColumnData(tvc.getColumn(), new ColumnWeightData(1));
    tvc = TableViewerColumnFactory.addFieldColumn(tv, getGeneralText("_eClub_NAME"), new String[]{"person", "name"}, colorProvider);
    tcl.setColumnData(tvc.getColumn(), new ColumnWeightData(3));
    // Status and info are derived from the whole DTO rather than a field path, so raw columns with
    // their own formatter are used.
    tvc = TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_STATUS"), UsageResultDTO.class, new AbstractColumnFormatter<UsageResultDTO>()
    {
      @Override
      public String getText(final UsageResultDTO object)
      {
        return ClientStatusUtil.getCharacters(object);
      }
    }, colorProvider);
    tcl.setColumnData(tvc.getColumn(), new ColumnWeightData(1));
    tvc = TableViewerColumnFactory.addRawColumn(tv, getGeneralText("_eClub_INFO"), UsageResultDTO.class, new AbstractColumnFormatter<UsageResultDTO>()
    {
      @Override
      public String getText(final UsageResultDTO object)
      {
        return ClientStatusUtil.getText(object);
      }
    }, colorProvider);

    tcl.setColumnData(tvc.getColumn(), new ColumnWeightData(3));

    // add usage point column
    tvc = TableViewerColumnFactory.addFieldColumn(tv, getCustomText("usagePointName"), "usagePointName", colorProvider);
    tcl.setColumnData(tvc.getColumn(), new ColumnWeightData(2));
  }


  @Override
  public PageCentralInfo getInfo(final UsageResultDTO entity)
  {
    // The info text is built for every result. Person key, name and center are filled only when a
    // person is present and are null otherwise.
    final String info = ClientStatusUtil.getText(entity);
    if (entity.getPerson() != null)
    {
      // The center is looked up in the global scope by the person's key.
      final CenterInfo ci = ScopeProvider.getGlobal().getCenter(entity.getPerson().getKey());
      return new PageCentralInfo(entity.getPerson().getKey(), entity.getPerson().getName(), ci, info, null);
    }
    else
    {
      return new PageCentralInfo(null, null, null, info, null);
    }
  }


  @Override
  protected UsageResultDTO getUpdatedEntity(final UsageResultDTO entity)
  {
    // Results without a person are returned unchanged, since there is no person data to refresh.
    if (entity.getPerson() == null)
      return entity;
    // The cached person's key, name and external ID go into updateUsageResultDTO, and its return
    // value is used as the updated entity.
    PersonDTO person = PersonDataCache.getInstance().getPersonDTO(entity.getPerson().getKey());
    return entity.updateUsageResultDTO(person.getPersonKey(), person.getPersonName(), person.getExternalId());
  }


  /**
   * When adding a usage result, also add it to the warning list if its status needs attention, and flush the
   * person's quick menu.
   *
   * @param entity the usage result to add
   */
  @Override
  public void insert(final UsageResultDTO entity)
  {
    // The result is added to this list first and the warning and quick-menu steps follow.
    // WarningList is a separate list, so a result needing attention appears in both.
    super.insert(entity);

    // A null status collection skips the warning check entirely. Otherwise only the primary status
    // decides.
    if (entity.getStatuses() != null && isStatusForAttention(ClientStatusUtil.getPrimary(entity)))
    {
      WarningList.getInstance().insert(entity);
    }

    if (entity.getPerson() != null)
    {
      // The person's cached quick menu is flushed after each insert for that person.
      PersonDataCache.getInstance().flushPersonQuickMenu(entity.getPerson().getKey());
    }
  }


  /**
   * Returns true for the five listed severities (VERYVERYBAD, BLOCKER, MAJOR, NORMAL, MINOR).
   * Returns false for a null status or any other severity.
   */
  private boolean isStatusForAttention(final IClientStatus status)
  {
    if (status == null)
      return false;
    else if (status.getSeverity() != ClientStatusSeverity.VERYVERYBAD
             && status.getSeverity() != ClientStatusSeverity.BLOCKER
             && status.getSeverity() != ClientStatusSeverity.MAJOR
             && status.getSeverity() != ClientStatusSeverity.NORMAL
             && status.getSeverity() != ClientStatusSeverity.MINOR)
    {
      return false;
    }

    return true;
  }


  @Override
  protected void open(final UsageResultDTO entity)
  {
  }


  /**
   * Loads the pictures of the persons in the given entries into the cache.
   */
  @Override
  public void loadEntriesImagesCache(List<UsageResultDTO> entries)
  {
    // Person keys are gathered in entry order and person-less entries are skipped, so pictures are
    // requested in one call instead of per entry. Duplicate keys are kept.
    final List<FederatedIntegerKey> personKeys = new ArrayList<FederatedIntegerKey>();
    for (UsageResultDTO entry : entries)
    {
      if (entry.getPerson() != null)
      {
        personKeys.add(entry.getPerson().getKey());
      }
    }

    // load pictures
    PersonDataCache.getInstance().loadPersonPictures(personKeys);
  }


  @Override
  protected FederatedIntegerKey toPersonKey(final UsageResultDTO entity)
  {
    // Null-checks both the entity and its person and returns null when either is missing.
    if (entity != null && entity.getPerson() != null)
      return entity.getPerson().getKey();
    else
      return null;
  }


  public static UsageResultList getInstance()
  {
    return INSTANCE;
  }


  @Override
  public boolean isViewedColumnEnabled()
  {
    return false;
  }


  @Override
  public IPageListLabelProvider<UsageResultDTO> getPageListLabelProvider()
  {
    // Each call builds a new provider with its own masking support. That support is bound to the
    // property for masking person information in the attention list.
    return new UsageResultLabelProvider()
    {
      private CentralListMaskingSupport maskingSupport = new CentralListMaskingSupport(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_ACCESS_INCENTER_ATTENTION_LIST);


      @Override
      CentralListMaskingSupport getMaskingSupport()
      {
        return maskingSupport;
      }


      @Override
      public String getCentralText(final UsageResultDTO usageResultDTO)
      {
        final StringBuilder stringBuilder = new StringBuilder();
        // The inherited central text comes first; a home-center suffix may follow.
        stringBuilder.append(super.getCentralText(usageResultDTO));

        // The suffix is considered only when the result has a person and the
        // DISPLAY_PERSON_HOME_CENTER property holds for the current center.
        if (usageResultDTO.getPerson() != null && DataCache.getSystemPropertyValue(SystemPropertyKey.DISPLAY_PERSON_HOME_CENTER, DataCache.getCenter()))
        {
          PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(usageResultDTO.getPerson().getKey());
          // Only a person whose home club differs from the current center gets the suffix. For
          // example, home club 7 seen at center 3 shows the name plus that center's name in
          // parentheses. If the center is not found in the scope, nothing is appended.
          if (personDTO != null && DataCache.getCenter().getId() != personDTO.getHomeClubId().intValue())
          {
            CenterInfo centerInfo = ScopeProvider.getGlobal().getCenter(personDTO.getHomeClubId().intValue());
            if (centerInfo != null)
            {
              stringBuilder.append(" (").append(centerInfo.getName()).append(")");
            }
          }
        }

        return stringBuilder.toString();
      }


      @Override
      public String getDescription2(final UsageResultDTO element)
      {
        // String concatenation turns a null usage point or action name into the text "null".
        return element.getUsagePointName() + ", " + element.getActionName();
      }


      @Override
      public Color getMarkerColor(final UsageResultDTO element)
      {
        // The marker color follows the status, with the person key passed, or null when there is
        // no person.
        return ClientStatusUtil.getBackgroundColor(element, element.getPerson() == null ? null : element.getPerson().getKey());
      }
    };
  }


  @Override
  protected boolean shouldSelectEntityWhenAdded()
  {
    return false;
  }
}
