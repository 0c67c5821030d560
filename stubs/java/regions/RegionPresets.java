// Stand-in for the analytics SDK's reporting-region presets. The SDK's endpoints are not in the
// tree, so each preset carries only its name; an unknown index gives null.
package regions;

import analytics.Region;

public final class RegionPresets {
    private static final String[] NAMES = {"default"};

    private RegionPresets() {
    }

    public static Region forIndex(int index) {
        if (index < 0 || index >= NAMES.length) {
            return null;
        }
        return new Region.Builder().setName(NAMES[index]).build();
    }
}
