// Platform stand-in.
package kd.bos.servicehelper.operation;

import com.alibaba.nacos.common.utils.StringUtils;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;

public class OperationServiceHelper {
    /**
     * The operation key and option are ignored here, whereas the platform runs the named
     * operation.
     */
    public static OperationResult executeOperate(String operation, String entity, DynamicObject[] objects,
            OperateOption option) {
        for (DynamicObject object : objects) {
            if (StringUtils.isEmpty(object.getString("number"))) {
                return new OperationResult(entity + ": the number is empty");
            }
        }
        SaveServiceHelper.save(objects);
        return new OperationResult(null);
    }
}
