/*
 * Shows rows of an extracted table in a central list, each row carrying a federated key that is
 * resolved through PersonDataCache to a person or company whenever info, opening or a person key
 * is needed. Rows carry a mark: viewing or opening a row sets it to OLD, a right click toggles it,
 * and the label provider paints OLD rows with a purple marker. Row values 0, 1 and 2 become the
 * central text, name and surname, with the names masked according to the list's creation time.
 * Preference saving goes through ExtractListInfo and ExtractListHandler built around this list.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.booking.quick.ExtractListHandler;
import com.dorviren.clublead.client.booking.quick.ExtractListInfo;
import com.dorviren.clublead.client.booking.quick.ExtractListWrapper;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.common.mask.FieldMasker;
import com.dorviren.clublead.server.mask.MaskedField;

import dk.talnotia.eclub.base.CentralListMaskingSupport;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TableRowMark;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.tables.column.TableColumnUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class ExtractCentralList extends CentralList<TableRowDTO, PageCentralInfo, FederatedIntegerKey> {

  /**
   * Table definition used to build the columns; null when the list is built from a bare row list.
   */
  private final TableDataDTO data;
  /**
   * Creation time handed to the masking check, so whether names are masked depends on when the
   * list was made.
   */
  private long listCreationTime;

  public ExtractCentralList(String name, TableDataDTO data, long listCreationTime) {
    super(name, null, true, true, false);
    this.data = data;
    this.listCreationTime = listCreationTime;
    // Rows are added in their given order (reverseOrder false) once the fields are set.
    super.addAll(data.getRowList(), false);
  }

  public ExtractCentralList(String name, List<TableRowDTO> rows, long listCreationTime) {
    super(name, null, true, true, false);
    this.data = null;
    this.listCreationTime = listCreationTime;
    super.addAll(rows, false);
  }

  @Override
  protected void addColumns(TableViewer viewer, TableColumnLayout layout) {
    // Columns come from the stored table data, so a list built from rows alone passes null here.
    TableColumnUtil.addColumns(viewer, layout, this.data, true, null);
  }

  private PersonBasedDTO loadEntity(TableRowDTO entity) {
    // Looks up the person or company behind the row's key; each getInfo, open and toPersonKey call
    // goes through this lookup.
    return PersonDataCache.getInstance().getPersonBasedDTO(entity.getFederatedIntegerKey());
  }

  @Override
  public void selectItem(FederatedIntegerKey key) {
    // try to locate the key
    for (TableRowDTO e : this.getAll()) {
      // Only the first row with an equal key is selected; if no row matches, the selection is left
      // unchanged.
      if (e.getFederatedIntegerKey().equals(key)) {
        super.setSelection(e);
        return;
      }
    }
  }

  @Override
  public void setItemViewed(Object item, boolean isViewed) {
    if (!(item instanceof TableRowDTO)) {
      // pass-through for general PageListItems
      PCList.getInstance().setItemViewed(item, true);
      return;
    }
    super.setItemViewed(item, isViewed);

    TableRowDTO entry = (TableRowDTO) item;
    // The mark is set after the base class records the viewed state, and OLD is what
    // getMarkerColor paints purple.
    entry.setMark(TableRowMark.OLD);
  }

  /**
   * Overridden to toggle the row mark.
   */
  @Override
  public void setItemRightClicked(TableRowDTO i) {
    super.setItemRightClicked(i);
    // toggle marked items
    i.setMark(i.getMark() == null ? TableRowMark.OLD : null);
  }

  @Override
  public PageCentralInfo getInfo(TableRowDTO entity) {
    PersonBasedDTO loadedEntity = this.loadEntity(entity);
    // Anything that is not a PersonDTO takes the company path.
    if (loadedEntity instanceof PersonDTO) {
      return PageCentralInfo.fromPerson((PersonDTO) loadedEntity);
    }
    else {
      return PageCentralInfo.fromCompany((CompanyDTO) loadedEntity);
    }
  }

  @Override
  protected void open(TableRowDTO entity) {
    // The row is marked OLD before the action runs, so it stays marked even if runIfValid does not
    // open anything.
    entity.setMark(TableRowMark.OLD);
    final PersonBasedDTO loadedEntity = loadEntity(entity);
    if (loadedEntity instanceof PersonDTO) {
      new CentralOpenPersonAction((PersonDTO) loadedEntity, true).runIfValid();
    } else {
      new OpenCompanyAction((CompanyDTO) loadedEntity).runIfValid();
    }
  }

  @Override
  protected FederatedIntegerKey toPersonKey(TableRowDTO entity) {
    final PersonBasedDTO loadedEntity = loadEntity(entity);
    if (loadedEntity instanceof PersonDTO) {
      return ((PersonDTO) loadedEntity).getFederatedIntegerKey();
    }
    // Companies have no person key, so they yield null.
    return null;
  }

  @Override
  public boolean isViewedColumnEnabled() {
    return true;
  }

  @Override
  public Collection<FederatedIntegerKey> getPersonKeys() {
    return super.getPersonKeys();
  }

  @Override
  public IPageListLabelProvider<TableRowDTO> getPageListLabelProvider() {
    return new IPageListLabelProvider<TableRowDTO>() {

      private CentralListMaskingSupport maskingSupport = new CentralListMaskingSupport(SystemPropertyKey.MASK_PERSON_INFORMATION_IN_WORKING_LIST);

      @Override
      public String getCentralText(TableRowDTO o) {
        // The count check keeps the index in range, so a row with no values shows an empty string
        // rather than failing.
        return o.getCount() > 0 && o.getValue(0) != null ? o.getValue(0).toString() : "";
      }

      @Override
      public String getDescription(TableRowDTO o) {
        // A row with only one value gets an empty name; the empty string still passes through the
        // mask check.
        String name = o.getCount() > 1 && o.getValue(1) != null ? o.getValue(1).toString() : "";
        if (maskingSupport.shouldMask(listCreationTime, MaskedField.NAME)) {
          name = maskName(name);
        }
        return name;
      }

      @Override
      public String getDescription2(TableRowDTO o) {
       // Same guard as the name, one column further on: a row with two values yields an empty
       // surname.
       String surname = o.getCount() > 2 && o.getValue(2) != null ? o.getValue(2).toString() : "";
        if (maskingSupport.shouldMask(listCreationTime, MaskedField.NAME)) {
          surname = maskName(surname);
        }
        return surname;
      }

      private String maskName(String personName) {
        return FieldMasker.maskShowFirstLetter(personName);
      }

      @Override
      public ImageData getImageData(TableRowDTO o) {
        return null;
      }

      @Override
      public String getRightText(TableRowDTO o) {
        // The right-hand text is the row key rendered as a person login name.
        return o.getFederatedIntegerKey().toLoginName(LoginNameType.PERSON);
      }


      @Override
      public Image[] getIcons(TableRowDTO o) {
        return null;
      }

      @Override
      public Color getMarkerColor(TableRowDTO o) {
        // Only the OLD mark gets a colour; unmarked rows return null and get no marker.
        if (o.getMark() != null && o.getMark().equals(TableRowMark.OLD)) {
          return ColorMap.getInstance().getGradientPurpleTo();
        }
        return null;
      }

    };
  }

  @Override
  public IPrefsObjectInfo getPrefsObjectInfo() {
    // Info and handler both wrap this list instance for preference storage.
    return new ExtractListInfo(this);
  }

  @Override
  public IPrefsObjectHandler<ExtractListWrapper, ExtractListWrapper> getPrefsObjectHandler() {
    return new ExtractListHandler(this);
  }
}
