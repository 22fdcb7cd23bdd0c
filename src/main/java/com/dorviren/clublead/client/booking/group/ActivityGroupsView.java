/*
 * Builds the activity-group screen on top of GroupsView. addTreeColumns adds seven right-aligned
 * yes/no columns to the override tree. Each column greys out a row when the node at that row's
 * scope holds null for its setting. addTableColumns adds a parent-name column to the table.
 * getAdditionalControls creates a free-text filter over the model's full scope structures, and
 * getFilteredCollectionField returns that filter's output, so it must be called only after
 * getAdditionalControls has assigned the filter.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.scope.BaseScopeStructuresView;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.client.base.table.formatters.YesNoColumnFormatter;
import com.dorviren.clublead.server.booking.group.ActivityGroupDTO;
import com.dorviren.clublead.server.booking.group.FullActivityGroupDTO;

import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

public class ActivityGroupsView extends GroupsView<ActivityGroupsModel,ActivityGroupsController,FullActivityGroupDTO,ActivityGroupDTO> {

    /**
     * Assigned only in getAdditionalControls and null before that, so getFilteredCollectionField
     * relies on that method having run first.
     */
    private FreeTextCollectionFilter<FullActivityGroupDTO> freeTextFilter;

    protected ActivityGroupsView(final Composite parent, final ActivityGroupsController controller) {
        super(parent,controller);
    }

    @Override
    protected void addTreeColumns(final TreeViewer tvOverrides,final TreeResizeAdapter resizeAdapter) {
        // The header text comes from the custom text key; the next six columns repeat this setup
        // with their own key and getter.
        final TreeViewerColumn publicParticipationColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
        publicParticipationColumn.getColumn().setText(getCustomText("publicParticipation"));
        // The text shows the element's own value through YesNoColumnFormatter, while the colour
        // depends on the node found for the element's scope.
        publicParticipationColumn.setLabelProvider(new TreeLabelProvider(){
            @Override
            public String getText(Object element) {
                return new YesNoColumnFormatter().getText(((ActivityGroupDTO) element).getPublicParticipation());
            }

            @Override
            public Color getForeground(Object element) {
                // A non-null colour from the base provider wins; only otherwise does this column
                // pick its own colour.
                final Color foregrund = super.getForeground(element);
                if(foregrund != null)
                    return foregrund;


                final ActivityGroupDTO activityGroupDTO = (ActivityGroupDTO) element;
                // Finds the node for this element's scope in the full structure and greys the row
                // only when its value is null. For example, FALSE or TRUE keeps the default colour
                // (null), and null greys it out.
                final ActivityGroupDTO dto = getFullScopeStructureDTO().getNode(activityGroupDTO.getScope());
                return dto.getPublicParticipation() == null ? ColorMap.getInstance().getGreyedOutColor() : null;
            }
        });
        // Every column added here gets weight 1, so the seven share the width they get from the
        // resize adapter equally.
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn bookableInKioskColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
        bookableInKioskColumn.getColumn().setText(getCustomText("bookableInKiosk"));
        bookableInKioskColumn.setLabelProvider(new TreeLabelProvider(){
            @Override
            public String getText(Object element) {
                return new YesNoColumnFormatter().getText(((ActivityGroupDTO) element).getBookableInKiosk());
            }

            @Override
            public Color getForeground(Object element) {
                final Color foregrund = super.getForeground(element);
                if(foregrund != null)
                    return foregrund;


                final ActivityGroupDTO activityGroupDTO = (ActivityGroupDTO) element;
                final ActivityGroupDTO dto = getFullScopeStructureDTO().getNode(activityGroupDTO.getScope());
                return dto.getBookableInKiosk() == null ? ColorMap.getInstance().getGreyedOutColor() : null;
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn bookableOnWebColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
        bookableOnWebColumn.getColumn().setText(getCustomText("bookableOnWeb"));
        bookableOnWebColumn.setLabelProvider(new TreeLabelProvider(){
            @Override
            public String getText(Object element) {
                return new YesNoColumnFormatter().getText(((ActivityGroupDTO) element).getBookableOnWeb());
            }

            @Override
            public Color getForeground(Object element) {
                final Color foregrund = super.getForeground(element);
                if(foregrund != null)
                    return foregrund;


                final ActivityGroupDTO activityGroupDTO = (ActivityGroupDTO) element;
                final ActivityGroupDTO dto = getFullScopeStructureDTO().getNode(activityGroupDTO.getScope());
                return dto.getBookableOnWeb() == null ? ColorMap.getInstance().getGreyedOutColor() : null;
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn bookableViaAPIColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
        bookableViaAPIColumn.getColumn().setText(getCustomText("bookableViaAPI"));
        bookableViaAPIColumn.setLabelProvider(new TreeLabelProvider(){
            @Override
            public String getText(Object element) {
                return new YesNoColumnFormatter().getText(((ActivityGroupDTO) element).getBookableViaAPI());
            }

            @Override
            public Color getForeground(Object element) {
                final Color foregrund = super.getForeground(element);
                if(foregrund != null)
                    return foregrund;


                final ActivityGroupDTO activityGroupDTO = (ActivityGroupDTO) element;
                final ActivityGroupDTO dto = getFullScopeStructureDTO().getNode(activityGroupDTO.getScope());
                return dto.getBookableViaAPI() == null ? ColorMap.getInstance().getGreyedOutColor() : null;
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        // Built the same way as the columns above: the frontdesk app value is shown and greyed on
        // a null node value.
        final TreeViewerColumn bookableOnFrontdeskApp = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
        bookableOnFrontdeskApp.getColumn().setText(getCustomText("bookableOnFrontdesk"));
        bookableOnFrontdeskApp.setLabelProvider(new TreeLabelProvider(){
            @Override
            public String getText(Object element) {
                return new YesNoColumnFormatter().getText(((ActivityGroupDTO) element).getBookableOnFrontdeskApp());
            }

            @Override
            public Color getForeground(Object element) {
                final Color foregrund = super.getForeground(element);
                if(foregrund != null)
                    return foregrund;


                final ActivityGroupDTO activityGroupDTO = (ActivityGroupDTO) element;
                final ActivityGroupDTO dto = getFullScopeStructureDTO().getNode(activityGroupDTO.getScope());
                return dto.getBookableOnFrontdeskApp() == null ? ColorMap.getInstance().getGreyedOutColor() : null;
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn bookableViaMobileAPIColumn = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
        bookableViaMobileAPIColumn.getColumn().setText(getCustomText("bookableViaMobileAPI"));
        bookableViaMobileAPIColumn.setLabelProvider(new TreeLabelProvider(){
            @Override
            public String getText(Object element) {
                return new YesNoColumnFormatter().getText(((ActivityGroupDTO) element).getBookableViaMobileAPI());
            }

            @Override
            public Color getForeground(Object element) {
                final Color foregrund = super.getForeground(element);
                if(foregrund != null)
                    return foregrund;


                final ActivityGroupDTO activityGroupDTO = (ActivityGroupDTO) element;
                final ActivityGroupDTO dto = getFullScopeStructureDTO().getNode(activityGroupDTO.getScope());
                return dto.getBookableViaMobileAPI() == null ? ColorMap.getInstance().getGreyedOutColor() : null;
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        // The last tree column, built the same way for showupByQRCode.
        final TreeViewerColumn showupByQRCode = new TreeViewerColumn(tvOverrides, SWT.RIGHT);
        showupByQRCode.getColumn().setText(getCustomText("showupByQRCode"));
        showupByQRCode.setLabelProvider(new TreeLabelProvider(){
            @Override
            public String getText(Object element) {
                return new YesNoColumnFormatter().getText(((ActivityGroupDTO) element).getShowupByQRCode());
            }

            @Override
            public Color getForeground(Object element) {
                final Color foregrund = super.getForeground(element);
                if(foregrund != null)
                    return foregrund;


                final ActivityGroupDTO activityGroupDTO = (ActivityGroupDTO) element;
                final ActivityGroupDTO dto = getFullScopeStructureDTO().getNode(activityGroupDTO.getScope());
                return dto.getShowupByQRCode() == null ? ColorMap.getInstance().getGreyedOutColor() : null;
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));
    }

    @Override
    protected void addTableColumns(TableViewer tableViewer) {
        // Both the sort key and the text come from getParentName; orNull makes a group without a
        // parent show and sort as null.
        TableViewerColumnFactory.addMethodColumn(tableViewer,"getTopNode",getGeneralText("_eClub_PARENT"),new AbstractColumnFormatter<ActivityGroupDTO>() {
            @Override
            public Comparable getSortObject(ActivityGroupDTO object) {
                return object.getParentName().orNull();
            }

            @Override
            public String getText(ActivityGroupDTO object) {
                return object.getParentName().orNull();
            }
        });
    }

    /**
     * Returns the fixed help page for activity-group configuration.
     */
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_ACTIVITY_GROUP_PAGE;
    }

    @Override
    protected Collection<Composite> getAdditionalControls(Composite composite) {
        // The filter is built over the model's fullScopeStructures collection and kept in a field
        // so getFilteredCollectionField can return its output later.
        freeTextFilter = new FreeTextCollectionFilter<FullActivityGroupDTO>(composite,getModel().fullScopeStructures);
        return Arrays.<Composite>asList(freeTextFilter);
    }

    @Override
    protected CollectionField<FullActivityGroupDTO> getFilteredCollectionField() {
        // Returns the filtered field, not the full collection, so the base view works on rows that
        // pass the free-text filter.
        return freeTextFilter.getFilteredField();
    }
}
