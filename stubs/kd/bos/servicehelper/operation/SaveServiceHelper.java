// Platform stand-in.
package kd.bos.servicehelper.operation;

import static kd.bos.servicehelper.BusinessDataServiceHelper.STORE;

import kd.bos.dataentity.entity.DynamicObject;

public class SaveServiceHelper {
    public static void save(DynamicObject[] objects) {
        for (DynamicObject object : objects) {
            // Stores objects in memory, unlike the platform's database save.
            if (!STORE.contains(object)) {
                object.set("id", (long) STORE.size() + 1);
                STORE.add(object);
            }
        }
    }
}
