/*
 * A loader set through one ImageManager is returned by another instance created later, so the
 * loader is shared, and setImageLoader(null) keeps it; assertSame demands the very same object.
 */
package app.image;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import loader.ImageLoader;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageManagerTest {

    @Test
    public void loaderSetOnOneManagerIsServedToAllAndNullKeepsIt() {
        ImageLoader loader = new ImageLoader() {
        };
        new ImageManager().setImageLoader(loader);
        ImageManager other = new ImageManager(null);
        other.setImageLoader(null);
        assertSame(loader, other.getImageLoader());
    }
}
