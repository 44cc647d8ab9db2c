/*
 * An SQL handler whose getNextTask returns null rather than a task vector.
 */
package com.velsatro.meipi.ofc;

import java.util.Vector;

public class TaskSplitOrder extends TaskSQLHandler
{
	public Vector<Task> getNextTask()
	{
		return null;
	}
}
