/*
 * Checks AppConfig's defaults and setters in one pass: a database name built from the first
 * argument unless databaseName is set, an empty host name that keeps the previous one, and a
 * region preset found for 0 but null for 7.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppConfigTest {

    @Test
    public void configDerivesDatabaseNameKeepsHostOnEmptyAndTakesRegionPreset() {
        AppConfig config = new AppConfig("10086", "zgde");
        assertEquals("10086@bd_tea_agent.db", config.getDatabaseName());
        config.databaseName = "own.db";
        assertEquals("own.db", config.getDatabaseName());

        config.setHostName("a.example").setHostName("");
        assertEquals("a.example", config.getHostName());

        assertEquals("default", config.setRegion(0).getRegion().getName());
        assertNull(config.setRegion(7).getRegion());
    }
}
