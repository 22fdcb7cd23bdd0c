/*
 * Drives the example entity table. It holds the model, builds the view and loads rows from the
 * ExampleEntityDB singleton for the model's scope and date interval. Any change to scope or
 * interval, and each add, update or delete, reloads the whole row list through refreshFromDB.
 * Create, edit and view open an ExampleEntityController on the view's shell in the matching
 * ViewMode, with this controller as its second argument.
 */
package com.dorviren.clublead.client.example;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.example.server.ExampleEntityDB;
import com.dorviren.clublead.client.example.server.ExampleEntityDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the example entity table
 */
public class ExampleTableController extends BaseController<ExampleTableModel>
{
  private static final Logger log = LoggerFactory.getLogger(ExampleTableController.class);

  private final ExampleMainController parentController;

  private final ExampleTableView view;

  public ExampleTableController(final Composite parent, final ExampleMainController mainController)
  {
    super(new ExampleTableModel());

    this.parentController = mainController;

    this.view = new ExampleTableView(parent, this);

    // Defaults the filter to DataCache's center scope and to an interval from three months before
    // today up to today, both computed for that same center.
    getModel().scope.set(DataCache.getCenter());
    getModel().dateInterval.set(new SimpleDateInterval(SimpleDate.getToday(
            DataCache.getCenter()).remove(TimeUnit.MONTH, 3), SimpleDate.getToday(DataCache.getCenter())));

    // Loads the first rows for these defaults directly. Later changes reload through the listeners
    // in initListeners.
    refreshFromDB();

    initController();
  }

  /**
   * Replaces the model's whole row list with what the store finds for the current scope and
   * interval. The view binds the table input and its selection to this field.
   */
  private void refreshFromDB()
  {
    final List<ExampleEntityDTO> dtos = ExampleEntityDB.getInstance().find(getModel().scope.get(),
            getModel().dateInterval.get());
    getModel().dtos.set(dtos);
  }

  @Override
  public ExampleTableView getView()
  {
    return this.view;
  }

  @Override
  protected void initListeners()
  {
    // Any new scope value, including one set through the view's scope component binding, triggers
    // a full reload.
    getModel().scope.addListener(new IFieldListener<Scope>()
    {
      @Override
      public void valueChanged(final Scope oldValue, final Scope newValue)
      {
        refreshFromDB();
      }
    });

    getModel().dateInterval.addListener(new IFieldListener<SimpleDateInterval>()
    {
      @Override
      public void valueChanged(final SimpleDateInterval oldValue, final SimpleDateInterval newValue)
      {
        refreshFromDB();
      }
    });
  }

  void actionCreateWizard()
  {
    final ExampleEntityWizardController controller = new ExampleEntityWizardController(getView().getShell(), this,
            ViewMode.CREATE);
    controller.open();
  }

  void actionCreate()
  {
    final ExampleEntityController mainController = new ExampleEntityController(getView().getShell(), this,
            ViewMode.CREATE);
    // Create mode starts from the current scope rather than a selected row, which is why the view
    // enables it only while a scope is selected.
    mainController.initDataForCreate(getModel().scope.get());
    mainController.open();
  }

  void actionEdit()
  {
    final ExampleEntityController mainController = new ExampleEntityController(getView().getShell(), this,
            ViewMode.EDIT);
    // Edit and view both read the selected row. The view enables them only while condRowSelected
    // holds, so the value is expected to be non-null here.
    mainController.initData(getModel().selectedDTO.get());
    mainController.open();
  }

  void actionView()
  {
    final ExampleEntityController mainController = new ExampleEntityController(getView().getShell(), this,
            ViewMode.VIEW);
    mainController.initData(getModel().selectedDTO.get());
    mainController.open();
  }

  void actionDelete()
  {
    // Removes by key and then reloads, so the table shows what the store holds rather than a
    // locally edited list.
    ExampleEntityDB.getInstance().remove(getModel().selectedDTO.get().getKey());
    refreshFromDB();
  }

  void actionPageCentral()
  {
    // Passes a new ArrayList holding the current rows, so that controller's list is separate from
    // the model field that later reloads replace.
    final ExamplePageCentralController controller = new ExamplePageCentralController(getView().getShell(), new ArrayList<ExampleEntityDTO>(getModel().dtos.get()));
    controller.open();
  }

  /**
   * Adds the entity and refreshes the table
   * 
   * @param dto
   *          The created example entity
   */
  void actionAdd(final ExampleEntityDTO dto)
  {
    // Reloading rather than appending means a new entity outside the current scope or date
    // interval will not show in the table.
    ExampleEntityDB.getInstance().add(dto);
    refreshFromDB();
  }

  /**
   * Updates the entity and refreshes the table
   * 
   * @param dto
   *          The updated example entity
   */
  void actionUpdate(final ExampleEntityDTO dto)
  {
    ExampleEntityDB.getInstance().update(dto);
    refreshFromDB();
  }
}
