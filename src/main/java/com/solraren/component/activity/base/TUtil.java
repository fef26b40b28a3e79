/*
 * Returns null when the type argument cannot be found or constructed.
 */
package com.solraren.component.activity.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.solraren.component.LogUtils;

/**
 * 通过反射创建父类第一个泛型参数类型的实例
 */
public class TUtil {
    public static Object createTypeArgumentInstance(Object self) {
        Type genericSuperclass = self.getClass().getGenericSuperclass();
        // Only the direct superclass is read. For A extends Base<Foo> the method finds Foo, but a
        // subclass of A gets null.
        if (genericSuperclass != null && genericSuperclass instanceof ParameterizedType) {
            Class typeClass = (Class) ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            if (typeClass != null) {
                try {
                    // Uses the no-arg constructor, and a reflection failure is logged under
                    // "app_log".
                    return typeClass.newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    LogUtils.d("app_log", e.getMessage());
                    return null;
                }
            }
        }
        return null;
    }
}
