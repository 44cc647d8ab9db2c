/*
 * Handles an outbound delivery (OBD) pushed for a sales order and records it in ofc_bill. pushOBD
 * builds a task and handler from the received head and items, runs them through syncdo, and turns
 * the result and the collected messages into a CallRet. checkBeforStart loads the order row,
 * caches per-SKU price and tax rate, counts the order's created orders and existing OBD rows, and
 * cancels or fails when this delivery already exists. process depends on the fields
 * checkBeforStart fills; it totals the amounts, writes the OBD row, then sends to Kafka, hands off
 * to HandlerImpQueryOBD, or waits, depending on those counts.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.webservice.CallRet;
import com.velsatro.meipi.ofc.webservice.OutboundOrderHead;
import com.velsatro.meipi.ofc.webservice.OutboundOrderItem;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.ExecutionException;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.json.JSONArray;
import org.json.JSONObject;

// WORKFLOW PART, WORK STEP PART BEGIN(DO NOT DELETE THIS LINE!)



public class HandlerImpPushOBD extends TaskSQLHandler{

	// WORKFLOW PART, WORK STEP PART END(DO NOT DELETE THIS LINE!)
	
	public Map<String,String> m_mapOBDSqlInfo;
	
	/**
	 * One producer shared by every handler instance; store2Kafka creates it lazily under the class
	 * lock.
	 */
	private static KafkaProducer<String, String> m_oKafkaClient = null;
	
	
	public String m_sSOId;
	/**
	 * Set by pushOBD before the task runs; checkBeforStart trims them and process reads them.
	 */
	public Vector<OutboundOrderItem> m_vItems;
	public OutboundOrderHead m_oHead;
	
	/**
	 * Keyed by sku_id exactly as stored in the order's bill_details; process looks up the 18-digit
	 * zero-padded item code, so only keys in that form ever match.
	 */
	Map<String,String> m_mapSupplyPrice;
	Map<String,String> m_mapTaxRate;
	String m_sSoUserId = "";
	
	/**
	 * Orders under this order_id not in NONE_CREATE. It starts at 1, and the query in
	 * checkBeforStart replaces it.
	 */
	public int m_sosize = 1;
	/**
	 * OBD rows for this order_id before this delivery is added. With 3 orders and 2 OBDs already
	 * stored, 3 == 2+1, so this delivery is the last one.
	 */
	public int m_lastobdsize = 0;
	
	public String m_system = "";

	// WORKFLOW PART INIT BEGIN(DO NOT DELETE THIS LINE!)
	@Override
	public TaskHandler.RET init(Task task){
		m_sTableName = "";
		m_sKeyName = "";
		return super.init(task);
	}
	// WORKFLOW PART INIT END(DO NOT DELETE THIS LINE!)

	// 转义拼接进SQL字符串字面量的值
	private static String escapeSql(String s){
		if (s == null){
			return null;
		}
		// Doubles backslashes and single quotes so the value stays inside the '...' literal of the
		// format strings below; null is returned as is.
		return s.replace("\\", "\\\\").replace("'", "''");
	}

	// WORKFLOW PART, dos BEGIN(DO NOT DELETE THIS LINE!)
	@Override
	public TaskHandler.RET checkBeforStart(){
		
		Vector<Map<String,String>> vBills = null;
		String sql = "";
		
		try {
			
			m_oHead.trim();
			for(int i =0; i< m_vItems.size(); i++){
				m_vItems.get(i).trim();
			}
			
			sql = String.format("select * from ofc_bill where bill_type='ORDER' and out_order_id='%s'", escapeSql(this.task.sId));		
			System.out.println("sql : "+sql);
			
			// Exactly one ORDER row must match this task's id; zero or several both end the task
			// as FATAL.
			vBills = query(sql);
			// 0 or > 1 original orders: alert and stop
			if (1 != vBills.size())
			{
				addLog(LOG_TYPE.SYS_FATAL,
						"so单原始数据获取错误");
				return TaskHandler.RET.FATAL;
			}
			
			m_sSOId = vBills.get(0).get("out_order_id");
			// sOrderId links all later queries and the new OBD row to the same order.
			this.task.sOrderId = vBills.get(0).get("order_id");
			
			m_system = vBills.get(0).get("system");

			m_mapSupplyPrice = new HashMap<String,String>();
			m_mapTaxRate = new HashMap<String,String>();
			
			System.out.println("detaisl : "+vBills.get(0).get("bill_details"));
			
			// bill_details must hold an items array whose entries have sku_id, supply_price and
			// tax_rate; a missing key throws JSONException, which this catch does not handle.
			JSONObject jsonObject = new JSONObject(vBills.get(0).get("bill_details"));
			JSONArray items  = jsonObject.getJSONArray("items");
			for (int i = 0; i < items.length();i++)
			{
				JSONObject item = items.getJSONObject(i);
				m_mapSupplyPrice.put(item.getString("sku_id"), item.getString("supply_price"));
				m_mapTaxRate.put(item.getString("sku_id"), item.getString("tax_rate"));
			}
			if (jsonObject.has("so_user_id")){
				m_sSoUserId = jsonObject.getString("so_user_id");
			}
			
			//查询该订单下已创建的so单数量。
			sql  = String.format("select * from ofc_bill where order_id='%s' and bill_type='ORDER' and bill_status!='NONE_CREATE'", escapeSql(this.task.sOrderId));
			m_sosize = query(sql).size();
			
			sql  = String.format("select * from ofc_bill where order_id='%s' and bill_type='OBD'", escapeSql(this.task.sOrderId));
			m_lastobdsize = query(sql).size();
			
			
			// 原单已存在发货记录:
			//		与当前传送的信息一致则取消任务,不一致则报错
			sql  = String.format("select * from ofc_bill where order_id='%s' and bill_type='OBD' and out_order_id='%s'", escapeSql(this.task.sOrderId), escapeSql(this.task.sId));
			
			// A second OBD for the same order and out_order_id means the delivery was already
			// pushed.
			vBills = query(sql);
			if (vBills.size() > 1)
			{				
				addLog(LOG_TYPE.SYS_FATAL,
						"系统异常,存在多条发货记录");
				return TaskHandler.RET.FATAL;
			}
			else if (vBills.size() == 0)
			{
				// No earlier OBD for this order, so process goes on to create one.
				return RET.SUCCESS;
			}
			
			
			// Only the total quantity is compared, each qty rounded to 2 decimals. Earlier 2 + 3 =
			// 5.00 against now 5.00 counts as the same delivery even if the SKUs differ.
			BigDecimal last_ea_num = new BigDecimal("0.00");
			BigDecimal now_ea_num = new BigDecimal("0.00");
			
			//已有发货记录的数量.
			JSONArray items1  = new JSONObject(vBills.get(0).get("bill_details")).getJSONArray("items");
			for (int i = 0; i < items1.length();i++)
			{
				last_ea_num =last_ea_num.add(new BigDecimal(items1.getJSONObject(i).getString("qty")).setScale(2,BigDecimal.ROUND_HALF_UP));
			}
			
			//现在这次传输过来的发货情况.
			for(int i =0; i< m_vItems.size(); i++){
				now_ea_num =now_ea_num.add(new  BigDecimal(m_vItems.get(i).getQty()).setScale(2,BigDecimal.ROUND_HALF_UP));
			}
			
			// 做验证,看发货的数字是不是不一样
			if(last_ea_num.compareTo(now_ea_num)!=0){
				addLog(LOG_TYPE.FATAL,
						"已存在发货数据,但当前传输的信息和之前不一致,说好的不拆单呢?不允许发车!!!");
				return RET.FATAL;
			}
			
			addLog(LOG_TYPE.INFO,
					"已存在发货数据");
			// pushOBD reports TASK_CANCEL as code S, so a repeated identical push succeeds without
			// adding a row.
			return TaskHandler.RET.TASK_CANCEL;

		} catch (SQLException e) {
			e.printStackTrace();
			return TaskHandler.RET.SQL_ERR;
		}
	}
	
	@Override
	public TaskHandler.RET process(){
		
		
		BigDecimal money = new BigDecimal("0");
		BigDecimal nt_money = new BigDecimal("0");
		money.setScale(2);
		nt_money.setScale(2);
		
		
		for(int i=0; i< m_vItems.size(); i++){
			
			String sku_id = m_vItems.get(i).getItemId();
			String qty = m_vItems.get(i).getQty();
			
			System.out.printf("push obd sku_id: %s, qty : %s pack %s box %s lea %s\n",sku_id,qty,
					m_vItems.get(i).getPackNum(),m_vItems.get(i).getBoxNum(),m_vItems.get(i).getLeftEANum());

			//商品码左补零到18位
			sku_id = String.format("%018d", Long.valueOf(sku_id));
			
			// Item "12345" becomes "000000000000012345" for the lookup. A code not in the order
			// fails the task, and a non-numeric code throws NumberFormatException.
			if(m_mapSupplyPrice.get(sku_id)==null){
				addLog(LOG_TYPE.FATAL,
						"商品码[%s]在订单中不存在", sku_id);
				return TaskHandler.RET.FAIL;
			}
			
			BigDecimal it_price = new BigDecimal(m_mapSupplyPrice.get(sku_id));
			BigDecimal tax_rate = new BigDecimal(m_mapTaxRate.get(sku_id));
			
			// qty is rounded to 2 decimals first, so the product's scale is the price's scale plus
			// 2.
			BigDecimal each_it_money = it_price.multiply(new BigDecimal(qty).setScale(2,BigDecimal.ROUND_HALF_UP));
			// Rounded half up to the cent. Example: price 10.00 × qty 3.00 = 30.0000; 30.0000 / 1.13
			// gives 26.55.
			BigDecimal each_nt_money = each_it_money.divide(new BigDecimal(1).add(tax_rate),2,BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP);
		
			System.out.printf("sku_id: %s, qty : %s, price %s it_amount %s nt_amount %s\n",
					sku_id,qty,it_price.toString(),each_it_money.toString(),each_nt_money.toString());
			
			money = money.add(each_it_money);
			// The net total adds the per-line rounded net amounts, so it can differ by cents from
			// dividing the gross total once.
			nt_money = nt_money.add(each_nt_money);			
			
		}

		// Set before addOFCBill because getOFCDetail reads both amounts from the head.
		m_oHead.setAmount(money.toString());
		m_oHead.setNtAmount(nt_money.toString());
		
		RET ret = addOFCBill(this.task.sOrderId,m_system,m_oHead.getSoId(),"OBD", m_oHead.getObdId(), getOFCDetail(),"NORMAL");
		if (RET.SUCCESS != ret)
		{
			System.out.println("add ofc bill fail");
			return ret;
		}
		
		//以下有几种情况。
		//只有一个so单时直接发kafka；
		//最后一个so发货时提交并调用queryobd合并发货单；其余情况不处理。
		if(m_sosize==1){
			//只有一个so单。
			if(store2Kafka() != RET.SUCCESS){
				return RET.FAIL;
			}
		}else if(m_sosize == m_lastobdsize+1){

			try {
				// The new OBD row is committed before HandlerImpQueryOBD is triggered to merge
				// this order's delivery bills.
				conn.commit();
			} catch (SQLException e) {
				e.printStackTrace();
				return RET.SQL_ERR;
			}
			
			System.out.println("触发queryobd,放到queryobd中去合并发货单");
			HandlerImpQueryOBD.getInfo(this.task.sOrderId);
		}else{
			//在这里不进行任何处理，因为合并的过程需要由最后发货的so触发。
			System.out.println("有so还没发货,不触发发货异步操作.");
		}

		return RET.SUCCESS;
	}
	// WORKFLOW PART dos END(DO NOT DELETE THIS LINE!)
	

	public String getOFCDetail(){
		JSONObject jsonObject = new JSONObject();
		// The system value here is fixed and is not the m_system read from the order row. Item
		// codes below keep the unpadded item id.
		jsonObject.put("system","RENRONIX_SAP");
		jsonObject.put("type","OBD");
		jsonObject.put("order_id",this.task.sOrderId);
		jsonObject.put("out_order_id",m_oHead.getSoId());
		jsonObject.put("bill_id",m_oHead.getObdId());
		jsonObject.put("waybill_id",m_oHead.getWaybillId());
		jsonObject.put("driver_info",m_oHead.getDriverInfo());
		jsonObject.put("amount",m_oHead.getAmount());
		jsonObject.put("nt_amount",m_oHead.getNtAmount());
		jsonObject.put("create_time",m_oHead.getCreateTime());
		jsonObject.put("delivery_time",m_oHead.getDeliveryTime());
		jsonObject.put("pick_time",m_oHead.getPickTime());
		jsonObject.put("box_num",m_oHead.getBoxNum());
		jsonObject.put("turnoverbox_num",m_oHead.getTurnoverboxNum());
		
		jsonObject.put("so_user_id",m_sSoUserId);
		jsonObject.put("car_type",m_oHead.temp1);
		jsonObject.put("car_type_desc",m_oHead.temp2);
		
		
		Vector<Map<String,String>> vItems = new Vector<Map<String,String>>();
		for(int i=0; i< m_vItems.size(); i++){
			Map<String,String> item = new HashMap<String, String>();
			
			item.put("code", m_vItems.get(i).getItemId());
			item.put("qty", m_vItems.get(i).getQty());
			
			item.put("waybill_id", m_vItems.get(i).getWaybillId());
			item.put("driver_info", m_vItems.get(i).getDriverInfo());
			
			item.put("pack_num", m_vItems.get(i).getPackNum());
			item.put("box_num", m_vItems.get(i).getBoxNum());
			item.put("left_ea_num", m_vItems.get(i).getLeftEANum());
		
			
			vItems.add(item);
		}
		// org.json writes the Vector of maps as a JSON array of objects.
		jsonObject.put("items",vItems);
		
		return jsonObject.toString();
	}
	
	

	/**
	 * The class-level lock around creation keeps concurrent handlers from building two producers.
	 * The instance-level synchronized only serializes calls on one handler.
	 */
	public synchronized TaskHandler.RET store2Kafka(){
		
		synchronized(HandlerImpPushOBD.class){
			if(m_oKafkaClient == null){
				Properties props = new Properties();
				props.put("bootstrap.servers", g_config.getString("kafka_broker"));
		        props.put("metadata.broker.list", g_config.getString("kafka_broker"));
		        props.put("zk.connect","kafka_zk");
		        props.put("buffer.memory", 33554432);
		        props.put("serializer.class", "kafka.serializer.StringEncoder");
		        props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
		        props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");

				m_oKafkaClient = new KafkaProducer<String, String>(props);
			}
		}
		
		String sDetail = getOFCDetail();
		
		boolean bSucc = false;
		// Up to three attempts; get() blocks until the broker acknowledges or fails. An
		// ExecutionException tries again, and an interrupt stops at once.
		for(int i=0; i<3; i++){
			try {
				m_oKafkaClient.send(
						new ProducerRecord<String, String>("OFC_BILL", sDetail)).get();
				bSucc = true;
				break;
			} catch (InterruptedException e) {
				e.printStackTrace(System.err);
				// keep the interrupt for the caller and stop retrying
				Thread.currentThread().interrupt();
				break;
			} catch (ExecutionException e) {
				e.printStackTrace(System.err);
			}
		}
		
		System.out.println("send ret " + bSucc);
		
		return bSucc ? TaskHandler.RET.SUCCESS : TaskHandler.RET.FAIL;
	}

	/**
	 * Entry point for a received delivery; the head's SO id becomes the task id that
	 * checkBeforStart looks up.
	 */
	public static CallRet pushOBD(OutboundOrderHead head,	Vector<OutboundOrderItem> items) {
		Task task = Task.newInstance(
				Task.TASK_NAME.PUSH_OBD,
				"",
				head.getSoId(),
				0);
		HandlerImpPushOBD handler  = new HandlerImpPushOBD();
		handler.m_oHead = head;
		handler.m_vItems = items;
		
		
		long start = System.currentTimeMillis();
		TaskHandler.RET ret = syncdo(handler, task);
		long end = System.currentTimeMillis();
		System.out.println("push obd " +head.getSoId()+" cost "+(end-start));
		
		CallRet oRet = new CallRet();
		String sContent = "";
		// Each message is prefixed with a newline, so any non-empty err_msg starts with "\n".
		for(int i=0; i<handler.vOFCMsg.size(); i++){
			sContent = sContent.concat("\n").concat(handler.vOFCMsg.get(i));
		}
		oRet.err_msg = sContent;
		
		// SUCCESS and TASK_CANCEL give code S. Any other result gives E, with a generic
		// system-error text when no message was logged.
		if ((ret != TaskHandler.RET.SUCCESS)
		&& (ret != TaskHandler.RET.TASK_CANCEL)){
			if(oRet.err_msg.compareTo("") == 0){
				oRet.err_msg = "系统错误";
			}
			oRet.code = "E";
		}else{
			oRet.code = "S";
		}
		
		return oRet;
	}

}
