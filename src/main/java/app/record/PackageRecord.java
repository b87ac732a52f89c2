package app.record;

import android.content.pm.PackageInfo;

import java.io.File;

/**
 * A package's recorded state: its name, data and cache dirs, and the version it had.
 */
public final class PackageRecord {
    public final String packageName;
    public final File dataDir;
    public final File cacheDir;
    public final PackageInfo versionInfo;

    /**
     * Nothing here checks that the dirs exist or that versionInfo belongs to packageName.
     */
    public PackageRecord(String packageName, File dataDir, File cacheDir, PackageInfo versionInfo) {
        this.packageName = packageName;
        this.dataDir = dataDir;
        this.cacheDir = cacheDir;
        this.versionInfo = versionInfo;
    }
}
