/*
 * Defines the lifecycle every task handler goes through and the shared logging used to record it.
 * syncdo drives a handler through init, begin, checkBeforStart, process and end, stopping at the
 * first non-SUCCESS result. It then calls onTaskFail for SQL_ERR, or rollBack followed by end for
 * any other failure. addLog lines are printed and kept in vOFCMsg, which subclasses persist
 * through reportOFCMsg and which reportLogToJira publishes to Kafka.
 */
package com.velsatro.meipi.ofc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import kafka.javaapi.producer.Producer;
import kafka.producer.KeyedMessage;
import kafka.producer.ProducerConfig;

import org.json.JSONObject;

abstract class TaskHandler {
	static public enum RET{
		SUCCESS,			//SUCCESS代表任务正常结束
		FAIL,			//任务执行有异常，框架层会回滚任务，以下的出错码也一样
		FATAL,
		STATUS_CONFLICT,
		TASK_CANCEL,
		SQL_ERR,			//需要框架层对任务做一些特别处理
	}
	
	static public enum LOG_TYPE{
		INFO,
		WARNING,
		FATAL,
		SYS_FATAL,
	}
	protected Task task = null;
	protected Vector<Task> vNextTask = new Vector<Task>(); 
	/**
	 * Initialised to DEFAULT_DELAY_TIME_ON_FAIL and returned unchanged by getDelayTime unless a
	 * subclass assigns it.
	 */
	protected long iDelayTime = DEFAULT_DELAY_TIME_ON_FAIL;
	protected String sErrMsg = "";
	protected Vector<String> vOFCMsg = new Vector<String>();
	/**
	 * Shared by all handlers; it must be set before reportLogToJira, which reads "kafka_broker"
	 * from it.
	 */
	public static JSONObject g_config;
	public static final int DEFAULT_DELAY_TIME_ON_FAIL = 30;
	
	public RET init(Task task)
	{
		this.task = task;
		return RET.SUCCESS;
	}
	public Task getTask()
	{
		return task;
	}
	public long getDelayTime()
	{
		return iDelayTime;
	}
	public abstract RET begin();
	public abstract RET end();//提交事务
	public abstract RET checkBeforStart();
	public abstract RET process();
	public abstract void rollBack();
	public abstract void onTaskFail();
	public Vector<Task> getNextTask(){return vNextTask;}
	
	abstract public RET createOFCTask(Task task);

	public void addLogBase(LOG_TYPE type, String sFrom, String format, Object... args)
	{
		// Five bracketed fields come first, so the caller's args fill the placeholders after them,
		// e.g. "[<time> OFC INFO <ofc id> CREATE_SO_ORDER]: ...". The task must already be set by
		// init, because its id and name are read here.
		format = "[%s %s %s %s %s]: " + format;
		Vector v = new Vector();
		v.add(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		v.add(sFrom);
		v.add(type.toString());
		v.add(task.sOFCId);
		v.add(task.eName.toString());
		for (int i=0; i<args.length; ++i)
		{
			v.add(args[i]);
		}
		
		String sLog = String.format(format, v.toArray());
		System.out.println(sLog);System.out.flush();
		vOFCMsg.add(sLog);
	}
	
	public void addLog(LOG_TYPE type, String format, Object... args)
	{
		addLogBase(type, "OFC", format, args);
	}
	public void reportLogToJira()
	{
		String sTitle = "";
		String sContent = "";
		if (vOFCMsg.isEmpty()) {
			System.err.printf("reportLogToJira but msg is null %s %s\n", task.sId, task.sOFCId);
			return;
		} else {
			// The last logged line becomes the summary, and every line, each after a newline,
			// becomes the description.
			sTitle = vOFCMsg.lastElement();
			for (int i=0;i<vOFCMsg.size();++i)
			{
				sContent += "\n" + vOFCMsg.get(i);
			}
		}
		
		Map m = new HashMap();
		m.put("issueType", 4);
		m.put("summary", sTitle);
		m.put("description", sContent);

		JSONObject jsonObject = new JSONObject();
		jsonObject.put("issue", m);
		
		Properties props = new Properties();
        props.put("metadata.broker.list", g_config.getString("kafka_broker"));
        props.put("zk.connect", "kafka_zk");
        props.put("serializer.class", "kafka.serializer.StringEncoder");
        
        ProducerConfig config = new ProducerConfig(props);
        Producer<String, String> producer = new Producer<String, String>(config);
        System.out.println(jsonObject.toString());
        try {
            // Sent to the fixed topic "TEST"; the finally block closes the producer even if
            // sending throws.
            producer.send(new KeyedMessage("TEST", jsonObject.toString()));
        } finally {
            producer.close();
        }
	}
	abstract public RET reportOFCMsg();
	
	static public TaskHandler.RET syncdo(TaskHandler taskHandler, Task task) {
		TaskHandler.RET ret = TaskHandler.RET.SUCCESS;
		try {
			// The || chain short-circuits, so ret keeps the first non-SUCCESS result and later
			// steps are skipped; the if has an empty body because all the work happens in its
			// condition.
			if(    (ret = taskHandler.init(task)) != TaskHandler.RET.SUCCESS
				|| (ret = taskHandler.begin()) != TaskHandler.RET.SUCCESS 
				|| (ret = taskHandler.checkBeforStart()) != TaskHandler.RET.SUCCESS
				|| (ret = taskHandler.process()) != TaskHandler.RET.SUCCESS
				|| (ret = taskHandler.end()) != TaskHandler.RET.SUCCESS
				);
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception from a step is treated as a plain FAIL, so it takes the rollBack path
			// below.
			ret = TaskHandler.RET.FAIL;
		}   
		if (ret == TaskHandler.RET.SQL_ERR) {
			// SQL_ERR skips end(), e.g. when TaskSQLHandler.init got no connection there is
			// nothing to commit.
			taskHandler.onTaskFail();
		} else if (ret != TaskHandler.RET.SUCCESS) {
			// For other failures the transaction is rolled back and end() still runs; its result
			// is ignored, so the original ret is returned.
			taskHandler.rollBack();
			taskHandler.end();
		}
		return ret;
	}
}
