/*
 * Task handler that finds every order in order_head with status 7 and runs
 * HandlerImpQueryOBD.getInfo on each, printing success or failure per order. checkBeforStart loads
 * the ids into m_vOrderIds, which process then walks, so it must run first. An empty result
 * cancels the task, and an SQLException yields SQL_ERR.
 */
package com.velsatro.meipi.ofc;

import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

public class HandlerImpBatchQueryOBD extends TaskSQLHandler
{
    Vector<String> m_vOrderIds;
    @Override
    public TaskHandler.RET checkBeforStart()
    {
        try
        {
            sql = "select order_id from order_head where status=7";
            Vector<Map<String, String>> vOrders= query(sql);
            m_vOrderIds = new Vector<String>();
            for(int i=0;i<vOrders.size();i++)
            {
                m_vOrderIds.add(vOrders.get(i).get("order_id"));
            }
            if(m_vOrderIds.size() == 0)
            {
                return TaskHandler.RET.TASK_CANCEL;
            }

            return TaskHandler.RET.SUCCESS;
        }
        catch ( SQLException e)
        {
            e.printStackTrace();
            return TaskHandler.RET.SQL_ERR;
        }
    }
    @Override
    public TaskHandler.RET process()
    {

        for(int i=0;i<m_vOrderIds.size();i++)
        {
            String sOrderId = m_vOrderIds.get(i);
            String info = HandlerImpQueryOBD.getInfo(sOrderId);
            // A null result counts as failure; failures do not stop the loop, and process returns
            // SUCCESS either way.
            if(info==null)
            {
                System.out.printf("query obd get fail %s\n", sOrderId);
            }
            else
            {
                System.out.printf("query bod get succ %s\n", sOrderId);
            }
        }
        return TaskHandler.RET.SUCCESS;
    }

    public static void batchQuery()
    {
        // The batch task carries an empty order id and a zero value, and syncdo runs it on the
        // calling thread.
        Task task = Task.newInstance(Task.TASK_NAME.BATCH_QUERY_OBD, "", "", 0);
        syncdo(new HandlerImpBatchQueryOBD(), task);
    }
}
