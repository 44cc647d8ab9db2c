/*
 * Starts one queue worker thread per enabled task type. The static init registers the MySQL pool
 * named "jdbc.mysql.lsh_market", which TaskSQLHandler borrows from, and a MongoDB pool, so it must
 * run before any handler asks for a connection. The constructor maps three task types to handler
 * class names. run() checks each type against the config's "tasks" object and, when the value is
 * 1, starts a MongoQueueThread with that type and class name.
 */
package com.velsatro.meipi.ofc;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QueueDispatcher extends Thread {
	JSONObject m_config;
	
	/**
	 * Only these three types get a worker here; the other TASK_NAME values have no entry in this
	 * map.
	 */
	Map<Task.TASK_NAME, String> m_mapTaskClassName;
	
	public QueueDispatcher(JSONObject config)
	{
		m_config = config;
		
		m_mapTaskClassName = new HashMap<Task.TASK_NAME, String>();
		m_mapTaskClassName.put(Task.TASK_NAME.CREATE_SO_USER, "com.velsatro.meipi.ofc.HandlerImpCreateSOUser");
		m_mapTaskClassName.put(Task.TASK_NAME.CREATE_SO_ORDER, "com.velsatro.meipi.ofc.HandlerImpCreateSOOrder");	
		m_mapTaskClassName.put(Task.TASK_NAME.CREATE_SO_RETURN_ORDER, "com.velsatro.meipi.ofc.HandlerImpCreateSOReturnOrder");
	}
	
	public static int init(JSONObject config)
	{
		DBConnectionManager.getInstance().addPool("jdbc.mysql.lsh_market", "com.mysql.jdbc.Driver",
				String.format("jdbc:mysql://%s:%s/%s?user=%s&password=%s&useUnicode=true&characterEncoding=UTF-8&connectTimeout=3000&socketTimeout=3000", 
						config.getString("sql_host"),
						config.getString("sql_port"),
						config.getString("sql_db"),
						config.getString("sql_user"),
						config.getString("sql_passwd")));
		
		DBConnectionManager.getInstance().addPool("mongodb", "com.mongodb.MongoClient", config.getString("mongo_addr"));
					
		return 0;
	}

	@Override  
	public void run() {  
		for(Map.Entry<Task.TASK_NAME, String> entry : m_mapTaskClassName.entrySet() ){
			// The key is the enum constant name, e.g. "CREATE_SO_ORDER"; any value other than 1
			// skips the type, and org.json's getInt throws if the key is absent.
			if(1 == m_config.getJSONObject("tasks").getInt(entry.getKey().toString())) {
				System.out.printf("%s run\n",entry.getKey().toString());
				
		    	MongoQueueThread queueThread = new MongoQueueThread(entry.getKey(), entry.getValue());
		    	queueThread.start();
		    			
			} else {
				System.out.printf("%s skip\n",entry.getKey().toString());
			}
		}
		
		try {
			join();
		} catch (InterruptedException e) {
			e.printStackTrace(); 
		}  
	}  
}
