/*
 * Checks two things. CachedDataSourceFactory's sources fill a cache under the app's cache dir on
 * the first read, then serve the same bytes from it once the file is gone. PermissionAdapter shows
 * one row per Permission and rebinds recycled rows.
 */
package com.vivo.ad.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.view.ViewGroup;

import com.vivo.ad.model.Permission;
import com.vivo.ad.view.PermissionAdapter;
import com.vivo.google.android.exoplayer3.upstream.DataSource;
import com.vivo.google.android.exoplayer3.upstream.DataSpec;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CachedDataSourceFactoryTest {

    /**
     * Opens the URI and reads in 7-byte chunks until read returns -1, which marks the end of
     * input, then closes the source. The 21-byte payload below therefore takes three full reads
     * before the end.
     */
    private static byte[] readAll(DataSource source, Uri uri) throws Exception {
        source.open(new DataSpec(uri));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[7];
        int n;
        while ((n = source.read(buf, 0, buf.length)) != -1) out.write(buf, 0, n);
        source.close();
        return out.toByteArray();
    }

    @Test
    public void mediaReadOnceIsServedFromTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device has shared storage, which this app may not manage
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        File media = new File(app.getFilesDir(), "clip.mp4");
        byte[] bytes = "video bytes of the ad".getBytes();
        try (FileOutputStream out = new FileOutputStream(media)) {
            out.write(bytes);
        }
        CachedDataSourceFactory factory = new CachedDataSourceFactory(app, "ua");
        Uri uri = Uri.fromFile(media);

        // Each call to createDataSource gives a new source, while the cache underneath is shared
        // by the factory.
        DataSource first = factory.createDataSource();
        assertArrayEquals(bytes, readAll(first, uri));
        // The first read came from the file, not the cache.
        assertFalse(((CacheDataSource) first).isReadingFromCache());
        // The first read left data in the vvmedia directory.
        assertTrue(new File(app.getCacheDir(), "vvmedia").list().length > 0);

        // With the file deleted, the second read can only succeed from the cache.
        media.delete();
        CacheDataSource second = (CacheDataSource) factory.createDataSource();
        assertArrayEquals(bytes, readAll(second, uri));
    }

    @Test
    public void permissionAdapterListsEachPermission() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionAdapter adapter = new PermissionAdapter(Arrays.asList(
                new Permission("存储", "读写存储"), new Permission("电话", "读取设备状态")), app);
        ViewGroup parent = new FrameLayout(app);
        assertEquals(2, adapter.getCount());
        // A null convertView makes the adapter build a new row. Its first child shows the
        // permission's name.
        ViewGroup row = (ViewGroup) adapter.getView(1, null, parent);
        assertEquals("电话", ((TextView) row.getChildAt(0)).getText().toString());
        // a recycled row is rebound to the new item
        ViewGroup again = (ViewGroup) adapter.getView(0, row, parent);
        assertEquals("存储", ((TextView) again.getChildAt(0)).getText().toString());
    }
}
