/*
 * Assembles a single outbound summary for one order from its stored bills and publishes it to
 * Kafka. checkBeforStart first reads the order's ORDER bills to collect a supply price and tax
 * rate for each SKU. It then reads the order's OBD bills and merges them into one
 * OutboundOrderHead and item list. It totals the tax-inclusive and net amounts and sends the JSON
 * built by getOFCDetail through store2Kafka. A successful publish returns TASK_CANCEL, which
 * getInfo accepts before returning that same JSON; all instances share one lazily created Kafka
 * producer.
 */
package com.velsatro.meipi.ofc;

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

public class HandlerImpQueryOBD extends TaskSQLHandler {
    /**
     * One producer shared by every instance; store2Kafka creates it on first use while holding the
     * class lock.
     */
    private static KafkaProducer<String, String> m_oKafkaClient = null;

    /**
     * Comma-joined out_order_id values of the order's ORDER bills, in query order; it becomes the
     * head's SO id.
     */
    public String m_sSOId;
    public Vector<OutboundOrderItem> m_vItems;
    public OutboundOrderHead m_oHead;
    /**
     * Maps each sku_id to its supply_price or tax_rate string from the ORDER bills' items; a SKU
     * seen in several bills keeps the last value read.
     */
    Map<String, String> m_mapSupplyPrice;
    Map<String, String> m_mapTaxRate;

    /**
     * Number of ORDER bills found; checkBeforStart compares it with the OBD bill count.
     */
    int m_sosize = 0;

    @Override
    public TaskHandler.RET init(Task task) {
        // No table or key of its own is set; this handler reads ofc_bill only through explicit
        // queries.
        m_sTableName = "";
        m_sKeyName = "";
        return super.init(task);
    }

