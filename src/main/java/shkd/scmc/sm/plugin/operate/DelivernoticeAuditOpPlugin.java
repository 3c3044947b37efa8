/*
 * After the operation's transaction, creates an export invoice for each delivery notice that has
 * none and links it back. onPreparePropertys loads the notice fields that
 * afterExecuteOperationTransaction reads. The new invoices are saved in one save operation. If
 * that save succeeds, the notices are reloaded and updated. If it fails, a RuntimeException
 * carries the save message and no notice is changed.
 */
package shkd.scmc.sm.plugin.operate;

import static shkd.scmc.sm.common.AppflgConstant.ENTRY_SHKD_EXPORTINVOICE;
import static shkd.scmc.sm.common.AppflgConstant.ENTRY_SM_DELIVERNOTICE;

import com.alibaba.nacos.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

public class DelivernoticeAuditOpPlugin extends AbstractOperationServicePlugIn {
    @Override
    public void onPreparePropertys(PreparePropertysEventArgs e) {
        super.onPreparePropertys(e);
        e.getFieldKeys().add("shkd_exportinvoice");
        e.getFieldKeys().add("org");
        e.getFieldKeys().add("billno");
        e.getFieldKeys().add("auditor");
    }

    @Override
    public void beforeExecuteOperationTransaction(BeforeOperationArgs e) {
        super.beforeExecuteOperationTransaction(e);

    }

    @Override
    public void afterExecuteOperationTransaction(AfterOperationArgs e) {
        super.afterExecuteOperationTransaction(e);
        DynamicObject[] dataEntities = e.getDataEntities();

        // Every notice id is collected, but only notices without a linked invoice get an entry
        // in the map.
        List<Object> ids = new ArrayList<>();
        // Keyed by bill number, since the reloaded notices are matched back by billno, not by id.
        Map<String, DynamicObject> numberMap = new HashMap<>();
        List<DynamicObject> list = new ArrayList<>();
        for (DynamicObject dynamicObject : dataEntities) {
            ids.add(dynamicObject.get("id"));
            // Notices that already have an invoice are skipped, so running this again creates no
            // second invoice for them.
            if (dynamicObject.getDynamicObject("shkd_exportinvoice") == null) {
                DynamicObject exportinvoice = BusinessDataServiceHelper.newDynamicObject(ENTRY_SHKD_EXPORTINVOICE);
                exportinvoice.set("createorg", dynamicObject.getDynamicObject("org"));
                // The invoice takes the notice's bill number as both its number and its name.
                exportinvoice.set("number", dynamicObject.getString("billno"));
                exportinvoice.set("name", dynamicObject.getString("billno"));
                exportinvoice.set("creator", dynamicObject.getDynamicObject("auditor"));
                // These fixed codes are set the same way on every new invoice.
                exportinvoice.set("ctrlstrategy","7");
                exportinvoice.set("status","C");
                exportinvoice.set("enable","1");
                list.add(exportinvoice);
                numberMap.put(dynamicObject.getString("billno"), exportinvoice);
            }
        }

        // When every notice already has an invoice, the list is empty and both the save and the
        // reload are skipped.
        if (CollectionUtils.isNotEmpty(list)) {
            // A single save call covers all new invoices, and one result decides whether any
            // notice is updated.
            OperationResult operationResult = OperationServiceHelper.executeOperate(
                    "save",
                    ENTRY_SHKD_EXPORTINVOICE,
                    list.toArray(new DynamicObject[0]),
                    OperateOption.create()
            );
            if (operationResult.isSuccess()) {
                // Notices are reloaded by id; only those whose number is in the map get
                // the new invoice.
                DynamicObject[] delivernotices = BusinessDataServiceHelper.load(ENTRY_SM_DELIVERNOTICE,
                        "id,billno,shkd_exportinvoice",
                        new QFilter[]{new QFilter("id", "in", ids)});
                for (DynamicObject dynamicObject : delivernotices) {
                    String billno = dynamicObject.getString("billno");
                    if (numberMap.containsKey(billno)) {
                        dynamicObject.set("shkd_exportinvoice", numberMap.get(billno));
                    }
                }
                // Every reloaded notice is saved, including those whose invoice was already set.
                SaveServiceHelper.save(delivernotices);
            } else {
                // The save message is thrown as an unchecked exception, so it reaches the caller
                // as an error.
                throw new RuntimeException(operationResult.getMessage());
            }
        }
    }
}
