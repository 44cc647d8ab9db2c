/*
 * Checks whether an order's return still lacks an OBD bill, and in process updates
 * order_return_head status. checkBeforStart requires exactly one RENRONIX_SAP ORDER bill and
 * copies its ids onto the task. It then cancels if one OBD bill exists, fails fatally on several,
 * and on none loads the return head row into m_head through getTaskFromSQL. getStatus runs the
 * whole task synchronously and maps its result to 0 or -1.
 */
package com.velsatro.meipi.ofc;

import com.velsatro.meipi.ofc.webservice.OutboundOrderHead;
import com.velsatro.meipi.ofc.webservice.OutboundOrderItem;

import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.xml.ws.Holder;

public class HandlerImpQueryReturnOBD extends TaskSQLHandler {
    /**
     * Row filled by getTaskFromSQL in checkBeforStart; process reads its f_order_id.
     */
    private Map<String,String> m_head;
    public String m_sSOId;
    public Vector<OutboundOrderItem> m_vItems;
    public OutboundOrderHead m_oHead;

    @Override
    public TaskHandler.RET init(Task task) {

        // Binds this handler to order_return_head rows keyed by return_order_id, the same table
        // process updates.
        m_sTableName = "order_return_head";
        m_sKeyName = "return_order_id";
        return super.init(task);
    }

    @Override
    public TaskHandler.RET checkBeforStart() {
        try {
            Vector<Map<String, String>> vBills = null;
            String sql = "";
            Object[] sqlArgs = new Object[0];
            // With no order id, the lookup matches m_sSOId against out_order_id instead; either
            // query must return exactly one bill.
            if (task.sOrderId.equals("")) {
                sql = String.format("select * from ofc_bill where bill_type='ORDER' and system='RENRONIX_SAP' and out_order_id='%s'", m_sSOId);
            } else {
                sql = "select * from ofc_bill where order_id=? and bill_type='ORDER' and system='RENRONIX_SAP'";
                sqlArgs = new Object[] { task.sOrderId };
            }

            System.out.println("sql : " + sql + " " + task.sOrderId);
            vBills = query(sql, sqlArgs);
            if (vBills.size() != 1) {
                addLog(LOG_TYPE.SYS_FATAL, "so单获取错误");
                return TaskHandler.RET.FATAL;
            }

            m_sSOId = vBills.get(0).get("out_order_id");
            task.sOrderId = vBills.get(0).get("order_id");
            // sId also takes the order id; process uses it as the return_order_id to update.
            task.sId = vBills.get(0).get("order_id");

            sql = String.format("select * from ofc_bill where order_id='%s' and bill_type='OBD' and system='RENRONIX_SAP'", task.sOrderId);
            vBills = query(sql);
            if (vBills.size() > 1) {
                addLog(TaskHandler.LOG_TYPE.SYS_FATAL, "存在多张obd");

                return RET.FATAL;
            }
            // With no OBD yet, the return head is loaded and SUCCESS is returned; if exactly one
            // OBD exists, TASK_CANCEL is returned.
            if (vBills.size()==0){
                Holder<Map<String, String>> hHead =new Holder<>();

                RET ret = getTaskFromSQL("", "4", hHead);
                if (ret != RET.SUCCESS) {
                    return ret;
                }
                System.out.println("caon i ma "+hHead.value+" ret "+ret.toString());
                m_head=hHead.value;
            }else {
                return RET.TASK_CANCEL;
            }


            return RET.SUCCESS;
        } catch (SQLException e) {
            e.printStackTrace();
            return RET.SQL_ERR;
        }
    }
    @Override
    public RET process() {
        Vector<OutboundOrderItem> vItems = new Vector();
        OutboundOrderHead head = new OutboundOrderHead();

        try {
            addLog(TaskHandler.LOG_TYPE.INFO, "执行SO远程调用开始");

            int ret = 0;
            if (ret != 0) {
                System.out.println("未能查询到发货数据");
                return TaskHandler.RET.FAIL;
            }

            addLog(TaskHandler.LOG_TYPE.INFO, "执行SO远程调用完成");
        } catch (Exception e) {
            e.printStackTrace();
            return TaskHandler.RET.FAIL;
        }

        // Items are required, and with none this returns FAIL. Otherwise status 5 is set on this
        // return and, unless f_order_id is "0", on the linked return too.
        if (vItems.size() > 0) {
            try {
                String sql=String.format("update order_return_head set status=5 where return_order_id='%s'",task.sId);
                System.out.println(sql);
                update(sql);
                if(!m_head.get("f_order_id").equals("0")) {
                    sql = String.format("update order_return_head set status=5 where return_order_id='%s'", m_head.get("f_order_id"));
                    update(sql);
                }

            } catch (SQLException e) {
                e.printStackTrace();
                return TaskHandler.RET.FAIL;
            }

            return TaskHandler.RET.SUCCESS;
        }

        return TaskHandler.RET.FAIL;
    }

    /**
     * Returns 0 for SUCCESS or TASK_CANCEL and -1 for any other result.
     */
    static public int getStatus(String sOrderId) {
        Task task = Task.newInstance(Task.TASK_NAME.QUERY_OBD, sOrderId, "", 0);
        HandlerImpQueryReturnOBD handler = new HandlerImpQueryReturnOBD();
        RET ret = syncdo(handler, task);

        if (ret != RET.SUCCESS && ret != RET.TASK_CANCEL)
            return -1;

        return 0;
    }

}
