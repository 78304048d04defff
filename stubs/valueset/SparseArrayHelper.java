// Stand-in for the ad SDK's SparseArrayHelper: builds a ValueSet over an event's SparseArray.
package valueset;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class SparseArrayHelper {
    private final SparseArray<Object> values;

    private SparseArrayHelper(SparseArray<Object> values) {
        this.values = values;
    }

    public static SparseArrayHelper toEventData(SparseArray<Object> values) {
        return new SparseArrayHelper(values);
    }

    public ValueSet build() {
        return new ValueSet(values);
    }
}
