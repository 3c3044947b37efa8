/*
 * Runs the delivery notice audit plugin by hand. audit saves one notice per bill number, asks the
 * plugin which fields it needs, and loads only this call's notices with those fields. It then
 * calls the before and after transaction hooks in that order. main prints each returned bill
 * number beside its shkd_exportinvoice number.
 */
package shkd.scmc.sm;

import static kd.bos.servicehelper.BusinessDataServiceHelper.newDynamicObject;
import static shkd.scmc.sm.common.AppflgConstant.ENTRY_SM_DELIVERNOTICE;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import shkd.scmc.sm.plugin.operate.DelivernoticeAuditOpPlugin;

public class AuditExample {
    public static DynamicObject[] audit(String... billnos) {
        List<Object> ids = new ArrayList<>();
        for (String billno : billnos) {
            DynamicObject notice = newDynamicObject(ENTRY_SM_DELIVERNOTICE);
            notice.set("billno", billno);
            notice.set("org", newDynamicObject("bos_org"));
            notice.set("auditor", newDynamicObject("bos_user"));
            // Each bill number is saved as a new notice of its own, so repeating a bill number in
            // a later call adds another notice instead of reusing the old one.
            SaveServiceHelper.save(new DynamicObject[]{notice});
            ids.add(notice.get("id"));
        }
        DelivernoticeAuditOpPlugin plugin = new DelivernoticeAuditOpPlugin();
        PreparePropertysEventArgs prepare = new PreparePropertysEventArgs();
        // This must run before the load so that the plugin's field keys are in the comma-joined
        // select list.
        plugin.onPreparePropertys(prepare);
        DynamicObject[] notices = BusinessDataServiceHelper.load(ENTRY_SM_DELIVERNOTICE,
                String.join(",", prepare.getFieldKeys()),
                new QFilter[]{new QFilter("id", "in", ids)});
        plugin.beforeExecuteOperationTransaction(new BeforeOperationArgs());
        // The same array goes to the after hook and back to the caller, so any fields the plugin
        // sets there show up in the result.
        plugin.afterExecuteOperationTransaction(new AfterOperationArgs(notices));
        return notices;
    }

    public static void main(String[] args) {
        for (DynamicObject notice : audit(args)) {
            // An unset shkd_exportinvoice makes this throw a NullPointerException.
            System.out.println(notice.getString("billno") + " -> "
                    + notice.getDynamicObject("shkd_exportinvoice").getString("number"));
        }
    }
}
