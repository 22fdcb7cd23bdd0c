/*
 * Builds the documentation settings table screen on top of the shared definition-and-overrides
 * view. It adds an include-deleted checkbox next to the scope filter, binds that checkbox to the
 * model's includeDeleted flag, and adds a Type column for the definition rows. The controller
 * listens on that flag and reloads the table when the box is ticked or cleared.
 */
package com.dorviren.client.documentation;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.scope.DefinitionAndOverridesView;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.server.documentation.DocumentationSettingDefinitionDTO;
import com.dorviren.server.documentation.DocumentationSettingFacade;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.documentation.DocumentationSettingOverrideDTO;
import com.dorviren.server.documentation.DocumentationSettingType;

import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * View for the {@link DocumentationSettingsController}.
 */
class DocumentationSettingsView
    extends DefinitionAndOverridesView<DocumentationSettingsModel, DocumentationSettingsController, 
        DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO, DocumentationSettingFacade>
{
  /** The include deleted checkbox */
  private ClubLeadButton chIncludeDeleted;

  /**
   * Creates the view.
   * 
   * @param parent The parent composite
   * @param controller The controller
   */
  DocumentationSettingsView(Composite parent, DocumentationSettingsController controller)
  {
    super(parent, controller);
  }

  //-----------------------------------------------------------------------------------------------
  // Method implementations
  //-----------------------------------------------------------------------------------------------

  @Override
  protected void fillFilterComposite(Composite cmFilter)
  {
    // Two columns fit the two filters placed side by side below, with a horizontal gap of 20
    // between them.
    Layouts.applyGridLayout(cmFilter).numColumns(2).horizontalSpacing(20);

    // Order sets placement in the grid: the scope filter takes the first cell and the checkbox the
    // second.
    createScopeFilter(cmFilter);
    createIncludeDeletedFilter(cmFilter);
  }

  /**
   * Creates the include deleted filter.
   * 
   * @param cmFilter The filter composite
   */
  private void createIncludeDeletedFilter(Composite cmFilter)
  {
    // This is the only place chIncludeDeleted is assigned, so bindModel expects this method to
    // have run before it binds the checkbox.
    chIncludeDeleted = new ClubLeadButton(cmFilter, getGeneralText("_eClub_INCLUDE_DELETED"), SWT.CHECK);
  }

  @Override
  protected void bindModel(ModelBinder binder)
  {
    super.bindModel(binder);

    // Ties the checkbox to includeDeleted; the controller's listener on that field then reloads
    // the definitions.
    binder.bindCheck(chIncludeDeleted, getModel().includeDeleted);
  }

  @Override
  protected void addDefinitionColumns(TableViewer tvDefinitions, TableResizeAdapter tableResizeAdapter)
  {
    // Each row is a DefinitionAndOverridesDTO, and the column value is the type taken from that
    // row's definition data.
    TableViewerColumnFactory.addColumn(tvDefinitions, ClientBundleHandleFactory.getGeneral().getText("_eClub_TYPE"),
        DocumentationSettingType.class, (com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO> dto) -> dto.getDefinitionData().getType());
    
    // Registers weight 1 for the new Type column with the resize adapter, added right after the
    // column so the column data lines up with it.
    tableResizeAdapter.addColumnData(new ColumnWeightData(1));
  }
}
