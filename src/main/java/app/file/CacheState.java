/*
 * Abstract view of a package's cached state, where subclasses supply the package name, version and
 * data and cache directories, and isSameState compares that state with a PackageRecord.
 */
package app.file;

import app.record.PackageRecord;

import java.io.File;

public abstract class CacheState {

    public static final File EMPTY_FILE = new File("");

    public abstract String getPackageName();

    public abstract int getVersionCode();

    public abstract String getVersionName();

    public abstract File getDataDir();

    public abstract File getCacheDir();

    public final boolean isSameState(PackageRecord another) {
        // Returns false unless the package names match, this name is non-empty and the cache dir
        // is not EMPTY_FILE; then equal data dirs return true at once, while differing data dirs
        // still pass only if the cache dirs match and both version names are non-null and equal.
        if (getPackageName().equals(another.packageName)
                && !(getPackageName().equals("")) && !getCacheDir().equals(EMPTY_FILE)) {
            if (!getDataDir().equals(another.dataDir)) {
                if (!getCacheDir().equals(another.cacheDir)) {
                    return false;
                }
                String versionName = getVersionName();
                String otherVersionName = another.versionInfo.versionName;
                if (otherVersionName == null || versionName == null || !otherVersionName.equals(versionName)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
