package cn.zenderex.util;

import android.content.Context;
import android.os.Environment;

import cn.zenderex.BaseApplication;

import java.io.File;
import java.math.BigDecimal;

/**
 * 功能：缓存管理
 * 作用：计算缓存大小，清除缓存
 */
public final class DataCacheManager {

    private DataCacheManager() {
    }

    /**
     * 文件夹大小
     *
     * @param file 文件夹或文件; a missing one counts 0
     * @return the bytes of every file inside, at any depth
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化大小, e.g. 512 gives "512B" and 1536 gives "1.50KB"
     *
     * @param size 字节数
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        if (size < 1024) {
            return new BigDecimal(size).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString() + units[0];
        }
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }

    /**
     * 清除所有缓存: the contents of the internal cache folder and, while external storage is
     * mounted, of the external one. The folders themselves stay.
     */
    public static void clearAllCache() {
        Context context = BaseApplication.getInstance();
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteContents(child);
                child.delete();
            }
        }
    }
}
