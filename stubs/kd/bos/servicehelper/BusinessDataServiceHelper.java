// Platform stand-in.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class BusinessDataServiceHelper {
    public static final List<DynamicObject> STORE = new ArrayList<>();

    public static DynamicObject newDynamicObject(String entity) {
        return new DynamicObject(entity);
    }

    /**
     * This ignores the field list and returns the stored objects themselves, whereas the platform
     * loads copies.
     */
    public static DynamicObject[] load(String entity, String fields, QFilter[] filters) {
        return STORE.stream()
                .filter(o -> o.entity.equals(entity) && Arrays.stream(filters).allMatch(f -> f.test(o)))
                .toArray(DynamicObject[]::new);
    }
}
