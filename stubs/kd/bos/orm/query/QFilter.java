// Platform stand-in.
package kd.bos.orm.query;

import java.util.Collection;
import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {
    private final String property;
    private final Collection<?> values;

    /**
     * The operator is ignored, so every filter is an "in" test on a collection, unlike the
     * platform's QFilter.
     */
    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.values = (Collection<?>) value;
    }

    public boolean test(DynamicObject object) {
        return values.contains(object.get(property));
    }
}
