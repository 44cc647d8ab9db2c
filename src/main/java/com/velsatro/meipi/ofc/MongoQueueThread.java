package com.velsatro.meipi.ofc;

import com.mongodb.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.FindOneAndUpdateOptions;

import java.util.Vector;

import org.bson.Document;

class MongoQueueThread extends Thread
{
	/**
	 * Seconds a PROCESSING task may keep its process_time before the repair query claims it again:
	 * with process_time 1000, a poll at 1061 matches because 1000 < 1061 - 60.
	 */
	private final static int TASK_PROCESS_TIME_LIMIT = 60;
	/**
	 * Failures go to reportLogToJira once the claimed task's process_num exceeds 2; FATAL results
	 * go there regardless of the count.
	 */
	private final static int TO_REPORT_FAIL_TIMES = 2;
	/**
	 * A failing task whose process_num exceeds 4 is deleted instead of rescheduled.
	 */
	private final static int GIVE_UP_FAIL_TIMES = 4;
	
	Task.TASK_NAME m_eTaskName;
	String m_sTaskClassName;
	
	public MongoQueueThread(Task.TASK_NAME sQueueName, String sTaskClassName)
	{
		m_eTaskName = sQueueName;
		m_sTaskClassName = sTaskClassName;
	}
	
	/**
	 * Reads each numeric field through its string form, so values stored as int, long or double
	 * all parse, e.g. 12.0 becomes 12; a missing field makes get return null and the toString call
	 * throws NullPointerException.
	 */
	private static Task MongoDocument2Task(Task.TASK_NAME eName, Document one)
	{
		Task task = new Task();
		
		task.sOrderId = one.get("order_id").toString();
		task.iProcessNum = Double.valueOf(one.get("process_num").toString()).longValue();
		task.iTriggerTime = Double.valueOf(one.get("trigger_time").toString()).longValue();
		task.sId = one.get("task_id").toString();
		task.sStatus = one.get("status").toString();
		task.iProcessTime = Double.valueOf(one.get("process_time").toString()).longValue();
		task.sOFCId = one.get("ofc_id").toString();
		
		task.eName = eName;
		
		return task;
	}
	
	/**
	 * create_time is stamped here in epoch seconds and is the sort key both claim queries use, so
	 * older inserts are claimed first; eName is not stored because the collection name already
	 * identifies the queue.
	 */
	private static Document Task2MongoDocument(Task task)
	{
		Document doc = new Document();
		
		doc.put("order_id", task.sOrderId);
		doc.put("process_num", task.iProcessNum);
		doc.put("process_time", task.iProcessTime);
		doc.put("task_id", task.sId);
		doc.put("status", task.sStatus);
		doc.put("trigger_time", task.iTriggerTime);
		doc.put("ofc_id", task.sOFCId);
		doc.put("create_time", System.currentTimeMillis() / 1000);
		
		return doc;
	}
	
