/*
 * Prepares and submits one sales order task in two phases that share the fields below, so process
 * must run only after checkBeforStart has returned SUCCESS. checkBeforStart loads per-code supply
 * prices from a config file, reads the order head and detail rows through SQL, and checks tax,
 * cost and SKU definitions. It asks an ATP inventory service which items DC31 should fulfil, then
 * splits the lines into up to two Order objects, a normal one and a DC31 one, while counting
 * containers. process walks those orders, writes detail line data into their item JSON, records an
 * OFC bill for each, posts each detail to a risk server, and finally posts one summary to a TMS
 * server and sets the head status to 7.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.order.Order;
import com.velsatro.meipi.ofc.order.User;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.xml.ws.Holder;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONObject;

public class HandlerImpCreateSOOrder extends TaskSQLHandler {

    /**
     * Order head row filled by getTaskFromSQL in checkBeforStart and read again by process for
     * warehouse, money and creation time.
     */
    private Map<String, String> m_head;
    /**
     * Orders built by checkBeforStart: the normal order first when it has lines, then the DC31
     * order when it has lines, so it holds zero, one or two entries.
     */
    private Vector<Order> m_vOrders;
    /**
     * Container count sent to TMS: box quantities plus the loose each units folded in at 20 per
     * box.
     */
    private int m_iBoxNum = 0;
    /**
     * Loose each units (sku_define 1 with sale_unit exactly "1"); folded into m_iBoxNum once every
     * line is counted.
     */
    private int m_iLeftEANum = 0;
    /**
     * Customer code derived from the zone; used with a "0000" prefix in the kunnr filter and
     * stored on each order.
     */
    private String LSH_ID;
    private int zone_id = 0;

    @Override
    public RET init(Task task) {
        // Sets the table and key names for the base handler before delegating to its init.
        m_sTableName = "order_head";
        m_sKeyName = "order_id";

        return super.init(task);
    }

    @Override
    public RET checkBeforStart() {

        try {
            // Maps an outer SKU code to a fixed supply price; only lines routed to DC31 use it, in
            // place of their kbetr cost.
            Map<Integer, BigDecimal> mapJishouConf = new HashMap<Integer, BigDecimal>();

            // Each line must be "code,price", for example "12345,8.50" maps 12345 to 8.50; lines
            // that do not split into two fields are skipped, and a missing or unreadable file is
            // only printed, leaving the map empty or partial. A non-numeric code or price throws,
            // and the outer catch returns FAIL.
            File fpItem = new File("conf/jishou.conf");
            try (BufferedReader reader = new BufferedReader(new FileReader(fpItem))) {
                String tempString = null;
                while ((tempString = reader.readLine()) != null) {
                    String[] data = tempString.trim().split(",");
                    if (data.length != 2) {
                        System.err.println("len not 2");
                        continue;
                    }
                    mapJishouConf.put(Integer.valueOf(data[0].trim()), new BigDecimal(data[1].trim()));
                }

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Holder<Map<String, String>> hHead = new Holder<Map<String, String>>();
            RET iRet = getTaskFromSQL("", "6", hHead);
            if (iRet != RET.SUCCESS) {
                System.out.println("get task from sql fail");
                return iRet;
            }
            m_head = hHead.value;

            // is_mp must be exactly "1", otherwise FATAL; a missing value throws and ends as FAIL
            // through the outer catch.
            if (!m_head.get("is_mp").equals("1")) {
                addLog(LOG_TYPE.FATAL, "订单不是美批订单,无法调度生产");
                return RET.FATAL;
            }
            // Emptying the map for DC09 means no line can meet the first routing condition below,
            // so every line stays in the normal order.
            if ("DC09".equals(m_head.get("warehouse_id"))) {
                mapJishouConf.clear();
            }

            zone_id = Integer.valueOf(m_head.get("zone_id"));
            LSH_ID = HandlerImpCreateSOUser.transZone2RenronixId(Integer.valueOf(m_head.get("zone_id")));
            // Per-item sku_define, tax and kbetr cost, kept only where every filter matches,
            // including the zone's customer and sales organisation; items missing from this result
            // fail the later lookups.
            sql = String.format("select c.item_id, c.sku_define, f.code as out_sku_id, d.tax,e.kbetr from order_detail as a left join item_sale as b on a.sku_id=b.sku_id left join item_sku as c on b.item_id=c.item_id left join item_supply as f on b.item_id=f.item_id left join lsh_base.item_sku as d on f.code=d.sku_id left join lsh_base.item_cusar as e on f.code=e.sku_id where a.order_id=%s and c.is_valid=1 and d.market_id=1 and d.is_valid=1 and e.kunnr='0000%s' and e.vkorg='%s';",
            		task.sId, LSH_ID, HandlerImpCreateSOUser.transZone2RenronixComp(Integer.valueOf(m_head.get("zone_id"))));

            System.out.println(sql);
            Vector<Map<String, String>> defines = query(sql);
            Map<Integer, Integer> mapSkuDefine = new HashMap<Integer, Integer>();
            Map<Integer, String> mapTax = new HashMap<Integer, String>();
            Map<Integer, String> mapChenben = new HashMap<Integer, String>();
            for (int i = 0; i < defines.size(); i++) {

                mapSkuDefine.put(Integer.valueOf(defines.get(i).get("item_id")),
                        Integer.valueOf(defines.get(i).get("sku_define")));

                // Tax is kept as ".13", ".17" or "00"; codes "0", "1", "2" and "3" become "00",
                // ".17", ".13" and ".13", and any other value stops the task with FATAL. A null
                // tax throws and ends as FAIL.
                String sTax = defines.get(i).get("tax");
                if (sTax.compareTo(".13") != 0 && sTax.compareTo(".17") != 0 && sTax.compareTo("00") != 0) {
                    if (sTax.compareTo("0") == 0)
                        sTax = "00";
                    else if (sTax.compareTo("1") == 0)
                        sTax = ".17";
                    else if (sTax.compareTo("2") == 0)
                        sTax = ".13";
                    else if (sTax.compareTo("3") == 0)
                        sTax = ".13";
                    else {
                        System.err.printf("tax is invalid %s %s\n", defines.get(i).get("item_id"), sTax);
                        return RET.FATAL;
                    }
                }
                mapTax.put(Integer.valueOf(defines.get(i).get("item_id")), sTax);
                mapChenben.put(Integer.valueOf(defines.get(i).get("item_id")), defines.get(i).get("kbetr"));
            }

            // Every detail line with its item id and outer code; the left joins can leave these
            // empty, which the loop below rejects.
            sql = String.format("select a.*,b.item_id,c.code as out_sku_id from order_detail as a"
                    + " left join item_sale as b on a.sku_id=b.sku_id"
                    + " left join item_supply as c on b.item_id=c.item_id" + " where a.order_id=%s", task.sId);
            System.out.println(sql);
            Vector<Map<String, String>> details = query(sql);
            Vector<Map<String, String>> details_normal = new Vector<Map<String, String>>();
            Vector<Map<String, String>> details_jishou = new Vector<Map<String, String>>();
            Vector<Map<String, String>> jItems_normal = new Vector<Map<String, String>>();
            Vector<Map<String, String>> jItems_jishou = new Vector<Map<String, String>>();
            
            // ATP runs over all detail lines before any validation; the returned keys are the item
            // ids DC31 should fulfil.
            Map<Long, Long> atpresp = sendAtpFun(details);
            
            for (int i = 0; i < details.size(); i++) {
                Map<String, String> item = details.get(i);
                // An empty or "null" outer code stops the whole order with FATAL, as does an item
                // the first query did not return.
                if (item.get("out_sku_id").equals("") || item.get("out_sku_id").toLowerCase().equals("null")) {
                    System.out.printf("我擦这个商品码有问题-%s", details.get(i).get("sku_id"));
                    return RET.FATAL;
                }

                if (mapSkuDefine.get(Integer.valueOf(item.get("item_id"))) == null) {
                    System.out.printf("我擦这个商品码有问题-%s", details.get(i).get("sku_id"));
                    return RET.FATAL;
                }
                int sku_define = mapSkuDefine.get(Integer.valueOf(item.get("item_id")));

                // Unit price is price divided by sale_unit, rounded half up to 2 places, for
                // example 25.00 / 12 gives 2.08; it is written back into the detail row handed to
                // Order.fromSQL. A sale_unit of 0 throws and ends as FAIL.
                BigDecimal price = new BigDecimal(details.get(i).get("price"));
                BigDecimal sale_unit = new BigDecimal(details.get(i).get("sale_unit"));
                BigDecimal eachPrice = price.divide(sale_unit, 2, BigDecimal.ROUND_HALF_UP);

                item.put("each_price", eachPrice.toString());

                Map<String, String> jitem = new HashMap<String, String>();
                jitem.put("sku_id", item.get("out_sku_id"));

                // The rate is "0" prefixed to the normalised tax, so ".13" becomes "0.13"; a
                // missing or "null" tax defaults to "0.17".
                if (mapTax.get(Integer.valueOf(item.get("item_id"))) != null
                        && mapTax.get(Integer.valueOf(item.get("item_id"))).toLowerCase().compareTo("null") != 0)
                    jitem.put("tax_rate", "0" + mapTax.get(Integer.valueOf(item.get("item_id"))));
                else {
                    System.out.println("item " + item.get("item_id") + " tax null");
                    jitem.put("tax_rate", "0.17");
                }

                // A kbetr cost is required; without it the method returns FAIL rather than FATAL.
                // With it the JSON line also carries supply_price, qty taken from real_qty, type
                // and the internal sku_id.
                if (mapChenben.get(Integer.valueOf(item.get("item_id"))) != null
                        && mapChenben.get(Integer.valueOf(item.get("item_id"))).toLowerCase().compareTo("null") != 0) {
                    jitem.put("tax_rate", "0" + mapTax.get(Integer.valueOf(item.get("item_id"))));
                    jitem.put("supply_price", mapChenben.get(Integer.valueOf(item.get("item_id"))));
                    jitem.put("qty", item.get("real_qty"));
                    jitem.put("type", item.get("type"));
                    jitem.put("lsh_sku_id", item.get("sku_id"));
                    System.out.printf("id %s tax %s supprice %s rp %s define %d\n", item.get("out_sku_id"),
                            mapTax.get(Integer.valueOf(item.get("item_id"))),
                            mapChenben.get(Integer.valueOf(item.get("item_id"))), jitem.get("supply_price"),
                            sku_define);
                    // A line goes to DC31 only when its outer code is in the config map and ATP
                    // listed its item id; its supply_price is then replaced by the configured
                    // price. For example, conf 12345 to 8.50 plus ATP listing the item gives
                    // supply_price "8.50". Any other line goes to the normal lists, and a
                    // non-numeric outer code throws and ends as FAIL.
                    if (mapJishouConf.get(Integer.valueOf(item.get("out_sku_id"))) != null) {
                        if (atpresp.get(Long.parseLong(item.get("item_id")))!=null) { //如果中台返回DC31有库存
                            jitem.put("supply_price", mapJishouConf.get(Integer.valueOf(item.get("out_sku_id"))).toString());
                            details_jishou.add(item);
                            jItems_jishou.add(jitem);
                        }else{
                            details_normal.add(item);
                            jItems_normal.add(jitem);
                        }
                        
                    }else{
                        details_normal.add(item);
                        jItems_normal.add(jitem);
                    }                   

                    System.out.println();
                } else {
                    System.out.println("item " + item.get("item_id") + " mapChenben null");
                    return RET.FAIL;
                }

                // qty is parsed as a float and truncated, so "2.7" counts 2. sku_define 1 adds to
                // each units when sale_unit is the string "1" and to boxes otherwise, sku_define 2
                // always adds to boxes, and any other value is FATAL.
                if (sku_define == 1) {
                    if (item.get("sale_unit").compareTo("1") == 0)
                        m_iLeftEANum += Float.valueOf(item.get("qty")).intValue();
                    else
                        m_iBoxNum += Float.valueOf(item.get("qty")).intValue();
                } else if (sku_define == 2) {
                    System.out.println("cao ni ma de an xiang mai " + item.get("item_id"));
                    m_iBoxNum += Float.valueOf(item.get("qty")).intValue();
                } else {
                    System.out.println("DEFINE ERROR");
                    return RET.FATAL;
                }
            }

            // Integer division: 45 loose units add 2 boxes and the remaining 5 are not counted.
            m_iBoxNum += (m_iLeftEANum / 20);
            System.out.println("get my box " + m_iBoxNum);

            String sql = String.format(
                    "select a.*,b.name as county_name,c.name as city_name,d.name as province_name"
                            + " from user_address as a "
                            + " left join market_region as b on a.county=b.rid "
                            + " left join market_region as c on a.city=c.rid "
                            + " left join market_region as d on a.province=d.rid "
                            + " where a.address_id='%s'", m_head.get("address_id"));

            // The address must match exactly one row, otherwise FATAL.
            Vector<Map<String, String>> rsts = query(sql);
            if (rsts.size() != 1) {
                addLog(LOG_TYPE.SYS_FATAL, "地址信息不唯一 size[%d]", rsts.size());
                return RET.FATAL;
            }
            User user = new User();
            user.fromSQL(rsts.get(0));
            // An address whose status is not "3" returns FAIL with a 150 second delay.
            if (!user.get("status").equals("3")) {
                addLog(LOG_TYPE.WARNING, "地址信息未审核,请相关人员尽快处理");
                iDelayTime = 150;
                return RET.FAIL;
            }
            // With no SO user id, a CREATE_SO_USER task keyed by the address id is queued and this
            // task returns FAIL with a 60 second delay.
            if (user.m_sSoUserId.equals("")) {
                int iDelay = 60;
                addLog(LOG_TYPE.WARNING, "地址信息未创建物美SO客户号,系统立刻执行客户创建任务,订单将延迟%d秒执行", iDelay);
                vNextTask.add(Task.newInstance(Task.TASK_NAME.CREATE_SO_USER, user.get("address_id"),
                        user.get("address_id"), 0));
                iDelayTime = iDelay;
                return RET.FAIL;
            }
            // A head zone different from the user zone is FATAL, even though a delay is also set.
            if (!m_head.get("zone_id").equals(user.get("zone_id"))) {
                addLog(LOG_TYPE.WARNING, "订单地域和用户地域不匹配");
                iDelayTime = 150;
                return RET.FATAL;
            }

            // The item JSON list and the detail vector for each order are appended in lockstep, so
            // position i refers to the same line in both; process depends on this when it indexes
            // items by detail position. The DC31 order gets warehouse DC31, its own system name
            // and a "_JISHOU" suffix on the duplicate id, so the two records stay distinct.
            m_vOrders = new Vector<Order>();
            if (details_normal.size() > 0) {
                Order order = new Order();
                order.fromSQL(m_head, details_normal);
                order.setUser(user);
                order.sLSHOuterUserIid = LSH_ID;
                order.iOrderType = Order.ORDER_TYPE.ORDER;

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("items", jItems_normal);
                jsonObject.put("so_user_id", user.m_sSoUserId);
                jsonObject.put("zone_id", "" + zone_id);
                order.m_jsonObject = jsonObject;
                order.m_system = "RENRONIX_SAP";
                order.m_warehouse_id = m_head.get("warehouse_id");
                order.m_duporder_id = task.sOrderId;
                m_vOrders.add(order);
            }
            if (details_jishou.size() > 0) {
                Order order = new Order();
                order.fromSQL(m_head, details_jishou);
                order.setUser(user);
                order.sLSHOuterUserIid = LSH_ID;
                order.iOrderType = Order.ORDER_TYPE.ORDER;

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("items", jItems_jishou);
                jsonObject.put("so_user_id", user.m_sSoUserId);
                jsonObject.put("zone_id", "" + zone_id);
                order.m_jsonObject = jsonObject;
                order.m_system = "RENRONIX_SAP_JISHOU";
                order.m_warehouse_id = "DC31";
                order.m_duporder_id = task.sOrderId + "_JISHOU";
                m_vOrders.add(order);
            }

            System.out.printf("begin to create so order, user[%s] lsh[%s], type[%s] splitsize[%d]\n",
                    user.m_sSoUserId, LSH_ID, Order.ORDER_TYPE.ORDER.toString(), m_vOrders.size());
        } catch (SQLException e) {
            e.printStackTrace(System.out);
            return RET.FAIL;
        } catch (Exception e) {
            e.printStackTrace(System.out);
            return RET.FAIL;
        }
        return RET.SUCCESS;
    }
    
    /*发送ATP请求，看result里面是否有DC31库存*/
	private Map<Long, Long> sendAtpFun(Vector<Map<String, String>> details) {

        // Request body: fixed zoneCode "1000" and channel "1", the task id as sequence, and one
        // {item_id} entry for each detail whose item_id is non-empty.
        Map<String,Object> queryAtp = new HashMap<String, Object>();
        queryAtp.put("zoneCode", "1000");
        queryAtp.put("channel", "1");
        queryAtp.put("sequence", task.sId);

        List<Map<String, Integer>> jishouSkuId = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            Map<String, String> item = details.get(i);
            Map<String, Integer> mapreq = new HashMap<>();
            if (item.get("item_id") != null && !"".equals(item.get("item_id"))) {
                mapreq.put("item_id", Integer.parseInt(item.get("item_id")));
                jishouSkuId.add(mapreq);
            }
        }

        queryAtp.put("items", jishouSkuId);
        String queryAtpString = JSONObject.valueToString(queryAtp);
        System.out.println("atp params is " + queryAtpString);
        String url = g_config.getString("atp_server") + "/api/atp/java/v1/inventory/queryofc";

        // Sent as JSON with the ATP headers; httpPost returns null on any failure, and the get
        // below then throws, which checkBeforStart's catch turns into FAIL.
        JSONObject atpResp = httpPost(url, queryAtpString, false, true, true);
        System.out.println("atp response is " + atpResp);

        Object atpStatus = atpResp.get("status");
        Map<Long, Long> dc31Map = new HashMap<>();
        Map<Long, Long> dc10Map = new HashMap<>();
        // Only status "0" is parsed; otherwise an empty map comes back and every line stays
        // normal. Entries for DC31 go to one map and all others to a second map, where a later
        // entry for the same item replaces an earlier one.
        if ("0".equals(atpStatus.toString())) {
            JSONArray lists = atpResp.getJSONArray("items");

            for(int r=0;r<lists.length();r++){
                JSONObject o = (JSONObject)lists.get(r);
                String dc = o.getString("dc");
                if ("DC31".equals(dc)) {
                    dc31Map.put(o.getLong("item_id"), o.getLong("qty"));
                } else {
                    dc10Map.put(o.getLong("item_id"), o.getLong("qty"));
                }
            }
            // A DC31 entry is dropped when the other warehouse holds strictly more of that item:
            // DC31 5 against 8 is removed, while 5 against 5 keeps DC31.
            Iterator<Map.Entry<Long, Long>> it = dc31Map.entrySet().iterator();
            System.out.println("-----start-----");
            while(it.hasNext()) {
                Map.Entry<Long, Long> entry = it.next();
                if(dc10Map.containsKey(entry.getKey())) {
                    Long num31 = entry.getValue();
                    Long num10 = dc10Map.get(entry.getKey());
                    if(num10 > num31) {
                        it.remove();
                    }
                }
                String str = " order_id -- "+task.sOrderId+" -- "+entry.getKey()+" -- 履约的DC是DC31";
                System.out.println(str);
            }
            System.out.println("-----end-----");
        }
        return dc31Map;

    }

	@Override
	public RET process() {
        // Collects each order's SO id, joined with commas, for the TMS bill_id field.
        String sBillIds = "";
        for (int idx = 0; idx < m_vOrders.size(); ++idx) {
            Order order = m_vOrders.get(idx);
            JSONObject jsonObject = order.m_jsonObject;

            // The SO id starts empty and the status starts "NORMAL"; these values go to addOFCBill
            // and the bill id list.
            Holder<String> sSoOrderId = new Holder<String>("");
            Holder<String> iCreateStatus = new Holder<String>("NORMAL");
            try {
                addLog(LOG_TYPE.INFO, "执行SO远程调用开始");

                int ret = 0;
                if (ret != 0) {
                    addLog(LOG_TYPE.WARNING, "执行SO远程调用-创建SO失败");
                    return RET.FAIL;
                }
                addLog(LOG_TYPE.INFO, "执行SO远程调用完成");
            } catch (Exception e) {
                e.printStackTrace(System.out);
                return RET.FAIL;
            }

            // Copies obd, line_no and o_qty from the i-th order detail into the i-th JSON item;
            // the JSON is then stored as the bill detail.
            for (int i = 0; i < order.m_vOrderDetail.size(); ++i) {

                jsonObject.getJSONArray("items").getJSONObject(i).put("obd", order.m_vOrderDetail.get(i).o_obd);
                jsonObject.getJSONArray("items").getJSONObject(i)
                        .put("line_no", order.m_vOrderDetail.get(i).o_line_no);
                jsonObject.getJSONArray("items").getJSONObject(i).put("o_qty", order.m_vOrderDetail.get(i).o_qty);
            }

            // The first id is taken as is and later ids are appended after a comma, for example
            // "a" then "a,b".
            sBillIds = sBillIds.equals("") ? sSoOrderId.value : sBillIds + "," + sSoOrderId.value;

            String sOFCBillDetail = jsonObject.toString();
            System.out.println("set detail : " + sOFCBillDetail);

            // Records the bill under the task's order id and the order's system name; a
            // non-success result returns at once, leaving later orders unrecorded.
            RET iRet = addOFCBill(
                    task.sOrderId,
                    order.m_system,
                    sSoOrderId.value,
                    "ORDER",
                    sSoOrderId.value,
                    sOFCBillDetail, iCreateStatus.value.toString());
            if (iRet != RET.SUCCESS) {
                System.out.println("add ofc bill fail");
                return iRet;
            }

            // The risk server gets the same JSON; a non-1 head status is only printed and does not
            // change the result.
            JSONObject resp = httpPost(String.format(g_config.getString("risk_server_url")), sOFCBillDetail, false,
                    true, false);
            if (resp != null) {
                if (resp.getJSONObject("head").getInt("status") != 1) {
                    System.out.println("call risk server ret fail " + resp.toString());
                }
            }
        }

        System.out.flush();
        // Create Request
        //call tms server
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("from_system", "YG");

        JSONObject info = new JSONObject();
        // Both orders carry the same user, so the first order supplies the address fields.
        User user = this.m_vOrders.get(0).user;
        info.put("order_id", task.sId);
        info.put("address_id", user.get("address_id"));
        info.put("province_name", user.get("province_name"));
        info.put("city_name", user.get("city_name"));
        info.put("county_name", user.get("county_name"));
        info.put("address", user.get("address"));
        info.put("market_name", user.get("market_name"));
        info.put("real_position", user.get("real_position"));
        info.put("warehouse_id", m_head.get("warehouse_id"));
        info.put("warehouse_name", m_head.get("warehouse_name"));
        info.put("trans_limit", user.get("trans_limit"));
        info.put("money", m_head.get("money"));
        info.put("ordered_at", m_head.get("created_at"));
        info.put("container", m_iBoxNum);
        info.put("bill_id", sBillIds);
        info.put("status", 1);
        info.put("so_user_id", user.m_sSoUserId);

        jsonObject.put("info", info.toString());

        System.out.println("info value : " + jsonObject.toString());

        // Posted as form fields: a null response is FATAL, a nonzero ret is FAIL, and success sets
        // the head status to 7, where an SQL error turns into FAIL.
        JSONObject resp = httpPost(String.format("http://%s/order/order/addorder", g_config.getString("tms_server")),
                info.toString(), false, false, false);
        if (resp != null) {
            if (resp.getInt("ret") != 0) {
                System.out.println("call tms ret fail " + resp.toString());
                return RET.FAIL;
            }
            System.out.flush();

            String sql = String.format("update order_head set status=7 where order_id='%s'", task.sId);
            System.out.println(sql);
            try {
                update(sql);
            } catch (SQLException e) {
                e.printStackTrace(System.out);
                return RET.FAIL;
            }
            return RET.SUCCESS;
        } else {
            return RET.FATAL;
        }
	}

    public JSONObject httpPost(String url, String info, boolean noNeedResponse, boolean isJson, boolean isAtp) {
        // Each call creates its own client and shuts its connection manager down in finally.
        DefaultHttpClient httpClient = new DefaultHttpClient();
        JSONObject jsonResult = null;

        HttpPost method = new HttpPost(url);
        try {
            // isJson sends the body as a UTF-8 JSON entity; otherwise it goes as form fields info
            // and from_system "YG". isAtp adds the three ATP headers.
            if (isJson) {
                StringEntity entity = new StringEntity(info, "utf-8");
                entity.setContentEncoding("UTF-8");
                entity.setContentType("application/json");
                method.setEntity(entity);
            } else {
                List<BasicNameValuePair> nvps = new ArrayList<BasicNameValuePair>();
                nvps.add(new BasicNameValuePair("info", info));
                nvps.add(new BasicNameValuePair("from_system", "YG"));
                method.setEntity(new UrlEncodedFormEntity(nvps, "UTF-8"));
            }
            if(isAtp) {
                method.setHeader("random", "1");
                method.setHeader("api-version", "1");
                method.setHeader("platform", "1");
            }
            HttpResponse result = httpClient.execute(method);
            // The decoded url is only used in the log messages below.
            url = URLDecoder.decode(url, "UTF-8");
            /** 请求发送成功，并得到响应 **/
            if (result.getStatusLine().getStatusCode() == 200) {
                String str = "";
                try {
                    /** 读取服务器返回过来的json字符串数据 **/
                    str = EntityUtils.toString(result.getEntity());
                    if (noNeedResponse) {
                        return null;
                    }
                    /** 把json字符串转换成json对象 **/
                    jsonResult = new JSONObject(str);
                    System.out.println("call tms ret " + str);
                } catch (Exception e) {
                    System.out.println("post请求提交失败:" + url + e);
                }
            } else {
                System.out.println("post请求返回码错误 " + result.getStatusLine().getStatusCode());
            }
        } catch (IOException e) {
            System.out.println("post请求提交失败:" + url + e);
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        return jsonResult;
    }
}
