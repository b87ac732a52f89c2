package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

/**
 * Stand-in for the maker's FileUtil (not served): new file paths under the app's external files
 * folder.
 */
public class FileUtil {

    /** A path for a new file in folder (e.g. "/myDraw") of the app's external files, named by the time. */
    public static String generateFilePath(String folder, String ext) {
        return PathUtils.getExternalAppFilesPath() + folder + "/" + System.currentTimeMillis() + ext;
    }
}
