// Stand-in for SwipeRevealLayout's ViewBinderHelper: remembers, by item id, whether a recycled row
// was open, and restores that when the row is bound again.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> openedById = new HashMap<>();

    /**
     * There is no locking and no open-only-one mode, unlike the library's helper.
     */
    public void bind(SwipeRevealLayout layout, String id) {
        layout.onStateChange = opened -> openedById.put(id, opened);
        if (Boolean.TRUE.equals(openedById.get(id))) layout.open(false); else layout.close(false);
    }
}
