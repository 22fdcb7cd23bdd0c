package dk.talnotia.eclub.util.swt.central;

/**
 * A page central info with every field null, carrying a task entry so that selecting it runs that
 * entry's onSelect.
 */
public class TaskInfo extends PageCentralInfo
{
	private final TaskEntry entry;

	public TaskInfo(TaskEntry entry)
	{
		super(null, null, null, null);
		this.entry = entry;
	}

	public TaskEntry getEntry()
	{
		return entry;
	}

	public void onSelect()
	{
		entry.onSelect();
	}
}