    @Override
    public TaskHandler.RET checkBeforStart() {
        try {
            Vector<Map<String, String>> vBills = null;
            String sql = "";
            // An empty order id cannot be looked up, so the task fails without querying.
            if (task.sOrderId.equals("")) {
                return TaskHandler.RET.FAIL;

            } else {
                sql = "select * from ofc_bill where order_id=? and bill_type='ORDER' and bill_status!='NONE_CREATE'";
            }

            System.out.println("sql : " + sql + " " + task.sOrderId);
            vBills = query(sql, task.sOrderId);
            // If no created ORDER bill exists, there is no SO to match OBDs against, so this is
            // treated as fatal.
            if (vBills.size() == 0) {
                addLog(LOG_TYPE.SYS_FATAL, "so单获取错误");
                return TaskHandler.RET.FATAL;
            }

            m_sSOId = "";
            task.sOrderId = vBills.get(0).get("order_id");
            m_mapSupplyPrice = new HashMap<String, String>();
            m_mapTaxRate = new HashMap<String, String>();
            m_sosize = vBills.size();
            for (int i = 0; i < vBills.size(); i++) {
                // For two bills this builds e.g. "SO1,SO2"; items sharing a sku_id overwrite the
                // price and rate stored for an earlier one.
                m_sSOId = m_sSOId.equals("") ? vBills.get(i).get("out_order_id") : m_sSOId + "," + vBills.get(i).get("out_order_id");
                System.out.println("detaisl : " + vBills.get(i).get("bill_details"));
                JSONObject jsonObject = new JSONObject(vBills.get(i).get("bill_details"));
                JSONArray items = jsonObject.getJSONArray("items");
                for (int j = 0; j < items.length(); j++) {
                    JSONObject item = items.getJSONObject(j);
                    m_mapSupplyPrice.put(item.getString("sku_id"), item.getString("supply_price"));
                    m_mapTaxRate.put(item.getString("sku_id"), item.getString("tax_rate"));
                }
            }

            sql = String.format("select * from ofc_bill where order_id='%s' and bill_type='OBD'", task.sOrderId);

            vBills = query(sql);

            // With no OBD bill yet, FAIL is returned and nothing is published.
            if (vBills.size() == 0) {
                return RET.FAIL;
            }

            // while the OBD count doesn't match the SO count, wait up to 600 seconds after the first OBD
            if (vBills.size() != m_sosize) {
                // created_at is read as epoch seconds; with 2 SO bills, a single OBD created 300 s
                // ago returns FAIL, while once 600 s have passed that one OBD is published alone.
                if (System.currentTimeMillis() / 1000 - Long.valueOf(vBills.get(0).get("created_at")) < 600) {
                        System.out.printf("so size %d obd size %d, need to wait\n", m_sosize, vBills.size());
                    return RET.FAIL;
                }
            }

            OutboundOrderHead head = new OutboundOrderHead();
            Vector<OutboundOrderItem> vItems = new Vector();
            head.setSoId(m_sSOId);
            String sOBDID = "";
            // Head fields are overwritten for each OBD, so the last bill's waybill, driver, times,
            // box counts and car type win. OBD ids are comma-joined, and every bill's items are
            // appended.
            for (int idx = 0; idx < vBills.size(); idx++) {
                Map<String, String> mapOBDSqlInfo = vBills.get(idx);

                JSONObject jsonObject = new JSONObject(mapOBDSqlInfo.get("bill_details"));
                System.out.println(jsonObject.toString());

                head.setWaybillId(jsonObject.has("waybill_id") ? jsonObject.getString("waybill_id") : "");
                head.setDriverInfo(jsonObject.has("driver_info") ? jsonObject.getString("driver_info") : "");
                // pick_time, create_time, delivery_time, bill_id and items are required keys; if
                // one is missing, getString throws a JSONException, which the SQLException handler
                // does not catch.
                head.setPickTime(jsonObject.getString("pick_time"));
                head.setCreateTime(jsonObject.getString("create_time"));
                head.setDeliveryTime(jsonObject.getString("delivery_time"));
                sOBDID = sOBDID.equals("") ? jsonObject.getString("bill_id") : sOBDID + "," + jsonObject.getString("bill_id");
                head.setBoxNum(jsonObject.has("box_num") ? jsonObject.getInt("box_num") : 0);
                head.setTurnoverboxNum(jsonObject.has("turnoverbox_num") ? jsonObject.getInt("turnoverbox_num") : 0);
                // temp1 and temp2 carry car_type and car_type_desc; getOFCDetail writes them back
                // under those keys.
                head.temp1 = jsonObject.has("car_type") ? jsonObject.getString("car_type") : "";
                head.temp2 = jsonObject.has("car_type_desc") ? jsonObject.getString("car_type_desc") : "";

                JSONArray items = jsonObject.getJSONArray("items");
                for (int i = 0; i < items.length(); i++) {
                    OutboundOrderItem item = new OutboundOrderItem();
                    item.setItemId(items.getJSONObject(i).getString("code"));
                    item.setQty(items.getJSONObject(i).getString("qty"));
                    item.setWaybillId(items.getJSONObject(i).has("waybill_id") ? items.getJSONObject(i).getString("waybill_id") : "");
                    item.setDriverInfo(items.getJSONObject(i).has("driver_info") ? items.getJSONObject(i).getString("driver_info") : "");
                    item.setPackNum(items.getJSONObject(i).has("pack_num") ? items.getJSONObject(i).getString("pack_num") : "");
                    item.setBoxNum(items.getJSONObject(i).has("box_num") ? items.getJSONObject(i).getString("box_num") : "");
                    item.setLeftEANum(items.getJSONObject(i).has("left_ea_num") ? items.getJSONObject(i).getString("left_ea_num") : "");
                    vItems.add(item);
                    System.out.println("add " + item.getItemId());
                }

            }

            head.setObdId(sOBDID);
            m_oHead = head;
            m_vItems = vItems;

            BigDecimal money = new BigDecimal("0");
            BigDecimal nt_money = new BigDecimal("0");

            money.setScale(2);
            nt_money.setScale(2);
            // Every OBD item code must appear as a sku_id in m_mapSupplyPrice and m_mapTaxRate;
            // the looked-up strings are parsed as BigDecimal.
            for (int i = 0; i < m_vItems.size(); i++) {
                String sku_id = m_vItems.get(i).getItemId();
                BigDecimal it_price = new BigDecimal(m_mapSupplyPrice.get(m_vItems.get(i).getItemId()));
                BigDecimal tax_rate = new BigDecimal(m_mapTaxRate.get(m_vItems.get(i).getItemId()));
                BigDecimal each_it_money = it_price.multiply(new BigDecimal(m_vItems.get(i).getQty()));
                // Price times qty is the tax-inclusive amount; dividing by 1 + tax_rate gives the
                // net amount rounded half-up to 2 places. For example, price 11.30, qty 2 and rate
                // 0.13 give 22.60 / 1.13 = 20.00.
                BigDecimal each_nt_money = each_it_money.divide(new BigDecimal(1).add(tax_rate), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);


                System.out.printf("sku_id: %s, qty : %s, tax %s price %s it_amount %s nt_amount %s\n", sku_id, m_vItems.get(i).getQty(),
                        tax_rate.toString(), it_price.toString(), each_it_money.toString(), each_nt_money.toString());

                // The gross total adds the unrounded products, while the net total adds values
                // already rounded per item.
                money = money.add(each_it_money);
                nt_money = nt_money.add(each_nt_money);
            }

            m_oHead.setAmount(money.toString());
            m_oHead.setNtAmount(nt_money.toString());

            // A failed publish returns FAIL; success falls through to TASK_CANCEL, which getInfo
            // accepts as a result.
            if (store2Kafka() != RET.SUCCESS) {
                return RET.FAIL;
            }

        } catch (SQLException e) {
            e.printStackTrace();
            return RET.SQL_ERR;
        }

        return RET.TASK_CANCEL;
    }

