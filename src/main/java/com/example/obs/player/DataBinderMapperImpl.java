/*
 * Maps layouts to binding classes by name at run time: getDataBinder turns a layout's entry name
 * into a class name under the module's databinding package, loads it by reflection, checks the
 * root view's tag and calls its (DataBindingComponent, View) constructor. getLayoutId goes the
 * other way through the fields of R.layout, convertBrIdToString searches BR's fields by value, and
 * collectDependencies adds the library's base-adapter mapper.
 */
package com.example.obs.player;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * What the data-binding compiler generates per module: layout id -> binding class, checked against the root tag
 * "layout/&lt;name&gt;_0". The binding class of layout a_b_c is &lt;module&gt;.databinding.ABCBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Package prefix the binding classes are looked up under; the protected constructor lets
     * another module pass its own.
     */
    private final String module;

    public DataBinderMapperImpl() {
        this("com.example.obs.player");
    }

    protected DataBinderMapperImpl(String module) {
        this.module = module;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Class<?> impl;
        try {
            impl = Class.forName(module + ".databinding." + className(name) + "Impl");
        } catch (ClassNotFoundException e) {
            // A missing class means this mapper has no binding for the layout, and null tells the
            // caller so.
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        // Example: layout activity_start needs the root tag "layout/activity_start_0"; any other
        // tag throws.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        try {
            // Reflection failures, including an exception thrown inside the binding constructor,
            // are rethrown unchecked with the underlying cause where there is one.
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag not shaped like layout/<name>_0 gives 0, as does a name with no R.layout field.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) return 0;
        // Strips the prefix and the two-character suffix: "layout/item_bank_0" becomes
        // "item_bank".
        String name = tag.substring("layout/".length(), tag.length() - 2);
        try {
            return R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Linear scan of BR's public fields; the first field holding the id wins, and an unknown
        // id gives null.
        for (Field f : BR.class.getFields()) {
            try {
                if (f.getInt(null) == localId) return f.getName();
            } catch (IllegalAccessException ignored) {
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /** activity_start -> ActivityStartBinding */
    static String className(String layout) {
        StringBuilder sb = new StringBuilder();
        // Empty pieces from doubled or leading underscores are skipped: "item__row" gives
        // ItemRowBinding.
        for (String part : layout.split("_")) {
            if (part.isEmpty()) continue;
            // Only the first letter of each piece is upper-cased; the rest keeps its case.
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("Binding").toString();
    }
}
