/*
 * Answers JSON requests from the service framework. process reads cmd, matches it
 * case-insensitively against CMD and passes the remaining fields to a helper, which may put
 * results into resp and returns a Service.RET. ADD_TASK creates a task row through TaskSQLHandler
 * and then queues the task in MongoDB through MongoQueueThread.createTaskInMongo. Most other
 * commands call static HandlerImp methods and map their result to SUCCESS or FAIL.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.common.Service;
import com.velsatro.common.ServiceHandler;
import com.velsatro.meipi.ofc.webservice.OutboundOrderItem;

import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class OFCServiceHandler extends ServiceHandler  {
	enum CMD {
		ADD_TASK,
		GET_OBD,
		GET_OFC_INFO,
		CALCULATE_P1_MONEY,
		CREATE_ACC_DOC_INBOUND,
		CREATE_ACC_DOC_RECEIPT,
		CREATE_SAP_ACC_DOC,
		BATCH_QUERY_OBD,
		GET_ERTURN_OBD_STATUS
	}
	
	/**
	 * The name is matched case-insensitively against Task.TASK_NAME, and an unknown name gives
	 * PARAM_ERR. The SQL steps run in init, begin, createOFCTask order and stop at the first
	 * non-SUCCESS. The Mongo document is written only after the SQL row exists, and end's result
	 * is logged but does not change the SUCCESS return.
	 */
	private Service.RET addTask(String sTaskName, String sOrderId, String sId, int iDelayTime) {
		Task.TASK_NAME eName = null;
		try {
			eName = Task.TASK_NAME.valueOf(sTaskName.toUpperCase());
		} catch(IllegalArgumentException e) {
			// no such task name: eName stays null
		}
		if(eName==null) {
			System.err.println("not valid task name");
			return Service.RET.PARAM_ERR;
		}
		System.out.printf("create task %s %s", sTaskName, sOrderId);
		Task task = Task.newInstance(eName, sOrderId, sId, iDelayTime);
		
		TaskSQLHandler sqlHander = new TaskSQLHandler();
		TaskHandler.RET ret = sqlHander.init(task);
		System.out.println("init ret "+ ret.toString());
		if(ret==TaskHandler.RET.SUCCESS) {
			ret = sqlHander.begin();
			System.out.println("begin ret "+ ret.toString());
		}
		if(ret==TaskHandler.RET.SUCCESS) {
			ret = sqlHander.createOFCTask(task);
			System.out.println("create ret "+ ret.toString());
		}
		if(ret!=TaskHandler.RET.SUCCESS) {
			// no ofc_main row, so nothing goes to the queue
			sqlHander.onTaskFail();
			return Service.RET.FAIL;
		}
		
		// backup to mongodb
		MongoQueueThread.createTaskInMongo(task);
		
		ret = sqlHander.end();
		System.out.println("end ret "+ ret.toString());
		System.out.printf("create task end %s %s", sTaskName, sOrderId);
		return Service.RET.SUCCESS;
	}
	
	/**
	 * Returns FAIL when no info comes back; otherwise stores it under obd_info.
	 */
	private Service.RET getOBD(String sOrderId, Map resp) {
		String detail = HandlerImpQueryOBD.getInfo(sOrderId);
		if(detail==null)
			return Service.RET.FAIL;
		resp.put("obd_info", detail);
		return Service.RET.SUCCESS;
	}
	
	private Service.RET getOFCInfo(String sOrderId) {
		return Service.RET.SUCCESS;
	}
	
	/**
	 * The computed amount goes into resp under money; a null result means FAIL.
	 */
	private Service.RET calP1Money(String sOrderId, Vector<OutboundOrderItem> vItems, Map resp) {
		String money = HandlerImpCalP1Money.cal(sOrderId, vItems);
		if(money==null) {
			return Service.RET.FAIL;
		}
		resp.put("money", money);
		return Service.RET.SUCCESS;
	}
	
	@Override
	public Service.RET process(Object oreq, Map resp) {
		JSONObject req = (JSONObject)oreq;
		
		CMD cmd = null;
		try {
			// A request without cmd, or with a name outside CMD, leaves cmd null and ends in
			// PARAM_ERR; matching ignores case, so add_task works.
			cmd = req.has("cmd") ?  CMD.valueOf(req.getString("cmd").toUpperCase()):null;
		} catch(IllegalArgumentException e) {
			// no such command: cmd stays null
		}
		System.out.println("recieve req cmd " + cmd);
		System.out.flush();
		if(cmd==null)
			return Service.RET.PARAM_ERR;
		
		switch(cmd) {
		case ADD_TASK:
			String sTaskName = req.has("task_name")?req.getString("task_name"):null;
			String sOrderId = req.has("order_id")?req.getString("order_id"):null;
			String sId = req.has("id")?req.getString("id"):null;
			// delay_time is optional and defaults to 0; the three string fields are required.
			int iDelayTime = req.has("delay_time")?req.getInt("delay_time"):0;
			if(sTaskName==null || sOrderId==null || sId==null) {
				return Service.RET.PARAM_ERR;
			}
			return addTask(sTaskName, sOrderId, sId, iDelayTime);
		case GET_OBD:
			// The cases from here on read fields with getString, which throws JSONException when
			// the key is absent, so a missing field surfaces as an exception rather than
			// PARAM_ERR.
			String sOrderId1 = req.getString("order_id");
			return getOBD(sOrderId1,resp);
		case GET_ERTURN_OBD_STATUS:
			// A status of 0 maps to SUCCESS and any other value to FAIL; the CREATE_ cases below
			// use the same rule.
			return HandlerImpQueryReturnOBD.getStatus(req.getString("order_id"))==0?Service.RET.SUCCESS:Service.RET.FAIL;
		case CALCULATE_P1_MONEY:
			String sOrderId3 = req.getString("order_id");
			Vector<OutboundOrderItem> vItems = new Vector<OutboundOrderItem>();
			// Each element needs fields code and qty, e.g. {"code":"A1","qty":"2"} becomes one
			// item with id A1 and quantity 2.
			JSONArray items = req.getJSONArray("items");
			for(int i=0;i<items.length();i++) {
				OutboundOrderItem item = new OutboundOrderItem();
				item.setItemId(items.getJSONObject(i).getString("code"));
				item.setQty(items.getJSONObject(i).getString("qty"));
				vItems.add(item);
			}
			return calP1Money(sOrderId3, vItems, resp);
		case CREATE_ACC_DOC_INBOUND:
			String sOrderId4 = req.getString("order_id");
			return HandlerImpCreateInboundAccDoc.createDoc(sOrderId4)==0?Service.RET.SUCCESS:Service.RET.FAIL;
		case CREATE_ACC_DOC_RECEIPT:
			String sOrderId5 = req.getString("order_id");
			return HandlerImpCreateReceiptAccDoc.createDoc(sOrderId5)==0?Service.RET.SUCCESS:Service.RET.FAIL;
		case CREATE_SAP_ACC_DOC:
			String sOrderId6 = req.getString("order_id");
			String sDocType = req.getString("doc_type");
			return HandlerImpCreateSAPAccountDocument.createDoc(sOrderId6, sDocType)==0?Service.RET.SUCCESS:Service.RET.FAIL;
		case BATCH_QUERY_OBD:
			// Returns SUCCESS once batchQuery returns, since the call yields no status to check.
			HandlerImpBatchQueryOBD.batchQuery();
			return Service.RET.SUCCESS;
		default:
			return Service.RET.FAIL;
		}
	}
}
