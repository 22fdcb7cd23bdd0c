/*
 * Base for central lists of booking participants. It fills itself from a contact list, shows name
 * and phone columns and prints all entries. Two marks are kept apart. Participations opened
 * through open are recorded in opened and drawn grey in the table. The per-entry visited flag is
 * toggled by viewing and right-clicking; it gives a purple marker in the page list and marks the
 * entry on the printout. Subclasses add columns through addExtractColumns and supply the
 * preference info and handler.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.BaseColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectHandler;
import com.dorviren.clublead.client.io.prefs.IPrefsObjectInfo;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.server.booking.BookingTemplateData;
import com.dorviren.clublead.server.booking.participation.BookingContactListDTO;
import com.dorviren.clublead.server.booking.participation.CentralParticipationDTO;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.CentralOpenPersonAction;
import dk.talnotia.eclub.util.swt.central.CentralParticipationEntry;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public abstract class BaseParticipationsCentralList extends
        CentralList<CentralParticipationEntry, PageCentralInfo, FederatedIntegerKey> {

    /**
     * The print action's enablement comes from ParticipationCentralListUtil's print condition, and
     * running it prints every entry in the list.
     */
    private final ClubLeadAction actionPrint = new ClubLeadAction(
            getGeneralText("_eClub_PRINT"),
            CustomImageDescriptor.LISTS_SCROLLBUTTONS_NORMAL) {

        @Override
        public void run() {
            actionPrint();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(ParticipationCentralListUtil.getPrintCondition());
        };
    };

    private final BookingTemplateData bookingTemplateData;
    /**
     * Keys of the participation DTOs, not the participant keys, opened from this list instance;
     * the table's color provider reads it to grey those rows.
     */
    private final Set<FederatedIntegerKey> opened = new HashSet<>();

    /**
     * Assigned in addColumns, so it is null until the columns are built.
     */
    private IColumnColorProvider columnColorProvider;

    /**
     * Converts the contact list into group entries and takes the booking template from the same
     * DTO.
     */
    protected BaseParticipationsCentralList(String name, BookingContactListDTO contactList) {
        this(name, contactList.getBookingTemplateData(),
                CentralParticipationEntry.createGroupInstances(contactList.getContactList()));
    }

    protected BaseParticipationsCentralList(String name, BookingTemplateData bookingTemplateData,
            Collection<CentralParticipationEntry> contactList) {
        super(name, null, true, true, false);
        this.bookingTemplateData = bookingTemplateData;
        addAll(contactList, true);
    }

    @Override
    public ClubLeadAction getPrintAction() {
        return actionPrint;
    }

    @Override
    public void selectItem(FederatedIntegerKey key) {
        for (CentralParticipationEntry entry : getAll()) {
            if (entry.getCentralParticipationDTO().getParticipantKey().equals(key)) {
                super.setSelection(entry);
                break;
            }
        }
    }

    @Override
    protected final void addColumns(TableViewer viewer, TableColumnLayout layout) {

        columnColorProvider = new BaseColumnColorProvider<CentralParticipationDTO>() {
            @Override
            public Color getForeground(CentralParticipationDTO element) {
                // Grey only for participations opened here; otherwise null, so this provider sets
                // no color.
                if (opened.contains(element.getKey())) {
                    return ColorMap.getInstance().getDarkGrey();
                }
                return null;
            }
        };

        TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_NAME"),
                "participantName",
                columnColorProvider);
        layout.setColumnData(column.getColumn(), new ColumnWeightData(2));

        column = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_MOBILE_PHONE"),
                "mobilePhone",
                columnColorProvider);
        layout.setColumnData(column.getColumn(), new ColumnWeightData(1));

        column = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_HOME_PHONE"),
                "homePhone",
                columnColorProvider);
        layout.setColumnData(column.getColumn(), new ColumnWeightData(1));

        // The same color provider is passed on, so extra columns grey the same opened rows.
        addExtractColumns(viewer, layout, columnColorProvider);
    }

    /**
     * Empty by default, so the list shows only the three base columns unless a subclass adds more.
     */
    protected void addExtractColumns(TableViewer viewer, TableColumnLayout layout,
            IColumnColorProvider columnColorProvider) {

    }

    @Override
    public void setItemViewed(Object item, boolean isViewed) {
        super.setItemViewed(item, isViewed);
        CentralParticipationEntry entry = (CentralParticipationEntry) item;
        entry.setVisited(isViewed);
    }

    @Override
    public void setItemRightClicked(CentralParticipationEntry i) {
        // Right-clicking flips visited each time: false becomes true, and a second click sets it
        // back to false.
        super.setItemRightClicked(i);
        i.setVisited(!i.isVisited());
    }

    @Override
    public PageCentralInfo getInfo(CentralParticipationEntry entity) {
        return new PageCentralInfo(
                entity.getCentralParticipationDTO().getParticipantKey(),
                entity.getCentralParticipationDTO().getParticipantName(),
                ScopeProvider.getGlobal().getCenter(entity.getCentralParticipationDTO().getParticipantKey()),
                ClientBundleHandleFactory.getGeneral()
                        .getText(entity.getCentralParticipationDTO().getState()));
    }

    @Override
    protected void open(CentralParticipationEntry entity) {
        // The key is recorded before the person action runs, so the row turns grey even if
        // runIfValid opens nothing.
        opened.add(entity.getCentralParticipationDTO().getKey());
        new CentralOpenPersonAction(entity.getCentralParticipationDTO().getParticipantKey()).runIfValid();
    }

    @Override
    protected FederatedIntegerKey toPersonKey(CentralParticipationEntry entity) {
        return entity.getCentralParticipationDTO().getParticipantKey();
    }

    @Override
    protected Collection<ClubLeadAction> getActions() {
        return Arrays.asList(actionPrint);
    }

    @Override
    public IPageListLabelProvider<CentralParticipationEntry> getPageListLabelProvider() {
        return new IPageListLabelProvider<CentralParticipationEntry>() {

            @Override
            public String getCentralText(CentralParticipationEntry o) {
                return o.getCentralParticipationDTO().getParticipantName().getFull();
            }

            @Override
            public String getDescription(CentralParticipationEntry o) {
                // Gives an empty string when the home phone is null or its formatted text is null
                // or empty; getDescription2 does the same for the mobile phone.
                return o.getCentralParticipationDTO().getHomePhone() != null
                        && !Strings.isNullOrEmpty(o.getCentralParticipationDTO().getHomePhone().getFormatted())
                        ? o.getCentralParticipationDTO().getHomePhone().getFormatted() : "";
            }

            @Override
            public String getDescription2(CentralParticipationEntry o) {
                return o.getCentralParticipationDTO().getMobilePhone() != null
                        && !Strings.isNullOrEmpty(o.getCentralParticipationDTO().getMobilePhone().getFormatted())
                        ? o.getCentralParticipationDTO().getMobilePhone().getFormatted() : "";
            }

            @Override
            public ImageData getImageData(CentralParticipationEntry o) {
                return null;
            }

            @Override
            public String getRightText(CentralParticipationEntry o) {
                return null;
            }

            @Override
            public Image[] getIcons(CentralParticipationEntry o) {
                return null;
            }

            @Override
            public Color getMarkerColor(CentralParticipationEntry o) {
                // Only visited entries get a marker color; the rest return null.
                if (o.isVisited()) {
                    return ColorMap.getInstance().getGradientPurpleTo();
                }
                return null;
            }
        };
    }

    /**
     * Collects the DTO of every entry and sets its markedOnPrintout flag from the entry's visited
     * flag. The flag is written on the DTO itself, so each print reflects the current marks: if
     * two of five entries are visited, those two print marked.
     */
    private void actionPrint() {
        List<CentralParticipationDTO> centralParticipations = new ArrayList<CentralParticipationDTO>();
        for (CentralParticipationEntry entity : entities) {
            CentralParticipationDTO centralParticipation = entity.getCentralParticipationDTO();
            centralParticipations.add(centralParticipation);
            centralParticipation.setMarkedOnPrintout(entity.isVisited());
        }
        ParticipationCentralListUtil.print(bookingTemplateData, centralParticipations);
    }

    public BookingTemplateData getBookingTemplateData() {
        return bookingTemplateData;
    }

    @Override
    public boolean isViewedColumnEnabled() {
        return true;
    }

    @Override
    public abstract IPrefsObjectInfo getPrefsObjectInfo();

    @Override
    public abstract IPrefsObjectHandler<BaseParticipationWrapper, BaseParticipationWrapper> getPrefsObjectHandler();
}
