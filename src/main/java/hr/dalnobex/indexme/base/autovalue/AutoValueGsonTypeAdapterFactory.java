/*
 * Gson factory that, for classes marked with AutoValueGson, loads the matching AutoValue_ class by
 * name and returns Gson's adapter for it. createFactory returns the subclass, which overrides
 * create.
 */
package hr.dalnobex.indexme.base.autovalue;

import annotations.AutoValueGson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public abstract class AutoValueGsonTypeAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory createFactory() {
        return new AutoValueGson_AutoValueGsonTypeAdapterFactory();
    }


    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<? super T> rawType = type.getRawType();
        if (!rawType.isAnnotationPresent(AutoValueGson.class)) {
            // Returning null lets Gson try its other factories for types without the annotation.
            return null;
        }
        String packageName = rawType.getPackage().getName();
        // Example: hr.dalnobex.indexme.models.news.News gives News, which leads to
        // hr.dalnobex.indexme.models.news.AutoValue_News; a nested Outer$Inner becomes
        // Outer_Inner.
        String className = rawType.getName().substring(packageName.length() + 1).replace('$', '_');
        String autoValueClassName = packageName + "." + "AutoValue_" + className;
        try {
            Class<?> autoGenClass = Class.forName(autoValueClassName);
            return (TypeAdapter<T>) gson.getAdapter(autoGenClass);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Could not load AutoValue type " + autoValueClassName, e);
        }
    }
}
