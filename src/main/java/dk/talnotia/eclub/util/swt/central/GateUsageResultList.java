/*
 * Shows gate usage results in a central list, one row per usage event, with person, status and
 * access point columns. Status text, status characters and row foreground colour all come from
 * ClientStatusUtil, and the same colour provider is shared by every column. Entries may have no
 * person: selection, info, person keys and picture loading each handle a null person separately.
 * Incoming batches are cut to the list's maximum size before being added, and opening an entry
 * does nothing. The label provider shows a lock icon unless the gate command opens, and it masks
 * person data under the access-point-list property.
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
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;

public class GateUsageResultList extends CentralList<UsageResultDTO, PageCentralInfo, FederatedIntegerKey> {

  public GateUsageResultList(String title) {
    super(title, 50, false, true, true);
  }

  @Override
  public void selectItem(FederatedIntegerKey p) {
    for (UsageResultDTO e : this.getAll()) {
      // Two cases match: a null key matches the first entry without a person, and a non-null key
      // matches the first entry whose person key is equal.
      if ((e.getPerson() == null && p == null) || (e.getPerson() != null && e.getPerson().getKey().equals(p))) {
        super.setSelection(e);
        return;
      }
    }
  }

  @Override
  protected void addColumns(TableViewer viewer, TableColumnLayout layout) {
    // One provider serves all columns: there is no background colour, and the foreground is
    // derived from the entry's status.
    IColumnColorProvider<UsageResultDTO> colorProvider = new BaseColumnColorProvider<UsageResultDTO>() {
      @Override
      public Color getBackground(UsageResultDTO element) {
        return null;
      }

      @Override
      public Color getForeground(UsageResultDTO element) {
        return ClientStatusUtil.getForegroundColor(element);
      }
    };
    TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(viewer, this.getGeneralText("_eClub_TIME"), "time", colorProvider);
    // Time has a fixed 40 pixel width; the other columns split the remaining width by weight.
    layout.setColumnData(column.getColumn(), new ColumnPixelData(40));
    column = TableViewerColumnFactory.addFieldColumn(viewer, this.getCustomText("thAction"), new String[] { "actionName" }, colorProvider);
    // Weights are 2, 1, 3, 1, 3 and 2, twelve in total, so for example the name column gets 3/12,
    // a quarter of the width left after the time column.
    layout.setColumnData(column.getColumn(), new ColumnWeightData(2));
    column = TableViewerColumnFactory.addFieldColumn(viewer, this.getGeneralText("_eClub_ID"), new String[] { "person", "key" }, new FederatedIntegerColumnFormatter(
        LoginNameType.PERSON), colorProvider);
    layout.setColumnData(column.getColumn(), new ColumnWeightData(1));
    column = TableViewerColumnFactory.addFieldColumn(viewer, this.getGeneralText("_eClub_NAME"), new String[] { "person", "name" }, colorProvider);
    layout.setColumnData(column.getColumn(), new ColumnWeightData(3));
    // Status and info are raw columns because their text is computed from the whole entry rather
    // than read from one field.
    column = TableViewerColumnFactory.addRawColumn(viewer, this.getGeneralText("_eClub_STATUS"), UsageResultDTO.class, new AbstractColumnFormatter<UsageResultDTO>() {
      @Override
      public String getText(UsageResultDTO object) {
        return ClientStatusUtil.getCharacters(object);
      }
    }, colorProvider);
    layout.setColumnData(column.getColumn(), new ColumnWeightData(1));
    column = TableViewerColumnFactory.addRawColumn(viewer, this.getGeneralText("_eClub_INFO"), UsageResultDTO.class, new AbstractColumnFormatter<UsageResultDTO>() {
      @Override
      public String getText(UsageResultDTO object) {
        return ClientStatusUtil.getText(object);
      }
    }, colorProvider);
    layout.setColumnData(column.getColumn(), new ColumnWeightData(3));
    column = TableViewerColumnFactory.addFieldColumn(viewer, this.getCustomText("usagePointName"), "usagePointName", colorProvider);
    layout.setColumnData(column.getColumn(), new ColumnWeightData(2));
  }

  @Override
  public PageCentralInfo getInfo(UsageResultDTO entity) {
    String statusText = ClientStatusUtil.getText(entity);
    // No colour is ever set, so the info always carries null.
    Color color = null;
    if (entity.getPerson() != null) {
      return new PageCentralInfo(entity.getPerson().getKey(), entity.getPerson().getName(), ScopeProvider.getGlobal().getCenter(entity.getPerson().getKey()), statusText, color);
    }
    else {
      // Without a person, only the status text is filled in; key, name and centre stay null.
      return new PageCentralInfo(null, null, null, statusText, color);
    }
  }

  @Override
  protected void open(UsageResultDTO entity) {
    // NO-OP
  }

  @Override
  public void loadEntriesImagesCache(List<UsageResultDTO> entries) {
    List<FederatedIntegerKey> personKeys = new ArrayList<FederatedIntegerKey>();
    for (UsageResultDTO e : entries) {
      if (e.getPerson() != null) {
        personKeys.add(e.getPerson().getKey());
      }
    }
    // Pictures for all person keys in the batch are requested in a single call; entries without a
    // person add no key.
    PersonDataCache.getInstance().loadPersonPictures(personKeys);
  }

  @Override
  public void addAll(Collection<UsageResultDTO> entities, boolean reverseOrder) {
    // The collection is copied so it can be truncated without touching the caller's collection.
    List<UsageResultDTO> entityList = new ArrayList<UsageResultDTO>(entities);
    if (entityList.size() > this.getMaxSize()) {
      // only add the first maxSize entries
      entityList = entityList.subList(0, this.getMaxSize());
    }
    super.addAll(entityList, reverseOrder);
  }

  @Override
  protected FederatedIntegerKey toPersonKey(UsageResultDTO entity) {
    return entity.getPerson() == null ? null : entity.getPerson().getKey();
  }

  @Override
  public boolean isViewedColumnEnabled() {
    // The viewed column is switched off for gate results.
    return false;
  }

  @Override
  public IPageListLabelProvider<UsageResultDTO> getPageListLabelProvider() {
    return new UsageResultLabelProvider() {

      // Uses the access point list's masking property rather than the working list one.
      private CentralListMaskingSupport maskingSupport = new CentralListMaskingSupport(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_ACCESS_POINT_LIST);
      
      @Override
      public Image[] getIcons(UsageResultDTO o) {
        // show a lock icon unless the gate command opens the gate
        if (o.getGateData() != null && o.getGateData().getCommand() != null && o.getGateData().getCommand().shouldOpen()) {
          // When the command opens the gate, the base label provider's icons are used unchanged.
          return super.getIcons(o);
        }
        return new Image[] {ImageContainer.getInstance().getImage(CustomImageDescriptor.BUTTON_ICON_LOCK)};
      }
      
      @Override
      CentralListMaskingSupport getMaskingSupport() {
        // Hands the base label provider this list's masking support.
        return maskingSupport;
      }
    };
  }
}
