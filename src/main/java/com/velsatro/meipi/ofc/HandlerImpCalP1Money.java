/*
 * Computes two money totals for an order's outbound items: supply price times quantity, and that
 * amount with tax removed. checkBeforStart finds the single ORDER bill, by the task's order id or,
 * when that is empty, by out_order_id m_sSOId. It reads each sku's supply price and tax rate from
 * the bill_details JSON and requires exactly one OBD bill for the order. process walks m_vItems,
 * which cal sets before the run, and stores both totals as strings; cal returns them joined as
 * money,nt_money.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.webservice.OutboundOrderItem;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class HandlerImpCalP1Money extends TaskSQLHandler
{

    public Map<String, String> m_mapOBDSqlInfo;
    public String       m_sSOId;
    public Vector<OutboundOrderItem> m_vItems;
    public String       m_sMoney;
    public String       m_sNtMoney;
    public Map<String,BigDecimal>  m_mapPrice; //sku_id,price
    Map<String, String> m_mapSupplyPrice; //sku_id,price
    Map<String, String> m_mapTaxRate;//sku_id,tax_rate

    @Override
    public TaskHandler.RET init(Task task)
    {
        m_sTableName = "";
        m_sKeyName   = "";
        // The names are set before the base init runs, so it sees the blank values.
        return super.init(task);
    }

    @Override
    public TaskHandler.RET checkBeforStart()
    {
        try
        {
            Vector<Map<String, String>> vBills = null;
            String sql="";
            Object[] sqlArgs = new Object[0];
            if(task.sOrderId.equals(""))
            {
                sql = String.format("select * from ofc_bill where bill_type='ORDER' and system='RENRONIX_SAP' and out_order_id='%s'", m_sSOId);
            }
            else
            {
                sql = "select * from ofc_bill where order_id=? and bill_type='ORDER' and system='RENRONIX_SAP'";
                sqlArgs = new Object[] { task.sOrderId };
            }
            System.out.println("sql : " + sql + " " + task.sOrderId);
            vBills = query(sql, sqlArgs);
            // No bill sets both totals to 0.00 and cancels, which cal treats like success and
            // returns as 0.00,0.00; more than one bill is fatal.
            if(vBills.size()==0)
            {
                m_sMoney ="0.00";
                m_sNtMoney="0.00";
                return TaskHandler.RET.TASK_CANCEL;
            }
            else if(vBills.size()!=1)
            {
                addLog(TaskHandler.LOG_TYPE.SYS_FATAL, "so单获取错误");
                return TaskHandler.RET.FATAL;
            }
            // Takes both ids from the bill, so the OBD lookup uses the bill's order id even when
            // the search went by out_order_id.
            m_sSOId = vBills.get(0).get("out_order_id");
            task.sOrderId = vBills.get(0).get("order_id");
            m_mapSupplyPrice = new HashMap<String, String>();
            m_mapTaxRate = new HashMap<String, String>();
            //每个 sku 的供货价和税率
            JSONObject jsonObject = new JSONObject(vBills.get(0).get("bill_details"));
            // A missing items array or key makes the JSON getters throw; only SQLException is
            // caught here, so that error propagates. A repeated sku_id keeps the later item's
            // values.
            JSONArray items = jsonObject.getJSONArray("items");
            for(int i=0;i< items.length();i++)
            {
                JSONObject item = items.getJSONObject(i);
                m_mapSupplyPrice.put(item.getString("sku_id"),item.getString("supply_price"));
                m_mapTaxRate.put(item.getString("sku_id"),item.getString("tax_rate"));
            }
            //obd 发货单
            sql =  String.format("select * from ofc_bill where order_id='%s' and bill_type='OBD' and system='RENRONIX_SAP'",task.sOrderId);
            vBills = query(sql);
            // Only the number of OBD bills is checked; their contents are not read.
            if(vBills.size()==0)
            {
                m_sMoney ="0.00";
                m_sNtMoney="0.00";
                return TaskHandler.RET.TASK_CANCEL;
            }
            else if(vBills.size()!=1)
            {
                addLog(TaskHandler.LOG_TYPE.SYS_FATAL, "obd发货单据获取错误");
                return TaskHandler.RET.FATAL;
            }
        } catch (SQLException e) {
            e.printStackTrace();
            return TaskHandler.RET.SQL_ERR;
        }
        return TaskHandler.RET.SUCCESS;
    }
    @Override
    public TaskHandler.RET process()
    {
        BigDecimal money=new BigDecimal("0");
        BigDecimal nt_money=new BigDecimal("0");
        // Scale 2 makes the totals print as 0.00 when no item is counted.
        money = money.setScale(2);
        nt_money = nt_money.setScale(2);

        for(int i=0;i<m_vItems.size();i++)
        {
            String sku_id = m_vItems.get(i).getItemId();
            // Skus without a supply price in the ORDER bill add nothing to either total.
            if(m_mapSupplyPrice.get(m_vItems.get(i).getItemId())==null)
            {
                System.out.println("calp1money jishou skip " + m_vItems.get(i).getItemId());
                continue;
            }
            BigDecimal it_price = new BigDecimal(m_mapSupplyPrice.get(m_vItems.get(i).getItemId()));
            BigDecimal tax_rate = new BigDecimal(m_mapTaxRate.get(m_vItems.get(i).getItemId()));
            BigDecimal each_it_money = it_price.multiply(new BigDecimal(m_vItems.get(i).getQty()));
            // The tax rate is a fraction added to 1. For example, price 11.30, quantity 2 and rate
            // 0.13 give 22.60 / 1.13 = 20.00. Each line's net amount is rounded half-up to 2
            // decimals before summing, so the net total can differ from rounding the summed gross.
            BigDecimal each_nt_money = each_it_money.divide(new BigDecimal(1).add(tax_rate),2,BigDecimal.ROUND_HALF_UP).setScale(2,BigDecimal.ROUND_HALF_UP);
            System.out.printf("order:%s sku_id: %s, qty : %s, tax %s price %s it_amount %s nt_amount %s\n",
                    task.sOrderId,
                    sku_id,
                    m_vItems.get(i).getQty(),
                    tax_rate.toString(),
                    it_price.toString(),
                    each_it_money.toString(),
                    each_nt_money.toString());
            money = money.add(each_it_money);
            nt_money = nt_money.add(each_nt_money);
        }
        m_sMoney = money.toString();
        m_sNtMoney = nt_money.toString();
        return TaskHandler.RET.SUCCESS;
    }
    public String getMoney()
    {
        // Both totals in one string, for example 22.60,20.00.
        return m_sMoney + "," + m_sNtMoney;
    }
    public static String cal(String sOrderId, Vector<OutboundOrderItem> vItems)
    {
        // Runs a QUERY_OBD task for the given order synchronously, with the items handed to the
        // handler before it starts.
        Task task = Task.newInstance(Task.TASK_NAME.QUERY_OBD, sOrderId,"", 0);
        HandlerImpCalP1Money handler=new HandlerImpCalP1Money();
        handler.m_vItems=vItems;
        TaskHandler.RET ret = TaskHandler.syncdo(handler,task);
        // A cancelled task still returns the 0.00 totals; any other status returns null.
        if(ret == TaskHandler.RET.SUCCESS || ret == TaskHandler.RET.TASK_CANCEL )
        {
            return handler.getMoney();
        }
        else
        {
            return null;
        }
    }
}