    @Override
    public TaskHandler.RET process() {
        // Starts from an empty head and item list, so with no items the totals below stay 0.
        Vector<OutboundOrderItem> vItems = new Vector();
        OutboundOrderHead head = new OutboundOrderHead();

        try {
            addLog(TaskHandler.LOG_TYPE.INFO, "执行SO远程调用开始");

            int ret = 0;
            if (ret != 0) {
                System.err.println("未能查询到发货数据");
                return TaskHandler.RET.FAIL;
            }

            addLog(TaskHandler.LOG_TYPE.INFO, "执行SO远程调用完成");
        } catch (Exception e) {
            e.printStackTrace();
            return TaskHandler.RET.FAIL;
        }

        m_oHead = head;
        m_vItems = vItems;

        BigDecimal money = new BigDecimal("0");
        BigDecimal nt_money = new BigDecimal("0");

        money.setScale(2);
        nt_money.setScale(2);
        for (int i = 0; i < m_vItems.size(); i++) {
            String sku_id = m_vItems.get(i).getItemId();
            BigDecimal it_price = new BigDecimal(m_mapSupplyPrice.get(m_vItems.get(i).getItemId()));
            BigDecimal tax_rate = new BigDecimal(m_mapTaxRate.get(m_vItems.get(i).getItemId()));
            BigDecimal each_it_money = it_price.multiply(new BigDecimal(m_vItems.get(i).getQty()));
            BigDecimal each_nt_money = each_it_money.divide(new BigDecimal(1).add(tax_rate), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP);


            System.out.printf("sku_id: %s, qty : %s, price %s it_amount %s nt_amount %s\n", sku_id, m_vItems.get(i).getQty(),
                    it_price.toString(), each_it_money.toString(), each_nt_money.toString());

            money = money.add(each_it_money);
            nt_money = nt_money.add(each_nt_money);
        }

        m_oHead.setAmount(money.toString());
        m_oHead.setNtAmount(nt_money.toString());

        // The publish result is not checked here; the bill is stored by addOFCBill either way.
        store2Kafka();

        // Records an OBD bill under system RENRONIX_SAP, with the head's SO and OBD ids and the
        // getOFCDetail JSON as its details.
        return addOFCBill(task.sOrderId, "RENRONIX_SAP", m_oHead.getSoId(), "OBD",
                m_oHead.getObdId(), getOFCDetail(), "NORMAL");
    }

