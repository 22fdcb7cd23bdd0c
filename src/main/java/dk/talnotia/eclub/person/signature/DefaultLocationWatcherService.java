/*
 * Provides a single shared watcher that waits for one file modification in a directory and returns
 * the changed file. Only one detection may run at a time: the active WatchService is kept in a
 * field, which stopDetecting can close from elsewhere to end the wait early.
 */
package dk.talnotia.eclub.person.signature;

import com.dorviren.clublead.hardware.device.signature.LocationWatchService;

import java.io.File;
import java.io.IOException;
import java.nio.file.ClosedWatchServiceException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.concurrent.TimeUnit;

public class DefaultLocationWatcherService implements LocationWatchService
{
	private static DefaultLocationWatcherService instance = new DefaultLocationWatcherService();

	private WatchService watcher;

	public static DefaultLocationWatcherService getInstance()
	{
		return instance;
	}

	private DefaultLocationWatcherService()
	{
	}

	/**
	 * Blocks for at most pollSeconds. It returns null when nothing is modified in time, for
	 * example pollSeconds 5 with no change. A second call while one is active throws.
	 */
	@Override
	public File detectChanges(String location, int pollSeconds) throws IOException
	{
		if (watcher != null)
		{
			throw new RuntimeException("Currently in use");
		}
		final Path myDir = Paths.get(location);
		this.watcher = myDir.getFileSystem().newWatchService();
		myDir.register(watcher, StandardWatchEventKinds.ENTRY_MODIFY);

		File newFile = null;
		try
		{
			// Any modify event within the wait ends it. If the key holds several modify events,
			// the last one's file is kept.
			WatchKey watckKey = watcher.poll(pollSeconds, TimeUnit.SECONDS);
			if (watckKey != null)
			{
				for (WatchEvent<?> event : watckKey.pollEvents())
				{
					if (event.kind() == StandardWatchEventKinds.ENTRY_MODIFY)
					{
						newFile = ((Path) event.context()).toFile();
					}
				}
				watckKey.reset();
			}
		}
		catch (InterruptedException ex)
		{
			ex.printStackTrace();
		}
		catch (ClosedWatchServiceException ex)
		{
			// Expected when stopDetecting closes the watcher to stop watching
		}
		finally
		{
			// Runs on every path, including interruption and closing by stopDetecting. It clears
			// the field so that a later call may start a new detection.
			newFile = getReadableFile(location, newFile);
			WatchService used = this.watcher;
			this.watcher = null;
			if (used != null)
			{
				used.close();
			}
		}
		return newFile;
	}

	/**
	 * The event context is only a name relative to the watched directory. It is rebuilt under
	 * location and checked as a regular file up to six times. The rebuilt file is returned whether
	 * or not the check passed, or null when no event was seen.
	 */
	private File getReadableFile(String location, File newFile)
	{
		if (newFile != null)
		{
			boolean canRead = false;
			int count = 0;
			while (!canRead && count < 6)
			{
				// Rebuild the file from the location and the name taken from the event context
				newFile = new File(location, newFile.getName());
				if (Files.isRegularFile(newFile.toPath()))
				{
					canRead = true;
				}
				count++;
			}
		}
		return newFile;
	}

	/**
	 * Closing the watcher makes a poll waiting in detectChanges end with
	 * ClosedWatchServiceException, so that call returns with whatever it has.
	 */
	@Override
	public void stopDetecting() throws IOException
	{
		if (watcher != null)
		{
			watcher.close();
			watcher = null;
		}
	}
}
