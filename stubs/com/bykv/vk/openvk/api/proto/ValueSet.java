// Stand-in for the ad SDK's ValueSet: typed reads of a SparseArray by key.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public final class ValueSet {
    private final SparseArray<Object> values;

    public ValueSet(SparseArray<Object> values) {
        this.values = values;
    }

    public int intValue(int key) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public boolean booleanValue(int key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public String stringValue(int key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    public <T> T objectValue(int key, Class<T> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? type.cast(v) : null;
    }
}