	@Override
	public void run()
	{
		System.out.printf("start thread %s %s\n", m_eTaskName.toString(), m_sTaskClassName);
		
		// Only Exception is caught, so after an ordinary failure execute starts over and fetches
		// the connection again.
		while(true) {
			try {
				execute();
			}
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	public void execute()
	{
		MongoClient client = (MongoClient) DBConnectionManager.getInstance().getConnection("mongodb");
		MongoDatabase database = client.getDatabase("ofc");
		MongoCollection<Document> collection = database.getCollection(m_eTaskName.toString().toLowerCase());
		
		System.out.printf("begin to go\n");
		
		while(true)
		{
			// check for task
			Document one = null;

			// Default options return the document as it was before the update, so the Task built
			// from it carries the old status, process_time and process_num; iProcessNum therefore
			// counts the claims made before this one.
			one = collection.findOneAndUpdate(
					Filters.or(
							Filters.and(
									// fail task
									Filters.eq("status","FAIL"),
									Filters.lt("trigger_time", System.currentTimeMillis() / 1000)
									),
							Filters.and(
									// long-term processing task
									Filters.eq("status", "PROCESSING"),
									Filters.lt("process_time", System.currentTimeMillis() / 1000 - TASK_PROCESS_TIME_LIMIT)
									)
							),
					new Document("$set",
					new Document("status","PROCESSING")
									.append("process_time",System.currentTimeMillis() / 1000))
							.append("$inc",
						     new Document("process_num", 1)),
					new FindOneAndUpdateOptions().sort(new Document("create_time",1)));
			
			if(one==null) {
				one = collection.findOneAndUpdate(
						Filters.and(
								Filters.lt("trigger_time", System.currentTimeMillis() / 1000),
								Filters.eq("status", "TODO")
								),
						new Document("$set",
								new Document("status","PROCESSING")
												.append("process_time",System.currentTimeMillis() / 1000))
										.append("$inc",
									     new Document("process_num", 1)),
						new FindOneAndUpdateOptions().sort(new Document("create_time",1)));
			}
			else {
				System.out.printf("get repair task %s %s %s\n", one.get("task_id"), one.get("status"), one.get("process_time"));
			}
			
			
			if(one==null) {
				//没有可执行的任务
				try {
					// An interrupt during the 5 second idle wait is only logged; the loop keeps
					// polling.
					Thread.sleep(5000);
					continue;
				} catch (InterruptedException e1) {
					e1.printStackTrace();
					continue;
				}
			}
			
			Task task = MongoDocument2Task(m_eTaskName, one);
			System.out.printf("get document task_id from %s %s %s\n", m_eTaskName.toString(), task.sOrderId, task.sOFCId);
			System.out.flush();
			System.err.flush();
	
			// create handler
			TaskHandler handler = null;
			try {
				// A fresh handler for each task keeps handler state from carrying over between
				// tasks; the class needs a public no-argument constructor.
				handler = (TaskHandler) (Class.forName(m_sTaskClassName).newInstance());
			}
			catch(Exception e) {
				// no handler, no job for this queue: the thread stops and the task stays for a later run
				throw new AssertionError(e);
			}
			
			// do the job
			TaskHandler.RET ret = TaskHandler.RET.SUCCESS;
			// The do-while(false) lets each break skip the remaining steps, leaving ret as the
			// first non-SUCCESS result; any exception becomes FAIL.
			do {
				try {
					ret = handler.init(task);
					if(ret!=TaskHandler.RET.SUCCESS) {
						break;
					}
		
					ret = handler.begin();
					if(ret!=TaskHandler.RET.SUCCESS) {
						break;
					}
					
					ret = handler.checkBeforStart();
					if(ret!=TaskHandler.RET.SUCCESS)
						break;
					
					ret = handler.process();
					if(ret!=TaskHandler.RET.SUCCESS)
						break;
				}
				catch (Exception e) {
					e.printStackTrace();
					e.printStackTrace(System.out);
					ret = TaskHandler.RET.FAIL;
				}
				
			} while(false);
			
			
			// process fail
			switch(ret) {
			// These three results all remove the document by ofc_id; results that reach default
			// leave it PROCESSING, so the stalled-task query claims it again after 60 seconds.
			case SUCCESS:
			case TASK_CANCEL:
			case STATUS_CONFLICT:
				// delete task
				collection.deleteOne(Filters.eq("ofc_id", task.sOFCId));
				handler.addLog(TaskHandler.LOG_TYPE.WARNING, "执行成功");
				break;
			case FAIL:
			case FATAL:
			case SQL_ERR:
				System.out.println("err : "+ ret.toString());
				
				// failed too many times
				if(task.iProcessNum>GIVE_UP_FAIL_TIMES) {
					// give it up
					collection.deleteOne(Filters.eq("ofc_id", task.sOFCId));
					System.out.printf("drop it %s %s\n", task.sOrderId,task.sOFCId);
				}
				else  {
					// reput to mongodb
					collection.updateOne(
							Filters.eq("ofc_id", task.sOFCId), 
							new Document("$set",
										  new Document("status","FAIL")
											.append("trigger_time", System.currentTimeMillis() / 1000 + handler.getDelayTime()))
										);
					System.out.printf("reput it %s %s\n", task.sOrderId,task.sOFCId);
				}
				
				// report or log the failure
				if(ret==TaskHandler.RET.FATAL || task.iProcessNum>TO_REPORT_FAIL_TIMES) {
					// report to jira
					handler.reportLogToJira();
				}
				else if(ret==TaskHandler.RET.SQL_ERR) {
					// sql err, add a fatal log
					handler.addLog(TaskHandler.LOG_TYPE.SYS_FATAL, "数据库操作异常");
				}
				
				handler.addLog(TaskHandler.LOG_TYPE.WARNING, "执行失败");
				
				break;
			default:
				break;
			}
			
			System.out.printf("handle ret %s\n", ret.toString());
			
			// roll back on failure
			if(ret != TaskHandler.RET.SUCCESS) {
				// Runs for every non-SUCCESS result, including TASK_CANCEL and STATUS_CONFLICT,
				// whose documents were already deleted above.
				handler.rollBack();
			}
		
			// generate next tasks && push them into mongodb
			Vector<Task> vNextTasks = handler.getNextTask();
			boolean bAddNextTaskSucc = true;
			// backup sql
			for(int i=0;i<vNextTasks.size();i++) {
				if(handler.createOFCTask(vNextTasks.get(i))!= TaskHandler.RET.SUCCESS) {
					handler.rollBack();
					bAddNextTaskSucc = false;
					break;
				}
			}
			
			// backup mongodb
			if(bAddNextTaskSucc) {
				for(int i=0;i<vNextTasks.size();i++) {
					createTaskInMongo(vNextTasks.get(i));
				}
			}
			
			
			// SQL_ERR closes the handler through onTaskFail; every other result goes through end.
			if(ret==TaskHandler.RET.SQL_ERR) {
				System.err.println("fuck error");
				handler.onTaskFail();
			}
			else {
				handler.end();
			}
			
			System.out.flush();
			System.err.flush();
		}
	}
	
	// insert the task into the collection of its queue
	public static void createTaskInMongo(Task task)
	{
		// Uses the collection named by the task's own eName, so it can feed any queue, and closes
		// the client it obtained once the insert is done.
		MongoClient client = (MongoClient) DBConnectionManager.getInstance().getConnection("mongodb");
		MongoDatabase database = client.getDatabase("ofc");
		MongoCollection<Document> collection = database.getCollection(task.eName.toString().toLowerCase());
		
		collection.insertOne(Task2MongoDocument(task));
		
		System.out.printf("insert task %s %s\n", task.eName.toString(), task.sOrderId);
		
		client.close();
	}
}
