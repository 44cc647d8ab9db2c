package com.velsatro.meipi.ofc;

import java.util.Random;

public class Task {
	public static enum TASK_NAME
	{
		CREATE_SO_USER,
		CREATE_SO_ORDER,
		QUERY_OBD,
		CREATE_SO_RETURN_ORDER,
		CREATE_ACC_DOC_INBOUND,
		CREATE_ACC_DOC_RECEIPT,
		CREATE_SAP_ACC_DOC,
		BATCH_QUERY_OBD,
		PUSH_OBD
	}
	
	public TASK_NAME eName;
	public String sId;
	public String sOrderId;
	public String sStatus;
	public String sOFCId;
	
	public long iTriggerTime;
	public long iProcessTime;
	public long iProcessNum;
	   
	
	static public Task newInstance(TASK_NAME eName, String sOrderId,  String sId, int iDelayTime)
	{
		Task task = new Task();
		
		task.eName = eName;
		task.sOrderId = sOrderId;
	
		task.iProcessTime = 0;
		task.iProcessNum = 0;
		task.sStatus = "TODO";
		// The delay is added in seconds, e.g. a delay of 30 schedules the task 30 seconds from
		// now.
		task.iTriggerTime = System.currentTimeMillis()/1000 + iDelayTime;
		task.sId = sId;
		// Seconds shifted left 31 bits plus a random int halved by an arithmetic shift (range
		// -2^30 to 2^30-1), e.g. 2 seconds gives 4294967296 plus that value.
		task.sOFCId = String.valueOf((System.currentTimeMillis()/1000 << 31) + (new Random().nextInt()>>1)) ;
		
		return task;
	}
}
