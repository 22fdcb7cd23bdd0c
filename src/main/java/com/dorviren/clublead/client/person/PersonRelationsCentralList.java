/*
 * Shows one person's relations as a central list. Each row is a relation, keyed and opened by the
 * other party's key. Opening a row dispatches on the kind of party.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.server.person.SingleRelationDTO;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.OpenCompanyAction;
import dk.talnotia.eclub.main.OpenCompanyAgreementsAction;
import dk.talnotia.eclub.main.OpenPersonDetailsAction;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RelationTargetType;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.central.CentralList;
import dk.talnotia.eclub.util.swt.central.PageCentralInfo;

import java.util.Collection;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class PersonRelationsCentralList extends CentralList<SingleRelationDTO, PageCentralInfo, FederatedIntegerKey>
{
    public PersonRelationsCentralList(final PersonDTO  personDTO, final Collection<SingleRelationDTO> relationDTOs)
    {
        // The title is the bundle text "name", filled with the person's login name and full name.
        super(ClientBundleHandleFactory.getCustom(PersonRelationsCentralList.class).getText("name", personDTO.getPersonKey().toLoginName(), personDTO.getPersonName().getFull()));
        addAll(relationDTOs, false);
    }

    @Override
    public void selectItem(final FederatedIntegerKey p)
    {
        // select the first relation whose other key matches the given key
        for(SingleRelationDTO entry: getAll()) {
            if( entry.getOtherKey().equals(p) ) {
                super.setSelection(entry);
                return;
            }
        }
    }

    @Override
    protected void addColumns(final TableViewer viewer, final TableColumnLayout layout) {
        // The weights 1, 2, 1, 1 give the name column twice the share of each other column, so on
        // 500 pixels that is 100, 200, 100 and 100.
        TableViewerColumn colRelationKey = TableViewerColumnFactory.addRawColumn(viewer, getGeneralText("_eClub_ID"), SingleRelationDTO.class,new SingleRelationOtherKeyColumnFormatter());
        layout.setColumnData(colRelationKey.getColumn(), new ColumnWeightData(1));

        TableViewerColumn colRelationName = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_NAME"),"otherName");
        layout.setColumnData(colRelationName.getColumn(), new ColumnWeightData(2));

        TableViewerColumn colRelationType = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_TYPE"),"target");
        layout.setColumnData(colRelationType.getColumn(), new ColumnWeightData(1));

        TableViewerColumn colRelationState = TableViewerColumnFactory.addFieldColumn(viewer, getGeneralText("_eClub_RELATION_STATUS"),"state");
        layout.setColumnData(colRelationState.getColumn(), new ColumnWeightData(1));
    }

    @Override
    public PageCentralInfo getInfo(SingleRelationDTO entity) {
        // Builds the info from the other party's key, a name holding only the other name, that
        // key's center in the global scope, and the localized state text.
        return new PageCentralInfo(entity.getOtherKey(), new PersonName(null,null,entity.getOtherName()), ScopeProvider.getGlobal().getCenter(entity.getOtherKey()), getGeneralText(entity.getState().getResourceKeyName()));
    }

    @Override
    public boolean isViewedColumnEnabled()
    {
        return true;
    }

    @Override
    protected void open(SingleRelationDTO entity) {
        // Person and company targets are read from PersonDataCache and opened through an action
        // run with runIfValid. Any other target type does nothing.
        if (entity.getOtherType() == RelationTargetType.PERSON) {
            PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(entity.getOtherKey());
            new OpenPersonDetailsAction(personDTO).runIfValid();
        } else if (entity.getOtherType() == RelationTargetType.COMPANY) {
            CompanyDTO companyDTO = PersonDataCache.getInstance().getCompanyDTO(entity.getOtherKey());
            new OpenCompanyAction(companyDTO).runIfValid();
        } else if (entity.getOtherType() == RelationTargetType.COMPANY_AGREEMENT) {
            CompanyDTO companyDTO = PersonDataCache.getInstance().getCompanyDTO(entity.getOtherKey());
            new OpenCompanyAgreementsAction(companyDTO).runIfValid();
        }
    }

    @Override
    protected FederatedIntegerKey toPersonKey(final SingleRelationDTO entity)
    {
        // Only person targets give a person key; company and company-agreement rows give null.
        if(entity.getOtherType() != RelationTargetType.PERSON) return null;
        return entity.getOtherKey();
    }

    @Override
    public IPageListLabelProvider<SingleRelationDTO> getPageListLabelProvider()
    {
        return new IPageListLabelProvider<SingleRelationDTO>()
        {
            @Override
            public String getCentralText(final SingleRelationDTO s)
            {
                return s.getOtherName();
            }

            @Override
            public String getDescription(final SingleRelationDTO s)
            {
                // The description is the localized name of the relation's target type.
                return ClientBundleHandleFactory.getGeneral().getText(s.getTarget().getResourceKeyName());
            }

            @Override
            public String getDescription2(final SingleRelationDTO s)
            {
                return null;
            }

            @Override
            public ImageData getImageData(final SingleRelationDTO s)
            {
                // No image
                return null;
            }

            @Override
            public String getRightText(final SingleRelationDTO s)
            {
                // Right-hand text uses the same formatter as the ID column, so it matches that
                // column.
                SingleRelationOtherKeyColumnFormatter formatter = new SingleRelationOtherKeyColumnFormatter();
                return formatter.getText(s);
            }

            @Override
            public Image[] getIcons(final SingleRelationDTO s)
            {
                // No icons
                return null;
            }

            @Override
            public Color getMarkerColor(final SingleRelationDTO s)
            {
                // No marker
                return null;
            }
        };
    }
}
