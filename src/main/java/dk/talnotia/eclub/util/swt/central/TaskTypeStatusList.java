/*
 * Keeps a central list of TaskEntry items tied to one TaskTypeDTO. It defines no table columns, no
 * viewed column, no open action and no person link. Each entry shows only its localized text
 * through the page-list label provider. Items are selected by their string key. The list answers
 * false when asked whether to select an entity as it is added.
 */
package dk.talnotia.eclub.util.swt.central;

import com.dorviren.clublead.client.main.IPageListLabelProvider;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.ExtendedLocalizableUtil;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class TaskTypeStatusList extends CentralList<TaskEntry, TaskInfo, String>
{
  private final TaskTypeDTO taskType;

  public TaskTypeStatusList(final String title, final TaskTypeDTO taskType)
  {
    // The arguments follow the order of UsageResultList's constructor (title, maxSize, closeable,
    // markerColorEnabled, centralImageEnabled), so this list gives no size value, is not
    // closeable, enables marker color and disables central images.
    super(title, null, false, true, false);
    this.taskType = taskType;
  }


  public TaskTypeDTO getTaskType()
  {
    return taskType;
  }


  @Override
  public boolean isViewedColumnEnabled()
  {
    return false;
  }


  @Override
  protected void addColumns(final TableViewer tv, final TableColumnLayout tcl)
  {
    // No table columns are defined for this list.
    return;
  }


  @Override
  public TaskInfo getInfo(final TaskEntry entity)
  {
    return new TaskInfo(entity);
  }


  @Override
  protected void open(final TaskEntry entity)
  {

  }


  @Override
  protected FederatedIntegerKey toPersonKey(final TaskEntry entity)
  {
    // Task entries are not tied to a person, so no key is reported.
    return null;
  }


  @Override
  public void selectItem(final String key)
  {
    // A null key never matches, so the selection is left as it was.
    if (key == null)
      return;

    // The scan is linear and stops at the first entry whose key equals the given one, so with
    // duplicate keys only the first is selected. With no match the selection is unchanged.
    for (TaskEntry taskEntry : getAll())
    {
      if (key.equals(taskEntry.getKey()))
      {
         super.setSelection(taskEntry);
         return;
      }
    }
  }


  @Override public IPageListLabelProvider<TaskEntry> getPageListLabelProvider()
  {

    return new IPageListLabelProvider<TaskEntry>()
    {
      @Override
      public Color getMarkerColor(TaskEntry element)
      {
        return null;
      }


      @Override
      public ImageData getImageData(TaskEntry element)
      {
        return null;
      }


      @Override
      public String getCentralText(TaskEntry element)
      {
        // Only the central text is provided; every other label part returns null.
        return ExtendedLocalizableUtil.getText(element);
      }


      @Override
      public String getRightText(TaskEntry element)
      {
        return null;
      }


      @Override
      public String getDescription(TaskEntry element)
      {
        return null;
      }


      @Override
      public String getDescription2(TaskEntry element)
      {
        return null;
      }


      @Override
      public Image[] getIcons(TaskEntry element)
      {
        return null;
      }
    };
  }

  @Override
  protected boolean shouldSelectEntityWhenAdded()
  {
    return false;
  }
}
