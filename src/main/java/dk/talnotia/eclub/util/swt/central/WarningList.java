/*
 * Keeps a shared central list of usage results that need attention, filled by
 * UsageResultList.insert. Info, open action, person key, viewed-column setting and label provider
 * are all delegated to a private UsageResultList carrying the warning title. Warning entries
 * therefore render like usage-result entries, but without table columns. Selection by person key
 * and refreshing from PersonDataCache are done here the same way as in UsageResultList.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.server.base.usage.UsageResultDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;

public class WarningList extends CentralList<UsageResultDTO, PageCentralInfo, FederatedIntegerKey>
{
  /**
   * This is the shared instance that UsageResultList.insert adds warnings to.
   */
  private static final WarningList INSTANCE = new WarningList();

  /**
   * A separate, non-singleton UsageResultList used only as a delegate. Nothing is inserted into it
   * here, so it supplies behavior but holds no entries of its own.
   */
  private final UsageResultList usageResultList = new UsageResultList(ClientBundleHandleFactory.getCustom(WarningList.class).getText("name"),
                                                                      50, false, true, true);


  private WarningList()
  {
    super(ClientBundleHandleFactory.getCustom(WarningList.class).getText("name"), 50, false, true, true);
  }


  public static WarningList getInstance()
  {
    return INSTANCE;
  }


  @Override
  public boolean isViewedColumnEnabled()
  {
    return usageResultList.isViewedColumnEnabled();
  }


  @Override
  protected void addColumns(final TableViewer tv, final TableColumnLayout tcl)
  {
    // do nothing because the individual columns are not defined for warning list
  }


  @Override
  public PageCentralInfo getInfo(final UsageResultDTO entity)
  {
    // The info is built exactly as for the usage list, including the center lookup for results
    // with a person.
    return usageResultList.getInfo(entity);
  }


  @Override
  protected void open(final UsageResultDTO entity)
  {
    usageResultList.open(entity);
  }


  @Override
  protected FederatedIntegerKey toPersonKey(final UsageResultDTO entity)
  {
    return usageResultList.toPersonKey(entity);
  }


  @Override
  public void selectItem(final FederatedIntegerKey personKey)
  {
    // check if person is in list and if so trigger selection event
    for (final UsageResultDTO entry : getAll())
    {
      // Matching works as in UsageResultList: a null key selects the first person-less entry,
      // otherwise the first entry whose person key equals the key is selected.
      if ((entry.getPerson() == null && personKey == null) || (entry.getPerson() != null && entry.getPerson().getKey().equals(personKey)))
      {
        super.setSelection(entry);
        return;
      }
    }
  }


  @Override
  protected UsageResultDTO getUpdatedEntity(final UsageResultDTO entity)
  {
    if (entity.getPerson() == null)
      return entity;
    // Refreshes name, key and external ID from the person cache, the same as
    // UsageResultList.getUpdatedEntity.
    PersonDTO person = PersonDataCache.getInstance().getPersonDTO(entity.getPerson().getKey());
    return entity.updateUsageResultDTO(person.getPersonKey(), person.getPersonName(), person.getExternalId());
  }


  @Override
  public IPageListLabelProvider<UsageResultDTO> getPageListLabelProvider()
  {
    // The delegate's provider is reused, so warnings get the same central text, marker color and
    // masking as the usage list.
    return usageResultList.getPageListLabelProvider();
  }


  @Override
  protected boolean shouldSelectEntityWhenAdded()
  {
    return false;
  }
}
