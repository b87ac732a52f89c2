/*
 * Checks CacheState.isSameState through a table of cases. Each row builds a CacheState with a
 * package, data dir, cache dir and version name. It is compared to a record for package p with
 * data dir /d, cache dir /c and the row's version name.
 */
package app.file;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import app.record.PackageRecord;

@RunWith(RobolectricTestRunner.class)
public class CacheStateTest {

    private static CacheState state(String pkg, String data, String cache, String version) {
        return new CacheState() {
            public String getPackageName() {
                return pkg;
            }

            public int getVersionCode() {
                return 1;
            }

            public String getVersionName() {
                return version;
            }

            public File getDataDir() {
                return new File(data);
            }

            public File getCacheDir() {
                return new File(cache);
            }
        };
    }

    private static PackageRecord record(String pkg, String version) {
        PackageInfo info = new PackageInfo();
        info.versionName = version;
        return new PackageRecord(pkg, new File("/d"), new File("/c"), info);
    }

    @Test
    public void isSameStateCases() {
        // The rows expect the following. A different package never matches. Matching data and
        // cache dirs match whatever the versions are. A changed data dir still matches only with
        // the same cache dir and equal, non-null version names. A changed cache dir fails in both
        // rows that try it.
        Object[][] cases = {
                // package, data dir, cache dir, version name, record's version name, same state
                {"p", "/d", "/c", null, "1", true},
                {"p", "/d2", "/c", "1", "1", true},
                {"q", "/d", "/c", "1", "1", false},
                {"p", "/d", "", "1", "1", false},
                {"p", "/d2", "/c2", "1", "1", false},
                {"p", "/d2", "/c", "2", "1", false},
                {"p", "/d2", "/c", null, "1", false},
                {"p", "/d2", "/c", "1", null, false},
        };
        for (Object[] c : cases) {
            CacheState s = state((String) c[0], (String) c[1], (String) c[2], (String) c[3]);
            // The row itself is the failure message, so a failing case names itself.
            assertEquals(Arrays.toString(c), c[5], s.isSameState(record("p", (String) c[4])));
        }
        // An empty package name on both sides is still not the same state.
        assertEquals(false, state("", "/d", "/c", "1").isSameState(record("", "1")));
    }
}