    /**
     * Serializes m_oHead and m_vItems using the same keys checkBeforStart reads from OBD
     * bill_details, plus system, type, the order and bill ids and both amounts. m_oHead and
     * m_vItems must be set before this is called.
     */
    public String getOFCDetail() {


        JSONObject jsonObject = new JSONObject();
        jsonObject.put("system", "RENRONIX_SAP");
        jsonObject.put("type", "OBD");
        jsonObject.put("order_id", task.sOrderId);
        jsonObject.put("out_order_id", m_oHead.getSoId());
        jsonObject.put("bill_id", m_oHead.getObdId());

        jsonObject.put("waybill_id", m_oHead.getWaybillId());
        jsonObject.put("driver_info", m_oHead.getDriverInfo());

        jsonObject.put("amount", m_oHead.getAmount());
        jsonObject.put("nt_amount", m_oHead.getNtAmount());
        jsonObject.put("create_time", m_oHead.getCreateTime());
        jsonObject.put("delivery_time", m_oHead.getDeliveryTime());
        jsonObject.put("pick_time", m_oHead.getPickTime());
        jsonObject.put("box_num", m_oHead.getBoxNum());

        jsonObject.put("turnoverbox_num", m_oHead.getTurnoverboxNum());
        jsonObject.put("car_type", m_oHead.temp1);
        jsonObject.put("car_type_desc", m_oHead.temp2);


        // Items go in as a Vector of maps, which org.json wraps as a JSON array of objects.
        Vector<Map<String, String>> vItems = new Vector();

        for (int i = 0; i < m_vItems.size(); i++) {
            Map<String, String> item = new HashMap<String, String>();

            item.put("code", m_vItems.get(i).getItemId());
            item.put("qty", m_vItems.get(i).getQty());
            item.put("waybill_id", m_vItems.get(i).getWaybillId());
            item.put("driver_info", m_vItems.get(i).getDriverInfo());
            item.put("pack_num", m_vItems.get(i).getPackNum());
            item.put("box_num", m_vItems.get(i).getBoxNum());
            item.put("left_ea_num", m_vItems.get(i).getLeftEANum());
            vItems.add(item);
        }
        jsonObject.put("items", vItems);

        return jsonObject.toString();
    }

    /**
     * Lazily builds the shared producer from the kafka_broker setting, then sends the getOFCDetail
     * JSON to the topic named by kafka_bill_topic. Each send blocks on its future until the broker
     * acknowledges it or fails.
     */
    public RET store2Kafka() {
        synchronized (HandlerImpQueryOBD.class) {
            if (null == m_oKafkaClient) {
                Properties props = new Properties();

                // Kafka集群，多个地址以“，”号分隔
                props.put("bootstrap.servers", g_config.getString("kafka_broker"));
                props.put("metadata.broker.list", g_config.getString("kafka_broker"));
                props.put("zk.connect", "kafka_zk");

                props.put("buffer.memory", 33554432);
                props.put("serializer.class", "kafka.serializer.StringEncoder");
                props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
                props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
                // 使用Kafka Client 创建producer
                m_oKafkaClient = new KafkaProducer<String, String>(props);
            }
        }

        String sDetail = getOFCDetail();
        boolean bSucc = false;
        // Makes up to 3 attempts: an ExecutionException tries again, and an interrupt stops at
        // once. The result is SUCCESS only if one send was acknowledged.
        for (int i = 0; i < 3; i++) {
            try {
                m_oKafkaClient.send(new ProducerRecord<String, String>
                        (g_config.getString("kafka_bill_topic"), sDetail)).get();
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
        return bSucc ? RET.SUCCESS : RET.FAIL;
    }

    /**
     * Runs a QUERY_OBD task synchronously through syncdo and returns the published JSON, or null
     * unless the result is SUCCESS or TASK_CANCEL.
     */
    static public String getInfo(String sOrderId) {
        Task task = Task.newInstance(Task.TASK_NAME.QUERY_OBD, sOrderId, "", 0);
        HandlerImpQueryOBD handler = new HandlerImpQueryOBD();
        RET ret = syncdo(handler, task);

        if (ret != RET.SUCCESS && ret != RET.TASK_CANCEL)
            return null;

        return handler.getOFCDetail();
    }
}
