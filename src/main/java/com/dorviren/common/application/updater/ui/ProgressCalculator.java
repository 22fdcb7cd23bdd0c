/*
 * Turns updater events into an overall completion percentage. It reports 0% before the descriptor
 * is known and 1% once it is. The remaining 99% is split evenly across the dependencies to
 * download, and the dependency in flight counts by bytes read over its size. Callers feed the
 * descriptor events first, then start, progress and completed for each dependency, and read the
 * result scaled to any target with getProgress.
 */
package com.dorviren.common.application.updater.ui;

import com.dorviren.common.base.io.DataSize;

public final class ProgressCalculator
{

	private int			dependenciesToLoad;

	private int			loadedDependencies					= 0;
	private boolean		applicationDescriptorLoaded			= false;
	private DataSize	readForCurrentDependency			= DataSize.ZERO;
	private DataSize	sizeOfCurrentDependency				= DataSize.ZERO;

	private double		progressPercentage					= 0d;

	public void applicationDescriptorLoadStarted()
	{
		updateProgress();
	}

	public void applicationDescriptorLoadCompleted(final int dependenciesToLoad)
	{
		applicationDescriptorLoaded = true;
		this.dependenciesToLoad = dependenciesToLoad;
		updateProgress();
	}

	public void dependencyDownloadStarted(final DataSize size)
	{
		readForCurrentDependency = DataSize.ZERO;
		sizeOfCurrentDependency = size;
		updateProgress();
	}

	public void dependencyDownloadProgress(final DataSize read)
	{
		// read is a delta added to the running total, not an absolute position.
		readForCurrentDependency = readForCurrentDependency.add(read);
		updateProgress();
	}

	public void dependencyDownloadCompleted()
	{
		loadedDependencies++;
		// Clearing the size drops the partial term, so the finished dependency is counted once,
		// through loadedDependencies.
		sizeOfCurrentDependency = DataSize.ZERO;
		updateProgress();
	}

	private void updateProgress()
	{
		if (!applicationDescriptorLoaded)
		{
			progressPercentage = 0d;
		}
		else if (dependenciesToLoad == 0)
		{
			progressPercentage = 100d;
		}
		else
		{
			final double progressWhenApplicationDescriptorLoaded = 1;
			final double progressWhenAllDependenciesLoaded = 100;
			final double fractionOfDependenciesLoaded = (double) loadedDependencies / dependenciesToLoad;

			// Example: with 4 dependencies, 1 loaded, and 50 of 200 bytes read for the current
			// one, the result is 99 × (0.25 + 0.25/4) + 1 = 31.9375%. A zero size skips the byte
			// term, which also avoids dividing by zero.
			if (sizeOfCurrentDependency.toLong() != 0)
			{
				final double fractionOfCurrentDependencyLoaded = (double) readForCurrentDependency.toLong() / sizeOfCurrentDependency.toLong();

				progressPercentage =
						(progressWhenAllDependenciesLoaded - progressWhenApplicationDescriptorLoaded)
								* (fractionOfDependenciesLoaded + fractionOfCurrentDependencyLoaded / dependenciesToLoad)
								+ progressWhenApplicationDescriptorLoaded;
			}
			else
			{
				progressPercentage =
						(progressWhenAllDependenciesLoaded - progressWhenApplicationDescriptorLoaded)
								* fractionOfDependenciesLoaded
								+ progressWhenApplicationDescriptorLoaded;
			}
		}
	}

	public int getProgress(final int progressTarget)
	{
		if (progressTarget == 0)
		{
			return 0;
		}
		else
		{
			return (int) Math.round(progressTarget * progressPercentage / 100d);
		}
	}
}
