/*
 * Holds the countdown state that the controller's thread updates and the dialog binds; the
 * constructor seeds the duration.
 */
package com.dorviren.clublead.common.client.util.countdown;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.LongField;

/**
 * Counting down and progressing towards zero seconds left.
 *
 */
public class CountDownProgressBarModel extends BaseModel {

	/**
	 * Seeded by the constructor; the controller reads it as the countdown length.
	 */
	public final LongField secondsLeft = new LongField();
	public final LongField progressTarget = new LongField();
	/**
	 * Elapsed milliseconds, measured against progressTarget.
	 */
	public final LongField progress = new LongField();
	
	public CountDownProgressBarModel(long restartDelaySeconds) {
		// init fields
		this.secondsLeft.set(restartDelaySeconds);
		
	}
}
