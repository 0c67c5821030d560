package ad.util2;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    public static boolean isNotEmpty(Collection list) {
        return list != null && !list.isEmpty();
    }

    public static int sizeOf(Collection list) {
        return list == null ? 0 : list.size();
    }
}
