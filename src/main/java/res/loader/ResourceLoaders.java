/*
 * Returns a new, empty Android ResourcesLoader to which resource providers can then be added. This
 * API is only available from API level 30.
 */
package res.loader;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourceLoaders {

    public static ResourcesLoader createLoader() {
        ResourcesLoader resourcesLoader = new ResourcesLoader();

        return resourcesLoader;
    }
}
