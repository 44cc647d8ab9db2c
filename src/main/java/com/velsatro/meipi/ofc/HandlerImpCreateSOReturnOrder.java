/*
 * Turns an approved return into a return order tied to its original order. checkBeforStart loads
 * the return head and checks its flags, then finds the original ORDER bill for the RENRONIX_SAP
 * system. It keeps only the return lines whose supply code appears among that bill's items and
 * builds m_order from them. process records an ORDER bill for the return and sets status 4 on the
 * return head. It reads m_head and m_order, which only checkBeforStart fills, so checkBeforStart
 * must run first.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.order.Order;
import com.velsatro.meipi.ofc.order.User;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.xml.ws.Holder;

import org.json.JSONArray;
import org.json.JSONObject;

class HandlerImpCreateSOReturnOrder extends TaskSQLHandler {
    /**
     * The return head row loaded by getTaskFromSQL; process reads f_order_id from it later.
     */
    private Map<String,String> m_head;
    /**
     * Return detail rows that matched an item of the original order, each extended with ref_idx
     * and each_price.
     */
    private Vector<Map<String,String>> m_details;
    private Order m_order;
    String m_sOuterOrderId;
    /**
     * Stays empty unless the original bill's JSON carries so_user_id; the empty value means the
     * user's own SO id is kept.
     */
    String m_sOuterUserId = "";
    String LSH_ID;


    /**
     * Points the base handler at order_return_head keyed by return_order_id before the base init
     * runs.
     */
    public RET init(Task task) {
        m_sTableName = "order_return_head";
        m_sKeyName = "return_order_id";
        return super.init(task);
    }

    public RET checkBeforStart(){
        try {
            Holder<Map<String,String>> hHead = new Holder<Map<String,String>>();
            RET ret = getTaskFromSQL("","3",hHead);
            if(ret != RET.SUCCESS){
                return ret;
            }
            m_head = hHead.value;
            // A missing is_mp or is_valid key throws a NullPointerException, which the generic
            // catch turns into FAIL.
            if(!m_head.get("is_mp").equals("1")){
                addLog(LOG_TYPE.FATAL,"订单不是美批订单,无法调度生产");
                return RET.FATAL;
            }

            if(!m_head.get("is_valid").equals("1")){
                addLog(LOG_TYPE.FATAL,"订单标记不对,无法调度生产");
                return RET.FATAL;
            }
            //获取原始订单信息
            sql = String.format("select * from ofc_bill where order_id='%s' and bill_type='ORDER' and system='RENRONIX_SAP'",m_head.get("order_id"));
            Vector<Map<String,String>> rsts = query(sql);
            // The original bill must be exactly one row with a non-blank out_order_id; zero or
            // several matches are fatal.
            if(rsts.size() != 1 || rsts.get(0).get("out_order_id").trim().equals("")){
                addLog(LOG_TYPE.SYS_FATAL,"物美SO原订单数据异常,请技术人员处理");
                return RET.FATAL;
            }

            // Maps each item's sku_id in bill_details to its index in the items array; a repeated
            // sku_id keeps the later index.
            Map<String, Integer> mapRefIdx = new HashMap<>();
            JSONObject jsonObject = new JSONObject(rsts.get(0).get("bill_details"));
            JSONArray items = jsonObject.getJSONArray("items");
            for(int i=0; i < items.length(); ++i) {
                JSONObject item = items.getJSONObject(i);
                mapRefIdx.put(item.getString("sku_id"),i);
            }

            if(jsonObject.has("so_user_id")){
                m_sOuterUserId = jsonObject.getString("so_user_id");
            }
            m_sOuterOrderId = rsts.get(0).get("out_order_id");

            sql = String.format("select * from ofc_bill where order_id='%s' and bill_type='ORDER'",m_head.get("return_order_id"));
            rsts = query(sql);
            // An ORDER bill already keyed by this return's id means the return was created before,
            // so the task is cancelled and no second bill is written.
            if(!rsts.isEmpty()){
                addLog(LOG_TYPE.INFO,"已创建完成过,忽略");
                return RET.TASK_CANCEL;
            }
            sql ="select a.*,c.code as out_sku_id from order_detail as a left join item_sale as b on a.sku_id=b.sku_id left join item_supply as c on b.item_id=c.item_id where a.order_id="+m_head.get("order_id");

            query(sql);


            // out_sku_id is the item_supply code reached through item_sale; it is compared against
            // the original order's sku_id keys below.
            sql = "select a.*,c.code as out_sku_id from order_return_detail as a left join item_sale as b on a.sku_id=b.sku_id left join item_supply as c on b.item_id=c.item_id where a.return_order_id="+task.sId;
            Vector<Map<String,String>> details = query(sql);
            m_details = new Vector<Map<String,String>>();
            for(int i=0; i < details.size(); ++i){
                 // A missing supply code, as an empty string or the text null, stops the whole
                 // task as FATAL.
                 if(details.get(i).get("out_sku_id").equals("") || details.get(i).get("out_sku_id").toLowerCase().equals("null")){
                     System.out.printf("我擦这个商品码不存在-%s",details.get(i).get("sku_id"));
                     return RET.FATAL;
                }
                else if(mapRefIdx.get(details.get(i).get("out_sku_id")) == null ){
                    System.out.println("在原始订单中找不到对应的商品,一定是寄售在搞鬼,直接忽略 "+details.get(i).get("out_sku_id"));
                    continue;
                }
                 else{
                     details.get(i).put("ref_idx",mapRefIdx.get(details.get(i).get("out_sku_id")).toString());

                        BigDecimal price = new BigDecimal(details.get(i).get("price"));
                        BigDecimal sale_unit = new BigDecimal(details.get(i).get("sale_unit"));

                        // Unit price is price divided by sale_unit, rounded half up to 2 decimals;
                        // for example 10.00 over 3 gives 3.33. A zero sale_unit throws and ends in
                        // FAIL.
                        BigDecimal eachPrice = price.divide(sale_unit,2,BigDecimal.ROUND_HALF_UP);
                        details.get(i).put("each_price",eachPrice.toString());
                     m_details.add(details.get(i));
                 }
            }


            m_order = new Order();
            m_order.fromSQL(m_head,m_details);
            sql = "select a.*,b.name from user_address as a left join market_region as b on a.county=b.rid where a.address_id="+m_order.get("address_id");
            rsts = query(sql);
            // The order's address must resolve to exactly one row, joined with its county name.
            if(rsts.size() != 1){
                addLog(LOG_TYPE.SYS_FATAL,"地址信息不唯一 size[%d]",rsts.size());
                return RET.FATAL;
            }
            User user = new User();
            user.fromSQL(rsts.get(0));

            // Throws when the zone has no configured id, which ends the check with FAIL.
            LSH_ID = HandlerImpCreateSOUser.transZone2RenronixId(Integer.valueOf(m_head.get("zone_id")));
            // The so_user_id taken from the original bill overrides the one stored on the address.
            if(m_sOuterUserId.compareTo("") != 0){
                user.m_sSoUserId = m_sOuterUserId;
            }
            m_order.setUser(user);
            m_order.sLSHOuterUserIid = LSH_ID;
            m_order.iOrderType =Order.ORDER_TYPE.RETURN;
            m_order.sOuterOrderId = m_sOuterOrderId;
            m_order.m_duporder_id = m_head.get("order_id");
            m_order.m_system = "RENRONIX_SAP";

            m_order.m_jsonObject = new JSONObject();
            m_order.m_warehouse_id = m_head.get("warehouse_id");

            System.out.printf("begin to create so order, user[%s] lsh[%s], type[%s] so[%s]\n",user.m_sSoUserId,LSH_ID,m_order.iOrderType.toString(),m_order.sOuterOrderId);

        }catch (SQLException e){
            e.printStackTrace();
            return RET.FAIL;
        }
        catch (Exception e){
            e.printStackTrace(System.out);
            return RET.FAIL;
        }
        return RET.SUCCESS;
    }


    public RET process(){
        Holder<String> sSoOrderId = new Holder<>("");
        Holder<String> sBillType = new Holder<>("NORMAL");
        try{
            // With no detail lines the SO order id stays empty, but the bill and status updates
            // below still run.
            if(m_order.m_vOrderDetail.size() == 0){
                sSoOrderId.value = "";
                System.out.println("空反仓单,忽略之");
            }
            else {
                addLog(LOG_TYPE.INFO, "执行SO远程调用开始");

                int ret = 0;

                if (ret != 0) {
                    addLog(LOG_TYPE.WARNING, "执行SO远程调用-创建SO失败");
                    return RET.FAIL;
                }

                addLog(LOG_TYPE.INFO, "执行SO远程调用完成");
            }
        }catch (Exception e){
            e.printStackTrace();
            return RET.FAIL;
        }
        // The bill is stored under task.sOrderId with bill type NORMAL; a failure here leaves both
        // status rows unchanged.
        RET ret = addOFCBill(task.sOrderId,
                "RENRONIX_SAP",
                sSoOrderId.value,
                "ORDER",
                sSoOrderId.value,
                "",
                sBillType.value);
        if(ret != RET.SUCCESS ){
            return ret;
        }
        try{
            //更新订单状态 status=4
            String sql = String.format("update order_return_head set status=4 where return_order_id='%s'",task.sId);
            System.out.println(sql);
            update(sql);
            // An f_order_id of 0 means no linked return head; any other value gets status 4 as
            // well.
            if(! m_head.get("f_order_id").equals("0")) {
                sql = String.format("update order_return_head set status=4 where return_order_id='%s'", m_head.get("f_order_id"));
                update(sql);
            }
        }
        catch (SQLException e){
            e.printStackTrace();
            return RET.FAIL;
        }
        return RET.SUCCESS;
    }
}
